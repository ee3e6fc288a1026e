/*
 * Wraps a list of messages together with a status code and a text message. Each DataBean in data
 * describes one message: its ids, type, read flag, title, title url, content, creator and two
 * timestamps. The timestamps are kept as Strings.
 */
package com.obtevik.dedhql.wy.Action;

import java.util.List;

public class MessageAction {

    private int status;
    private String msg;
    /**
     * data is null until set; a null list and an empty list are different states, so a caller must
     * check for both.
     */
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
     * DataBean is static, so an instance can be created without a MessageAction around it.
     */
    public static class DataBean {

        private int id;
        /**
         * dataid is a String while id is an int, so the two identifiers are stored in different
         * forms.
         */
        private String dataid;
        private int msgType;
        /**
         * isread is an int rather than a boolean, so any int value can be stored; it is 0 until
         * set.
         */
        private int isread;
        private String title;
        private String titleurl;
        private String msgcontent;
        private String creatuser;
        /**
         * readtime and creattime are never parsed here, so their format is whatever the setter was
         * given.
         */
        private String readtime;
        private String creattime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDataid() {
            return dataid;
        }

        public void setDataid(String dataid) {
            this.dataid = dataid;
        }

        public int getMsgType() {
            return msgType;
        }

        public void setMsgType(int msgType) {
            this.msgType = msgType;
        }

        public int getIsread() {
            return isread;
        }

        public void setIsread(int isread) {
            this.isread = isread;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitleurl() {
            return titleurl;
        }

        public void setTitleurl(String titleurl) {
            this.titleurl = titleurl;
        }

        public String getMsgcontent() {
            return msgcontent;
        }

        public void setMsgcontent(String msgcontent) {
            this.msgcontent = msgcontent;
        }

        public String getCreatuser() {
            return creatuser;
        }

        public void setCreatuser(String creatuser) {
            this.creatuser = creatuser;
        }

        public String getReadtime() {
            return readtime;
        }

        public void setReadtime(String readtime) {
            this.readtime = readtime;
        }

        public String getCreattime() {
            return creattime;
        }

        public void setCreattime(String creattime) {
            this.creattime = creattime;
        }
    }
}
