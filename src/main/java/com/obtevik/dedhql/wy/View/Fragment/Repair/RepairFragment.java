/*
 * Builds a repair request for the type id passed to newInstance and posts it in one request. The
 * request holds a category picked from a bottom dialog that a server call fills, optional text of
 * up to 500 characters, up to nine photos and one voice note. onCreateView binds the views, then
 * initView and initListener wire the photo grid, the category dialog, the category fetch and the
 * hold-to-record button. PageCount tracks the photo slots left, SelectWorkIndex points into
 * workClassList, and audioFilePath holds the last saved recording for both playback and submit. A
 * successful submit resets all of these and posts a RepairRecordEvent on the default EventBus.
 */
package com.obtevik.dedhql.wy.View.Fragment.Repair;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.obtevik.dedhql.wy.Action.BackResult;
import com.obtevik.dedhql.wy.Action.RecoredPhone;
import com.obtevik.dedhql.wy.Common.OkGo.EncriptCallback;
import com.obtevik.dedhql.wy.Config.ApiUrl;
import com.obtevik.dedhql.wy.Config.Constants;
import com.obtevik.dedhql.wy.Event.RepairRecordEvent;
import com.obtevik.dedhql.wy.Org.ImageUtil;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.Sqlite.Fields.WorkClass;
import com.obtevik.dedhql.wy.Sys.Utils.ClickUtils;
import com.obtevik.dedhql.wy.Sys.Utils.Logger;
import com.obtevik.dedhql.wy.Sys.Utils.MediaUtils;
import com.obtevik.dedhql.wy.Sys.Utils.PermissionUtils;
import com.obtevik.dedhql.wy.Sys.Utils.TimeUtils;
import com.obtevik.dedhql.wy.Sys.Utils.ToastUtils;
import com.obtevik.dedhql.wy.View.Adapter.PopRepairAdapter;
import com.obtevik.dedhql.wy.View.Adapter.RecordPhoneApapter;
import com.obtevik.dedhql.wy.View.Fragment.Base.BaseFragment;
import com.obtevik.dedhql.wy.View.UiView.DialogFactory;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnItemClickListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.iwf.photopicker.PhotoPicker;

import org.greenrobot.eventbus.EventBus;

