/*
 * A form for entering a meter reading for one house, checking it against the previous reading and
 * uploading it. On start it loads a tree of buildings, floors and houses into a three-tab wheel
 * dialog. Confirming a house fetches that house's meter types into a popup list. Picking a type
 * fetches its previous reading, and from then on typing this month's value shows usage and amount
 * live. A QR event can instead fill in the house, type, price and previous reading in one request.
 * The flags isSelectF and isSelectMeter, with insUID, gate each later step, and the submit step
 * requires all three to be set.
 */
package com.obtevik.dedhql.wy.View.Fragment.Daily.MeterRead;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obtevik.dedhql.wy.Action.BuildingInfo;
import com.obtevik.dedhql.wy.Action.MeterOwnerAction;
import com.obtevik.dedhql.wy.Action.MeterTypeAction;
import com.obtevik.dedhql.wy.Action.QrStringEntity;
import com.obtevik.dedhql.wy.Action.WheelTabAction;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Common.OkGo.NormalCallback;
import com.obtevik.dedhql.wy.Config.ApiUrl;
import com.obtevik.dedhql.wy.Event.MeterInfoEvent;
import com.obtevik.dedhql.wy.Event.MeterListEvent;
import com.obtevik.dedhql.wy.Org.LoadTip;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.Sys.Utils.Logger;
import com.obtevik.dedhql.wy.View.Fragment.Base.BaseFragment;
import com.obtevik.dedhql.wy.View.UiView.WheelTabDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MeterAddFragment extends BaseFragment {

    /**
     * Loading indicator laid over raltMain and created in onActivityCreated. Each network call
     * here starts it, and its success or error path closes it again.
     */
    private LoadTip mLoadTip;

    @BindView(R.id.realt_main)
    RelativeLayout raltMain;

    private WheelTabDialog wheelTabDialog;

    /**
     * Full-screen popup listing the current house's meter type names. Tapping its space view
     * dismisses it.
     */
    private PopupWindow meterWindow;

    /**
     * Building tree from the base service: each building holds floors and each floor holds houses.
     * The indexes kept in Louhao point into it.
     */
    private List<BuildingInfo.DataBean> buildList;
    /**
     * Meter types of the confirmed house. The adapter is filled in the same order, so a list
     * position is also an index here.
     */
    private List<MeterOwnerAction.DataBean> meterList;

    /**
     * Selected index per wheel tab: 0 for building, 1 for floor, 2 for house. The select listener
     * writes it and getOwnerListData reads it. A tab never moved keeps 0, or whatever it held
     * before.
     */
    private int Louhao[];
    private ArrayAdapter adapter;
    /**
     * The building, floor and house ids are set either by the wheel OK path or by the QR lookup.
     * They are posted in MeterListEvent and houseId is sent on submit.
     */
    private int buildingID;

    private String floorID;

    private int houseId;

    /**
     * Set true once a house is confirmed, by wheel OK or by QR. It is only ever assigned true.
     */
    private boolean isSelectF;

    /**
     * True only once the chosen type's previous reading is in lastMonth. A new type pick and a
     * successful upload clear it. The watcher and submit both wait on it.
     */
    private boolean isSelectMeter;

    @BindView(R.id.meter_type)
    TextView mMeterType;

    @BindView(R.id.meter_louhao_text)
    TextView meterLouhaoText;

    @BindView(R.id.pay_ok)
    RadioButton mPayOk;

    @BindView(R.id.meter_total_input)
    EditText meterTotalInput;
    @BindView(R.id.meter_total_sj)
    TextView meterTotalSj;
    @BindView(R.id.meter_total_price)
    TextView meterTotalPrice;
    @BindView(R.id.meter_prv_total)
    TextView meterPrvTotal;

    private Dialog loadingDialog;

    /**
     * Unit price of the chosen type, taken from the type list or the QR result and multiplied by
     * usage.
     */
    private double price = 0d;
    /**
     * Id of the chosen meter type. Null means no type is chosen; it is cleared on a new house and
     * after an upload.
     */
    private String insUID;

    //上个月数值
    private double lastMonth = -1d;

    /**
     * Each request kind carries one of these tags so onDestroy can cancel any that are still
     * pending. getMeterInfo reuses OKGO_SETOWNER.
     */
    private String OKGO_SETOWNER = "OKGO_SETOWNER";
    private String OKGO_UID = "OKGO_UID";
    private String OKGO_HOUSE = "OKGO_HOUSE";
    private String OKGO_OWNER = "OKGO_OWNER";

    /**
     * Receives the BuildingInfo parsed on the worker thread in setData, so that the wheel dialog
     * is filled on the handler's thread. Status 1 loads the buildings into tab 0; any other status
     * shows the server's message.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            mLoadTip.Close();
            BuildingInfo buildInfo = (BuildingInfo) msg.getData().getSerializable("data");
            if (buildInfo.getStatus() == 1) {
                buildList = buildInfo.getData();
                if (buildList != null) {
                    for (BuildingInfo.DataBean b : buildList) {
                        // Each building goes into tab 0 with its number as the label and its id as
                        // a string value.
                        wheelTabDialog.setData(b.getBuildingNo(), "" + b.getBuildingID(), 0);
                    }
                    wheelTabDialog.notifyData(0);
                }
            } else
                Comm.Tip(mActivity, buildInfo.getMsg());
            // Returning false also lets the Handler's own handleMessage run, which does nothing
            // for a plain Handler.
            return false;
        }
    });

    public MeterAddFragment() {
        // Required empty public constructor
    }

    /**
     * Plain factory; the fragment takes no arguments.
     */
    public static MeterAddFragment getInstance() {
        return new MeterAddFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_meterread_add, container, false);
        // Views must be bound before initView touches them. Registering lets getMeterInfo receive
        // QR events, and onDestroyView unregisters to match.
        ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling by tag keeps late callbacks from touching views and the dialog after the
        // fragment is gone.
        OkGo.getInstance().cancelTag(OKGO_SETOWNER);
        OkGo.getInstance().cancelTag(OKGO_UID);
        OkGo.getInstance().cancelTag(OKGO_HOUSE);
        OkGo.getInstance().cancelTag(OKGO_OWNER);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // LoadTip needs raltMain, which is bound only in onCreateView, and initView must follow
        // because setData starts the tip.
        mLoadTip = new LoadTip(mActivity, raltMain);
        initView();
    }

    private void initView() {
        // Order matters: the dialog must exist before setData's reply fills it, and
        // initPopupWindow creates the adapter that getOwnerListData later fills.
        Louhao = new int[3];
        wheelTabDialog = new WheelTabDialog(mActivity);
        // Three tabs for building, floor and house, matching the length of Louhao.
        wheelTabDialog.setCount(3);
        setData();
        wheelSelectItem();
        initPopupWindow();
        initListener();
    }

    private void initListener() {
        meterTotalInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no house confirmed, any edit only shows a tip. With a house but no loaded
                // type, only non-empty text tips. Computing happens only when both flags hold.
                if (!isSelectF) {
                    Comm.Tip(mActivity, "请选择房号");
                } else if (!isSelectMeter && !TextUtils.isEmpty(meterTotalInput.getText().toString())) {
                    Comm.Tip(mActivity, "请选择抄表类型");
                } else if (isSelectF && isSelectMeter) {
                    String typed = meterTotalInput.getText().toString();

                    if (TextUtils.isEmpty(typed)) {
                        meterTotalSj.setText("自动计算实际用量");
                        meterTotalPrice.setText("自动计算金额");
                    } else {
                        // Usage is this month minus last month, and the amount is usage times the
                        // unit price. Example: lastMonth 120, input 135.5, price 0.5 gives usage
                        // 15.5 and amount 7.75 before Comm.formatDouble. Text that is not a number
                        // yet, such as a lone ".", leaves both as they are.
                        Double thisMonth;
                        try {
                            thisMonth = Double.valueOf(typed);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // Usage is shown unformatted, while the amount goes through
                        // Comm.formatDouble.
                        meterTotalSj.setText("" + (thisMonth - lastMonth));
                        Logger.e(thisMonth + " " + lastMonth);
                        meterTotalPrice.setText(Comm.formatDouble((thisMonth - lastMonth) * price));
                    }
                }
            }
        });
    }

    private void initPopupWindow() {
        // Inflated once. The popup is focusable, so back presses go to it while it is open.
        View itemView = LayoutInflater.from(mActivity).inflate(R.layout.meter_item, null, false);
        meterWindow = new PopupWindow(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        // Starts empty; getOwnerListData fills it for each confirmed house.
        adapter = new ArrayAdapter<String>(mActivity, R.layout.meter_list_item);
        ListView listView = itemView.findViewById(R.id.meter_item_listView);
        View space = itemView.findViewById(R.id.meter_item_space);
        listView.setAdapter(adapter);

        space.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                meterWindow.dismiss();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                // Clearing the input first fires the watcher with empty text. If the previous type
                // is still loaded, that resets the usage and amount labels to their prompts.
                meterTotalInput.setText("");
                if (meterList != null) {
                    final MeterOwnerAction.DataBean meter = meterList.get(position);
                    insUID = meter.getInsUID();
                    // Cleared until this type's previous reading arrives, so computing and
                    // submitting wait for it.
                    isSelectMeter = false;
                    mMeterType.setText(meter.getInsName());
                    price = Double.valueOf(meter.getPrice());
                    meterWindow.dismiss();

                    mLoadTip.start("加载中");
                    // Fetches the previous reading for insUID. On status 1, lastMonth is set and
                    // shown; for example, a value of 120 shows as "120.0" because a double is
                    // concatenated.
                    OkGo.<String>get(ApiUrl.getOwenerListType(insUID))
                            .tag(OKGO_UID)
                            .execute(new NormalCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    mLoadTip.Close();
                                    MeterTypeAction meterType = JSON.parseObject(response.body(), MeterTypeAction.class);
                                    if (meterType.getStatus() == 1) {
                                        isSelectMeter = true;
                                        MeterTypeAction.DataBean data = meterType.getData();
                                        lastMonth = data.getMeteValue();
                                        meterPrvTotal.setText(lastMonth + "");
                                    } else Comm.Tip(mActivity, meterType.getMsg());
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    // isSelectMeter stays false here, so the user has to pick the
                                    // type again.
                                    Comm.Tip(mActivity, "获取数据失败，请重新选择抄表类型");
                                    mLoadTip.Close();
                                }
                            });
                }
            }
        });
    }

    private void setData() {
        // The tip is closed by mHandler after parsing succeeds, or by onError.
        mLoadTip.start("加载中");
        OkGo.<String>get(ApiUrl.getbaseService()).tag(OKGO_HOUSE).execute(new NormalCallback() {
            @Override
            public void onSuccess(final Response<String> response) {
                // JSON parsing runs on a new thread, and the result reaches the views only through
                // mHandler. The msg.what value is never read there.
                new Thread() {
                    @Override
                    public void run() {
                        BuildingInfo buildInfo = JSON.parseObject(response.body(), BuildingInfo.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", buildInfo);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.setData(bundle);
                        mHandler.sendMessage(msg);
                    }
                }.start();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mLoadTip.Close();
            }
        });

    }


    private void wheelSelectItem() {
        wheelTabDialog.addWheelTabSelectListener(new WheelTabDialog.WheelTabSelectListener() {
            @Override
            public void Select(WheelTabAction w, int select, int potion) {
                // potion is the tab index and select is the row chosen in it.
                Louhao[potion] = select;
                if (potion == 0) {
                    // A new building refills the floor tab with its floors. It also refills the
                    // house tab from that building's first floor, to match a floor list that
                    // starts at its first entry.
                    List<BuildingInfo.DataBean.FloorListBean> floorList = buildList.get(select).getFloorList();
                    wheelTabDialog.clear(1);
                    for (BuildingInfo.DataBean.FloorListBean f : floorList) {
                        wheelTabDialog.setData(f.getFloorNo(), String.valueOf(f.getFloorID()), 1);
                    }
                    wheelTabDialog.notifyData(1);

                    // Reads the same floor list again for the house tab.
                    floorList = buildList.get(select).getFloorList();
                    wheelTabDialog.clear(2);
                    // A building with no floors leaves the house tab empty too; OK then refuses it.
                    List<BuildingInfo.DataBean.FloorListBean.HouseListBean> houseList = floorList.isEmpty() ? new ArrayList<BuildingInfo.DataBean.FloorListBean.HouseListBean>() : floorList.get(0).getHouseList();
                    for (BuildingInfo.DataBean.FloorListBean.HouseListBean h : houseList) {
                        // House tab entries use the house number as both label and value.
                        wheelTabDialog.setData(h.getHouseNo(), String.valueOf(h.getHouseNo()), 2);
                    }
                    wheelTabDialog.notifyData(2);
                }
                if (potion == 1) {
                    // A floor change looks up floors through the stored building index in
                    // Louhao[0].
                    List<BuildingInfo.DataBean.FloorListBean> floorList = buildList.get(Louhao[0]).getFloorList();
                    wheelTabDialog.clear(2);
                    List<BuildingInfo.DataBean.FloorListBean.HouseListBean> houseList = floorList.get(select).getHouseList();
                    for (BuildingInfo.DataBean.FloorListBean.HouseListBean h : houseList) {
                        wheelTabDialog.setData(h.getHouseNo(), String.valueOf(h.getHouseNo()), 2);
                    }
                    wheelTabDialog.notifyData(2);
                }
            }
        });
        wheelTabDialog.addWheelTabOkListener(new WheelTabDialog.WheelTabOkListener() {
            @Override
            public void Click(String[] v) {
                // Refuses to confirm while any tab has no items, for example after picking a
                // building with no floors.
                for (int i = 0; i < v.length; i++) {
                    if (wheelTabDialog.tabActions.get(i).size() == 0) {
                        Comm.Tip(mActivity, "房号数据有误，请重新选择");
                        return;
                    }
                }
                // Confirms the house and fetches its meter types. Resetting insUID and the labels
                // stops a type chosen for the previous house from being submitted against this
                // one.
                isSelectF = true;
                meterLouhaoText.setText(Comm.join("-", v));
                getOwnerListData();
                mMeterType.setText("请选择抄表类型");
                insUID = null;
                meterPrvTotal.setText("选择表类后自动获取");
            }
        });
    }

    private void getOwnerListData() {
        // Indexes taken from Louhao select the building, its floor and that floor's house in
        // buildList.
        int lhao = Louhao[0];
        int dhao = Louhao[1];
        int fhao = Louhao[2];

        if (!isSelectF) {
            Comm.Tip(mActivity, "请选择房号");
        } else {
            BuildingInfo.DataBean buildingAction = buildList.get(lhao);
            buildingID = buildingAction.getBuildingID();
            BuildingInfo.DataBean.FloorListBean floorAction = buildingAction.getFloorList().get(dhao);
            floorID = "" + floorAction.getFloorID();
            houseId = floorAction.getHouseList().get(fhao).getHouseID();
            // Posts the house, floor and building ids as strings so subscribers can load that
            // house's readings.
            EventBus.getDefault().post(new MeterListEvent("" + houseId, floorID, "" + buildingID));
            mLoadTip.start("加载中");
            OkGo.<String>get(ApiUrl.getOwnerList(String.valueOf(houseId)))
                    .tag(OKGO_OWNER)
                    .execute(new NormalCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            mLoadTip.Close();
                            MeterOwnerAction meterAction = JSON.parseObject(response.body(), MeterOwnerAction.class);
                            if (meterAction.getStatus() == 1) {
                                // meterList is replaced, and the adapter is cleared and refilled
                                // with names in the same order, keeping list positions aligned
                                // with meterList.
                                meterList = meterAction.getData();
                                adapter.clear();
                                for (int i = 0; i < meterList.size(); i++) {
                                    adapter.add(meterList.get(i).getInsName());
                                }
                                adapter.notifyDataSetChanged();
                            } else
                                Comm.Tip(mActivity, meterAction.getMsg());
                        }

                        @Override
                        public void onError(Response<String> response) {
                            Comm.Tip(mActivity, "获取数据失败,请重新设置楼号");
                            mLoadTip.Close();
                        }
                    });
        }
    }


    @OnClick(R.id.meter_add_louhao)
    public void meterAddLouhaoClick() {
        // Before the building list loads, or when it comes back empty, a tip is shown instead of
        // the dialog.
        if (buildList == null || buildList.size() == 0) {
            Comm.Tip(mActivity, "当前社区暂无房号数据");
            return;
        }
        wheelTabDialog.show();
    }

    @OnClick(R.id.meter_type)
    public void metertype() {
        // meterList is set only by getOwnerListData, so after a QR fill alone the type popup stays
        // closed.
        if (meterList == null) {
            Comm.Tip(mActivity, "请选择房号");
        } else
            meterWindow.showAtLocation(raltMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @OnClick(R.id.submit_notify)
    public void submitNotify() {
        // Until the picked type's previous reading has loaded, isSelectMeter is false.
        if (insUID == null || !isSelectMeter) {
            Comm.Tip(mActivity, "请选择抄表类型");
            return;
        }

        if (!isSelectF) {
            Comm.Tip(mActivity, "请选择房号");
            return;
        }

        String valueA = meterPrvTotal.getText().toString();
        String valueB = meterTotalInput.getText().toString();
        if (TextUtils.isEmpty(valueB)) {
            Comm.Tip(mActivity, "请输入本月读数");
            return;
        }
        // valueA is the previous reading as shown on screen, so it may come from the meter-type
        // lookup or from the QR lookup, which appends a trailing space; Double.valueOf trims
        // surrounding whitespace, so both forms parse. A reading that is not a number, such as a
        // lone ".", or one below the previous reading is refused here.
        Double thisMonth;
        try {
            thisMonth = Double.valueOf(valueB);
        } catch (NumberFormatException e) {
            Comm.Tip(mActivity, "请检查本月读数");
            return;
        }
        // For example, 135.5 against a previous reading of 120 passes, while 110 is refused.
        if (thisMonth < Double.valueOf(valueA)) {
            Comm.Tip(mActivity, "请检查本月读数");
            return;
        }
        // Amount and usage are sent exactly as the watcher last rendered them on screen.
        String Amount = meterTotalPrice.getText().toString();
        String ValueSum = meterTotalSj.getText().toString();
        // Sends "1" when the paid radio button is checked and "0" otherwise.
        String ispay = "0";
        if (mPayOk.isChecked()) ispay = "1";

        mLoadTip.start("上传中");
        OkGo.<String>get(ApiUrl.setOwner(insUID, "0", Amount, houseId + "", valueA, valueB, ValueSum, ispay))
                .tag(OKGO_SETOWNER)
                .execute(new NormalCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        mLoadTip.Close();
                        // The reply is read as a plain map. Comparing status as a string lets both
                        // a numeric 1 and the text "1" count as success.
                        Map reply = JSON.parseObject(response.body(), Map.class);
                        if (reply.get("status").toString().equals("1")) {
                            // Posts the list event again so subscribers reload this house's
                            // readings, now including the upload.
                            EventBus.getDefault().post(new MeterListEvent(houseId + "", floorID, buildingID + ""));
                            final AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                            builder.setMessage("数据上传成功");
                            builder.setCancelable(false);
                            builder.setTitle("提示");
                            // The dialog cannot be cancelled, so only this button resets the form.
                            // It clears the type and readings but keeps the house and meterList,
                            // so another type can be entered for the same house.
                            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    meterTotalInput.setText("");
                                    meterTotalSj.setText("自动计算实际用量");
                                    meterTotalPrice.setText("自动计算金额");
                                    meterPrvTotal.setText("选择表类后自动获取");
                                    mMeterType.setText("请选择抄表类型 ");
                                    isSelectMeter = false;
                                    insUID = null;
                                }
                            });
                            builder.show();
                        } else
                            Comm.Tip(mActivity, reply.get("msg").toString());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        mLoadTip.Close();
                    }
                });
    }

    @Subscribe
    public void getMeterInfo(MeterInfoEvent event) {
        // The scanned code is sent as the Eid parameter.
        String code = event.getCode();
        mLoadTip.start("加载中");
        OkGo.<String>get(ApiUrl.GetMeterInfo)
                .tag(OKGO_SETOWNER)
                .params("Eid", code)
                .execute(new NormalCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        mLoadTip.Close();
                        QrStringEntity meterInfo = JSON.parseObject(response.body(), QrStringEntity.class);
                        // Only errorCode 0 with a result present fills the form; anything else
                        // shows a tip about failing to parse the QR code.
                        if (meterInfo.getErrorCode() == 0 && meterInfo.getResult() != null) {
                            // Fills the house label, type, previous reading, ids, price and
                            // lastMonth from one result and sets both flags, which skips the wheel
                            // and the popup entirely.
                            meterLouhaoText.setText(meterInfo.getResult().getBuildingNo() + "-" + meterInfo.getResult().getFloorNo() + "-" + meterInfo.getResult().getHouseNo());
                            mMeterType.setText(meterInfo.getResult().getInsName() + " ");
                            meterPrvTotal.setText(meterInfo.getResult().getMeteValue() + " ");
                            insUID = meterInfo.getResult().getInsUID();
                            price = meterInfo.getResult().getPrice();
                            houseId = meterInfo.getResult().getHouseID();
                            buildingID = meterInfo.getResult().getBuildingID();
                            floorID = meterInfo.getResult().getFloorID();
                            lastMonth = meterInfo.getResult().getMeteValue();

                            isSelectF = true;
                            isSelectMeter = true;
                        } else
                            Comm.Tip(mActivity, "解析二维码失败");
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        mLoadTip.Close();
                    }
                });
    }
}
