/*
 * Holds one device-detail result in memory: a status code with message and error text, a
 * DevinfoBean describing a single facility, three paging counters, and a list of DataBean records.
 * Each DataBean carries two lists of file entries, typed AttrBean and FilelistBean. Every class
 * here only stores and returns values, and no method computes, validates or converts anything.
 * Setter calls may therefore come in any order, and each getter returns whatever the latest setter
 * stored. Unset int fields read as 0 and unset reference fields read as null, so callers must
 * check devinfo, data and the nested lists before using them.
 */
package com.obtevik.dedhql.wy.Action;

import java.util.List;

/**
 * The nested classes are static, so each can be created on its own without a DeviceDetilAction; an
 * outer instance reaches them only through the references held in devinfo and data.
 */
public class DeviceDetilAction {
    /**
     * An int, so a status that was never set and one set to 0 read the same; nothing here
     * restricts which values are allowed.
     */
    private int status;
    /**
     * msg and err are independent strings; nothing requires either to be filled for any particular
     * status value, and both stay null until set.
     */
    private String msg;
    private String err;
    private DevinfoBean devinfo;
    /**
     * pageindex, pagesize and recordcount are stored separately and never compared: pageindex 2,
     * pagesize 10 and recordcount 25 are accepted beside a data list of any length, and zero or
     * negative values pass through unchanged.
     */
    private int pageindex;
    private int pagesize;
    private int recordcount;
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

