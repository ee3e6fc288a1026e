/*
 * Shows one approval item and its processing history. getData fetches the item by id, fills a
 * header with the title, department, content and attachment grid, and lists every process node
 * except the initial one. Pull-to-refresh and a successful return from ApprovalChuliActivity both
 * call getData again. The agree and disagree buttons open ApprovalChuliActivity for a result,
 * passing the item id, list type, decision status and the initiator id read from the last
 * response.
 */
package com.obtevik.dedhql.wy.View.Activity.Mine.Approval;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obtevik.dedhql.wy.Action.ApprovalItemAction;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Common.LayoutManager.FullyGridLayoutManager;
import com.obtevik.dedhql.wy.Config.ApiUrl;
import com.obtevik.dedhql.wy.Org.LoadTip;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.Sys.Http.Http;
import com.obtevik.dedhql.wy.View.Activity.Base.BaseActivity;
import com.obtevik.dedhql.wy.View.Adapter.ApprovalImg2Apapter;
import com.obtevik.dedhql.wy.View.Adapter.ApprovalItemliuApapter;

import java.util.Map;

//审批详情
public class ApprovalItemActivity extends BaseActivity {


    @BindView(R.id.g_main_title)
    TextView mGMainTitle;
    @BindView(R.id.liu_list)
    XRecyclerView liuList;
    @BindView(R.id.line_linear)
    LinearLayout lineLinear;
    private ApprovalItemliuApapter itemliuApapter;
    /**
     * Item id from the "id" extra; used for the fetch and passed on as dataid.
     */
    private String Id;
    private String type;
    private String TYPE_ME = "me";
    private String TYPE_WAIT = "wait";
    private LoadTip mLoadTip;
    @BindView(R.id.main_root)
    RelativeLayout mMainRoot;

