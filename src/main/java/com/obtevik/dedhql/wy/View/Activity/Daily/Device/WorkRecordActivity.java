/*
 * Screen where a user writes a text record, attaches up to nine camera photos and uploads them in
 * one multipart POST. Photos come back through onActivityResult into addPhoto, which grows the
 * adapter's grid and uses up the shared PageCount budget; a delete in the grid's click handler
 * gives a slot back and keeps photoList in step. On submit, an upload is built from the adapter's
 * photo tiles and sent to the patrol endpoint or the equipment endpoint. A success status goes
 * through mHandler, which posts WorkRecordAddEvent and finishes, while onDestroy cancels the
 * tagged requests and hands photoList to DataCleanManager.
 */
package com.obtevik.dedhql.wy.View.Activity.Daily.Device;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obtevik.dedhql.wy.Action.BackResult;
import com.obtevik.dedhql.wy.Action.PatrolDetailAction;
import com.obtevik.dedhql.wy.Action.RecoredPhone;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Common.OkGo.NormalCallback;
import com.obtevik.dedhql.wy.Config.ApiUrl;
import com.obtevik.dedhql.wy.Event.WorkRecordAddEvent;
import com.obtevik.dedhql.wy.Org.DataCleanManager;
import com.obtevik.dedhql.wy.Org.ImageUtil;
import com.obtevik.dedhql.wy.Org.LoadTip;
import com.obtevik.dedhql.wy.Org.LogUtil;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.Sys.Permission.CompatUser;
import com.obtevik.dedhql.wy.View.Activity.Base.BaseActivity;
import com.obtevik.dedhql.wy.View.Adapter.RecordPhoneApapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import org.greenrobot.eventbus.EventBus;

public class WorkRecordActivity extends BaseActivity {

    @BindView(R.id.record_edit)
    EditText recordEdit;
    @BindView(R.id.record_phone)
    RecyclerView recordPhone;
    @BindView(R.id.g_main_title)
    TextView mGMainTitle;
    @BindView(R.id.main_root)
    RelativeLayout mMainRoot;
    @BindView(R.id.record_button)
    Button recordButton;

    @BindView(R.id.flagImg)
    ImageView mFlagImg;
    /**
     * Intent extras read in initView: data holds a JSON ListBean, and the patrol upload in onClick
     * runs only when data and rotesid are both non-null, with proId used otherwise.
     */
    private String proId,data,rotesid;

    /**
     * Grid settings passed to GridSpacingItemDecoration: three columns, a spacing of 5 px, and
     * gaps on the outer edges too.
     */
    int spanCount = 3;
    int spacing = 5;
    boolean includeEdge = true;

    /**
     * Photo slots left: addPhoto takes one, a delete gives one back, and the add tile refuses at
     * 0, so the grid holds at most 9 photos.
     */
    int PageCount = 9;  //手机添加照片总数量
    RecordPhoneApapter phoneApapter;

    /**
     * One request tag per upload kind, so that onDestroy can cancel each kind by tag.
     */
    private String OKGO_PHOTO = "OKGO_PHOTO";
    // Not PatrolActivity's "OKGO_PATROL": onDestroy would cancel the reload that a check-in starts there.
    private String OKGO_PATROL = "OKGO_PATROL_RECORD";
    private String OKGO_EQUIP = "OKGO_EQUIP";

