package com.obtevik.dedhql.wy.Sqlite.Fields;

/**
 * Holder of Constants.userInfo: the signed-in user's reply (login / getinfo data), whose Token signs
 * the EncriptCallback calls. Not a database entity.
 */
public class UserInfo {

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
