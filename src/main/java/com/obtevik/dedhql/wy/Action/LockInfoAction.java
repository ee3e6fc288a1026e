/*
 * Holds a lock listing in memory: a status code, a message, a RecordCount and a list of DataBean
 * entries, each describing one building with a list of DoorLockBean locks. All three classes only
 * store and return values, so nothing validates status, counts or nesting. Callers walk data, then
 * each entry's DoorLock list, checking for null at each level because unset references stay null
 * and unset ints read 0. The nested classes are static, so each can be built alone and attached
 * through its setter.
 */
package com.obtevik.dedhql.wy.Action;

import java.util.List;

public class LockInfoAction {

    /**
     * status and msg are independent; msg may be null whatever status holds.
     */
    private int status;
    private String msg;
    /**
     * Never compared with data: RecordCount 40 beside a data list of 10 entries, or of none, is
     * stored as given.
     */
    private int RecordCount;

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

    public int getRecordCount() {
        return RecordCount;
    }

    public void setRecordCount(int RecordCount) {
        this.RecordCount = RecordCount;
    }

    /**
     * Returns the stored list itself, not a copy; it is null until setData runs.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list by reference, so later changes to it show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    private List<DataBean> data;

    /**
     * One building; its BuildingID and CommunityID are not checked against those of the locks in
     * its DoorLock list.
     */
    public static class DataBean {
        private int BuildingID;
        private String BuildingNo;
        private int CommunityID;
        private String Remark;
        /**
         * Creator and FloorList are typed Object and so accept any value; callers must test with
         * instanceof before casting. DoorLockBean declares its own Creator as String, so copying
         * one to the other needs a check and a cast.
         */
        private Object Creator;
        private String CreateDate;
        private Object FloorList;
        /**
         * Stored by reference like data; null until setDoorLock runs.
         */
        private List<DoorLockBean> DoorLock;

        public int getBuildingID() {
            return BuildingID;
        }

        public void setBuildingID(int BuildingID) {
            this.BuildingID = BuildingID;
        }

        public String getBuildingNo() {
            return BuildingNo;
        }

        public void setBuildingNo(String BuildingNo) {
            this.BuildingNo = BuildingNo;
        }

        public int getCommunityID() {
            return CommunityID;
        }

        public void setCommunityID(int CommunityID) {
            this.CommunityID = CommunityID;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public Object getCreator() {
            return Creator;
        }

        public void setCreator(Object Creator) {
            this.Creator = Creator;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public Object getFloorList() {
            return FloorList;
        }

        public void setFloorList(Object FloorList) {
            this.FloorList = FloorList;
        }

        public List<DoorLockBean> getDoorLock() {
            return DoorLock;
        }

        public void setDoorLock(List<DoorLockBean> DoorLock) {
            this.DoorLock = DoorLock;
        }

        /**
         * One lock's attributes, each with a plain getter and setter. Compared with DoorLockAction
         * it has no DeviceId and spells its last int Islock rather than isLock. The two types
         * cannot be assigned to each other, and converting needs a field-by-field copy.
         */
        public static class DoorLockBean {
            private int LockID;
            private String LockNO;
            private String LockName;
            private String ImageUrl;
            private String PassWord;
            private String Supplier;
            private String ContactPhone;
            /**
             * ImageUrl and Url are plain strings; nothing here checks that they parse as URLs.
             */
            private String Url;
            private int CommunityID;
            private String Remark;
            private String Creator;
            private String CreateDate;
            /**
             * IsDelete here and IsAuthorise, LockType and Islock below are ints with no range
             * check, each reading 0 until set.
             */
            private int IsDelete;
            /**
             * MAC, FactoryNO and WeChatNO are strings kept as given; no format check is applied.
             */
            private String MAC;
            private String FactoryNO;
            private String WeChatNO;
            private int IsAuthorise;
            /**
             * BuildingID and FloorID are bare ids; nothing here loads a building or floor from
             * them or checks them against the enclosing DataBean.
             */
            private int BuildingID;
            private int FloorID;
            private int LockType;
            /**
             * deltime is an unparsed string, separate from IsDelete; nothing keeps the two
             * consistent.
             */
            private String deltime;
            private int Islock;

            public int getLockID() {
                return LockID;
            }

            public void setLockID(int LockID) {
                this.LockID = LockID;
            }

            public String getLockNO() {
                return LockNO;
            }

            public void setLockNO(String LockNO) {
                this.LockNO = LockNO;
            }

            public String getLockName() {
                return LockName;
            }

            public void setLockName(String LockName) {
                this.LockName = LockName;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
            }

            public String getPassWord() {
                return PassWord;
            }

            public void setPassWord(String PassWord) {
                this.PassWord = PassWord;
            }

            public String getSupplier() {
                return Supplier;
            }

            public void setSupplier(String Supplier) {
                this.Supplier = Supplier;
            }

            public String getContactPhone() {
                return ContactPhone;
            }

            public void setContactPhone(String ContactPhone) {
                this.ContactPhone = ContactPhone;
            }

            public String getUrl() {
                return Url;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }

            public int getCommunityID() {
                return CommunityID;
            }

            public void setCommunityID(int CommunityID) {
                this.CommunityID = CommunityID;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public String getCreator() {
                return Creator;
            }

            public void setCreator(String Creator) {
                this.Creator = Creator;
            }

            public String getCreateDate() {
                return CreateDate;
            }

            public void setCreateDate(String CreateDate) {
                this.CreateDate = CreateDate;
            }

            public int getIsDelete() {
                return IsDelete;
            }

            public void setIsDelete(int IsDelete) {
                this.IsDelete = IsDelete;
            }

            public String getMAC() {
                return MAC;
            }

            public void setMAC(String MAC) {
                this.MAC = MAC;
            }

            public String getFactoryNO() {
                return FactoryNO;
            }

            public void setFactoryNO(String FactoryNO) {
                this.FactoryNO = FactoryNO;
            }

            public String getWeChatNO() {
                return WeChatNO;
            }

            public void setWeChatNO(String WeChatNO) {
                this.WeChatNO = WeChatNO;
            }

            public int getIsAuthorise() {
                return IsAuthorise;
            }

            public void setIsAuthorise(int IsAuthorise) {
                this.IsAuthorise = IsAuthorise;
            }

            public int getBuildingID() {
                return BuildingID;
            }

            public void setBuildingID(int BuildingID) {
                this.BuildingID = BuildingID;
            }

            public int getFloorID() {
                return FloorID;
            }

            public void setFloorID(int FloorID) {
                this.FloorID = FloorID;
            }

            public int getLockType() {
                return LockType;
            }

            public void setLockType(int LockType) {
                this.LockType = LockType;
            }

            public String getDeltime() {
                return deltime;
            }

            public void setDeltime(String deltime) {
                this.deltime = deltime;
            }

            /**
             * JavaBeans introspection derives property islock from this getter, while
             * DoorLockAction's getIsLock yields isLock, so bean-copy tools that match by property
             * name will not pair the two.
             */
            public int getIslock() {
                return Islock;
            }

            public void setIslock(int Islock) {
                this.Islock = Islock;
            }
        }
    }
}
