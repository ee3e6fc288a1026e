/*
 * Wraps a list of alarms with a status and a msg; each DataBean holds one alarm's ID, text, type
 * and time, all as Strings.
 */
package com.obtevik.dedhql.wy.Action;

import java.util.List;

public class RemidAction {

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

    /**
     * DataBean is static, so it can be built without an enclosing RemidAction.
     */
    public static class DataBean {

        private String AlarmID;
        private String AlarmText;
        /**
         * AlarmType is a String here, while RemindDetail keeps its AlarmType as an int.
         */
        private String AlarmType;
        /**
         * The field is aTime, but its accessors are getATime and setATime, with the A in upper
         * case.
         */
        private String aTime;

        public String getAlarmID() {
            return AlarmID;
        }

        public void setAlarmID(String AlarmID) {
            this.AlarmID = AlarmID;
        }

        public String getAlarmText() {
            return AlarmText;
        }

        public void setAlarmText(String AlarmText) {
            this.AlarmText = AlarmText;
        }

        public String getAlarmType() {
            return AlarmType;
        }

        public void setAlarmType(String AlarmType) {
            this.AlarmType = AlarmType;
        }

        public String getATime() {
            return aTime;
        }

        public void setATime(String aTime) {
            this.aTime = aTime;
        }
    }
}
