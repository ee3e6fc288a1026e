/*
 * Wraps a list of track points with a status and a msg; each DataBean holds a typeid plus a
 * latitude and a longitude as doubles.
 */
package com.obtevik.dedhql.wy.Action;

import java.util.List;

public class TrailAction {

    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * typeid defaults to 0, and latitude and longitude default to 0.0, when they are never
         * set.
         */
        private int typeid;
        /**
         * The coordinates have no range check, so values outside -90..90 or -180..180 are stored
         * as given.
         */
        private double latitude;
        private double longitude;

        public int getTypeid() {
            return typeid;
        }

        public void setTypeid(int typeid) {
            this.typeid = typeid;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}
