/*
 * Shows the message list as pages fetched from ServerMessageUrl, lets the user delete one message
 * or clear them all, and opens a screen chosen by each tapped message's msgType. onCreate binds
 * the views, registers on EventBus, sets up the list and popup, then loads page 1.
 * Pull-to-refresh, load-more and a reload MessageEvent all go through getMessageData. They share
 * pageIndex, isRefresh and messageList, so each request is shaped by the ones before it. Deletes
 * and the read mark are separate act=del and act=read requests to the same URL. onDestroy
 * unregisters and then posts a new MessageEvent.
 */
package com.obtevik.dedhql.wy.View.Activity.Service.Message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obtevik.dedhql.wy.Action.BackResult;
import com.obtevik.dedhql.wy.Action.MessageAction;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Common.OkGo.TokenCallback;
import com.obtevik.dedhql.wy.Config.ApiUrl;
import com.obtevik.dedhql.wy.Event.MessageEvent;
import com.obtevik.dedhql.wy.Org.LoadTip;
import com.obtevik.dedhql.wy.Org.LogUtil;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.Sys.Utils.UserPermissionUtils;
import com.obtevik.dedhql.wy.View.Activity.Base.BaseActivity;
import com.obtevik.dedhql.wy.View.Activity.Daily.Device.PatrolActivity;
import com.obtevik.dedhql.wy.View.Activity.Mine.Approval.ApprovalItemActivity;
import com.obtevik.dedhql.wy.View.Activity.Service.Repair.RepairWorkActiity;
import com.obtevik.dedhql.wy.View.Activity.Service.Repair.RepairWorkTwActivity;
import com.obtevik.dedhql.wy.View.Adapter.PopMessageAdapter;
import com.obtevik.dedhql.wy.View.Adapter.RecyclerMessageAdpter;
import com.obtevik.dedhql.wy.View.UiView.UiAlertDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Context-taking calls here use mContext, which is not declared in this class and comes from
 * BaseActivity.
 */
public class MessageActivity extends BaseActivity {


    /**
     * Filled by ButterKnife.bind in onCreate. It is the list whose refresh and load-more gestures
     * drive paging through the listener set in initView.
     */
    @BindView(R.id.msg_list)
    XRecyclerView msgList;
    /**
     * Passed to LoadTip as the view it attaches to, so it must be bound before mLoadTip is built.
     */
    @BindView(R.id.main_root)
    RelativeLayout mMainRoot;

    /**
     * Gets the whole accumulated messageList through setData after each page. Single deletes and
     * clear-all change it directly through delete and clear, without going back to the server for
     * the list.
     */
    RecyclerMessageAdpter messageAdpter;

    /**
     * The page number starts at 1. Refresh resets it to 1, and load-more increments it before the
     * request is sent and takes it back if the request fails.
     */
    private int pageIndex = 1;

    /**
     * Holds every page loaded since the last refresh. A refresh replaces it with a new list once
     * the first page comes back, rather than clearing it in place.
     */
    private List<MessageAction.DataBean> messageList = new ArrayList<>();
    /**
     * Set by pull-to-refresh and by a reload event. It tells the next successful load to drop the
     * pages already shown instead of appending to them.
     */
    private boolean isRefresh = false;
    /**
     * Started with a caption before the first load and before each delete. It is closed in the
     * success and error callbacks of the list and delete requests.
     */
    private LoadTip mLoadTip;

