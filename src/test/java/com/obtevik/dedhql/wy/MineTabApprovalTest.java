/*
 * Follows approvals from the Mine tab through the screens that MineTabScreens opens by label: the
 * 审批流程 menu, its lists, a request's detail, a new request and the handling screen. A new request
 * is built by choosing its class, typing a title and content, adding a photo and picking an
 * approver, and is then read back from 我发起的. Handling opens ApprovalChuliActivity from the detail
 * with 同意 or 驳回 and takes an opinion, and sometimes a person. On submit, the detail loads again
 * with the new step, so handle must come before submit. Two seeded users take turns, since a
 * request sent back turns up with the other user.
 */
package com.obtevik.dedhql.wy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obtevik.dedhql.wy.View.Activity.Mine.Approval.ApprovalActivity;
import com.obtevik.dedhql.wy.View.Activity.Mine.Approval.ApprovalAddActivity;
import com.obtevik.dedhql.wy.View.Activity.Mine.Approval.ApprovalChuliActivity;
import com.obtevik.dedhql.wy.View.Activity.Mine.Approval.ApprovalItemActivity;
import com.obtevik.dedhql.wy.View.Activity.Mine.Approval.ApprovalListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Approvals from the Mine tab: new request, lists, detail and handling. */
public class MineTabApprovalTest extends MineTabScreens {

    private ApprovalActivity approvals(String phone) {
        return open(mine(phone), "审批流程", ApprovalActivity.class);
    }

    private ApprovalListActivity list(ApprovalActivity menu, String which) {
        ApprovalListActivity list = open(menu, which, ApprovalListActivity.class);
        loaded(list);
        return list;
    }

    private ApprovalItemActivity detail(ApprovalListActivity list, String who) {
        ApprovalItemActivity item = open(list, who, ApprovalItemActivity.class);
        loaded(item);
        return item;
    }

    private ApprovalAddActivity newRequest(ApprovalActivity menu) {
        ApprovalAddActivity add = open(menu, "发起审批", ApprovalAddActivity.class);
        loaded(add);
        return add;
    }

    private void chooseFirstClass(ApprovalAddActivity add) {
        click(add, R.id.reative_tick);
        // The class wheel opens as a dialog; confirming it without turning takes its first class,
        // 请假.
        Dialog wheel = ShadowDialog.getLatestDialog();
        wheel.findViewById(R.id.diao_button).performClick();
    }

    /** Opens the handling screen with the given button, writes the opinion and, on return, the detail reloads. */
    private ApprovalChuliActivity handle(ApprovalItemActivity item, String button, String opinion) {
        ApprovalChuliActivity chuli = open(item, button, ApprovalChuliActivity.class);
        type(chuli, R.id.sp_text, opinion);
        return chuli;
    }

    private void submit(ApprovalChuliActivity chuli, ApprovalItemActivity item) {
        click(chuli, R.id.approval_button);
        // The handling screen closes itself once the server accepts the step.
        waitFor(chuli::isFinishing);
        waitForToast("提交成功");
        // The detail is then brought back and must finish reloading before it is read.
        giveBack(chuli, item);
        loaded(item);
    }

