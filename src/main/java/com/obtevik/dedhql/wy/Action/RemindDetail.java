/*
 * Wraps a single alarm's detail with a status and a msg; unlike RemidAction, data here is one
 * DataBean, not a list.
 */
package com.obtevik.dedhql.wy.Action;

public class RemindDetail {

    private int status;
    private String msg;
    /**
     * Null until set, so a caller must check it before reading the detail.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * AlarmType and States are ints that default to 0 when never set, so an unset value reads
         * the same as 0.
         */
        private int AlarmType;
        /**
         * AlertDate and CreatDate are Strings and are never parsed here; their format is whatever
         * the setter was given.
         */
        private String AlertDate;
        private int States;
        private String AlarmName;
        private String AlarmText;
        private String CreatDate;

        public int getAlarmType() {
            return AlarmType;
        }

        public void setAlarmType(int AlarmType) {
            this.AlarmType = AlarmType;
        }

        public String getAlertDate() {
            return AlertDate;
        }

        public void setAlertDate(String AlertDate) {
            this.AlertDate = AlertDate;
        }

        public int getStates() {
            return States;
        }

        public void setStates(int States) {
            this.States = States;
        }

        public String getAlarmName() {
            return AlarmName;
        }

        public void setAlarmName(String AlarmName) {
            this.AlarmName = AlarmName;
        }

        public String getAlarmText() {
            return AlarmText;
        }

        public void setAlarmText(String AlarmText) {
            this.AlarmText = AlarmText;
        }

        public String getCreatDate() {
            return CreatDate;
        }

        public void setCreatDate(String CreatDate) {
            this.CreatDate = CreatDate;
        }
    }
}
