/*
 * Models a permission reply nested three levels deep: data holds a RolePerList, each role entry
 * names a MenuFile and lists MenuPerList entries, and each of those holds one Keys String. Every
 * level uses plain accessors. Each list and the data object stay null until set, so a walk down
 * the tree must check every level.
 */
package com.obtevik.dedhql.wy.Action;

import java.util.List;

public class UserPermission {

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

        private List<RolePerListBean> RolePerList;

        public List<RolePerListBean> getRolePerList() {
            return RolePerList;
        }

        public void setRolePerList(List<RolePerListBean> RolePerList) {
            this.RolePerList = RolePerList;
        }

        public static class RolePerListBean {

            /**
             * MenuFile and Keys are stored as given, with no check on their content.
             */
            private String MenuFile;
            private List<MenuPerListBean> MenuPerList;

            public String getMenuFile() {
                return MenuFile;
            }

            public void setMenuFile(String MenuFile) {
                this.MenuFile = MenuFile;
            }

            public List<MenuPerListBean> getMenuPerList() {
                return MenuPerList;
            }

            public void setMenuPerList(List<MenuPerListBean> MenuPerList) {
                this.MenuPerList = MenuPerList;
            }

            /**
             * MenuPerListBean is static, so it can be created without any outer instance.
             */
            public static class MenuPerListBean {

                private String Keys;

                public String getKeys() {
                    return Keys;
                }

                public void setKeys(String Keys) {
                    this.Keys = Keys;
                }
            }
        }
    }
}
