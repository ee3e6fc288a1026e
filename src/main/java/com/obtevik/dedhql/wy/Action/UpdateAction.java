/*
 * Carries an update reply whose data field is a String, alongside a separate Data type for what
 * that String describes: an int version, a url and a list of content lines.
 */
package com.obtevik.dedhql.wy.Action;

import java.util.List;

/**
 * data stays JSON text; callers parse it again as Data.
 */
public class UpdateAction {

    private int status;
    private String msg;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public static class Data {

        /**
         * version is an int and is 0 if never set.
         */
        private int version;
        private String url;
        /**
         * content is a list of Strings that stays null until set; the getter returns the same list
         * that was set.
         */
        private List<String> content;

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public List<String> getContent() {
            return content;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }
    }
}
