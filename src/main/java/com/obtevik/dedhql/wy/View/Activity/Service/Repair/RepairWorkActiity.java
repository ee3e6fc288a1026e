/*
 * Shows one repair-type record, identified by the "projectId" intent extra, fetched from the
 * repair server URL with act=info. The response fills a list header with the title, the content,
 * an image grid, an optional audio play button and the reporter's details. The processing notes
 * and any score become items in the list adapter below it. A pull-to-refresh, or a return from
 * RepairWorkChuliActivity whose result is "ok", reruns getData(), which rebuilds the list from
 * scratch. The accept and reject buttons open RepairWorkChuliActivity. Their bar shows only when
 * the "code" extra matches a permission the user holds and the record's status is not 2. The media
 * player is created on the first tap, reset in onStop and released in onDestroy.
 */
package com.obtevik.dedhql.wy.View.Activity.Service.Repair;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obtevik.dedhql.wy.Action.RepairDetailAction;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Common.OkGo.TokenCallback;
import com.obtevik.dedhql.wy.Config.ApiUrl;
import com.obtevik.dedhql.wy.Org.LoadTip;
import com.obtevik.dedhql.wy.Org.LogUtil;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.Sys.Utils.UserPermissionUtils;
import com.obtevik.dedhql.wy.View.Activity.Base.BaseActivity;
import com.obtevik.dedhql.wy.View.Adapter.ApprovalItemliuApapter;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.feezu.liuli.timeselector.Utils.TextUtil;

public class RepairWorkActiity extends BaseActivity {

