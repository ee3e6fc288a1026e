/*
 * Runs a form screen that submits a new approval request: it loads the list of approval categories
 * on start, lets the user pick a category, a title, details, photos and approvers, then posts
 * everything as one multipart request. Approvers arrive through EventBus ContactsEvent messages
 * sent back from the contacts screens this activity opens, and the department id of the last one
 * picked steers where the next pick starts. PageCount tracks how many more photos the picker may
 * return, and it moves as photos are added or removed. Both network calls carry tags that
 * onDestroy cancels, together with the EventBus unregistration.
 */
package com.obtevik.dedhql.wy.View.Activity.Mine.Approval;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obtevik.dedhql.wy.Action.ApprovalClassAction;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Common.OkGo.NormalCallback;
import com.obtevik.dedhql.wy.Common.OkGo.TokenCallback;
import com.obtevik.dedhql.wy.Config.ApiUrl;
import com.obtevik.dedhql.wy.Event.ContactsEvent;
import com.obtevik.dedhql.wy.Org.ImageUtil;
import com.obtevik.dedhql.wy.Org.LoadTip;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.View.Activity.Base.BaseActivity;
import com.obtevik.dedhql.wy.View.Activity.Mine.Contacts.UserContactsActivity;
import com.obtevik.dedhql.wy.View.Activity.Mine.Contacts.UserContactsListActivity;
import com.obtevik.dedhql.wy.View.Adapter.ApprovaPeopleApapter;
import com.obtevik.dedhql.wy.View.Adapter.ApprovalImgApapter;
import com.obtevik.dedhql.wy.View.UiView.XWheelViewDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;

import org.feezu.liuli.timeselector.Utils.TextUtil;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 添加审批
 */
public class ApprovalAddActivity extends BaseActivity {


    /**
     * Views bound by ButterKnife.bind in onCreate; they are null before that call.
     */
    @BindView(R.id.g_main_title)
    TextView gMainTitle;
    @BindView(R.id.recycler_img)
    RecyclerView recyclerImg;
    @BindView(R.id.recycler_sq)
    RecyclerView recyclerSq;
    @BindView(R.id.approval_type)
    TextView approvalType;
    @BindView(R.id.sq_text)
    EditText sqText;
    @BindView(R.id.sq_content)
    EditText sqContent;
    @BindView(R.id.main_root)
    RelativeLayout mMainRoot;