    private TextView itemType, itemTitle, itemContent;
    private RecyclerView imgList;
    private ApprovalImg2Apapter approvalImg2Apapter;
    private ApprovalItemAction itemAction;
    /**
     * Initiator's user id from the response; stays 0 until data loads, so a button tap before that
     * sends 0 as curUserid.
     */
    private int mUserId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval_item);
        ButterKnife.bind(this);
        mLoadTip = new LoadTip(mContext, mMainRoot);

        InitView();
    }

    private void InitView() {

        mGMainTitle.setText("审批详情");

        Id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        initList();
        mLoadTip.start("加载中");
        getData();
    }




    private void initList() {

        liuList.setLayoutManager(new LinearLayoutManager(this));
        // The header is inflated without a parent and attached as the list header; its views are
        // held in fields that getData fills.
        View view = LayoutInflater.from(mContext).inflate(R.layout.approval_item_head, null, false);
        itemType = Comm.findViewById(view, R.id.item_type);
        itemTitle = Comm.findViewById(view, R.id.item_title);
        itemContent = Comm.findViewById(view, R.id.item_content);
        imgList = Comm.findViewById(view, R.id.img_list);
        liuList.addHeaderView(view);
        itemliuApapter = new ApprovalItemliuApapter(mContext);
        liuList.setAdapter(itemliuApapter);

        liuList.setRefreshProgressStyle(22);
        liuList.setLoadingMoreProgressStyle(0);
        // Only pull-to-refresh is used, so onLoadMore is left empty.
        liuList.setLoadingMoreEnabled(false);
        liuList.setLoadingListener(new XRecyclerView.LoadingListener() {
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

        // Runs on every fetch. For "me" the padding is removed and the bottom button row is
        // hidden; other types keep the layout's settings.
        if (TYPE_ME.equals(type)) {
            //自己申请的 隐藏下面的审批按钮
            liuList.setPadding(0, 0, 0, 0);
            lineLinear.setVisibility(View.GONE);
        }

        Http http = new Http();
        http.jsonType = true;
        http.Url(ApiUrl.getWorkInfo(Id));
        http.fetch();
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String text, Map<String, Object> bean) {

                // Both loading states end on every response, including failed ones, so refresh and
                // the initial tip never stay open.
                liuList.refreshComplete();
                mLoadTip.Close();

                if (bean == null) {
                    Comm.Tip(mContext,"网络繁忙，请稍后尝试！");
                } else {
                    if (bean.get("data") == null) {
                        Comm.Tip(mContext,"网络繁忙，请稍后尝试！");
                        return;
                    }

                    // The data node is parsed into ApprovalItemAction; without an init node
                    // nothing on screen changes.
                    itemAction = JSON.parseObject(bean.get("data").toString(), ApprovalItemAction.class);
                    if (itemAction.getInitNode() != null){
                        mUserId = itemAction.getUserID();
                        int NodeId = itemAction.getInitNode().getNodeID();
                        ApprovalItemAction.InitNodeBean initNodeBean = itemAction.getInitNode();
                        itemTitle.setText(itemAction.getTitle());
                        itemType.setText(initNodeBean.getDepName());
                        itemContent.setText(initNodeBean.getContent());

                        // A new image adapter is built on each load, replacing the previous grid
                        // contents.
                        approvalImg2Apapter = new ApprovalImg2Apapter(mContext);
                        // Attachments are shown three per row.
                        imgList.setLayoutManager(new FullyGridLayoutManager(mContext, 3));


                        for (ApprovalItemAction.InitNodeBean.AttachmentBean action : initNodeBean.getAttachment()) {
                            approvalImg2Apapter.add(action.getUrlPath());

                        }
                        // With no attachments a single empty entry is added, so the grid still has
                        // one item.
                        if (initNodeBean.getAttachment().size() == 0){
                            //没有附件时加一个空白项
                            approvalImg2Apapter.add("");
                        }
                        imgList.setAdapter(approvalImg2Apapter);

                        // Cleared before refilling, so a refresh does not duplicate rows.
                        itemliuApapter.clear();

                        for(ApprovalItemAction.NoteListBean temp:itemAction.getNoteList()){
                            //要隐藏起始点 不然会重复
                            if (NodeId != temp.getNodeID()){
                                ApprovalItemliuApapter.ItemLiu liu = new ApprovalItemliuApapter.ItemLiu();
                                liu.setAvatr(temp.getUserHeadImg());
                                liu.setContent(temp.getContent());
                                liu.setStauts(temp.getStatus());
                                liu.setTime(temp.getCreatTime());
                                // Row title is the department and user name joined by a space.
                                liu.setTitle(temp.getDepName()+" "+temp.getUserName());
                                itemliuApapter.add(liu);
                            }
                        }
                        itemliuApapter.notifyDataSetChanged();
                    }



                }
            }
        });
    }

    //接受处理页面返回的结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request and result codes are ignored; only the "ok" extra set on a successful submit
        // triggers a reload. Backing out leaves data null, so nothing reloads.
        if (data !=null && "ok".equals(data.getStringExtra("result"))) {
            // mLoadTip is checked for null before the tip is shown again.
            if (mLoadTip != null) {
                mLoadTip.start("加载中");
            }
            getData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.prv_click)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.line_sub_no, R.id.line_sub_ok})
    public void onViewClicked(View view) {
        // The two buttons differ only in status: "2" for disagree and "1" for agree; both use
        // request code 0.
        switch (view.getId()) {
            case R.id.line_sub_no:
                Intent intent1 = new Intent(mContext, ApprovalChuliActivity.class);
                intent1.putExtra("curUserid", mUserId);
                intent1.putExtra("status", "2");
                intent1.putExtra("dataid", Id);
                intent1.putExtra("type", type);
                startActivityForResult(intent1, 0);
                break;
            case R.id.line_sub_ok:
                Intent intent = new Intent(mContext, ApprovalChuliActivity.class);
                intent.putExtra("curUserid", mUserId);
                intent.putExtra("status", "1");
                intent.putExtra("dataid", Id);
                intent.putExtra("type", type);
                startActivityForResult(intent, 0);
                break;
        }
    }


}