    /**
     * Values of a message's msgType that startIntent switches on. Only some of them have a case
     * there. The others pass the range check, are marked read if unread, and then open nothing.
     */
    private static final int TYPE_LIFEPAY_LIST = 1;
    private static final int TYPE_LIFEPAY_DETAIL = 2;
    private static final int TYPE_REPAIR_LIST = 3;
    private static final int TYPE_REPAIR_DETAIL = 4;
    private static final int TYPE_ENVIRONMENT_LIST = 5;
    private static final int TYPE_ENVIRONMENT_DETAIL = 6;
    private static final int TYPE_COMPAIN_LIST = 7;
    private static final int TYPE_COMPAIN_DETAIL = 8;
    private static final int TYPE_THING_DETAIL = 9;
    private static final int TYPE_SHOP_LIST = 10;
    private static final int TYPE_SHOP_DETAIL = 11;
    private static final int TYPE_MESSAGE_LIST = 12;
    private static final int TYPE_MESSAGE_DETAIL = 13;
    private static final int TYPE_GOODS_LIST = 14;
    private static final int TYPE_GOODS_DETAIL = 15;
    private static final int TYPE_LIFE_DETAIL = 16;
    private static final int TYPE_OWNER_DETAIL = 17;
    private static final int TYPE_ACTIVITY_DETAIL = 18;
    private static final int TYPE_REPAIR_INTRO = 19;
    private static final int TYPE_DEVICE_NOTICE = 20;
    private static final int TYPE_APPROVAL = 21;
    private static final int TYPE_WEB = 22;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        // Registers for MessageEvent before the first load, so a reload request can arrive at any
        // time after this until onDestroy.
        EventBus.getDefault().register(this);
        // Fills the @BindView fields and wires the @OnClick methods. Every use of msgList or
        // mMainRoot must come after this.
        ButterKnife.bind(this);
        // Built only after binding, because mMainRoot is null until ButterKnife.bind has run.
        mLoadTip = new LoadTip(mContext, mMainRoot);
        // The adapter and listeners must exist before the first request, because its callback
        // writes into messageAdpter.
        initView();
        initPopWindow();
        mLoadTip.start("加载中");
        getMessageData();
    }

    /**
     * Popup built once by initPopWindow. Tapping its empty area or any of its rows only dismisses
     * it.
     */
    private PopupWindow itemWindow;
    private ListView itemListView;
    private View itemSpace;
    private PopMessageAdapter popAdapter;

    private void initPopWindow() {
        popAdapter = new PopMessageAdapter();
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.message_item, null);
        itemSpace = Comm.findViewById(itemView, R.id.item_space);
        itemListView = Comm.findViewById(itemView, R.id.item_listView);
        itemListView.setAdapter(popAdapter);
        // Fills the screen and is focusable (last argument true), so it takes the touches while
        // open. That is why item_space gets its own click handler to close it.
        itemWindow = new PopupWindow(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        itemSpace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemWindow.dismiss();
            }
        });
        itemListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                itemWindow.dismiss();
            }
        });
    }

    private void initView() {
        messageAdpter = new RecyclerMessageAdpter(mContext);
        msgList.setLayoutManager(new LinearLayoutManager(mContext));
        msgList.setAdapter(messageAdpter);
        msgList.setRefreshProgressStyle(22);
        msgList.setLoadingMoreProgressStyle(0);
        // Refresh restarts at page 1 and sets isRefresh so that result replaces the list.
        // Load-more changes only pageIndex, so its result is appended.
        msgList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                pageIndex = 1;
                getMessageData();


            }

            @Override
            public void onLoadMore() {
                // Example: with pages 1 and 2 shown, pageIndex becomes 3 here. If that request
                // fails, the callback sets it back to 2, so the next load-more asks for 3 again.
                pageIndex++;
                getMessageData();
            }
        });
        messageAdpter.setOnItemClickClick(new RecyclerMessageAdpter.OnItemClick() {
            @Override
            public void OnItemClick(final MessageAction.DataBean message) {
                startIntent(message);
            }
        });
        messageAdpter.setOnItemDeleteClick(new RecyclerMessageAdpter.onDeleteItemClick() {
            @Override
            public void onItemDeleteClick(final MessageAction.DataBean message, final EasySwipeMenuLayout mSwipLayout) {
                // Nothing is sent until the user presses OK. Any other button leaves the row's
                // swipe menu open and the message in place.
                Comm.AlertTip(mContext, "确定删除该条消息?", new String[]{"确定", "取消"}, new UiAlertDialog.UiAlertDialogLinster() {
                    @Override
                    public void Click(int Type) {
                        if (Type == UiAlertDialog.ALERT_OK) {
                            // Closes the swipe menu first. The row itself is only removed later,
                            // in delMessage's success callback.
                            mSwipLayout.resetStatus();
                            delMessage(message);
                        }
                    }
                });
            }
        });

    }

    /**
     * Requests one page of the list. The act, msgtype and isread values are the same on every
     * call, and only pageindex changes. Both callbacks stop the refresh and load-more spinners, so
     * the list can take its next gesture whatever the outcome.
     */
    private void getMessageData() {
        OkGo.<String>get(ApiUrl.ServerMessageUrl)
                .params("act", "list")
                .params("msgtype", 0)
                .params("isread", -1)
                .params("pageindex", pageIndex)
                .execute(new TokenCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        LogUtil.i("msg",response.body());
                        mLoadTip.Close();
                        msgList.refreshComplete();
                        msgList.loadMoreComplete();
                        MessageAction message;
                        // If the body cannot be parsed into MessageAction, this returns with the
                        // spinners stopped and messageList, isRefresh and pageIndex all left
                        // unchanged.
                        try {
                            message = JSON.parseObject(response.body(), MessageAction.class);
                        } catch (Exception e) {
                            return;
                        }
                        if (message.getStatus() == 1) {
                            // The earlier pages are dropped only once a refreshed page has come
                            // back with status 1. A refresh that fails or errors therefore leaves
                            // the old rows on screen, and isRefresh stays set for the next load.
                            if (isRefresh) {
                                messageList = new ArrayList<>();
                                isRefresh = false;
                            }
                            // setData receives the whole accumulated list each time, not just the
                            // page that just arrived.
                            messageList.addAll(message.getData());
                            messageAdpter.setData(messageList);

                        } else {
                            // A failed load-more page is asked for again by the next load-more.
                            if (pageIndex > 1) pageIndex--;
                            Comm.Tip(mContext, message.getMsg());
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Same rollback as a non-1 status, so a network error during load-more is
                        // retried with the same page number. On page 1 nothing is rolled back.
                        if (pageIndex > 1) pageIndex--;
                        mLoadTip.Close();
                        msgList.refreshComplete();
                        msgList.loadMoreComplete();
                    }
                });
    }

    /**
     * Deletes one message by its id. The adapter drops the row only when the server answers with
     * status 1. Otherwise the server's message, or a fixed failure text on error, is shown and the
     * row stays.
     */
    private void delMessage(final MessageAction.DataBean message) {
        mLoadTip.start("删除中");
        OkGo.<String>get(ApiUrl.ServerMessageUrl)
                .params("act", "del")
                .params("dataid", message.getId())
                .execute(new TokenCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        mLoadTip.Close();
                        BackResult result = JSON.parseObject(response.body(), BackResult.class);
                        if (result.getStatus() == 1) {
                            messageAdpter.delete(message);
                            Comm.Tip(mContext, "删除成功");

                        } else {
                            Comm.Tip(mContext, result.getMsg());
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        mLoadTip.Close();
                        Comm.Tip(mContext, "删除失败");

                    }
                });

    }

    // Called with 0 to clear all messages
    private void delMessage(int type) {
        // Sends the given int as dataid with act=del, the same request as the single delete. On
        // status 1, every row is removed from the adapter at once, without reloading.
        mLoadTip.start("删除中");
        OkGo.<String>get(ApiUrl.ServerMessageUrl)
                .params("act", "del")
                .params("dataid", type)
                .execute(new TokenCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        mLoadTip.Close();
                        BackResult result = JSON.parseObject(response.body(), BackResult.class);
                        if (result.getStatus() == 1) {
                            messageAdpter.clear();
                            Comm.Tip(mContext, "消息清空");

                        } else {
                            Comm.Tip(mContext, result.getMsg());
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        mLoadTip.Close();
                        Comm.Tip(mContext, "删除失败");

                    }
                });

    }

    /**
     * Asks the server to mark one message read. Only the outcome is logged: nothing in the list or
     * in the message object changes here, and a failure is not retried.
     */
    private void setMessageRead(final int id) {
        OkGo.<String>get(ApiUrl.ServerMessageUrl)
                .params("act", "read")
                .params("dataid", id)
                .execute(new TokenCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        BackResult backResult = JSON.parseObject(response.body(), BackResult.class);
                        if (backResult.getStatus() != 1) {
                            LogUtil.i("messageRead", id + "该条消息设置已读失败");
                        } else {
                            LogUtil.i("messageRead", id + "该条消息设置已读");

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        LogUtil.i("messageRead", id + "该条消息设置已读失败");

                    }
                });
    }

    /**
     * Opens the screen for a message's msgType. A type below 0 or above 22 returns before anything
     * else, so that message is not even marked read. A type in range is marked read when isread is
     * 0, whether or not its case opens anything.
     */
    private void startIntent(final MessageAction.DataBean message) {
        Intent intent;
        LogUtil.i("click", message.getMsgType() + "\t" + message.getDataid());

        int type = message.getMsgType();
        if (type < 0 || type > 22) {
            return;
        }
        if (message.getIsread() == 0) {//未读
            setMessageRead(message.getId());
        }
        switch (type) {
            case TYPE_COMPAIN_DETAIL: {
                // Needs both the manageOwner1 edit permission and a non-null dataid. Otherwise the
                // tap does nothing visible.
                if (UserPermissionUtils.checkPermission(mContext, "manageOwner1", "edit") && message.getDataid() != null) {
                    intent = new Intent(mContext, RepairWorkActiity.class);
                    intent.putExtra("projectId", message.getDataid());
                    intent.putExtra("code", 1);
                    startActivity(intent);
                }
            }
            break;
            case TYPE_COMPAIN_LIST: {
                // The list branches open RepairWorkTwActivity with a string code and a screen
                // title. They check only that the message has a title, and pass nothing else from
                // the message.
                if (message.getTitle() != null) {
                    intent = new Intent(mContext, RepairWorkTwActivity.class);
                    intent.putExtra("code", "tsjy");
                    intent.putExtra("title", "投诉建议");
                    startActivity(intent);
                }
            }
            break;
            //报事维修
            case TYPE_REPAIR_LIST: {
                if (message.getTitle() != null) {
                    intent = new Intent(mContext, RepairWorkTwActivity.class);
                    intent.putExtra("code", "bsbx");
                    intent.putExtra("title", "报事报修");
                    startActivity(intent);
                }
            }
            break;
            //环境卫生
            case TYPE_ENVIRONMENT_LIST: {
                if (message.getTitle() != null) {
                    intent = new Intent(mContext, RepairWorkTwActivity.class);
                    intent.putExtra("code", "hjws");
                    intent.putExtra("title", "环境卫生");
                    startActivity(intent);
                }
            }
            break;
            // Repair intro and repair detail share this branch. It needs the manageOwner2 edit
            // permission and a dataid, and gives RepairWorkActiity code 2. The complaint and
            // environment detail branches differ only in permission key and code, 1 and 3.
            case TYPE_REPAIR_INTRO:
            case TYPE_REPAIR_DETAIL: {
                if (UserPermissionUtils.checkPermission(mContext, "manageOwner2", "edit") && message.getDataid() != null) {
                    intent = new Intent(mContext, RepairWorkActiity.class);
                    intent.putExtra("projectId", message.getDataid());
                    intent.putExtra("code", 2);
                    startActivity(intent);
                }
            }
            break;
            case TYPE_ENVIRONMENT_DETAIL: {

                if (UserPermissionUtils.checkPermission(mContext, "manageOwner3", "edit") && message.getDataid() != null) {
                    intent = new Intent(mContext, RepairWorkActiity.class);
                    intent.putExtra("projectId", message.getDataid());
                    intent.putExtra("code", 3);
                    startActivity(intent);
                }
            }
            break;
            // Needs only a dataid. Unlike the repair-type details, there is no permission check.
            case TYPE_DEVICE_NOTICE: {

                if (message.getDataid() != null) {
                    intent = new Intent(mContext, PatrolActivity.class);
                    intent.putExtra("projectId", message.getDataid());
                    startActivity(intent);
                }
            }
            break;
            case TYPE_MESSAGE_DETAIL: {
                intent = new Intent(mContext, MessageInfoActivity.class);
                // The message's own id is sent as a String, because MessageInfoActivity reads it
                // back with getStringExtra. An int extra would come back null there.
                intent.putExtra("id", String.valueOf(message.getId()));
                startActivity(intent);
            }
            break;
            case TYPE_APPROVAL: {
                if (message.getDataid() != null) {
                    // Opens the approval item given by dataid, with type "wait".
                    intent = new Intent(mContext, ApprovalItemActivity.class);
                    intent.putExtra("type", "wait");
                    intent.putExtra("id", message.getDataid());
                    startActivity(intent);
                }
            }
            break;
            case TYPE_WEB: {
                // Opens the message's titleurl in MessageWebActivity, and only when the message
                // has one.
                if (message.getTitleurl() != null) {
                    intent = new Intent(mContext, MessageWebActivity.class);
                    intent.putExtra("url", message.getTitleurl());
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Reloads the list from page 1, as a refresh does, only when isCome() is true. Other
     * MessageEvents are ignored here.
     */
    @Subscribe
    public void onEvent(MessageEvent event) {
        if (event.isCome()) {
            isRefresh = true;
            pageIndex = 1;
            getMessageData();
        }
    }


    @Override
    protected void onDestroy() {
        // Unregistering before posting means this activity does not receive its own event. The new
        // MessageEvent goes to any other subscribers still registered.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new MessageEvent());
        super.onDestroy();
    }


    @OnClick(R.id.prv_click)
    public void PrvClick() {
        finish();
    }

    @OnClick(R.id.delAllMessage)
    public void DelAllMessage() {
        // Asks for confirmation first. Only the OK button reaches the request that clears the
        // whole list.
        Comm.AlertTip(mContext, "确定清空所有消息?", new String[]{"确定", "取消"}, new UiAlertDialog.UiAlertDialogLinster() {
            @Override
            public void Click(int Type) {
                if (Type == UiAlertDialog.ALERT_OK) {
                    delMessage(0);
                }
            }
        });
    }

}
