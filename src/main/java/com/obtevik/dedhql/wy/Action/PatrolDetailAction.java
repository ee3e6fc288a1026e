/*
 * Holds the result of a patrol request: status and messages on the outer object, one DataBean
 * describing a route, and inside it a list of ListBean points. Ownership runs strictly downward:
 * the outer object holds data, data holds List, and each point stands alone. No method computes or
 * checks anything, so every value read is exactly what was set. Ints read 0 and objects read null
 * until set.
 */
package com.obtevik.dedhql.wy.Action;

import java.util.List;

public class PatrolDetailAction {

    private int status;
    private String msg;
    /**
     * Null until setData, so getData().getList() needs two null checks before iterating the
     * points.
     */
    private DataBean data;
    /**
     * return_code and errmsg sit beside status and msg with no tie between them; setting one pair
     * leaves the other unchanged.
     */
    private String return_code;
    private String errmsg;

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

    public String getReturn_code() {
        return return_code;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public static class DataBean {

        private int CommunityID;
        private int CompanyID;
        /**
         * TimeSum is stored as given; it is not computed from the points in List.
         */
        private int TimeSum;
        private int PatrolRouteID;
        private String PatrolName;
        private String creatTime;
        private int creatUser;
        private String Note;
        /**
         * The field is named List, the same as the type. Java keeps field and type names apart, so
         * List<ListBean> in declarations still means java.util.List here.
         */
        private List<ListBean> List;

        public int getPatrolRouteID() {
            return PatrolRouteID;
        }

        public void setPatrolRouteID(int PatrolRouteID) {
            this.PatrolRouteID = PatrolRouteID;
        }

        public String getPatrolName() {
            return PatrolName;
        }

        public void setPatrolName(String PatrolName) {
            this.PatrolName = PatrolName;
        }

        public String getCreatTime() {
            return creatTime;
        }

        public void setCreatTime(String creatTime) {
            this.creatTime = creatTime;
        }

        public int getCreatUser() {
            return creatUser;
        }

        public void setCreatUser(int creatUser) {
            this.creatUser = creatUser;
        }

        public String getNote() {
            return Note;
        }

        public void setNote(String Note) {
            this.Note = Note;
        }

        public int getCommunityID() {
            return CommunityID;
        }

        public void setCommunityID(int CommunityID) {
            this.CommunityID = CommunityID;
        }

        public int getCompanyID() {
            return CompanyID;
        }

        public void setCompanyID(int CompanyID) {
            this.CompanyID = CompanyID;
        }

        public int getTimeSum() {
            return TimeSum;
        }

        public void setTimeSum(int TimeSum) {
            this.TimeSum = TimeSum;
        }

        /**
         * Returns the stored list itself, so adding or removing points through it alters this
         * route.
         */
        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        /**
         * One patrol point. Its CommunityID and CompanyID are separate values and are not checked
         * against the enclosing route's.
         */
        public static class ListBean {

            private String Adddesc;
            private int CommunityID;
            private int CompanyID;
            private String Note;
            private int PatorlPointID;
            private String PointName;
            private String creatTime;
            private int creatUser;
            /**
             * signature is a plain String with no format check.
             */
            private String signature;
            /**
             * x and y default to 0.0, so an unset point cannot be told apart from one placed at
             * 0.0, 0.0.
             */
            private double x;
            private double y;

            public int getPatorlPointID() {
                return PatorlPointID;
            }

            public void setPatorlPointID(int PatorlPointID) {
                this.PatorlPointID = PatorlPointID;
            }

            public String getPointName() {
                return PointName;
            }

            public void setPointName(String PointName) {
                this.PointName = PointName;
            }

            public String getCreatTime() {
                return creatTime;
            }

            public void setCreatTime(String creatTime) {
                this.creatTime = creatTime;
            }

            public int getCreatUser() {
                return creatUser;
            }

            public void setCreatUser(int creatUser) {
                this.creatUser = creatUser;
            }

            public String getNote() {
                return Note;
            }

            public void setNote(String Note) {
                this.Note = Note;
            }

            public int getCommunityID() {
                return CommunityID;
            }

            public void setCommunityID(int CommunityID) {
                this.CommunityID = CommunityID;
            }

            public int getCompanyID() {
                return CompanyID;
            }

            public void setCompanyID(int CompanyID) {
                this.CompanyID = CompanyID;
            }

            public String getAdddesc() {
                return Adddesc;
            }

            public void setAdddesc(String Adddesc) {
                this.Adddesc = Adddesc;
            }

            public double getX() {
                return x;
            }

            public void setX(double x) {
                this.x = x;
            }

            public double getY() {
                return y;
            }

            public void setY(double y) {
                this.y = y;
            }

            public String getSignature() {
                return signature;
            }

            public void setSignature(String signature) {
                this.signature = signature;
            }
        }
    }
}