    /**
     * getData() compares the "code" intent extra against these three values to choose the
     * permission key, "manageOwner1" to "manageOwner3", that allows the action bar to show. Any
     * other value, including the default 0, leaves the bar hidden.
     */
    private final static int Compain = 1;
    private final static int Repair = 2;
    private final static int Environment = 3;
    @BindView(R.id.g_main_title)
    TextView mGMainTitle;
    ImageView mUserIcon;
    TextView repairName;
    TextView repairHouse;
    TextView repairPhone;
    ImageView mCallPhone;
    LinearLayout upUserInfo;
    @BindView(R.id.line_linear)
    LinearLayout lineLinear;
    @BindView(R.id.main_root)
    RelativeLayout mMainRoot;
    @BindView(R.id.repair_recyclerView)
    XRecyclerView mRepairRecyclerView;
    /**
     * Tag on the detail request, so that onDestroy() can cancel it while it is still running.
     */
    private String OKGO_INFO = "OKGO_INFO";
    private LoadTip mLoadTip;
    TextView itemTitle;
    TextView itemContent;
    NineGridView mNineGridView;
    private ApprovalItemliuApapter itemliuApapter;
    TextView repairTime;
    private String Id;
    TextView mAudioPlay;
    private MediaPlayer mMediaPlayer;
    /**
     * URL of the last ".mp3" attachment found by the latest load. The play listener reads this
     * field when tapped, so after a refresh it plays the newest URL.
     */
    private String audioUrl;
    private int code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_work_actiity);
        ButterKnife.bind(this);
        // Must exist before getData() runs, because both of its callbacks close this tip.
        mLoadTip = new LoadTip(mContext, mMainRoot);
        InitView();
        mLoadTip.start("加载中");
        getData();
    }

    private void InitView() {
        // Read before the first request, because getData() sends Id as the dataid parameter and
        // uses code to decide whether the action bar is shown.
        Id = getIntent().getStringExtra("projectId");
        code = getIntent().getIntExtra("code", 0);
        mGMainTitle.setText("详情浏览");
        mRepairRecyclerView.setRefreshProgressStyle(22);
        mRepairRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The inflated header scrolls with the list as its header view, and all the detail fields
        // below are looked up inside it.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.repair_head, null, false);
        mAudioPlay = Comm.findViewById(headView, R.id.item_audio_play);

        itemTitle = Comm.findViewById(headView, R.id.item_title);
        itemContent = Comm.findViewById(headView, R.id.item_content);
        mNineGridView = Comm.findViewById(headView, R.id.nineGridView);
        repairTime = Comm.findViewById(headView, R.id.repair_time);
        repairHouse = Comm.findViewById(headView, R.id.repair_house);
        mUserIcon = Comm.findViewById(headView, R.id.user_icon);
        repairName = Comm.findViewById(headView, R.id.repair_name);
        repairPhone = Comm.findViewById(headView, R.id.repair_phone);
        mCallPhone = Comm.findViewById(headView, R.id.call_phone);
        upUserInfo = Comm.findViewById(headView, R.id.upUserInfo);

        mRepairRecyclerView.addHeaderView(headView);
        itemliuApapter = new ApprovalItemliuApapter(mContext);
        mRepairRecyclerView.setAdapter(itemliuApapter);
        // Only pull-to-refresh is used, because the whole record arrives in one response;
        // onLoadMore is left empty.
        mRepairRecyclerView.setLoadingMoreEnabled(false);
        mRepairRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getData();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }


    private void getData() {
        OkGo.<String>get(ApiUrl.ServerRepairUrl)
                .tag(OKGO_INFO)
                .params("act", "info")
                .params("dataid", Id)
                .execute(new TokenCallback(mContext) {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        super.onSuccess(response);
                        // The refresh indicator and the loading tip close before parsing, so a
                        // body that fails to parse still ends the loading state.
                        mRepairRecyclerView.refreshComplete();
                        mLoadTip.Close();
                        LogUtil.i("response", response.body());
                        RepairDetailAction repairDetail;
                        try {
                           // If fastjson cannot map the body to RepairDetailAction, a tip is shown
                           // and the method returns. Views filled by an earlier load keep their
                           // contents.
                           repairDetail = JSON.parseObject(response.body(), RepairDetailAction.class);

                        } catch (Exception e) {
                            Comm.Tip(mContext, "数据解析错误");
                            return;
                        }
                        // Only status 1 fills the views; any other status shows the server's msg
                        // as a tip.
                        if (repairDetail.getStatus() == 1) {
                            RepairDetailAction.DataBean detail = repairDetail.getData();
                            itemTitle.setText(detail.getProcessName());
                            itemContent.setText(detail.getTitle());
                            List<RepairDetailAction.DataBean.InitNodeBean.AttachmentBean> attachment =
                                    detail.getInitNode().getAttachment();
                            int size = attachment.size();
                            List<ImageInfo> imglist = new ArrayList<>();
                            // Attachments are split by suffix. A URL ending in ".mp3" becomes the
                            // audio source and makes the play button visible. Every other URL goes
                            // to the image grid as both thumbnail and full image. For example,
                            // a.jpg, b.mp3 and c.png give a grid of two images and set audioUrl to
                            // b.mp3.
                            for (int i = 0; i < size; i++) {
                                final String url = attachment.get(i).getUrlPath();
                                if (!url.endsWith(".mp3")) {
                                    ImageInfo imgInfo = new ImageInfo();
                                    imgInfo.setThumbnailUrl(url);
                                    imgInfo.setBigImageUrl(url);
                                    imglist.add(imgInfo);
                                } else {
                                    audioUrl = url;
                                    mAudioPlay.setVisibility(View.VISIBLE);
                                    mAudioPlay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (!TextUtil.isEmpty(audioUrl)) {
                                                if (mMediaPlayer == null) {
                                                    mMediaPlayer = new MediaPlayer();
                                                }
                                                // A playing player is stopped before reset().
                                                // setDataSource() is only accepted once the player
                                                // is back in its initial state. The stream is
                                                // prepared off the main thread and started once
                                                // prepared; a stream that cannot be loaded shows a
                                                // tip.
                                                if (mMediaPlayer.isPlaying()) {
                                                    mMediaPlayer.stop();
                                                }
                                                try {
                                                    mMediaPlayer.reset();//重置为初始状态
                                                    mMediaPlayer.setDataSource(audioUrl);
                                                    mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                                        @Override
                                                        public void onPrepared(MediaPlayer mp) {
                                                            // Playback starts here and not right after
                                                            // prepareAsync(), because that call returns before
                                                            // the stream is ready. The label and colour then
                                                            // change to show the clip can be replayed.
                                                            mp.start();
                                                            mAudioPlay.setText("重播");
                                                            mAudioPlay.setTextColor(getResources().getColor(R.color.orange));
                                                        }
                                                    });
                                                    mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                                        @Override
                                                        public boolean onError(MediaPlayer mp, int what, int extra) {
                                                            Comm.Tip(mContext, "播放失败");
                                                            // Returning true marks the error as handled, so
                                                            // MediaPlayer does not go on to call an
                                                            // OnCompletionListener.
                                                            return true;
                                                        }
                                                    });
                                                    mMediaPlayer.prepareAsync();
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                    Comm.Tip(mContext, "播放失败");
                                                }
                                            }
                                        }
                                    });
                                }
                            }
                            // Each load sets a new adapter, which replaces the images from any
                            // earlier load.
                            mNineGridView.setAdapter(new NineGridViewClickAdapter(mContext, imglist));
                            repairTime.setText(detail.getCreatTime());
                            // Only the first UserHouse entry is shown, and the name falls back to
                            // userName when nickName is null. With no entries, the whole reporter
                            // block is hidden.
                            if (detail.getUserHouse() != null && detail.getUserHouse().size() > 0) {
                                RepairDetailAction.DataBean.UserHouseBean userHouseBean = detail.getUserHouse().get(0);
                                repairName.setText(userHouseBean.getNickName() == null ? userHouseBean.getUserName() : userHouseBean.getNickName());
                                // The building, floor and house numbers are joined by single
                                // spaces, for example "3 12 1203".
                                repairHouse.setText(userHouseBean.getBuildingNo() + " " + userHouseBean.getFloorNo() + " " + userHouseBean.getHouseNo());
                                final String mobile = userHouseBean.getMobile();
                                repairPhone.setText(mobile);
                                mCallPhone.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The dialer opens only for a number Comm.IsMoblie
                                        // accepts. ACTION_DIAL fills in the "tel:" number without
                                        // placing the call; any other value shows a tip.
                                        if (Comm.IsMoblie(mobile)) {
                                            mContext.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)));
                                        } else {
                                            Comm.Tip(mContext, "号码错误");
                                        }

                                    }
                                });
                            } else {
                                upUserInfo.setVisibility(View.GONE);
                            }

                            // Notes with the same NodeID as the initial node are left out of the
                            // flow list. Every other note becomes one item.
                            int nodeID = detail.getInitNode().getNodeID();

                            List<RepairDetailAction.DataBean.NoteListBean> noteList = detail.getNoteList();
                            int size1 = noteList.size();
                            // Cleared first, so a refresh replaces the flow items instead of
                            // adding to them.
                            itemliuApapter.clear();
                            for (int i = 0; i < size1; i++) {
                                RepairDetailAction.DataBean.NoteListBean noteListBean = noteList.get(i);
                                if (noteListBean.getNodeID() != nodeID) {
                                    ApprovalItemliuApapter.ItemLiu itemLiu = new ApprovalItemliuApapter.ItemLiu();
                                    itemLiu.setAvatr(noteList.get(i).getUserHeadImg());
                                    itemLiu.setContent(noteListBean.getContent());
                                    itemLiu.setStauts(noteListBean.getStatus());
                                    itemLiu.setTime(noteListBean.getCreatTime());
                                    // A note with an empty department name gets a fixed owner
                                    // title; otherwise the title is the prefix followed by the
                                    // department name.
                                    if (TextUtil.isEmpty(noteListBean.getDepName())) {
                                        itemLiu.setTitle("转交:业主");
                                    } else {
                                        itemLiu.setTitle("转交:" + noteListBean.getDepName());
                                    }
                                    itemliuApapter.add(itemLiu);
                                }
                            }
                            // When a score exists, it is added as the last item with status 3, an
                            // empty avatar and the score turned into text, so a score of 5 is
                            // shown as "5".
                            RepairDetailAction.DataBean.ScoreBean score = detail.getScore();
                            if (score != null) {
                                ApprovalItemliuApapter.ItemLiu itemLiu = new ApprovalItemliuApapter.ItemLiu();
                                itemLiu.setTitle("业主评价:");
                                itemLiu.setAvatr("");
                                itemLiu.setContent(score.getContent());
                                itemLiu.setStauts(3);
                                itemLiu.setTime(score.getAddTime());
                                itemLiu.setScore(score.getScore() + "");
                                itemliuApapter.add(itemLiu);
                            }

                            // The adapter is notified once, after all notes and the score are
                            // added.
                            itemliuApapter.notifyDataSetChanged();
                            // The bar is hidden first and shown again only when code is one of the
                            // three constants and the user holds that key's "edit" permission.
                            lineLinear.setVisibility(View.GONE);
                            switch (code) {
                                case Compain:
                                    if (UserPermissionUtils.checkPermission(mContext, "manageOwner1", "edit")) {
                                        lineLinear.setVisibility(View.VISIBLE);
                                    }
                                    break;
                                case Repair:
                                    if (UserPermissionUtils.checkPermission(mContext, "manageOwner2", "edit")) {
                                        lineLinear.setVisibility(View.VISIBLE);
                                    }
                                    break;
                                case Environment:
                                    if (UserPermissionUtils.checkPermission(mContext, "manageOwner3", "edit")) {
                                        lineLinear.setVisibility(View.VISIBLE);
                                    }
                                    break;
                            }
                            // A record status of 2 hides the bar whatever the permission.
                            if (detail.getStatus() == 2) {
                                lineLinear.setVisibility(View.GONE);
                            }
                        } else {
                            Comm.Tip(mContext, repairDetail.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The refresh indicator and the loading tip are also closed when the
                        // request fails, so the screen does not stay in its loading state.
                        mRepairRecyclerView.refreshComplete();
                        super.onError(response);
                        mLoadTip.Close();
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Playback stops, and a stream still preparing is dropped, when the activity is no longer
        // visible.
        if (mMediaPlayer != null) {
            // reset() puts the player back in its idle state, so the next tap can set the data
            // source again without creating a new player.
            mMediaPlayer.reset();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the detail request if it is still pending, so its callbacks do not reach the
        // views of a destroyed activity.
        OkGo.getInstance().cancelTag(OKGO_INFO);
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying())
                mMediaPlayer.stop();
            // The player is released here because the activity is ending. A released player cannot
            // be used again.
            mMediaPlayer.release();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code is accepted. The record reloads only when the returned intent has a
        // "result" extra equal to "ok"; returning with no data does nothing.
        if (data != null) {
            if ("ok".equals(data.getStringExtra("result"))) {
                if (mLoadTip != null) mLoadTip.start("加载中");
                getData();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Both action buttons open RepairWorkChuliActivity with request code 0 and the record's
     * dataid. They differ only in status: "2" for line_sub_no and "1" for line_sub_ok. The result
     * comes back through onActivityResult.
     */
    @OnClick({R.id.line_sub_no, R.id.line_sub_ok, R.id.prv_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.line_sub_no:
                Intent intent2 = new Intent(mContext, RepairWorkChuliActivity.class);
                intent2.putExtra("status", "2");
                intent2.putExtra("dataid", Id);
                startActivityForResult(intent2, 0);
                break;
            case R.id.line_sub_ok:
                Intent intent = new Intent(mContext, RepairWorkChuliActivity.class);
                intent.putExtra("status", "1");
                intent.putExtra("dataid", Id);
                startActivityForResult(intent, 0);
                break;
            // The prv_click view just closes the screen.
            case R.id.prv_click:
                finish();
                break;
        }
    }
}
