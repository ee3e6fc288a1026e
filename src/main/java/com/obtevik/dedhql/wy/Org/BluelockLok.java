/*
 * Drives Bluetooth door and car locks through the BlueLockPub library from one Activity. Callers
 * register known locks with addDevice and call scanDevice, whose callback collects nearby devices
 * in findList without duplicate ids. Openkey matches a tapped id in both lists, connects and sends
 * open or close, behind a wait dialog guarded by a 10-second timeout message. The result callback
 * reports the outcome, clears the timeout and, for car locks, flips isOpen. onDestory disconnects,
 * unregisters the callback, stops scanning and empties both lists.
 */
package com.obtevik.dedhql.wy.Org;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.dh.bluelock.imp.BlueLockPubCallBackBase;
import com.dh.bluelock.object.LEDevice;
import com.dh.bluelock.pub.BlueLockPub;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.View.UiView.DialogFactory;

import java.util.ArrayList;
import java.util.List;

public class BluelockLok {
    private BlueLockPub blueLockPub;
    private Activity mActivity;
    private boolean isOver=false;
    private boolean isCarLock=false;
    private boolean isOpen=false;
    private List<LEDevice> list;
    private List<LEDevice> findList;
    private LEDevice currentLEDevice=null;
    private LEDevice connectEDevice=null;
    private LockCallBack lockCallback;