    private LoadTip mLoadTip;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_record);
        ButterKnife.bind(this);
        mLoadTip = new LoadTip(mContext, mMainRoot);
        initView();
    }

    @Override
    protected void onDestroy() {
        // photoList is handed to DataCleanManager before the tags are cancelled, so any upload
        // still in flight for this screen is dropped as it closes.
        DataCleanManager.deleteFile(photoList);
        OkGo.getInstance().cancelTag(OKGO_PHOTO);
        OkGo.getInstance().cancelTag(OKGO_PATROL);
        OkGo.getInstance().cancelTag(OKGO_EQUIP);
        super.onDestroy();
    }

    private void initView() {
        mGMainTitle.setText("记录");
        proId = getIntent().getStringExtra("proId");
        data = getIntent().getStringExtra("data");
        rotesid = getIntent().getStringExtra("rotesid");

        phoneApapter = new RecordPhoneApapter(mContext);
        recordPhone.addItemDecoration(new GridSpacingItemDecoration(spanCount,spacing,includeEdge));
        recordPhone.setAdapter(phoneApapter);
        phoneApapter.setOnRecyclerClick(new RecordPhoneApapter.OnRecyclerClick() {
            @Override
            public void OnItemClick(RecoredPhone item) {
                // Type 0 is the add tile: the camera opens only while slots remain and
                // CompatUser.CAMERA returns true, and the request code 1 used here is the one
                // onActivityResult checks.
                if(item.getType()==0){  //添加
                    if(PageCount>0){
                        if(CompatUser.CAMERA(WorkRecordActivity.this)){
                            PhotoPicker.builder().setOpenCamera(true).setCrop(false)
                                    .setPreviewEnabled(false).start(WorkRecordActivity.this, 1);
                        }
                    }else {
                        Comm.Tip(mContext,"一次性上最多9张");
                    }
                }

                // Type 1 is a photo tile: it leaves the adapter and photoList, and its slot goes
                // back to PageCount.
                if(item.getType()==1){  //删除
                    phoneApapter.Del(item);
                    if(photoList.contains(item.getImg()))
                        photoList.remove(item.getImg());
                    PageCount++;
                    phoneApapter.notifyDataSetChanged();
                }
            }
        });

        // Seeds the grid with its one add tile before any photo is taken.
        AddupdatImx();      //更新添加图片
        phoneApapter.notifyDataSetChanged();
    }

    //更新添加图片
    private void AddupdatImx() {
        // A RecoredPhone with no image or type set serves as the add tile, the same kind addPhoto
        // appends again after each photo.
        RecoredPhone phonel = new RecoredPhone();
        phoneApapter.Add(phonel);
    }

    /**
     * Splits the spacing across the columns so that every cell gets the same total side padding.
     * With spanCount 3, spacing 5 and includeEdge, integer division gives left/right offsets of
     * 5/1, 4/3 and 2/5 for columns 0, 1 and 2.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // In edge mode only the first row gets a top gap, while every row gets a bottom
                // gap, so a single gap separates each pair of rows.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges the outer sides stay at zero: the same numbers give 0/4, 1/2 and
                // 3/0, and only rows after the first get a top gap.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    /**
     * Paths of the photos attached so far; a path is removed when its tile is deleted.
     */
    private List<String> photoList = new ArrayList<>();

    @OnClick(R.id.record_button)
    public void onClick() {
        //上传内容
        String replays= recordEdit.getText().toString();
        // An empty record stops here, before any loading tip or request starts.
        if(replays.equals("")){
            Comm.Tip(mContext," 请输入记录数据");
            return;
        }

        mLoadTip.start("上传记录中");
        if(data!=null&&rotesid!=null){

            LogUtil.i("data",data);
            // The parsed ListBean supplies the patrol point id and the X/Y coordinates for the
            // URL.
            PatrolDetailAction.DataBean.ListBean listBean =
                    JSON.parseObject(data, PatrolDetailAction.DataBean.ListBean.class);

            HttpParams params = new HttpParams();
            // The list always ends with the add tile, so a size over 1 means at least one photo.
            // Each photo is compressed and added under the repeated key files, and is skipped if
            // compression returns null.
            if(phoneApapter.mActionList.size()>1){
                for (RecoredPhone recoredPhone : phoneApapter.mActionList){
                    if(recoredPhone.getType()==1){
                        String file_path = ImageUtil.getCompressedImgPath(mContext,recoredPhone.getImg());
                        if(file_path!=null)
                            params.put("files",new File(file_path));
                    }
                }
            }

            PostRequest postRequest = OkGo.post(ApiUrl.getPatrolUrl(rotesid,
                    listBean.getPatorlPointID(),
                    replays,
                    listBean.getX(),
                    listBean.getY())).tag(OKGO_PATROL)
                    .params(params);

            postRequest.execute(new NormalCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    BackResult backResult = JSON.parseObject(response.body(),BackResult.class);
                    if(backResult.getStatus()==1){
                        mLoadTip.Close();
                        // mHandler tips, posts WorkRecordAddEvent and closes the screen 500 ms later.
                        mHandler.sendEmptyMessageDelayed(1,500);
                    }else {
                        mLoadTip.Close();
                        Comm.Tip(mContext,backResult.getMsg());
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    mLoadTip.Close();
                }
            });


        }else {
            mLoadTip.start("上传记录中");
            HttpParams params = new HttpParams();
            PostRequest postRequest;
            // This branch has no size guard; the type-1 test alone leaves out the add tile. The
            // compressed size is logged in KB.
            for(RecoredPhone recoredPhone : phoneApapter.mActionList){
                if(recoredPhone.getType()==1){
                    String file_path = ImageUtil.getCompressedImgPath(mContext,recoredPhone.getImg());
                    if(file_path!=null){
                        params.put("files",new File(file_path));
                        LogUtil.i("bitmap",new File(file_path).length()/1024+"KB");
                    }
                }
            }

            // The record text fills both text arguments of setEquipment.
            postRequest = OkGo.post(ApiUrl.setEquipment(proId,replays,replays)).tag(OKGO_EQUIP).params(params);
            postRequest.execute(new NormalCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    BackResult backResult = JSON.parseObject(response.body(),BackResult.class);
                    // Here the loading tip is still open on success, and mHandler closes it 500 ms
                    // later.
                    if(backResult.getStatus()==1){
                        mHandler.sendEmptyMessageDelayed(1,500);
                    }else {
                        mLoadTip.Close();
                        Comm.Tip(mContext,backResult.getMsg());
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    mLoadTip.Close();
                }
            });
        }
    }

    /**
     * Every message takes the same path: it closes the tip, reports success, posts
     * WorkRecordAddEvent on the default EventBus and finishes the screen.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            mLoadTip.Close();
            Comm.Tip(mContext,"提交成功");
            EventBus.getDefault().post(new WorkRecordAddEvent());
            finish();
            return false;
        }
    });

    @OnClick(R.id.prv_click)
    public void prvClick() {
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A tip is shown only when the first permission under the CAMERA request code is denied,
        // and no new request is made.
        if(requestCode==CompatUser.CAMERA&&grantResults.length>0&&grantResults[0]!=PackageManager.PERMISSION_GRANTED){
            Comm.Tip(mContext,"请赋予应用该权限");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the PhotoPicker launch, and the photo path comes back in the
        // CAMEAR_PATH extra.
        if(resultCode== Activity.RESULT_OK){
            //  处理拍照返回的数据
            if(requestCode==1){
                String photopath = data.getStringExtra("CAMEAR_PATH");
                LogUtil.i("photopath",photopath);
                addPhoto(photopath);
            }

        }
    }

    //手机添加照片
    private void addPhoto(String photopath) {
        // The path goes into photoList even when the adapter is null. With an adapter, Delatst
        // runs first, then the photo is appended as a type-1 tile and a fresh add tile is appended
        // after it, so the add tile stays last.
        photoList.add(photopath);

        if(phoneApapter!=null){
            phoneApapter.Delatst();
            RecoredPhone recoredPhone = new RecoredPhone();
            recoredPhone.setImg(photopath);
            recoredPhone.setType(1);
            phoneApapter.Add(recoredPhone);

            //减少添加最大数量
            PageCount=PageCount-1;

            //重新显示添加按钮
            RecoredPhone pone = new RecoredPhone();
            phoneApapter.Add(pone);
            phoneApapter.notifyDataSetChanged();
        }

    }

}
