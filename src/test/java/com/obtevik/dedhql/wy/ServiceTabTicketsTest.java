/*
 * Walks the service tab's grid: each item opens a RepairWorkTwActivity titled after it, its rows
 * open a RepairWorkActiity ticket, and a ticket leads on to RepairWorkChuliActivity for handling
 * and to the contacts screens for choosing a person. The list and ticket helpers chain these steps
 * and wait for the ticket's title, so each test starts from a loaded ticket. Further tests cover
 * refusals for a role without rights, the voice note played through ShadowMediaPlayer, dialing the
 * owner, and the vote screen.
 */
package com.obtevik.dedhql.wy;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.obtevik.dedhql.wy.View.Activity.Main.MainActivity;
import com.obtevik.dedhql.wy.View.Activity.Mine.Contacts.UserContactsActivity;
import com.obtevik.dedhql.wy.View.Activity.Mine.Contacts.UserContactsListActivity;
import com.obtevik.dedhql.wy.View.Activity.Service.Repair.RepairWorkActiity;
import com.obtevik.dedhql.wy.View.Activity.Service.Repair.RepairWorkChuliActivity;
import com.obtevik.dedhql.wy.View.Activity.Service.Repair.RepairWorkTwActivity;
import com.obtevik.dedhql.wy.View.Activity.Service.Vote.VoteActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The grid of the 物业服务 tab: work lists, tickets with their handling, and votes. */
public class ServiceTabTicketsTest extends ServiceTabScreens {

    /**
     * Comparing the list's title with the grid label catches a tap routed to the wrong list before
     * any row is checked.
     */
    private RepairWorkTwActivity list(MainActivity main, String item) {
        tap(main, item);
        RepairWorkTwActivity list = next(main, RepairWorkTwActivity.class);
        assertEquals(item, text(list, R.id.g_main_title));
        return list;
    }

    private RepairWorkActiity ticket(MainActivity main, String item, String row) {
        RepairWorkTwActivity list = list(main, item);
        tap(list, row);
        RepairWorkActiity ticket = next(list, RepairWorkActiity.class);
        // The wait is on item_title, not on the activity starting, because the ticket's details
        // arrive from the server after the screen opens.
        waitFor(() -> row.equals(text(ticket, R.id.item_title)));
        return ticket;
    }

    @Test
    public void gridItemsOpenTheirListsWithTheServersRowsAndBadges() {
        MainActivity main = signIn();
        // Each call taps the grid again from the same main and opens a new list screen, so the
        // lists are checked one after another.
        waitFor(() -> shows(list(main, "报事报修"), "水电维修"));
        waitFor(() -> shows(list(main, "环境卫生"), "垃圾清理"));
        RepairWorkTwActivity complaints = list(main, "投诉建议");
        waitFor(() -> shows(complaints, "噪音扰民"));
        // Besides its row, the complaints list must show the status badge of its finished row.
        waitFor(() -> shows(complaints, "完结"));
        waitFor(() -> shows(list(main, "投票管理"), "地面停车位改造方案"));
    }

