// Stand-in for the DH Bluetooth lock SDK (a device, not rebuilt): a lock as the app and the scan see it.
package com.dh.bluelock.object;

public class LEDevice {
    private String deviceName;
    private String deviceId;
    private String devicePsw;
    private int visibility;

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDevicePsw(String devicePsw) {
        this.devicePsw = devicePsw;
    }

    public String getDevicePsw() {
        return devicePsw;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public int getVisibility() {
        return visibility;
    }
}
