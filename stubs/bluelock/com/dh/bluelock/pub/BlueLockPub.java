// Stand-in for the DH Bluetooth lock SDK (a device, not rebuilt). The locks "in range" come from the
// system property "bluelock.devices": comma-separated entries "name|deviceId|password",
// e.g. -Dbluelock.devices="Gate 1|A1B2C3|123456,Car 7|D4E5F6|000000". Answers come on the main thread.
package com.dh.bluelock.pub;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.dh.bluelock.imp.BlueLockPubCallBackBase;
import com.dh.bluelock.object.LEDevice;

import java.util.ArrayList;
import java.util.List;

public class BlueLockPub {
    private static final int STEP_MS = 200;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BlueLockPubCallBackBase> callbacks = new ArrayList<>();
    private final Object scanToken = new Object();
    private String connectedId;

    public static BlueLockPub bleLockInit(Context context) {
        return new BlueLockPub();
    }

    /** The app always passes (2, null, false); the stand-in has a single mode. */
    public void setLockMode(int mode, Object param, boolean flag) {
    }

    /** 0 ready, -4 no Bluetooth on this phone, -5 Bluetooth switched off. */
    public int bleInit(Context context) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) return -4;
        return adapter.isEnabled() ? 0 : -5;
    }

    public void addResultCallBack(BlueLockPubCallBackBase callBack) {
        if (callBack != null && !callbacks.contains(callBack)) callbacks.add(callBack);
    }

    public void removeResultCallBack(BlueLockPubCallBackBase callBack) {
        callbacks.remove(callBack);
    }

    /** Reports each configured lock once, one every STEP_MS, within the scan time. */
    public void scanDevice(int scanMs) {
        stopScanDevice();
        List<String[]> locks = locks();
        for (int i = 0; i < locks.size() && (i + 1) * STEP_MS < scanMs; i++) {
            final LEDevice device = new LEDevice();
            device.setDeviceName(locks.get(i)[0]);
            device.setDeviceId(locks.get(i)[1]);
            handler.postAtTime(new Runnable() {
                @Override
                public void run() {
                    for (BlueLockPubCallBackBase cb : new ArrayList<>(callbacks)) cb.scanDeviceCallBack(device, 0, -60);
                }
            }, scanToken, SystemClock.uptimeMillis() + (i + 1) * STEP_MS);
        }
    }

    public void stopScanDevice() {
        handler.removeCallbacksAndMessages(scanToken);
    }

    public void connectDevice(LEDevice device) {
        if (device != null && find(device.getDeviceId()) != null) connectedId = device.getDeviceId();
    }

    public void disconnectDevice(LEDevice device) {
        if (device != null && device.getDeviceId() != null && device.getDeviceId().equals(connectedId)) connectedId = null;
    }

    public void oneKeyOpenDevice(LEDevice device, String deviceId, String password) {
        answer(device, deviceId, password);
    }

    public void oneKeyCloseDevice(LEDevice device, String deviceId, String password) {
        answer(device, deviceId, password);
    }

    /** A lock no longer in range gives no answer; -9 not connected, 11 id not this lock's, 4 wrong password, 0 done. */
    private void answer(LEDevice device, String deviceId, String password) {
        final String id = device == null ? null : device.getDeviceId();
        String[] lock = find(id);
        final int result;
        if (lock == null) return;
        if (!id.equals(connectedId)) result = -9;
        else if (!lock[1].equals(deviceId)) result = 11;
        else if (!lock[2].equals(password)) result = 4;
        else result = 0;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (BlueLockPubCallBackBase cb : new ArrayList<>(callbacks)) cb.openCloseDeviceCallBack(result, 100, id);
            }
        }, 2 * STEP_MS);
    }

    private static String[] find(String deviceId) {
        if (deviceId == null) return null;
        for (String[] lock : locks()) if (lock[1].equals(deviceId)) return lock;
        return null;
    }

    private static List<String[]> locks() {
        List<String[]> locks = new ArrayList<>();
        for (String entry : System.getProperty("bluelock.devices", "").split(",")) {
            String[] f = entry.trim().split("\\|", -1);
            if (f.length >= 3 && !f[1].trim().isEmpty()) locks.add(new String[]{f[0].trim(), f[1].trim(), f[2].trim()});
        }
        return locks;
    }
}