    public String getErr() {
        return err;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public DevinfoBean getDevinfo() {
        return devinfo;
    }

    public void setDevinfo(DevinfoBean devinfo) {
        this.devinfo = devinfo;
    }

    public int getPageindex() {
        return pageindex;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public int getRecordcount() {
        return recordcount;
    }

    public void setRecordcount(int recordcount) {
        this.recordcount = recordcount;
    }

    /**
     * Returns the very list setData stored, not a copy, so adding to or clearing the result
     * changes this holder; returns null until setData has run.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list by reference: later changes the caller makes to it show through
     * getData, and passing null clears the records.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One facility's attributes; each getter returns its field unchanged and each setter
     * overwrites it with no checks. The accessors for FacilityID and FacilityName sit above the
     * field list, which Java allows because member order within a class has no effect.
     */
    public static class DevinfoBean {
        public int getFacilityID() {
            return FacilityID;
        }

        public void setFacilityID(int facilityID) {
            FacilityID = facilityID;
        }

        public String getFacilityName() {
            return FacilityName;
        }

        public void setFacilityName(String facilityName) {
            FacilityName = facilityName;
        }

        /**
         * Most fields start with a capital letter, except cycle, dayTime, yearDay, depID and
         * applicantID. The accessors follow the usual pattern either way, so field Unit pairs with
         * getUnit, which JavaBeans introspection names property unit, not Unit.
         */
        private int FacilityID;
        private String FacilityName;
        private String Unit;
        private String UserName;
        private String Phone;
        private String Position;
        /**
         * PlaceDate, CreateDate and the day fields further down are plain strings: nothing here
         * parses or checks them, so whatever text a setter receives is returned unchanged.
         */
        private String PlaceDate;
        /**
         * Type and CommunityID are ints with no range check; either reads 0 until set.
         */
        private int Type;
        private int CommunityID;
        private String Creator;
        private String CreateDate;
        private String Remark;
        /**
         * IsDelete and AutoRemind are ints accepted as given, negatives included; no code here
         * treats them as booleans or ties AutoRemind to RemindType.
         */
        private int IsDelete;
        private int AutoRemind;
        private String RemindType;
        /**
         * cycle, dayTime, NextDay, WeekDay, MonthDay and yearDay are set independently; nothing
         * here decides which of them apply, so any combination can be stored.
         */
        private int cycle;
        private String dayTime;
        private String NextDay;
        private String WeekDay;
        private String MonthDay;
        private String yearDay;
        /**
         * depID and applicantID are strings while the other ids in this class are ints, so they
         * cannot be compared with CommunityID or FacilityID without conversion.
         */
        private String depID;
        private String applicantID;
        /**
         * Declared as Object, so it can hold a value of any type; callers must check it with
         * instanceof before casting, or a mismatched cast throws ClassCastException.
         */
        private Object CleaningRecord;
        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getPosition() {
            return Position;
        }

        public void setPosition(String Position) {
            this.Position = Position;
        }

        public String getPlaceDate() {
            return PlaceDate;
        }

        public void setPlaceDate(String PlaceDate) {
            this.PlaceDate = PlaceDate;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public int getCommunityID() {
            return CommunityID;
        }

        public void setCommunityID(int CommunityID) {
            this.CommunityID = CommunityID;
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

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public int getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(int IsDelete) {
            this.IsDelete = IsDelete;
        }

        public int getAutoRemind() {
            return AutoRemind;
        }

        public void setAutoRemind(int AutoRemind) {
            this.AutoRemind = AutoRemind;
        }

        public String getRemindType() {
            return RemindType;
        }

        public void setRemindType(String RemindType) {
            this.RemindType = RemindType;
        }

        public int getCycle() {
            return cycle;
        }

        public void setCycle(int cycle) {
            this.cycle = cycle;
        }

        public String getDayTime() {
            return dayTime;
        }

        public void setDayTime(String dayTime) {
            this.dayTime = dayTime;
        }

        public String getNextDay() {
            return NextDay;
        }

        public void setNextDay(String NextDay) {
            this.NextDay = NextDay;
        }

        public String getWeekDay() {
            return WeekDay;
        }

        public void setWeekDay(String WeekDay) {
            this.WeekDay = WeekDay;
        }

        public String getMonthDay() {
            return MonthDay;
        }

        public void setMonthDay(String MonthDay) {
            this.MonthDay = MonthDay;
        }

        public String getYearDay() {
            return yearDay;
        }

        public void setYearDay(String yearDay) {
            this.yearDay = yearDay;
        }

        public String getDepID() {
            return depID;
        }

        public void setDepID(String depID) {
            this.depID = depID;
        }

        public String getApplicantID() {
            return applicantID;
        }

        public void setApplicantID(String applicantID) {
            this.applicantID = applicantID;
        }

        public Object getCleaningRecord() {
            return CleaningRecord;
        }

        public void setCleaningRecord(Object cleaningRecord) {
            CleaningRecord = cleaningRecord;
        }
    }

    /**
     * One record in the outer data list. Its ids are plain ints not checked against devinfo's
     * FacilityID or CommunityID, and its two file lists are kept separately.
     */
    public static class DataBean {
        public int getRecordID() {
            return RecordID;
        }

        public void setRecordID(int recordID) {
            RecordID = recordID;
        }

        public int getProjectID() {
            return ProjectID;
        }

        public void setProjectID(int projectID) {
            ProjectID = projectID;
        }

        public int getTypeid() {
            return typeid;
        }

        public void setTypeid(int typeid) {
            this.typeid = typeid;
        }

        public String getWorkingName() {
            return WorkingName;
        }

        public void setWorkingName(String workingName) {
            WorkingName = workingName;
        }

        public String getWorkingCotent() {
            return WorkingCotent;
        }

        public void setWorkingCotent(String workingCotent) {
            WorkingCotent = workingCotent;
        }

        public String getWorkingDate() {
            return WorkingDate;
        }

        public void setWorkingDate(String workingDate) {
            WorkingDate = workingDate;
        }

        public int getWorkingType() {
            return WorkingType;
        }

        public void setWorkingType(int workingType) {
            WorkingType = workingType;
        }

        public int getCommunityID() {
            return CommunityID;
        }

        public void setCommunityID(int communityID) {
            CommunityID = communityID;
        }

        public String getCreator() {
            return Creator;
        }

        public void setCreator(String creator) {
            Creator = creator;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String createDate) {
            CreateDate = createDate;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public int getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(int isDelete) {
            IsDelete = isDelete;
        }

        public int getUserid() {
            return Userid;
        }

        public void setUserid(int userid) {
            Userid = userid;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public int getIsEnd() {
            return IsEnd;
        }

        public void setIsEnd(int isEnd) {
            IsEnd = isEnd;
        }

        /**
         * Returns the stored list itself, or null until setAttr runs; changes to the result change
         * this record.
         */
        public List<AttrBean> getAttr() {
            return attr;
        }

        public void setAttr(List<AttrBean> attr) {
            this.attr = attr;
        }

        /**
         * Same reference behaviour as getAttr, for the filelist entries.
         */
        public List<FilelistBean> getFilelist() {
            return filelist;
        }

        public void setFilelist(List<FilelistBean> filelist) {
            this.filelist = filelist;
        }

        private int RecordID;
        private int ProjectID;
        private int typeid;
        private String WorkingName;
        private String WorkingCotent;
        private String WorkingDate;
        private int WorkingType;
        private int CommunityID;
        private String Creator;
        private String CreateDate;
        private String Remark;
        /**
         * IsDelete, Userid and IsEnd are ints with no range check, each 0 until set; StartTime,
         * like WorkingDate and CreateDate, is an unparsed string.
         */
        private int IsDelete;
        private int Userid;
        private String StartTime;
        private int IsEnd;
        /**
         * attr and filelist use distinct element types that have identical fields. Because the
         * types differ, a List<AttrBean> cannot be passed to setFilelist, and moving an entry
         * between the lists means copying it field by field into a new object.
         */
        private List<AttrBean> attr;
        private List<FilelistBean> filelist;

        /**
         * One file entry; its CleaningRecordID is a plain int that nothing here ties to the
         * enclosing record's RecordID.
         */
        public static class AttrBean {
            private int rFileID;
            private String FileExt;
            private String fileUrl;
            private String Filepath;
            private int CleaningRecordID;
            private String creatDate;
            private int userid;
            private int communityID;

            /**
             * The getter capitalizes the R. JavaBeans introspection keeps a name as is when its
             * first two letters are capitals, so it calls this property RFileID while the field is
             * rFileID. Tools matching by property name and tools matching by field name therefore
             * see different keys.
             */
            public int getRFileID() {
                return rFileID;
            }

            public void setRFileID(int rFileID) {
                this.rFileID = rFileID;
            }

            public String getFileExt() {
                return FileExt;
            }

            public void setFileExt(String FileExt) {
                this.FileExt = FileExt;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public String getFilepath() {
                return Filepath;
            }

            public void setFilepath(String Filepath) {
                this.Filepath = Filepath;
            }

            public int getCleaningRecordID() {
                return CleaningRecordID;
            }

            public void setCleaningRecordID(int CleaningRecordID) {
                this.CleaningRecordID = CleaningRecordID;
            }

            public String getCreatDate() {
                return creatDate;
            }

            public void setCreatDate(String creatDate) {
                this.creatDate = creatDate;
            }

            public int getUserid() {
                return userid;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }

            public int getCommunityID() {
                return communityID;
            }

            public void setCommunityID(int communityID) {
                this.communityID = communityID;
            }
        }

        /**
         * Has the same eight fields and accessors as AttrBean but is a separate class, so a change
         * to either does not carry over to the other.
         */
        public static class FilelistBean {
            private int rFileID;
            private String FileExt;
            private String fileUrl;
            private String Filepath;
            private int CleaningRecordID;
            private String creatDate;
            private int userid;
            private int communityID;

            /**
             * Same naming split as in AttrBean: the property derived from this getter is RFileID,
             * while the field is rFileID.
             */
            public int getRFileID() {
                return rFileID;
            }

            public void setRFileID(int rFileID) {
                this.rFileID = rFileID;
            }

            public String getFileExt() {
                return FileExt;
            }

            public void setFileExt(String FileExt) {
                this.FileExt = FileExt;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public String getFilepath() {
                return Filepath;
            }

            public void setFilepath(String Filepath) {
                this.Filepath = Filepath;
            }

            public int getCleaningRecordID() {
                return CleaningRecordID;
            }

            public void setCleaningRecordID(int CleaningRecordID) {
                this.CleaningRecordID = CleaningRecordID;
            }

            public String getCreatDate() {
                return creatDate;
            }

            public void setCreatDate(String creatDate) {
                this.creatDate = creatDate;
            }

            public int getUserid() {
                return userid;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }

            public int getCommunityID() {
                return communityID;
            }

            public void setCommunityID(int communityID) {
                this.communityID = communityID;
            }
        }
    }
}