    ApprovalImgApapter approvalImgApapter;
    ApprovaPeopleApapter approvaPeopleApapter;
    /**
     * Photo slots still open for the picker: it starts at 3, drops by one per returned photo and
     * rises by one per removed photo.
     */
    int PageCount = 3;
    private LoadTip mLoadTip;
    /**
     * Index into approvalClassActionList chosen in the wheel dialog; -1 means nothing chosen yet,
     * which onButton rejects.
     */
    private int approvalClassPotion = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval_add);
        ButterKnife.bind(this);
        EventBus.builder().build();
        // Registration is needed for onEvent to receive contacts picks and is undone in onDestroy.
        EventBus.getDefault().register(this);
        // The loading tip is attached to the root layout, so it must be built after
        // ButterKnife.bind has set mMainRoot.
        mLoadTip = new LoadTip(mContext, mMainRoot);
        initView();
    }

    /**
     * Category list from the server; it stays null until the load succeeds or if the reply has no
     * "data" key, and onViewClicked then shows a tip instead of the dialog.
     */
    List<ApprovalClassAction> approvalClassActionList;

    private void initView() {
        gMainTitle.setText("添加审批");
        ApprovalImgInit();
        ApprovalPeople();
        mLoadTip.start("加载中");
        // The reply is read as a JSON object whose "data" member is parsed as an array of
        // ApprovalClassAction.
        OkGo.<String>get(ApiUrl.getWordClass()).tag(OKGO_CLASS).execute(new NormalCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mLoadTip.Close();
                Map ma = JSON.parseObject(response.body(), Map.class);
                if (ma.get("data") != null)
                    approvalClassActionList = JSON.parseArray(ma.get("data").toString(), ApprovalClassAction.class);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mLoadTip.Close();
            }
        });
    }

    private void ApprovalImgInit() {
        approvalImgApapter = new ApprovalImgApapter(mContext);
        recyclerImg.addItemDecoration(new GridSpacingItemDecoration(4, Comm.dip2px(mContext, 5), true));
        recyclerImg.setAdapter(approvalImgApapter);
        approvalImgApapter.setOncancelListener(new ApprovalImgApapter.onCancelListener() {
            @Override
            public void Cancel() {
                // Removing a photo gives one slot back to the picker, but never past 8.
                if (PageCount < 8)
                    PageCount++;
            }
        });
    }

    private void ApprovalPeople() {
        approvaPeopleApapter = new ApprovaPeopleApapter(mContext);
        // Six approvers fit per row, with the same 5dp spacing as the photo grid.
        recyclerSq.addItemDecoration(new GridSpacingItemDecoration(6, Comm.dip2px(mContext, 5), true));
        recyclerSq.setAdapter(approvaPeopleApapter);
        approvaPeopleApapter.ScAdd();
        approvaPeopleApapter.setApprovalPeopleClick(new ApprovaPeopleApapter.ApprovalPeopleClick() {
            @Override
            public void item() {
                // With no department known yet, the general contacts screen opens; once a pick has
                // set depID, the list screen opens scoped to that department id.
                if (depID == null) {
                    Intent intent = new Intent(mContext, UserContactsActivity.class);
                    intent.putExtra("SecxType", 1);
                    startActivity(intent);
                } else {
                    Intent i = new Intent(mContext, UserContactsListActivity.class);
                    i.putExtra("type", 2);
                    i.putExtra("name", "");
                    i.putExtra("id", depID);
                    i.putExtra("SecxType", 1);
                    startActivity(i);
                }
            }
        });
        approvaPeopleApapter.setOncancelListener(new ApprovaPeopleApapter.onCancelListener() {
            @Override
            public void Cancel() {
                // When no approver ids remain after a removal, the department scope is cleared, so
                // the next pick starts from the full contacts screen again.
                String userIds = approvaPeopleApapter.join();
                if (TextUtil.isEmpty(userIds))
                    depID = null;
            }
        });
    }

    /**
     * Department of the most recently picked approver; it is sent as "depid" and chooses which
     * contacts screen opens.
     */
    private String depID = null;

    /**
     * Only events coded "Approval" are handled; each adds the person's title and id to the
     * approver grid and overwrites depID with that person's department.
     */
    @Subscribe
    public void onEvent(ContactsEvent event) {
        if (event.getCode().equals("Approval")) {
            approvaPeopleApapter.add(event.getAction().getTitle(), event.getAction().getId());
            approvaPeopleApapter.notifyDataSetChanged();
            depID = event.getAction().getDepId();
        }
    }

    @OnClick(R.id.prv_click)
    public void onClick() {
        finish();
    }

    @OnClick(R.id.approval_phone_button)
    public void onPhoneClick() {
        // The picker is capped at the slots left, so with 3 slots and 1 photo already added, at
        // most 2 more can be picked.
        PhotoPicker.builder()
                .setPhotoCount(PageCount)
                .setShowCamera(true)
                .setShowGif(true)
                .setPreviewEnabled(false)
                .start(this, PhotoPicker.REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PhotoPicker.REQUEST_CODE:
                    // The returned paths are all appended to the image grid.
                    refreshAdpater(data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS));
                    break;
                default:
                    break;
            }
        }
    }

    private void refreshAdpater(ArrayList<String> photos) {
        for (String photo : photos) {
            approvalImgApapter.add(photo);
            // Each added path uses one slot; picking 2 photos with PageCount at 3 leaves 1.
            PageCount = PageCount - 1;
        }
        approvalImgApapter.notifyDataSetChanged();
    }

    @OnClick(R.id.reative_tick)
    public void onViewClicked() {
        // The dialog lists category names in list order, so the clicked position maps straight
        // back to approvalClassActionList.
        if (approvalClassActionList != null && approvalClassActionList.size() != 0) {
            XWheelViewDialog dialog = new XWheelViewDialog(this);
            List<String> classNames = new ArrayList<>();
            for (ApprovalClassAction classAction : approvalClassActionList) {
                classNames.add(classAction.getRepairClassName());
            }
            dialog.setTitle("请选择审批分类").setItems(classNames).setButtonText("确定").setOnDialogItemClickListener(new XWheelViewDialog.OnDialogItemClickListener() {
                @Override
                public void onItemClick(int position, String itemText) {
                    approvalType.setText(approvalClassActionList.get(position).getRepairClassName());
                    approvalClassPotion = position;
                }
            }).show();
        } else {
            Comm.Tip(mContext, "当前社区没有审批分类\n请更换社区");
        }
    }

    @OnClick(R.id.approval_button)
    public void onButton() {
        // Checks run in order (category, title, details, approvers) and stop at the first failure
        // with a tip.
        if (approvalClassPotion == -1) {
            Comm.Tip(mContext, "请输入审批分类");
            return;
        }
        String SQT = sqText.getText().toString();
        String SQC = sqContent.getText().toString();
        if (SQT.equals("")) {
            Comm.Tip(mContext, "请输入审批内容");
            return;
        }
        if (SQC.equals("")) {
            Comm.Tip(mContext, "请输入审批详情");
            return;
        }
        // An approver count of 1 or less is rejected; the same count is sent as "audittype".
        if (approvaPeopleApapter.getItemCount() <= 1) {
            Comm.Tip(mContext, "请选择审批人");
            return;
        }
        mLoadTip.start("提交中");
        PostRequest<String> request = OkGo.<String>post(ApiUrl.ServerWorkUrl)
                .tag(OKGO_SAVE)
                .params("act", "add")
                .params("depid", depID)
                .params("useridlist", approvaPeopleApapter.join())
                .params("classid", String.valueOf(approvalClassActionList.get(approvalClassPotion).getRepairClassID()))
                .params("classname", approvalClassActionList.get(approvalClassPotion).getRepairClassName())
                .params("audittype", String.valueOf(approvaPeopleApapter.getItemCount()))
                .params("Editor1", SQC)
                .params("title", SQT);
        // Each image path is compressed first, and every result is added under the same "files"
        // key, so the server gets them as repeated parts.
        if (approvalImgApapter.getItemCount() > 0) {
            for (int i = 0; i < approvalImgApapter.getStrAr().size(); i++) {
                String path = ImageUtil.getCompressedImgPath(mContext, approvalImgApapter.getStrAr().get(i));
                request.params("files", new File(path));
            }
        }
        request.execute(new TokenCallback(mContext) {
            @Override
            public void onSuccess(Response<String> response) {
                mLoadTip.Close();
                super.onSuccess(response);
                Map map = JSON.parseObject(response.body(), Map.class);
                // A "status" of "1" means success and closes the screen; any other value shows the
                // server's "msg". Both keys are read without null checks.
                if (map.get("status").toString().equals("1")) {
                    Comm.Tip(mContext, "提交成功");
                    finish();
                } else {
                    Comm.Tip(mContext, map.get("msg").toString());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mLoadTip.Close();
            }
        });
    }

    /**
     * Tags passed to OkGo so onDestroy can cancel the category load and the submit while they are
     * still running.
     */
    private String OKGO_CLASS = "OKGO_CLASS";
    private String OKGO_SAVE = "OKGO_SAVE";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // Cancelling by tag stops pending callbacks from closing the tip or calling finish on a
        // destroyed activity.
        OkGo.getInstance().cancelTag(OKGO_CLASS);
        OkGo.getInstance().cancelTag(OKGO_SAVE);
    }

    //返回的RecyclerView格式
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
            // Offsets split the spacing across columns so every gap is equal; with 4 columns,
            // spacing 10 and includeEdge true, integer division gives column 0 left 10 and right
            // 2, and column 1 left 8 and right 5. Each inner gap comes to 2 + 8 = 10, and column 3
            // gets right 10.
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column
            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
                // With edges included, only the first row gets top spacing, while every row gets
                // bottom spacing.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Without edges, every row except the first gets top spacing, so there is no outer
                // border.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }
}