public class RepairFragment extends BaseFragment {
    /**
     * Bundle key under which newInstance stores the type id and onCreate reads it back into
     * TypeId.
     */
    private static final String PARAM_ID = "PARAM_ID";
    @BindView(R.id.repair_item_text)
    TextView mRepairItemText;
    @BindView(R.id.repair_editmore)
    EditText mRepairEditmore;
    @BindView(R.id.time_display)
    Chronometer mTimeDisplay;
    @BindView(R.id.record_img)
    RecyclerView recordImg;
    @BindView(R.id.audio_layout)
    RelativeLayout mAudioLayout;
    @BindView(R.id.repair_text_num)
    TextView mRepairTextNum;
    @BindView(R.id.mic_icon)
    ImageView mMicIcon;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.repair_say)
    TextView mRepairSay;
    @BindView(R.id.repair_listener)
    TextView mRepairListener;
    @BindView(R.id.rootView)
    RelativeLayout mRootView;
    Unbinder unbinder;
    /**
     * Sent as "typeid" both when fetching categories and when submitting; it stays null if the
     * fragment was created without arguments.
     */
    private String TypeId;
    /**
     * Stays null until getDataClass succeeds, so repairItemSelect checks it before showing the
     * dialog.
     */
    private List<WorkClass.DataBean> workClassList;
    private DialogPlus itemDialog;
    private RecordPhoneApapter recordPhone;
    /**
     * Photo slots still free out of nine: picking photos lowers it, deleting one raises it, and a
     * successful submit sets it back to 9.
     */
    int PageCount = 9;
    private PopRepairAdapter itemAdapter;
    /**
     * -1 means no category is chosen yet; otherwise it is the dialog position used to index
     * workClassList at submit.
     */
    private int SelectWorkIndex = -1;

    public static RepairFragment newInstance(String Id) {
        RepairFragment fragment = new RepairFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_ID, Id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments TypeId stays null and is still sent as the typeid parameter.
        if (getArguments() != null) {
            TypeId = getArguments().getString(PARAM_ID);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {  //判断当前是否在播放，是则停止播放
                    mediaPlayer.stop();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick is handled, so a cancelled picker leaves the grid and PageCount
        // as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PhotoPicker.REQUEST_CODE:
                    ArrayList<String> photos =
                            data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                    if (recordPhone != null) {
                        // Called before the picked photos are appended; after them a fresh
                        // RecoredPhone is added last, the same kind of entry initView adds as the
                        // add button.
                        recordPhone.Delatst();
                        if (photos != null) {
                            if (photos.size() > 0) {
                                for (String url : photos) {
                                    RecoredPhone phone = new RecoredPhone();
                                    phone.setImg(url);
                                    phone.setType(1);
                                    recordPhone.Add(phone);
                                    // Each picked photo uses one slot; with 9 free and 3 picked,
                                    // PageCount drops to 6 and the next picker allows at most 6.
                                    PageCount--;
                                }
                                recordPhone.Add(new RecoredPhone());
                                recordPhone.notifyDataSetChanged();
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_repair, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // BaseFragment sets mActivity only in onActivityCreated, after this view is built.
        mActivity = getActivity();
        initView();
        initListener();
        return rootView;
    }

    public void initView() {
        // The adapter starts with one empty RecoredPhone, which the item click in initListener
        // treats as the add-photo tile.
        recordPhone = new RecordPhoneApapter(mActivity);
        recordImg.setLayoutManager(new GridLayoutManager(mActivity, 4));
        RecoredPhone phone = new RecoredPhone();
        recordPhone.Add(phone);
        recordImg.setAdapter(recordPhone);
        // The dialog and its adapter must exist before getDataClass, because its success callback
        // fills itemAdapter.
        initPopupWindow();
        getDataClass();
        initSayListen();
    }


    public void initListener() {
        // A type 0 entry opens the photo picker and a type 1 entry is a chosen photo that is
        // removed on tap.
        recordPhone.setOnRecyclerClick(new RecordPhoneApapter.OnRecyclerClick() {
            @Override
            public void OnItemClick(RecoredPhone phone) {
                if (phone.getType() == 0) {
                    // The picker is capped at the slots left, so the grid never holds more than
                    // nine photos.
                    if (PageCount > 0) {
                        PhotoPicker.builder()
                                .setPhotoCount(PageCount)  //最大照片选择数
                                .setShowCamera(true)
                                .setShowGif(true)
                                .setPreviewEnabled(false)
                                .start(mActivity, PhotoPicker.REQUEST_CODE);
                    } else {
                        ToastUtils.notify("最多上传9张");
                    }
                }
                if (phone.getType() == 1) {
                    recordPhone.Del(phone);
                    PageCount++;//点击删除之后可选张数加1
                    recordPhone.notifyDataSetChanged();
                }
            }
        });

        mRepairEditmore.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Setting truncated text calls this watcher again, but by then the length is 500
                // and the branch is skipped, so it does not loop.
                int tvNum = mRepairEditmore.getText().toString().length();
                if (tvNum > 500) {
                    // Pasting 520 characters keeps the first 500, puts the cursor at the end, and
                    // the counter then shows 0 left.
                    String newStr = mRepairEditmore.getText().toString().substring(0, 500);
                    mRepairEditmore.setText(newStr);
                    mRepairEditmore.setSelection(500);
                    tvNum = 500;
                }
                mRepairTextNum.setText("您还可以输入" + (500 - tvNum) + "个字");

            }
        });
    }

    private void initPopupWindow() {
        itemAdapter = new PopRepairAdapter();
        itemDialog = DialogPlus.newDialog(mActivity)
                .setGravity(Gravity.BOTTOM)
                .setAdapter(itemAdapter)
                .setFooter(R.layout.dialog_footer)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        // Only the footer's cancel button dismisses; other footer clicks are
                        // ignored.
                        if (view.getId() == R.id.dialog_cancel) {
                            dialog.dismiss();
                        }
                    }
                })
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        // The position is kept and used later at submit; it indexes the same list
                        // that itemAdapter was given in getDataClass.
                        SelectWorkIndex = position;
                        mRepairItemText.setTextColor(getResources().getColor(R.color.text_select));
                        // The label changes only when the category name is non-empty, but the
                        // colour change and selection happen in every case.
                        if (isNotEmpty(workClassList.get(position).getRepairClassName())) {
                            mRepairItemText.setText(workClassList.get(position).getRepairClassName());
                        }
                        dialog.dismiss();
                    }
                })
                .create();

    }

    /**
     * 获取维修分类数据
     */
    private void getDataClass() {
        // Without a logged-in user no request is sent, and workClassList stays null.
        if (Constants.userInfo == null) {
            ToastUtils.notify("未登录");
            return;
        }
        // The request dialog is hidden in both onError and onSuccess, so it closes whichever way
        // the call ends.
        DialogFactory.showRequestDialog(mActivity);
        OkGo.<String>post(ApiUrl.SeverWyUrl)
                .tag(this)
                .params("act", "work")
                .params("cmd", "getclass")
                .params("typeid", TypeId)
                .execute(new EncriptCallback(mActivity) {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        DialogFactory.hideRequestDialog();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        DialogFactory.hideRequestDialog();
                        WorkClass work = JSON.parseObject(response.body(), WorkClass.class);
                        // A status of 1 means success; any other status shows the server message
                        // and leaves the earlier list in place.
                        if (work.getStatus() == 1) {
                            workClassList = work.getData();
                            itemAdapter.setData(workClassList, mActivity);
                        } else {
                            ToastUtils.error(work.getMsg());
                        }
                    }
                });
    }


    @OnClick({R.id.repair_item, R.id.repair_button, R.id.repair_listener})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.repair_button:
                // Double taps are filtered so one press does not start two submits.
                if (ClickUtils.isNotFastClick()) {
                    repairButton();//ButtonClick
                }
                break;
            case R.id.repair_item://RepairItem
                repairItemSelect();
                break;
            case R.id.repair_listener:
                // Playback is only possible after a recording was saved; audioFilePath is set only
                // by a save and cleared after a successful submit.
                if (isNotEmpty(audioFilePath)) {
                    if (mediaPlayer == null) {
                        mediaPlayer = new MediaPlayer();
                    }
                    // One player is reused; a current playback is stopped so the tap restarts the
                    // clip from the beginning.
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                    try {
                        // reset returns the player to the idle state, which setDataSource needs on
                        // a player that has played before; prepare then loads the file
                        // synchronously.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(audioFilePath);
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                        mRepairListener.setText("重播");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.warning("请先开始录音");
                }
                break;
        }
    }

    private void repairItemSelect() {
        if (isEmptyList(workClassList)) {
            ToastUtils.notify("分类数据不存在");
        } else {
            itemDialog.show();
        }
    }

    private void repairButton() {
        // The category check comes first, so a request never needs a list index of -1.
        if (SelectWorkIndex == -1) {
            ToastUtils.notify("请选择维修内容");
            return;
        }
        final String InfoMsg = mRepairEditmore.getText().toString().trim();
        // At least one of text or voice is required; photos alone are not enough.
        if (isEmpty(audioFilePath) && isEmpty(InfoMsg)) {
            ToastUtils.notify("请输入补充说明或语音留言");
            return;
        }
        DialogFactory.showRequestDialog(mActivity, "数据提交中");
        // The photos are prepared and the request is built on a worker thread, which keeps this
        // work off the UI thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                HttpParams params = new HttpParams();
                params.put("act", "work");
                params.put("cmd", "add");
                params.put("typeid", TypeId);
                // SelectWorkIndex can only be set from the dialog, and the dialog is shown only
                // when workClassList is non-empty.
                params.put("classid", workClassList.get(SelectWorkIndex).getRepairClassID());
                params.put("content", InfoMsg);
                if (recordPhone.mActionList.size() > 0) {
                    for (RecoredPhone phone : recordPhone.mActionList) {
                        // Only type 1 entries are photos; the add tile is skipped. Each photo goes
                        // through ImageUtil.getCompressedImgPath and is added under the "files"
                        // key.
                        if (phone.getType() == 1) {
                            String filePath = ImageUtil.getCompressedImgPath(mActivity, phone.getImg());
                            File file = new File(filePath);
                            params.put("files", file);
                        }
                    }
                }
                // The recording goes under the same "files" key as the photos.
                if (isNotEmpty(audioFilePath)) {
                    File Audio = new File(audioFilePath);
                    params.put("files", Audio);
                    Logger.i("audio_file", audioFilePath);
                }
                OkGo.<String>post(ApiUrl.SeverWyUrl)
                        .tag(this)
                        .params(params)
                        .execute(new EncriptCallback(mActivity) {
                            @Override
                            public void onFinish() {
                                DialogFactory.hideRequestDialog();
                            }

                            @Override
                            public void onSuccess(Response<String> response) {
                                super.onSuccess(response);
                                BackResult backResult = JSON.parseObject(response.body(), BackResult.class);
                                if (backResult.getStatus() == 1) {
                                    // The form is reset to its starting state: nine slots, no
                                    // category, empty text, the grid holding only the add tile,
                                    // and no recording.
                                    PageCount = 9;
                                    ToastUtils.success("内容提交成功！");
                                    SelectWorkIndex = -1;
                                    mRepairItemText.setText("请选择相关分类");
                                    mRepairItemText.setTextColor(getResources().getColor(R.color.text_nomal));
                                    mRepairEditmore.setText("");
                                    recordPhone.clear();
                                    recordPhone.Add(new RecoredPhone());
                                    recordPhone.notifyDataSetChanged();
                                    audioFilePath = null;
                                    mRepairListener.setText("播放");
                                    mRepairListener.setTextColor(Color.WHITE);
                                    mRepairSay.setText("按住说话");
                                    mRepairSay.setTextColor(Color.BLACK);
                                    // Lets other screens know a new repair record was added.
                                    EventBus.getDefault().post(new RepairRecordEvent());
                                } else {
                                    ToastUtils.error(backResult.getMsg());
                                }
                            }
                        });
            }
        }.start();
    }

