package com.obtevik.dedhql.wy.Sqlite.Fields;

/**
 * Reply {status, msg, data} of the userwy login; data is kept in Constants.userInfo and its Token
 * signs the EncriptCallback calls. Not a database entity.
 */
public class UserInfo {

    private int status;
    private String msg;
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

        private String Token;

        public String getToken() {
            return Token;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }
    }
}