    @Test
    public void newRequestWithPhotoAndApproverShowsInMine() throws Exception {
        ApprovalActivity menu = approvals("13800000001");
        ApprovalAddActivity add = newRequest(menu);
        chooseFirstClass(add);
        assertEquals("请假", text(add, R.id.approval_type));
        type(add, R.id.sq_text, "年假申请");
        type(add, R.id.sq_content, "请假三天");
        click(add, R.id.approval_phone_button);
        Intent picker = shadowOf(add).getNextStartedActivity();
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo().getPath());
        // Answers the picker with one photo under PhotoPicker's selected-photos key.
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, picked));
        // "+" opens the chooser for the approver.
        tap(add, "+");
        pickPerson(add, "环境部", "王阿姨");
        assertTrue(shows(add, "王阿姨"));
        click(add, R.id.approval_button);
        waitForToast("提交成功");
        assertTrue(add.isFinishing());

        ApprovalItemActivity item = detail(list(menu, "我发起的"), "请假");
        assertEquals("年假申请", text(item, R.id.item_title));
        assertEquals("请假三天", text(item, R.id.item_content));
        // The new request carries one image, and line_linear stays hidden for it.
        assertEquals(1, ((RecyclerView) item.findViewById(R.id.img_list)).getAdapter().getItemCount());
        assertFalse(item.findViewById(R.id.line_linear).isShown());
    }

    @Test
    public void newRequestTipsForEachMissingField() {
        ApprovalAddActivity add = newRequest(approvals("13800000001"));
        // Each submit shows the tip for the first field still empty, in the order class, content,
        // detail, approver.
        click(add, R.id.approval_button);
        waitForToast("请输入审批分类");
        chooseFirstClass(add);
        click(add, R.id.approval_button);
        waitForToast("请输入审批内容");
        type(add, R.id.sq_text, "年假申请");
        click(add, R.id.approval_button);
        waitForToast("请输入审批详情");
        type(add, R.id.sq_content, "请假三天");
        click(add, R.id.approval_button);
        waitForToast("请选择审批人");
    }

    @Test
    public void waitingRequestShowsItsDetailImagesAndForwardsToAChosenPerson() {
        ApprovalActivity menu = approvals("13800000001");
        ApprovalItemActivity item = detail(list(menu, "待我审批"), "李工");
        assertEquals("采购电梯保养配件", text(item, R.id.item_title));
        assertEquals("工程部", text(item, R.id.item_type));
        assertEquals("需采购曳引钢丝绳2根，预计费用3000元", text(item, R.id.item_content));
        ((RecyclerView) item.findViewById(R.id.img_list)).getChildAt(0).performClick();
        // Tapping a thumbnail opens the image viewer as a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        ApprovalChuliActivity chuli = handle(item, "同意", "同意采购");
        tap(chuli, "+");
        pickPerson(chuli, "环境部", "王阿姨");
        submit(chuli, item);
        // The detail now lists the handling step with its handler and opinion, and the request has
        // left the waiting list.
        assertTrue(shows(item, "管理处 张经理"));
        assertTrue(shows(item, "同意采购"));
        assertFalse(shows(list(menu, "待我审批"), "李工"));
    }

    @Test
    public void imageClosedAndTappedAgainShowsItsOneImageOnce() {
        ApprovalItemActivity item = detail(list(approvals("13800000001"), "待我审批"), "李工");
        View thumb = ((RecyclerView) item.findViewById(R.id.img_list)).getChildAt(0);
        tap(thumb);
        Dialog viewer = ShadowDialog.getLatestDialog();
        ViewPager pages = (ViewPager) viewer.findViewById(R.id.main_img_page);
        // Tapping the shown image closes the viewer; the next tap must reopen the same dialog with
        // one page, not a second copy of the image.
        tap(pages.getChildAt(0));
        assertFalse(viewer.isShowing());
        tap(thumb);
        assertTrue(viewer.isShowing());
        assertEquals(1, pages.getAdapter().getCount());
    }

    @Test
    public void sentBackToTheApplicantWhoThenEndsIt() {
        ApprovalItemActivity item = detail(list(approvals("13800000001"), "待我审批"), "李工");
        ApprovalChuliActivity chuli = handle(item, "驳回", "请补充报价单");
        // back_support marks the rejection as sent back to the applicant.
        click(chuli, R.id.back_support);
        submit(chuli, item);

        // The other user now has the request waiting, with the rejecting opinion shown.
        ApprovalActivity menu = approvals("13800000002");
        item = detail(list(menu, "待我审批"), "李工");
        assertTrue(shows(item, "请补充报价单"));
        chuli = handle(item, "同意", "不再采购");
        // This user does not see back_support and ends the request with isendbox instead.
        assertFalse(chuli.findViewById(R.id.back_support).isShown());
        click(chuli, R.id.isendbox);
        submit(chuli, item);
        assertTrue(shows(item, "不再采购"));
        assertFalse(shows(list(menu, "待我审批"), "李工"));
    }

    @Test
    public void aRefreshThatFailsCanBePulledAgain() {
        ApprovalListActivity list = list(approvals("13800000001"), "待我审批");
        server.stop();
        pull(list.findViewById(R.id.approval_list));
        waitForToast("加载失败");
        // Clearing the toasts means the second pull needs its own failure tip.
        ShadowToast.reset();
        pull(list.findViewById(R.id.approval_list));
        waitForToast("加载失败");
    }

    @Test
    public void handlingTipsForMissingOpinionOrPerson() {
        ApprovalItemActivity item = detail(list(approvals("13800000001"), "待我审批"), "李工");
        ApprovalChuliActivity chuli = open(item, "同意", ApprovalChuliActivity.class);
        click(chuli, R.id.approval_button);
        waitForToast("请输入审批意见");
        type(chuli, R.id.sp_text, "同意");
        click(chuli, R.id.approval_button);
        // With an opinion typed but no person chosen, submit asks for the person to forward the
        // request to.
        waitForToast("请选择转交处理相关人员");
    }
}
