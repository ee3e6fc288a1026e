/*
 * Shows one task's details and its paged history records in a pull-to-refresh list, fetched from
 * the equipment server for the project id passed in the launching intent. The task fields fill a
 * header view above the list. Record pages collect in data, which is handed whole to the adapter
 * after each response. Refresh, load-more and WorkRecordAddEvent from the event bus all go through
 * getRecordData, steered by pageindex and isRefresh. Requests carry one tag so onDestroy can
 * cancel any still running, and onDestroy also undoes the bus registration made in onCreate.
 */
package com.obtevik.dedhql.wy.View.Activity.Daily.Device;

import android.content.Intent;
import android.os.Bundle;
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
import com.obtevik.dedhql.wy.Action.DeviceDetilAction;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Common.LayoutManager.FullyLinearLayoutManager;
import com.obtevik.dedhql.wy.Common.OkGo.TokenCallback;
import com.obtevik.dedhql.wy.Config.ApiUrl;
import com.obtevik.dedhql.wy.Event.WorkRecordAddEvent;
import com.obtevik.dedhql.wy.Org.LoadTip;
import com.obtevik.dedhql.wy.Org.LogUtil;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.View.Activity.Base.BaseActivity;
import com.obtevik.dedhql.wy.View.Adapter.RecyclerDeviceAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 关于任务详情
 */

public class DeviceActivity extends BaseActivity {
    @BindView(R.id.g_main_title)
    TextView mainTitle;

    @OnClick(R.id.prv_click)
    public void prvClick() {
        finish();
    }

    @BindView(R.id.g_main_othen_title)
    TextView gMainOthenTitle;
    @BindView(R.id.g_main_othen)
    LinearLayout gMainOthen;
    @BindView(R.id.activity_work_tw)
    XRecyclerView xRecyclerView;
    @BindView(R.id.main_root)
    RelativeLayout mainRoot;

    /**
     * Tag shared by every history request; onDestroy cancels by it.
     */
    private String OKGO_RECORD = "OKGO_RECORD";
    private String proId;
    private String code;

    /**
     * Page number sent to the server, starting at 1. Refresh resets it to 1, load-more raises it,
     * and a failed load-more steps it back.
     */
    private int pageindex = 1;
    private int pagesize = 10;
    /**
     * Rows gathered across pages. Each successful page is appended, and the list is replaced by a
     * new one on refresh or when a record is added.
     */
    private List<DeviceDetilAction.DataBean> data = new ArrayList<>();

    /**
     * Set by pull-to-refresh so the next successful response starts data afresh rather than
     * appending page 1 to the old rows. It is cleared once used.
     */
    private boolean isRefresh = false;
    private LoadTip mLoadTip;

    private TextView detailName, detailTime, detailfName, detailfDiscrib, detailfPart, detailfPeople
            , detailfEndTime;
    private ImageView detailIcon;

