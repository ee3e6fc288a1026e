/*
 * Models a three-level tree: data holds buildings, each building a list of floors, and each floor
 * a list of houses. Every level implements Serializable, because Java serialization of the outer
 * object walks into each nested list element and throws NotSerializableException at the first
 * class that does not. Lists are stored and returned as given, so a caller that changes a returned
 * list changes this object.
 */
package com.obtevik.dedhql.wy.Action;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of housetree; Serializable because it is passed through a Bundle.
 */
public class BuildingInfo implements Serializable {

    private int status;
    private String msg;
    /**
     * Null until set; a caller walking the tree must check each level's list for null before
     * iterating it.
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

    public static class DataBean implements Serializable {

        /**
         * The int IDs are 0 when never set, so an unset ID cannot be told apart from a real ID of
         * 0.
         */
        private int BuildingID;
        private String BuildingNo;
        private List<FloorListBean> FloorList;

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

        public List<FloorListBean> getFloorList() {
            return FloorList;
        }

        public void setFloorList(List<FloorListBean> FloorList) {
            this.FloorList = FloorList;
        }

        /**
         * Nested static classes need no enclosing instance, so each level can be created and
         * serialized on its own.
         */
        public static class FloorListBean implements Serializable {

            private int FloorID;
            private String FloorNo;
            private List<HouseListBean> HouseList;

            public int getFloorID() {
                return FloorID;
            }

            public void setFloorID(int FloorID) {
                this.FloorID = FloorID;
            }

            public String getFloorNo() {
                return FloorNo;
            }

            public void setFloorNo(String FloorNo) {
                this.FloorNo = FloorNo;
            }

            public List<HouseListBean> getHouseList() {
                return HouseList;
            }

            public void setHouseList(List<HouseListBean> HouseList) {
                this.HouseList = HouseList;
            }

            /**
             * Leaf of the tree: it holds only an ID and a number, with no further list.
             */
            public static class HouseListBean implements Serializable {

                private int HouseID;
                private String HouseNo;

                public int getHouseID() {
                    return HouseID;
                }

                public void setHouseID(int HouseID) {
                    this.HouseID = HouseID;
                }

                public String getHouseNo() {
                    return HouseNo;
                }

                public void setHouseNo(String HouseNo) {
                    this.HouseNo = HouseNo;
                }
            }
        }
    }
}
