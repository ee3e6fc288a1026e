/*
 * Lists buildings and their door locks for one type, fetched from the server and cached per type
 * for use without a network. newInstance stores the type in the arguments, and onActivityCreated
 * reads it back, creates the loading tip and calls initView to set up the list and start loading.
 * With a network, getData requests the type's service URL. A response with status 1 is cached and
 * shown, while another status or a failed request falls back to the cache. setLockData turns each
 * building into a LockAction row and registers every door lock with Constants.bluelockLok. A
 * tapped key is handed to that same object.
 */
package com.obtevik.dedhql.wy.View.Fragment.Daily.Lock;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obtevik.dedhql.wy.Action.DoorLockAction;
import com.obtevik.dedhql.wy.Action.LockAction;
import com.obtevik.dedhql.wy.Action.LockInfoAction;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Common.OkGo.NormalCallback;
import com.obtevik.dedhql.wy.Config.ApiUrl;
import com.obtevik.dedhql.wy.Config.Constants;
import com.obtevik.dedhql.wy.Org.LoadTip;
import com.obtevik.dedhql.wy.Org.LogUtil;
import com.obtevik.dedhql.wy.Org.SharedStorage;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.View.Adapter.RecyclerLockListAdapter;
import com.obtevik.dedhql.wy.View.Fragment.Base.BaseFragment;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class LockFragment extends BaseFragment {

    /**
     * Set first by newInstance and then again from the arguments in onActivityCreated, so it
     * survives a recreated fragment.
     */
    public String type;

    @BindView(R.id.realt_main)
    RelativeLayout raltMain;

    @BindView(R.id.fragment_pro_ser_list)
    XRecyclerView xRecyclerView;

    private LoadTip mLoadTip;
    RecyclerLockListAdapter recyclerLockListAdapter;
    /**
     * Tag attached to every request in getData and used in onDestroy to cancel them.
     */
    private Object OKGO_BASE = new Object();

    /**
     * Compared with type to pick the SharedStorage slot for reading and writing the cache.
     */
    private String BUI = "bui";
    private String CHANNEL = "channel";
    private String SPACE = "space";
    private String PARKING = "parking";

    /**
     * Only bui, channel, space and parking have a cache slot. Any other type still queries the
     * server but never caches or reads a cache. The type is also kept in the arguments, so a
     * fragment that the system recreates gets it back.
     */
    public static LockFragment newInstance(String type) {
        LockFragment lockFragment = new LockFragment();
        lockFragment.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        lockFragment.setArguments(args);
        return lockFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_day_business, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        type = getArguments().getString("type");
        // mActivity is set only by super.onActivityCreated above, so the tip and initView must
        // come after that call.
        mLoadTip = new LoadTip(mActivity, raltMain);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each instance has its own tag, so this cancels only this fragment's requests.
        OkGo.getInstance().cancelTag(OKGO_BASE);
    }

    private void initView() {
        xRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerLockListAdapter = new RecyclerLockListAdapter(mActivity);
        xRecyclerView.setAdapter(recyclerLockListAdapter);
        xRecyclerView.setRefreshProgressStyle(22);
        recyclerLockListAdapter.setOnRecyclerContactsClick(new KeyListener());
        // Only pull to refresh reloads, by calling getData again. Paging is off and onLoadMore
        // does nothing.
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // The tip is opened before loading starts. The offline branch closes it at once, and the
        // online branch closes it in both callbacks.
        mLoadTip.start("加载中");
        initData();
    }

    private void initData() {
        if (Comm.isNetworkConnected(mActivity)) {
            getData();
        } else {
            mLoadTip.Close();
            setLockWithoutNet();
        }
    }

    /**
     * Replaces the list with the last cached response for this type. With no cache, or an unknown
     * type, the list stays as it is.
     */
    private void setLockWithoutNet() {
        SharedStorage sharedStorage = new SharedStorage(mActivity);
        String lockstr = null;
        if(BUI.equals(type)){
            lockstr = sharedStorage.getBuiLock();
        }else if(CHANNEL.equals(type)){
            lockstr = sharedStorage.getChannelLock();
        }else if(SPACE.equals(type)){
            lockstr = sharedStorage.getSpaceLock();
        }else if(PARKING.equals(type)){
            lockstr = sharedStorage.getParkingLock();
        }
        if (lockstr != null) {
            LockInfoAction lockInfoAction = JSON.parseObject(lockstr, LockInfoAction.class);
            // The list is cleared first so the cached rows replace the current ones instead of
            // adding to them.
            recyclerLockListAdapter.clear();
            setLockData(lockInfoAction);
        }
    }

    private void getData() {
        OkGo.<String>get(ApiUrl.GetBaseService(type)).tag(OKGO_BASE).execute(new NormalCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mLoadTip.Close();
                // Ends the pull-to-refresh indicator before parsing, so it stops even when the
                // body is rejected below.
                xRecyclerView.refreshComplete();
                String lockstr = response.body();
                LogUtil.i("lockinfo", lockstr);
                LockInfoAction lockInfoAction;
                // A body that cannot be parsed, or an empty one (parsed as null), ends here. The
                // list and the cache are left untouched, and the loading tip is already closed.
                try {
                    lockInfoAction = JSON.parseObject(lockstr, LockInfoAction.class);
                } catch (Exception e) {
                    return;
                }
                if (lockInfoAction == null) {
                    return;
                }
                // Status 1 marks success. The raw body string is cached, not the parsed object, so
                // setLockWithoutNet can parse it again later.
                if (lockInfoAction.getStatus() == 1) {
                    SharedStorage sharedStorage = new SharedStorage(mActivity);
                    if(BUI.equals(type)){
                        sharedStorage.setBuiLock(lockstr);
                    }else if(CHANNEL.equals(type)){
                        sharedStorage.setChannelLock(lockstr);
                    }else if(SPACE.equals(type)){
                        sharedStorage.setSpaceLock(lockstr);
                    }else if(PARKING.equals(type)){
                        sharedStorage.setParkingLock(lockstr);
                    }
                    recyclerLockListAdapter.clear();
                    setLockData(lockInfoAction);
                } else {
                    // On a non-success status, the server's message is shown and the last cached
                    // list for this type is loaded instead.
                    Comm.Tip(mActivity, lockInfoAction.getMsg());
                    setLockWithoutNet();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mLoadTip.Close();
                xRecyclerView.refreshComplete();
                // A failed request behaves like being offline: the indicators stop and the cache
                // is shown.
                setLockWithoutNet();
            }
        });
    }

    /**
     * Builds one LockAction per building, each with its own DoorLockAction list, and adds them to
     * the adapter. A null argument adds nothing and skips the notify.
     */
    private void setLockData(LockInfoAction lockInfoAction) {
        if (lockInfoAction != null) {
            int dataSize = lockInfoAction.getData().size();
            for (int i = 0; i < dataSize; i++) {
                List<LockInfoAction.DataBean> buildings = lockInfoAction.getData();
                LockInfoAction.DataBean building = buildings.get(i);
                LockAction lockAction = new LockAction();
                lockAction.setBuildingID(building.getBuildingID());
                lockAction.setBuildingNo(building.getBuildingNo());
                lockAction.setCommunityID(building.getCommunityID());
                List<DoorLockAction> doorLockActions = new ArrayList<>();
                // A building with a null or empty lock list still gets a row, with an empty door
                // lock list.
                if(building.getDoorLock()!=null && building.getDoorLock().size()>0){
                    List<LockInfoAction.DataBean.DoorLockBean> doorLockBeans = building.getDoorLock();
                    int doorlocknum = doorLockBeans.size();
                    for (int j = 0; j < doorlocknum; j++) {
                        DoorLockAction doorLockAction = new DoorLockAction();
                        LockInfoAction.DataBean.DoorLockBean doorLockBean = doorLockBeans.get(j);
                        doorLockAction.setLockName(doorLockBean.getLockName());
                        doorLockAction.setPassWord(doorLockBean.getPassWord());
                        doorLockAction.setDeviceId(doorLockBean.getFactoryNO());
                        doorLockAction.setIsLock(doorLockBean.getIslock());
                        doorLockActions.add(doorLockAction);
                        // Every lock is also registered with Constants.bluelockLok by name, device
                        // id, password and lock state. The device id comes from the bean's factory
                        // number.
                        Constants.bluelockLok.addDevice(doorLockAction.getLockName(), doorLockAction.getDeviceId(), doorLockAction.getPassWord(), doorLockBean.getIslock());
                    }
                }
                lockAction.setDoorlock(doorLockActions);
                recyclerLockListAdapter.Add(lockAction);
            }
            // One notify runs after all rows are added, rather than one per building.
            recyclerLockListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Receives key taps from the adapter and passes the key unchanged to
     * Constants.bluelockLok.Openkey.
     */
    class KeyListener implements RecyclerLockListAdapter.OnRecyclerContactsClick {
        @Override
        public void openKey(String key) {
            Constants.bluelockLok.Openkey(key);
        }
    }
}