    /**
     * Message 1 is the response timeout: Openkey and the -6 branch post it with a 10-second delay,
     * and a result callback or a failed lookup removes it. It only tips when the wait dialog is
     * still up.
     */
    private Handler mHandler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what) {
                case 1:

                    //超时无响应
                    if (DialogFactory.isShow()) {
                        DialogFactory.hideRequestDialog();
                        Comm.Tip(mActivity,"设备无响应");
                    }

                    break;
            }

            return true;
        }
    });

    public BluelockLok(Activity mActivity) {
        this.mActivity=mActivity;
        isOpen=false;
        list = new ArrayList<LEDevice>();
        findList = new ArrayList<LEDevice>();
        blueLockPub = BlueLockPub.bleLockInit(mActivity);
        blueLockPub.setLockMode(2, null, false);
        lockCallback = new LockCallBack(mActivity);
        // The callback is registered here once; scanDevice registers the same object again before
        // every scan.
        blueLockPub.addResultCallBack(lockCallback);
    }
    /**
     * isLock is stored as the device visibility: 1 marks a car lock that alternates open and
     * close, and any other value marks a door that only opens. Ids are not checked for duplicates;
     * Openkey takes the first match.
     */
    public void addDevice(String name ,String LeDeviceId ,String LeDevicePwd,int isLock){
        LEDevice device = new LEDevice();
        device.setDeviceName(name);
        device.setDeviceId(LeDeviceId);
        device.setDevicePsw(LeDevicePwd);
        device.setVisibility(isLock);
        list.add(device);
    }

    public void scanDevice(){
        blueLockPub.addResultCallBack(lockCallback);
        blueLockPub.scanDevice(10000); // 10秒后自动关闭扫描
    }

    public void Openkey(String deviceId){

        int result = blueLockPub.bleInit(mActivity);
        // -4 shows a tip, and -5 asks the user to enable Bluetooth; both end the call. Any other
        // value goes on to open.
        if (-4 == result) {
            // 提示手机不支持蓝牙
            Comm.Tip(mActivity,"设备不支持蓝牙");
        }else if (-5 == result) {
            // 提示蓝牙功能没打开并跳转到蓝牙设置打开蓝牙功能
            Intent mIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            mActivity.startActivity(mIntent);
            return;
        }else {
            DialogFactory.showRequestDialog(mActivity,"请稍等");

            mHandler.sendEmptyMessageDelayed(1, 10 * 1000);

            // Credentials come from the registered list. If deviceId was never added,
            // currentLEDevice keeps the device set by an earlier call.
            int size = list.size();
            LEDevice device;
            for (int i = 0; i < size; i++) {
                device = list.get(i);
                if (device.getDeviceId().equals(deviceId)) {
                    currentLEDevice = device;
                    break;
                }
            }

            size = findList.size();
            LogUtil.i("lockinfo-click:",currentLEDevice.getDeviceId());
            String deviceIds="";
            for (int i = 0; i < size; i++) {
                device = findList.get(i);
                deviceIds+="\t"+device.getDeviceId();
            }
            LogUtil.i("lockinfo-findList:",deviceIds);
            // i is declared outside the loop so that i==size afterwards means no scanned device
            // matched.
            int i;
            for (i = 0; i < size; i++) {
                device = findList.get(i);
                if (deviceId.equals(device.getDeviceId())) {
                    connectEDevice = device;
                    isOver=false;
                    blueLockPub.connectDevice(connectEDevice);
                    // A car lock switches on isOpen: false sends open, true sends close. A door
                    // always gets open. isOver was reset just above, so one success tip follows.
                    if(currentLEDevice.getVisibility()==1){
                        isCarLock=true;
                        if(!isOpen){
                            blueLockPub.oneKeyOpenDevice(connectEDevice, currentLEDevice.getDeviceId(), currentLEDevice.getDevicePsw());
                            LogUtil.i("lockinfo-open",currentLEDevice.getDeviceId());
                        }else{
                            blueLockPub.oneKeyCloseDevice(connectEDevice, currentLEDevice.getDeviceId(), currentLEDevice.getDevicePsw());
                            LogUtil.i("lockinfo-close",currentLEDevice.getDeviceId());
                        }
                    }else{
                        isCarLock=false;
                        blueLockPub.oneKeyOpenDevice(connectEDevice, currentLEDevice.getDeviceId(), currentLEDevice.getDevicePsw());
                        LogUtil.i("lockinfo-door",currentLEDevice.getDeviceId());
                    }
                    break;
                }
            }
            if(i==size){

                // When the device is not nearby, this drops the dialog and the timeout, then
                // rescans for 10 s so a later tap can find it.
                DialogFactory.hideRequestDialog();
                Comm.Tip(mActivity,"未扫描到该设备");
                mHandler.removeMessages(1);
                blueLockPub.scanDevice(10000);
            }
        }
    }


    /**
     * 蓝牙对象销毁
     */
    public void onDestory(){
        // Order: disconnect the last connected device, unregister the callback, stop scanning,
        // then clear the lists. After this, addDevice must be repeated before the next Openkey.
        if(blueLockPub!=null){
            // 对逗号蓝牙断开操作
            if (connectEDevice!=null) {
                blueLockPub.disconnectDevice(connectEDevice);
            }

            if(lockCallback!=null){
                blueLockPub.removeResultCallBack(lockCallback);
            }
            // 停止搜索设备列表
            blueLockPub.stopScanDevice();
            clearDevice();
        }
    }

    /**
     * 清空列表
     */
    public void clearDevice(){
        list.clear();
        findList.clear();
    }

    /**
     * Each handler posts its work with runOnUiThread, since dialogs and tips must be touched on
     * the main thread.
     */
    class LockCallBack extends BlueLockPubCallBackBase{
        Context mContext;
        public LockCallBack(Context context) {
            super(context);
            mContext=context;
        }

        @Override
        public void openCloseDeviceCallBack(final int result,int battery,String... Param) {

            // Cancels the timeout first so a reply near the 10-second mark does not also show the
            // no-response tip.
            mHandler.removeMessages(1);
            mActivity.runOnUiThread(new Runnable(){
                @Override
                public void run() {
                    DialogFactory.hideRequestDialog();
                    LogUtil.i("lockinfo-result",result+"");
                    // 0 and 12 count as success, and isOver lets only the first success after an
                    // Openkey tip and toggle. Example: a car lock with isOpen false gets open, the
                    // tip says unlocked and isOpen becomes true, so the next Openkey sends close.
                    if (0==result||12==result) {
                        if(!isOver) {
                            if (!isCarLock) {
                                Comm.Tip(mContext, "开锁成功!");
                            } else {
                                if (!isOpen) {
                                    Comm.Tip(mContext, "开锁成功!");
                                } else {
                                    Comm.Tip(mContext, "关锁成功!");
                                }
                                isOpen=!isOpen?true:false;
                            }
                            isOver = true;
                        }
                    }else if (4==result) {
                        Comm.Tip(mContext,"密码错误!");
                    } else if (11==result) {
                        Comm.Tip(mContext,"设备未注册!");
                    } else if (-6==result) {
                        // Timeout code -6 sends no new command here; it re-shows the wait dialog
                        // and rearms the 10-second message. Codes not listed only hide the dialog.
                        DialogFactory.showRequestDialog(mContext, "开门超时\n正在重连");
                        mHandler.sendEmptyMessageDelayed(1, 10 * 1000);
                    } else if (-9==result) {
                        Comm.Tip(mContext,"没有扫描到该门禁设备!");
                    }else if (-10==result) {
                        Comm.Tip(mContext,"未找到门禁设备!");
                    }
                }
            });
        }

        @Override
        public void scanDeviceCallBack(final LEDevice ledevice,
                                       int errorcode, int rssi) {
            // 过滤
            mActivity.runOnUiThread(new Runnable(){
                @Override
                public void run() {
                    LogUtil.i("scanDevice",ledevice.getDeviceId());
                    // findList keeps one entry per device id. A repeated id returns early, so
                    // reaching the check below always means the id is new.
                    if (findList.size()!=0) {

                        int size = findList.size();
                        LEDevice device;
                        int i;
                        for (i = 0; i < size; i++) {
                            device = findList.get(i);
                            if (device.getDeviceId().equals(ledevice.getDeviceId())) {
                                return;
                            }
                        }
                        if (i==size) {
                            findList.add(ledevice);
                            LogUtil.i("lockinfo-find",ledevice.getDeviceId());
                        }
                    }else {
                        findList.add(ledevice);
                    }
                }
            });
        }
    }


}