    RecyclerDeviceAdapter recyclerDeviceAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device);
        ButterKnife.bind(this);

        // Registered before the first load so a WorkRecordAddEvent can trigger a reload; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);

        initView();
        initData();
    }

    private void initView() {
        mainTitle.setText("任务详情");
        gMainOthenTitle.setText("记录");
        gMainOthen.setVisibility(View.VISIBLE);

        // proId becomes the dataid of every history request and is forwarded to the record screen.
        proId = getIntent().getStringExtra("projectId");
        code = getIntent().getStringExtra("code");

        // The loading tip covers mainRoot. initData shows it and either response callback closes
        // it.
        mLoadTip = new LoadTip(mContext, mainRoot);
        initList();
    }

    private void initData() {
        mLoadTip.start("加载中");
        getRecordData();
    }

    private void initList() {

        // The header is inflated without a parent and lives outside the adapter, so the task
        // fields are written straight to these views, not through list rows.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.detail_header,
                null, false);

        detailIcon = Comm.findViewById(headerView, R.id.device_icon);
        detailName = Comm.findViewById(headerView, R.id.device_name);
        detailTime = Comm.findViewById(headerView, R.id.device_time);
        detailfName = Comm.findViewById(headerView, R.id.device_fname);
        detailfDiscrib = Comm.findViewById(headerView, R.id.device_fcontent);
        detailfPart = Comm.findViewById(headerView, R.id.device_fPartName);
        detailfPeople = Comm.findViewById(headerView, R.id.device_fPartPeople);
        detailfEndTime = Comm.findViewById(headerView, R.id.device_time_out);

        xRecyclerView.addHeaderView(headerView);

        xRecyclerView.setRefreshProgressStyle(22);
        xRecyclerView.setLoadingMoreProgressStyle(0);
        recyclerDeviceAdapter = new RecyclerDeviceAdapter(mContext);
        xRecyclerView.setLayoutManager(new FullyLinearLayoutManager(mContext));
        xRecyclerView.setAdapter(recyclerDeviceAdapter);
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh does not clear data here. The old rows stay visible until the page-1
                // response arrives and isRefresh makes it swap the list.
                isRefresh = true;
                pageindex = 1;
                getRecordData();
            }

            @Override
            public void onLoadMore() {
                // Example: with pages 1 and 2 loaded (20 rows at pagesize 10), pageindex becomes 3
                // and up to 10 more rows are appended after the 20 already held.
                pageindex++;
                getRecordData();
            }
        });

    }

    /**
     * 获取任务详情预览数据
     */
    private void getRecordData() {
        OkGo.<String>get(ApiUrl.ServerEquipmentUrl)
                .tag(OKGO_RECORD)
                .params("act", "history")
                .params("dataid", proId)
                .params("pageindex", pageindex)
                .params("pagesize", pagesize)
                .execute(new TokenCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.i(response.body());
                        super.onSuccess(response);
                        // Both the load-more and refresh indicators are finished whichever one
                        // started the request. This happens before parsing, so an unparsable body
                        // still stops the spinners.
                        xRecyclerView.loadMoreComplete();
                        xRecyclerView.refreshComplete();
                        mLoadTip.Close();

                        DeviceDetilAction device;
                        try {
                            device = JSON.parseObject(response.body(),
                                    DeviceDetilAction.class);
                        } catch (Exception e) {
                            // A body fastjson cannot parse is dropped without a message, and the
                            // list keeps its current rows.
                            return;
                        }

                        // A status of 1 is success. Any other status shows the server's msg as a
                        // tip and leaves both list and header untouched.
                        if (device.getStatus() == 1) {

                            if (isRefresh) {
                                data = new ArrayList<>();
                                isRefresh = false;
                            }

                            List<DeviceDetilAction.DataBean> list = device.getData();
                            DeviceDetilAction.DevinfoBean devinfo = device.getDevinfo();

                            // The header is rewritten from devinfo on every successful page,
                            // load-more pages included.
                            detailName.setText(devinfo.getCreator());
                            detailTime.setText(devinfo.getCreateDate());
                            detailfName.setText(devinfo.getFacilityName());
                            detailfDiscrib.setText(devinfo.getRemark());
                            detailfEndTime.setText(devinfo.getNextDay());
                            detailfPart.setText(devinfo.getUnit());
                            detailfPeople.setText(devinfo.getUserName());

                            // An empty page adds nothing, but the adapter is still given data, which a
                            // refresh has just replaced.
                            if (list.size() == 0) {
                                //none data
                                recyclerDeviceAdapter.setData(data);
                            } else {
                                data.addAll(list);
                                recyclerDeviceAdapter.setData(data);
                            }

                        } else {
                            Comm.Tip(mContext, device.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed load-more page is asked for again by the next load-more.
                        if (pageindex > 1) pageindex--;
                        mLoadTip.Close();
                        xRecyclerView.loadMoreComplete();
                        xRecyclerView.refreshComplete();
                    }
                });
    }

    /**
     * The record screen gets proId under the key "proId", not the "projectId" key this screen was
     * started with.
     */
    @OnClick(R.id.g_main_othen)
    public void mainOthenClick() {

        Intent intent = new Intent(mContext, WorkRecordActivity.class);
        intent.putExtra("proId", proId);
        startActivity(intent);
    }

    @Subscribe
    public void onEvent(WorkRecordAddEvent event) {
        // A newly added record discards the accumulated rows before the list is requested again
        // from page 1.
        data = new ArrayList<>();
        pageindex = 1;
        getRecordData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregistering and cancelling the tagged requests keep bus events and network callbacks
        // from touching this activity's views after it is destroyed.
        EventBus.getDefault().unregister(this);


        OkGo.getInstance().cancelTag(OKGO_RECORD);
    }
}
