// Stand-in for the DH Bluetooth lock SDK (a device, not rebuilt): the result callbacks the app overrides.
package com.dh.bluelock.imp;

import android.content.Context;

import com.dh.bluelock.object.LEDevice;

public class BlueLockPubCallBackBase {
    public BlueLockPubCallBackBase(Context context) {
    }

    /** result: 0 success, 4 wrong password, 11 not registered, -9 not connected, -10 lock not found. */
    public void openCloseDeviceCallBack(int result, int battery, String... param) {
    }

    public void scanDeviceCallBack(LEDevice device, int errorcode, int rssi) {
    }
}