    @Test
    public void listsAndTicketsNeedTheirPermissions() {
        // Signs in with another account whose role may open the sanitation list but not repairs;
        // the refusal must be a toast with no activity started, both at the grid and at a ticket.
        MainActivity main = signIn("13800000003", "123456");
        tap(main, "报事报修");
        waitForToast("您没有操作权限");
        assertNull(shadowOf(main).getNextStartedActivity());
        RepairWorkTwActivity list = list(main, "环境卫生");
        tap(list, "垃圾清理");
        waitForToast("您没有操作权限");
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void ticketShowsImagesPlaysItsVoiceNoteAndDialsTheOwner() {
        String voice = server.baseUrl() + "/files/voice.mp3";
        // MediaInfo(3000, 0) registers a three-second clip with no preparation delay for this URL,
        // so the button can be checked straight after the tap.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(3000, 0));
        RepairWorkActiity ticket = ticket(signIn(), "报事报修", "水电维修");
        assertEquals("厨房水管漏水，请尽快上门", text(ticket, R.id.item_content));
        assertEquals("老陈", text(ticket, R.id.repair_name));
        assertEquals("1栋 1层 101", text(ticket, R.id.repair_house));
        // line_linear is VISIBLE on this open ticket, while the finished and handled tickets below
        // expect it GONE.
        assertEquals(View.VISIBLE, ticket.findViewById(R.id.line_linear).getVisibility());
        // The first image of the nine-grid must open the grid library's ImagePreviewActivity.
        tap(((ViewGroup) ticket.findViewById(R.id.nineGridView)).getChildAt(0));
        Intent preview = shadowOf(ticket).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        tap(ticket.findViewById(R.id.item_audio_play));
        assertEquals("重播", text(ticket, R.id.item_audio_play));
        tap(ticket.findViewById(R.id.call_phone));
        Intent dial = shadowOf(ticket).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL only fills in the dialer, and the owner's number must arrive as a tel: URI.
        assertEquals("tel:13900000501", dial.getDataString());
    }

    @Test
    public void voiceNoteLoadsWithoutHoldingTheScreenAndTipsWhenItCannotBeLoaded() {
        String voice = server.baseUrl() + "/files/voice.mp3";
        // Here preparing takes 2000 ms, and the check that less than that much uptime passed
        // during the tap requires the clip to load off the click rather than inside it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(3000, 2000));
        RepairWorkActiity ticket = ticket(signIn(), "报事报修", "水电维修");
        long tapped = SystemClock.uptimeMillis();
        tap(ticket.findViewById(R.id.item_audio_play));
        assertTrue(SystemClock.uptimeMillis() - tapped < 2000);
        waitFor(() -> "重播".equals(text(ticket, R.id.item_audio_play)));

        // Registering an IOException for the same source makes the next setDataSource throw, which
        // must end in a toast rather than a crash.
        ShadowMediaPlayer.addException(DataSource.toDataSource(voice), new IOException("unreachable"));
        tap(ticket.findViewById(R.id.item_audio_play));
        waitForToast("播放失败");
    }

    @Test
    public void finishedTicketShowsItsFlowAndRatingAndRefusesABadNumber() {
        // The complaint is finished: its handling steps and rating show, line_linear is hidden,
        // and its owner's number is refused with a toast instead of a dial.
        RepairWorkActiity ticket = ticket(signIn(), "投诉建议", "噪音扰民");
        waitFor(() -> shows(ticket, "已联系业主停止夜间施工"));
        waitFor(() -> shows(ticket, "处理及时"));
        assertEquals(View.GONE, ticket.findViewById(R.id.line_linear).getVisibility());
        tap(ticket.findViewById(R.id.call_phone));
        waitForToast("号码错误");
    }

    @Test
    public void rejectingAndFinishingHereTipsForMissingOpinionAndPersonThenClosesTheTicket() {
        RepairWorkActiity ticket = ticket(signIn(), "环境卫生", "垃圾清理");
        // Submitting checks the opinion first and then the forwarding person; ticking checkBox
        // hides the person picker repair_zj, so the third submit goes through.
        click(ticket, R.id.line_sub_no);
        RepairWorkChuliActivity handle = next(ticket, RepairWorkChuliActivity.class);
        click(handle, R.id.approval_button);
        waitForToast("请输入审批意见");
        type(handle, R.id.sp_text, "非本小区责任，已转告街道");
        click(handle, R.id.approval_button);
        waitForToast("请选择转交处理相关人员");
        click(handle, R.id.checkBox);
        assertEquals(View.GONE, handle.findViewById(R.id.repair_zj).getVisibility());
        click(handle, R.id.approval_button);
        waitForToast("提交成功");
        // Once the result is handed back, the ticket must reload with the opinion in its flow and
        // line_linear hidden.
        giveBack(handle, ticket);
        waitFor(() -> shows(ticket, "非本小区责任，已转告街道"));
        assertEquals(View.GONE, ticket.findViewById(R.id.line_linear).getVisibility());
    }

    @Test
    public void forwardingToAPersonPickedFromContactsAddsTheStepToTheTicket() {
        RepairWorkActiity ticket = ticket(signIn(), "报事报修", "水电维修");
        click(ticket, R.id.line_sub_ok);
        RepairWorkChuliActivity handle = next(ticket, RepairWorkChuliActivity.class);
        // Choosing a department and then a person from the contacts screens must put that person's
        // name back on the still open handling screen.
        tap(handle.findViewById(R.id.phone_add));
        UserContactsActivity contacts = next(handle, UserContactsActivity.class);
        tap(contacts, "工程部");
        UserContactsListActivity staff = next(contacts, UserContactsListActivity.class);
        tap(staff, "李工");
        waitFor(() -> shows(handle, "李工"));
        type(handle, R.id.sp_text, "请李工上门维修");
        click(handle, R.id.approval_button);
        waitForToast("提交成功");
        giveBack(handle, ticket);
        waitFor(() -> shows(ticket, "请李工上门维修"));
        // The ticket's flow then holds both the opinion and a forwarding step naming the
        // department.
        waitFor(() -> shows(ticket, "转交:工程部"));
    }

    @Test
    public void voteRowOpensItsNameDatesDetailsAndOptions() {
        RepairWorkTwActivity votes = list(signIn(), "投票管理");
        tap(votes, "地面停车位改造方案");
        VoteActivity vote = next(votes, VoteActivity.class);
        // The vote's title is waited for because the vote is loaded from the server after the
        // screen opens.
        waitFor(() -> "地面停车位改造方案".equals(text(vote, R.id.toup_text)));
        assertEquals("2020-05-01 00:00:00", text(vote, R.id.b_time));
        assertEquals("2030-06-01 00:00:00", text(vote, R.id.e_time));
        // The details are read through getLastLoadData, unlike the message info screen, so the
        // vote page loads its HTML without a base URL.
        String details = shadowOf((WebView) vote.findViewById(R.id.web_view)).getLastLoadData().data;
        assertTrue(details.contains("请业主选择停车位改造方案"));
        // Exactly two options must come back, each listed with its own vote count.
        assertEquals(2, ((RecyclerView) vote.findViewById(R.id.toupiao)).getAdapter().getItemCount());
        assertTrue(shows(vote, "方案一：增加划线车位") && shows(vote, "12票"));
        assertTrue(shows(vote, "方案二：建设立体车库") && shows(vote, "8票"));
    }

    @Test
    public void voteWithoutAnIdSaysItCannotLoad() {
        // An empty intent gives VoteActivity no id, and the screen must say so in a toast.
        open(VoteActivity.class, new Intent());
        waitForToast("无法加载数据，缺少参数");
    }
}