//初始化录音===============================================================================================================


    private static final String SAVE_DIR = Environment.getExternalStorageDirectory().getPath() + File.separator + "JJCommunity";
    /**
     * Created on the first playback tap and released in onDestroyView.
     */
    private MediaPlayer mediaPlayer;  // 播放器
    private MediaUtils mediaUtils;
    /**
     * Path of the last saved recording. A cancelled or too-short recording does not change it.
     */
    private String audioFilePath;     // 录音文件

    /**
     * Set by an upward swipe while recording and read on release to discard that take.
     */
    private boolean isCancel;
    /**
     * Limit in seconds; the chronometer tick stops and saves the recording once it is passed.
     */
    private int RECODER_MAX_TIME = 60;

    /**
     * The target file name is built here from the current time, and again from the press time at
     * each press of the record button, so no recording overwrites an earlier one.
     */
    private void initSayListen() {
        // The recording overlay is shown only while the button is held.
        mAudioLayout.setVisibility(View.GONE);
        mediaUtils = new MediaUtils(mActivity);
        mediaUtils.setRecorderType(0);
        // The save folder is created here if it does not exist yet, before the recorder is given
        // it.
        File saveFile = new File(SAVE_DIR);
        if (!saveFile.exists()) {
            saveFile.mkdirs();
        }
        // 设置录音保存的文件
        mediaUtils.setTargetDir(saveFile);
        mediaUtils.setTargetName("JJCommunity_" + TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault())) + ".mp3");
        // 语音内容
        mRepairSay.setOnTouchListener(touchListener);
        mTimeDisplay.setOnChronometerTickListener(tickListener);
    }

    /**
     * Runs on each chronometer tick while recording and enforces the 60 second limit.
     */
    Chronometer.OnChronometerTickListener tickListener = new Chronometer.OnChronometerTickListener() {
        @Override
        public void onChronometerTick(Chronometer chronometer) {
            // Milliseconds since startAnim(true) set the base at the press; at 61000 it is over 60
            // * 1000, so the recording is stopped and saved.
            long time = (SystemClock.elapsedRealtime() - chronometer.getBase());
            // 如果录制时间超过60秒, 停止录制
            if (time > RECODER_MAX_TIME * 1000) {
                stopAnim();
                mediaUtils.stopRecordSave();
                ToastUtils.warning("录音超时,已停止录音");
                // The timed-out take becomes the saved recording, as a normal release would make
                // it.
                audioFilePath = mediaUtils.getTargetFilePath();
                ToastUtils.notify("录音已保存:" + audioFilePath);
                mRepairSay.setText("重录");
            }
        }
    };
    @SuppressLint("ClickableViewAccessibility")
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        // Y position of the press, compared with each move to detect an upward swipe.
        float downY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Without the record-audio permission the touch is not consumed and nothing is
            // recorded.
            if (!PermissionUtils.RECORD_AUDIO(mActivity)) {
                return false;
            }
            boolean ret = false;
            // 按下 移动 弹起
            int action = event.getAction();
            switch (v.getId()) {
                case R.id.repair_say:
                    switch (action) {
                        case MotionEvent.ACTION_DOWN: // 按下
                            // Consuming the down event lets this view receive the move and up
                            // events that follow.
                            ret = true;
                            downY = event.getY();
                            startAnim(true); // 开启长按动画
                            // Each recording gets its own file, so cancelling a new one or making
                            // it too short leaves the one already saved in audioFilePath intact.
                            mediaUtils.setTargetName("JJCommunity_" + TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault())) + ".mp3");
                            mediaUtils.record();
                            break;
                        case MotionEvent.ACTION_MOVE: //移动
                            float currentY = event.getY();
                            // Y grows downward, so a press at 200 moved to 185 gives 15, which is
                            // over 10 and marks a cancel; moving back down clears it.
                            if (downY - currentY > 10) {
                                // 取消录制
                                moveAnim(); // 开启上滑动画
                                isCancel = true;
                            } else {
                                isCancel = false;
                                startAnim(false); // 开启长按动画
                            }
                            break;
                        case MotionEvent.ACTION_UP: // 弹起
                            stopAnim();
                            // A cancelled take is dropped and the flag is cleared for the next
                            // press.
                            if (isCancel) {
                                isCancel = false;
                                mediaUtils.stopRecordUnSave(); // 停止录制  不保存
                                ToastUtils.notify("取消保存");
                                return false;
                            }
                            // 判断长按时间
                            int duration = getDuration(mTimeDisplay.getText().toString());
                            // The result comes from the chronometer text, not from the clock; see
                            // getDuration for the codes.
                            switch (duration) {
                                case -2: // 录制时间太短
                                    mediaUtils.stopRecordUnSave(); // 停止录制  不保存文件
                                    ToastUtils.warning("时间太短");
                                    return false;
                                // At one minute or more the tick listener has already stopped and
                                // saved the recording, so release does nothing more.
                                case -1: // 满一分钟的
                                    break;
                                // The take is saved and replaces audioFilePath, so playback and
                                // submit use the newest recording.
                                default: // 正常情况
                                    mediaUtils.stopRecordSave();
                                    audioFilePath = mediaUtils.getTargetFilePath();
                                    ToastUtils.notify("录音已保存:" + audioFilePath);
                                    mRepairSay.setText("重录");
                                    break;
                            }
                            break;
                    }
                    break;
            }
            return ret;
        }
    };

    /**
     * 开始动画按钮
     */
    private void startAnim(boolean flag) {
        mAudioLayout.setVisibility(View.VISIBLE);
        mTvInfo.setText("上滑取消");
        mRepairSay.setBackgroundResource(R.color.line_space);
        mMicIcon.setBackgroundResource(R.drawable.ic_mic_white_24dp);
        // Only the first press restarts the timer; calls from a move just show the overlay again
        // and leave the timer running.
        if (flag) {
            // 设置计时器基数时间
            mTimeDisplay.setBase(SystemClock.elapsedRealtime());
            // 设置计时显示的格式
            mTimeDisplay.setFormat("%S");
            // 开始计时
            mTimeDisplay.start();
        }
    }

    /**
     * 停止动画按钮
     */
    private void stopAnim() {
        // Hides the overlay and stops the timer. The timer text stays as it was, and getDuration
        // reads it after this call.
        mRepairSay.setBackgroundResource(R.color.white);
        mAudioLayout.setVisibility(View.GONE);
        // 停止计时器
        mTimeDisplay.stop();
    }

    /**
     * 移动动画按钮
     */
    private void moveAnim() {
        // Shown while the finger is swiped up, to tell the user that releasing now discards the
        // take.
        mTvInfo.setText("松手取消");
        mMicIcon.setBackgroundResource(R.drawable.ic_undo_black_24dp);
    }


    /**
     * 从计时器文本（mm:ss）解析录音秒数
     * 不足一分钟时返回秒数，秒数小于1返回 -2，满一分钟返回 -1
     */
    private int getDuration(String str) {
        // Reads the text as MM:SS by fixed positions: characters 0 and 1 are minutes, 3 is the
        // tens of seconds, and the rest are the seconds units.
        String first = str.substring(0, 1);
        String second = str.substring(1, 2);
        String third = str.substring(3, 4);
        String four = str.substring(4);
        if (first.equals("0") && second.equals("0")) { // 不足一分钟走这个逻辑
            // "00:00" gives -2. "00:05" gives 5 from the units alone. "00:35" or "00:01" goes to
            // the last branch.
            if (third.equals("0") && Integer.valueOf(four) < 1) { // 时间太短
                return -2;
            } else if (third.equals("0") && Integer.valueOf(four) > 1) {
                return Integer.valueOf(four);
            } else {
                // Joins the two second digits, so "00:35" gives 35 and "00:01" gives 1. Any minute
                // other than "00", such as "01:02", gives -1.
                return Integer.valueOf(third + four);
            }
        } else { // 满一分钟走这个逻辑
            return -1;
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {  //判断当前是否在播放，是则停止播放
                mediaPlayer.stop();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {  //判断当前是否在播放，是则停止播放
                mediaPlayer.stop();
            }
            // release frees the player for good, so it is dropped and a recreated view makes a new
            // one. onStop only stops it, so it can be reused when the view comes back.
            mediaPlayer.release(); //释放播放器
            mediaPlayer = null;
        }
        // The ButterKnife bindings are released last, after the player, so the bound views are no
        // longer held once the view is gone.
        unbinder.unbind();
    }

}
