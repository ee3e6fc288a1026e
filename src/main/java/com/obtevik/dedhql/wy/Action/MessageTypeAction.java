/*
 * Wraps a list of message types with a status and a msg; each DataBean carries only a className
 * String.
 */
package com.obtevik.dedhql.wy.Action;

import java.util.List;

public class MessageTypeAction {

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
         * className is the only field of DataBean; it is stored as given, with no check that it
         * names an existing class.
         */
        private String className;

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }
    }
}
