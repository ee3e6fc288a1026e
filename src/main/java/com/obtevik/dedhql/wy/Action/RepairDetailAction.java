/*
 * Plain mutable data holders nest into one tree: the outer object carries a numeric status, two
 * message texts, a return code and a single DataBean. DataBean holds scalar process fields plus
 * references to an InitNodeBean, a LastNodeBean, a UserOwnerBean and a ScoreBean, and lists of
 * NoteListBean and UserHouseBean. No method computes, checks or converts anything: each getter
 * returns its field and each setter overwrites it, so values are whatever the caller last stored.
 * Lists and nested beans are kept by reference, so changing a list after setting it changes what
 * later getters return. No class declares a constructor, so every level starts with Java defaults
 * (0, false, null) and can be filled in any order.
 */
package com.obtevik.dedhql.wy.Action;

import java.util.List;

/**
 * Top of the tree; the only link to the rest of the data is the data field, so code that has only
 * this object reaches every nested value through getData().
 */
public class RepairDetailAction {

    /**
     * Independent of DataBean.status and of each node's status; nothing copies one into another,
     * so this value says nothing about the nested ones. Reads 0 when never set.
     */
    private int status;
    /**
     * msg and errmsg are two unrelated texts that both stay null until set; neither is derived
     * from the other or from status.
     */
    private String msg;
    /**
     * Null until setData is called; because getData returns the field unchanged, any reader that
     * walks into the payload must handle that null first.
     */
    private DataBean data;
    /**
     * Kept as a String while status is an int, so checks on it are text comparisons: "0" is not
     * equal to the int 0 without parsing, and "0" differs from " 0".
     */
    private String return_code;
    private String errmsg;

    public int getStatus() {
        return status;
    }

    /**
     * Stores any int, negative included; there is no range check and no link to return_code.
     */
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

    /**
     * Replaces the whole payload reference; passing null drops every nested bean at once, since
     * the outer object holds nothing else.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The accessor keeps the field's underscore, so it is getReturn_code; under the JavaBeans
     * naming rule the property is therefore return_code rather than a camel-case name.
     */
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

    /**
     * Static, so it can be built as new RepairDetailAction.DataBean() without an outer instance;
     * it has only the implicit no-argument constructor.
     */
    public static class DataBean {

        /**
         * ScoreBean.processid, each node's ProcessID and each attachment's ProcessID hold their
         * own copies of a process number; no code here keeps them equal to this one.
         */
        private int ProcessID;
        private String ProcessName;
        /**
         * This and the other time values throughout the tree are plain Strings, so no format is
         * parsed or checked. Comparing them as text orders them correctly only when every value
         * shares one fixed-width layout.
         */
        private String CreatTime;
        private String lastTime;
        private int processType;
        /**
         * UserID is an int here, but curUserId below and the node beans' UserID are Strings, so
         * matching a user across them needs a conversion, e.g. String.valueOf(42) to compare with
         * "42".
         */
        private int UserID;
        private String UserName;
        private int processClass;
        /**
         * Defaults to 0, the same value an explicit setStatus(0) gives, so a reader cannot tell
         * "unset" from "zero" through this field alone.
         */
        private int status;
        private int curDepId;
        private String curUserId;
        /**
         * Nothing ties curNodeID to the NodeID inside InitNode, LastNode or NoteList entries; to
         * find the matching node a caller must scan, e.g. the NoteList entry whose getNodeID()
         * equals this value.
         */
        private int curNodeID;
        private int curNodeType;
        private int CommunityID;
        private String endtime;
        private String Title;
        /**
         * Stored apart from InitNode; InitNodeID and InitNode.getNodeID() can disagree after
         * separate setter calls, since neither setter updates the other.
         */
        private int InitNodeID;
        private int CompanyID;
        /**
         * InitNode and LastNode have distinct classes, so one instance cannot be passed to both
         * setters; copying a first node into the last-node slot means calling each setter of a new
         * LastNodeBean.
         */
        private InitNodeBean InitNode;
        private LastNodeBean LastNode;
        private UserOwnerBean userOwner;
        /**
         * Starts null, unlike the primitive fields. Reading the mark is
         * data.getScore().getScore(): the first call yields this bean and the second its int, and
         * the first returns null until setScore has run.
         */
        private ScoreBean score;
        /**
         * Starts null rather than empty, so iteration needs a null check first; element order is
         * whatever order the supplied list had, because nothing here sorts or filters it.
         */
        private List<NoteListBean> NoteList;
        /**
         * Same rules as NoteList: null until set, kept by reference, order as supplied.
         */
        private List<UserHouseBean> userHouse;

        public ScoreBean getScore() {
            return score;
        }

        /**
         * Replaces the whole ScoreBean reference; passing null clears the score entirely, while
         * the int inside a bean has no null state to fall back to.
         */
        public void setScore(ScoreBean score) {
            this.score = score;
        }

        public int getProcessID() {
            return ProcessID;
        }

        public void setProcessID(int ProcessID) {
            this.ProcessID = ProcessID;
        }

        public String getProcessName() {
            return ProcessName;
        }

        public void setProcessName(String ProcessName) {
            this.ProcessName = ProcessName;
        }

        public String getCreatTime() {
            return CreatTime;
        }

        public void setCreatTime(String CreatTime) {
            this.CreatTime = CreatTime;
        }

        public String getLastTime() {
            return lastTime;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
        }

        public int getProcessType() {
            return processType;
        }

        public void setProcessType(int processType) {
            this.processType = processType;
        }

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public int getProcessClass() {
            return processClass;
        }

        public void setProcessClass(int processClass) {
            this.processClass = processClass;
        }

        /**
         * Returns the stored int directly; a return of 0 covers both a stored zero and a field
         * that was never set.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getCurDepId() {
            return curDepId;
        }

        public void setCurDepId(int curDepId) {
            this.curDepId = curDepId;
        }

        public String getCurUserId() {
            return curUserId;
        }

        public void setCurUserId(String curUserId) {
            // curUserId is a String, so a value like "" or "007" is kept as given with no trimming
            // or numeric normalising.
            this.curUserId = curUserId;
        }

        public int getCurNodeID() {
            return curNodeID;
        }

        public void setCurNodeID(int curNodeID) {
            this.curNodeID = curNodeID;
        }

        public int getCurNodeType() {
            return curNodeType;
        }

        public void setCurNodeType(int curNodeType) {
            this.curNodeType = curNodeType;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public int getInitNodeID() {
            return InitNodeID;
        }

        public void setInitNodeID(int InitNodeID) {
            this.InitNodeID = InitNodeID;
        }

        public int getCompanyID() {
            return CompanyID;
        }

        public void setCompanyID(int CompanyID) {
            this.CompanyID = CompanyID;
        }

        /**
         * Returns the stored node reference itself; setters called through it change the node this
         * DataBean holds.
         */
        public InitNodeBean getInitNode() {
            return InitNode;
        }

        public void setInitNode(InitNodeBean InitNode) {
            this.InitNode = InitNode;
        }

        public LastNodeBean getLastNode() {
            return LastNode;
        }

        public void setLastNode(LastNodeBean LastNode) {
            this.LastNode = LastNode;
        }

        public UserOwnerBean getUserOwner() {
            return userOwner;
        }

        public void setUserOwner(UserOwnerBean userOwner) {
            this.userOwner = userOwner;
        }

        public int getCommunityID() {
            return CommunityID;
        }

        public void setCommunityID(int CommunityID) {
            this.CommunityID = CommunityID;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing through the result
         * changes this bean's contents directly.
         */
        public List<NoteListBean> getNoteList() {
            return NoteList;
        }

        /**
         * Accepts any List implementation, including one that rejects changes; later edits through
         * getNoteList() then behave as that implementation defines.
         */
        public void setNoteList(List<NoteListBean> NoteList) {
            this.NoteList = NoteList;
        }

        public List<UserHouseBean> getUserHouse() {
            return userHouse;
        }

        /**
         * Keeps the caller's list object, so edits made to that list from outside are visible here
         * without another setter call.
         */
        public void setUserHouse(List<UserHouseBean> userHouse) {
            this.userHouse = userHouse;
        }

        /**
         * Holds one mark with its text, time and user; its own id and processid are never checked
         * against the enclosing DataBean's ProcessID.
         */
        public static class ScoreBean {
            private int id;

            private int processid;

            /**
             * No bounds check, so any int from Integer.MIN_VALUE to Integer.MAX_VALUE is stored,
             * negative marks included.
             */
            private int score;

            private String content;

            private String addTime;

            /**
             * Spelled userid here but UserID on DataBean; the different case yields getUserid
             * versus getUserID, which a rename must keep apart.
             */
            private int userid;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getProcessid() {
                return processid;
            }

            public void setProcessid(int processid) {
                this.processid = processid;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public int getUserid() {
                return userid;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }
        }

        /**
         * Has the same field names and types as LastNodeBean and NoteListBean except for the
         * element type of attachment, so copying one node into another means calling each setter
         * by hand, with attachment needing its own conversion.
         */
        public static class InitNodeBean {

            private int NodeID;
            private int ProcessID;
            private String creatTime;
            private int depID;
            /**
             * UserID is a String on node records while DataBean.UserID and the attachment UserID
             * are ints; any comparison between them needs parsing or String.valueOf.
             */
            private String UserID;
            private int auditType;
            private int status;
            private String opinion;
            private String content;
            private int NodeType;
            /**
             * Agree and reject are plain ints that nothing keeps consistent with AgreeList,
             * RejectList or AllUser; Agree 2 stored beside a null AgreeList is accepted as is.
             */
            private int Agree;
            private int reject;
            /**
             * Typed as Object, so its getter gives no static type; a reader must test with
             * instanceof before casting, and a wrong cast fails with ClassCastException at run
             * time.
             */
            private Object attaStr;
            private String UserHeadImg;
            private String UserName;
            private String DepName;
            /**
             * Also an Object despite the name; whether it holds a list, a string or null depends
             * only on what was passed to setUserList.
             */
            private Object UserList;
            private int Creatuserid;
            private int CommunityID;
            /**
             * A single String rather than a List, so splitting it into entries is left to the
             * reader; this class applies no separator and no parsing.
             */
            private String AgreeList;
            private String RejectList;
            private int AllUser;
            private String Audittime;
            /**
             * Typed List<AttachmentBean>, so elements come back as AttachmentBean without casting,
             * unlike the wildcard list in LastNodeBean.
             */
            private List<AttachmentBean> attachment;

            public int getNodeID() {
                return NodeID;
            }

            public void setNodeID(int NodeID) {
                this.NodeID = NodeID;
            }

            public int getProcessID() {
                return ProcessID;
            }

            public void setProcessID(int ProcessID) {
                this.ProcessID = ProcessID;
            }

            public String getCreatTime() {
                return creatTime;
            }

            public void setCreatTime(String creatTime) {
                this.creatTime = creatTime;
            }

            public int getDepID() {
                return depID;
            }

            public void setDepID(int depID) {
                this.depID = depID;
            }

            public String getUserID() {
                return UserID;
            }

            public void setUserID(String UserID) {
                this.UserID = UserID;
            }

            public int getAuditType() {
                return auditType;
            }

            public void setAuditType(int auditType) {
                this.auditType = auditType;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getOpinion() {
                return opinion;
            }

            public void setOpinion(String opinion) {
                this.opinion = opinion;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getNodeType() {
                return NodeType;
            }

            public void setNodeType(int NodeType) {
                this.NodeType = NodeType;
            }

            public int getAgree() {
                return Agree;
            }

            public void setAgree(int Agree) {
                this.Agree = Agree;
            }

            public int getReject() {
                return reject;
            }

            public void setReject(int reject) {
                this.reject = reject;
            }

            /**
             * Returns the stored Object untouched; the caller decides how to interpret it.
             */
            public Object getAttaStr() {
                return attaStr;
            }

            public void setAttaStr(Object attaStr) {
                this.attaStr = attaStr;
            }

            public String getUserHeadImg() {
                return UserHeadImg;
            }

            public void setUserHeadImg(String UserHeadImg) {
                this.UserHeadImg = UserHeadImg;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getDepName() {
                return DepName;
            }

            public void setDepName(String DepName) {
                this.DepName = DepName;
            }

            public Object getUserList() {
                return UserList;
            }

            public void setUserList(Object UserList) {
                this.UserList = UserList;
            }

            public int getCreatuserid() {
                return Creatuserid;
            }

            public void setCreatuserid(int Creatuserid) {
                this.Creatuserid = Creatuserid;
            }

            public int getCommunityID() {
                return CommunityID;
            }

            public void setCommunityID(int CommunityID) {
                this.CommunityID = CommunityID;
            }

            public String getAgreeList() {
                return AgreeList;
            }

            public void setAgreeList(String AgreeList) {
                this.AgreeList = AgreeList;
            }

            public String getRejectList() {
                return RejectList;
            }

            public void setRejectList(String RejectList) {
                this.RejectList = RejectList;
            }

            public int getAllUser() {
                return AllUser;
            }

            public void setAllUser(int AllUser) {
                this.AllUser = AllUser;
            }

            public String getAudittime() {
                return Audittime;
            }

            public void setAudittime(String Audittime) {
                this.Audittime = Audittime;
            }

            /**
             * Returns the stored list reference, which is null until setAttachment runs and is not
             * replaced by an empty list.
             */
            public List<AttachmentBean> getAttachment() {
                return attachment;
            }

            public void setAttachment(List<AttachmentBean> attachment) {
                this.attachment = attachment;
            }

            /**
             * Field for field the same as NoteListBean.AttachmentBeanX, yet the two are unrelated
             * types, so a List<AttachmentBean> cannot be passed where a List<AttachmentBeanX> is
             * expected.
             */
            public static class AttachmentBean {

                private int AttachmentID;
                /**
                 * ProcessID and NodeID repeat identifiers the owning node already stores; nothing
                 * keeps them in step with that node.
                 */
                private int ProcessID;
                private int NodeID;
                /**
                 * FilePath and UrlPath are independent strings; neither is built from the other
                 * here, so setting one leaves the other as it was.
                 */
                private String FilePath;
                private String UrlPath;
                private String creatTime;
                /**
                 * An int here, whereas the owning node's UserID is a String.
                 */
                private int UserID;
                private int UserType;
                private String AttName;
                /**
                 * Any int is kept; no set of allowed values is enforced or mapped to meanings in
                 * this class.
                 */
                private int filetype;

                public int getAttachmentID() {
                    return AttachmentID;
                }

                public void setAttachmentID(int AttachmentID) {
                    this.AttachmentID = AttachmentID;
                }

                public int getProcessID() {
                    return ProcessID;
                }

                public void setProcessID(int ProcessID) {
                    this.ProcessID = ProcessID;
                }

                public int getNodeID() {
                    return NodeID;
                }

                public void setNodeID(int NodeID) {
                    this.NodeID = NodeID;
                }

                public String getFilePath() {
                    return FilePath;
                }

                public void setFilePath(String FilePath) {
                    this.FilePath = FilePath;
                }

                public String getUrlPath() {
                    return UrlPath;
                }

                public void setUrlPath(String UrlPath) {
                    this.UrlPath = UrlPath;
                }

                public String getCreatTime() {
                    return creatTime;
                }

                public void setCreatTime(String creatTime) {
                    this.creatTime = creatTime;
                }

                public int getUserID() {
                    return UserID;
                }

                public void setUserID(int UserID) {
                    this.UserID = UserID;
                }

                public int getUserType() {
                    return UserType;
                }

                public void setUserType(int UserType) {
                    this.UserType = UserType;
                }

                public String getAttName() {
                    return AttName;
                }

                public void setAttName(String AttName) {
                    this.AttName = AttName;
                }

                public int getFiletype() {
                    return filetype;
                }

                public void setFiletype(int filetype) {
                    this.filetype = filetype;
                }
            }
        }

        /**
         * Shares InitNodeBean's field list, but its attachment is a wildcard list rather than a
         * list of a named attachment type.
         */
        public static class LastNodeBean {

            private int NodeID;
            private int ProcessID;
            private String creatTime;
            private int depID;
            /**
             * String, as on the other node records, so "" and null are both possible and remain
             * distinct values.
             */
            private String UserID;
            private int auditType;
            private int status;
            private String opinion;
            private String content;
            private int NodeType;
            private int Agree;
            private int reject;
            private Object attaStr;
            private String UserHeadImg;
            private String UserName;
            private String DepName;
            private Object UserList;
            private int Creatuserid;
            private int CommunityID;
            private String AgreeList;
            private String RejectList;
            private int AllUser;
            private String Audittime;
            /**
             * List<?> lets a reader take elements only as Object and add nothing but null through
             * the returned reference; the setter accepts a list of any element type, e.g. a
             * List<AttachmentBean> or a List<String>.
             */
            private List<?> attachment;

            public int getNodeID() {
                return NodeID;
            }

            public void setNodeID(int NodeID) {
                this.NodeID = NodeID;
            }

            public int getProcessID() {
                return ProcessID;
            }

            public void setProcessID(int ProcessID) {
                this.ProcessID = ProcessID;
            }

            public String getCreatTime() {
                return creatTime;
            }

            public void setCreatTime(String creatTime) {
                this.creatTime = creatTime;
            }

            public int getDepID() {
                return depID;
            }

            public void setDepID(int depID) {
                this.depID = depID;
            }

            public String getUserID() {
                return UserID;
            }

            public void setUserID(String UserID) {
                this.UserID = UserID;
            }

            public int getAuditType() {
                return auditType;
            }

            public void setAuditType(int auditType) {
                this.auditType = auditType;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getOpinion() {
                return opinion;
            }

            public void setOpinion(String opinion) {
                this.opinion = opinion;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getNodeType() {
                return NodeType;
            }

            public void setNodeType(int NodeType) {
                this.NodeType = NodeType;
            }

            public int getAgree() {
                return Agree;
            }

            public void setAgree(int Agree) {
                this.Agree = Agree;
            }

            public int getReject() {
                return reject;
            }

            public void setReject(int reject) {
                this.reject = reject;
            }

            public Object getAttaStr() {
                return attaStr;
            }

            public void setAttaStr(Object attaStr) {
                this.attaStr = attaStr;
            }

            public String getUserHeadImg() {
                return UserHeadImg;
            }

            public void setUserHeadImg(String UserHeadImg) {
                this.UserHeadImg = UserHeadImg;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getDepName() {
                return DepName;
            }

            public void setDepName(String DepName) {
                this.DepName = DepName;
            }

            public Object getUserList() {
                return UserList;
            }

            public void setUserList(Object UserList) {
                this.UserList = UserList;
            }

            public int getCreatuserid() {
                return Creatuserid;
            }

            public void setCreatuserid(int Creatuserid) {
                this.Creatuserid = Creatuserid;
            }

            public int getCommunityID() {
                return CommunityID;
            }

            public void setCommunityID(int CommunityID) {
                this.CommunityID = CommunityID;
            }

            public String getAgreeList() {
                return AgreeList;
            }

            public void setAgreeList(String AgreeList) {
                this.AgreeList = AgreeList;
            }

            public String getRejectList() {
                return RejectList;
            }

            public void setRejectList(String RejectList) {
                this.RejectList = RejectList;
            }

            public int getAllUser() {
                return AllUser;
            }

            public void setAllUser(int AllUser) {
                this.AllUser = AllUser;
            }

            public String getAudittime() {
                return Audittime;
            }

            public void setAudittime(String Audittime) {
                this.Audittime = Audittime;
            }

            /**
             * Elements must be checked with instanceof and cast by the reader, since the wildcard
             * says nothing about their type.
             */
            public List<?> getAttachment() {
                return attachment;
            }

            /**
             * Stores whatever list is given, of any element type, by reference and without
             * copying.
             */
            public void setAttachment(List<?> attachment) {
                this.attachment = attachment;
            }
        }

        /**
         * One member record using ints and booleans, whereas UserHouseBean keeps similar data
         * (MemberID, Sex, CommunityID) as Strings; moving values between them needs conversion,
         * e.g. Integer.parseInt("1") for Sex.
         */
        public static class UserOwnerBean {

            private int MemberID;
            private String UserName;
            private String NickName;
            private String Mobile;
            private String Email;
            private String QQ;
            /**
             * Any int is accepted; this class maps no numbers to meanings.
             */
            private int Sex;
            private String Birthday;
            private String Education;
            private String Description;
            private String WorkHistory;
            private int CommunityID;
            private String Password;
            private String UserFrom;
            private String Certificates;
            private String CertificatesNo;
            /**
             * Amount and Points are whole-number ints, so fractions cannot be held, and adding to
             * them near Integer.MAX_VALUE wraps to negative values under Java int arithmetic.
             */
            private int Amount;
            private int Points;
            private String MemberType;
            private String RoleName;
            /**
             * Boolean primitives default to false, so an unset flag reads the same as an explicit
             * false.
             */
            private boolean IsExpert;
            private boolean IsEnable;
            private boolean LiveStatus;
            private String LastLoginTime;
            private String LastLoginIP;
            private String QQID;
            private String WeiBoID;
            private String AliPayID;
            private boolean IsEmailValid;
            private boolean IsMobileValid;
            /**
             * Stored as given; nothing here computes or checks it against the Password field.
             */
            private int PasswordLevel;
            private int HouseID;
            private String HeadImageUrl;
            private String CreateDate;
            /**
             * ExpectSalary is an int while Height just below is a String, so numeric work on
             * Height needs parsing first.
             */
            private int ExpectSalary;
            private String Height;
            private int ProvinceID;
            private int CityID;
            private int CountyID;
            private int AuditStatus;
            /**
             * Token, HouseInfo and Community are Objects with no further structure here; their
             * contents need an instanceof check before use, and this Community is an Object while
             * UserHouseBean.community is a String.
             */
            private Object Token;
            private Object HouseInfo;
            private Object Community;

            public int getMemberID() {
                return MemberID;
            }

            public void setMemberID(int MemberID) {
                this.MemberID = MemberID;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String NickName) {
                this.NickName = NickName;
            }

            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String Mobile) {
                this.Mobile = Mobile;
            }

            public String getEmail() {
                return Email;
            }

            public void setEmail(String Email) {
                this.Email = Email;
            }

            public String getQQ() {
                return QQ;
            }

            public void setQQ(String QQ) {
                this.QQ = QQ;
            }

            public int getSex() {
                return Sex;
            }

            public void setSex(int Sex) {
                this.Sex = Sex;
            }

            public String getBirthday() {
                return Birthday;
            }

            public void setBirthday(String Birthday) {
                this.Birthday = Birthday;
            }

            public String getEducation() {
                return Education;
            }

            public void setEducation(String Education) {
                this.Education = Education;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }

            public String getWorkHistory() {
                return WorkHistory;
            }

            public void setWorkHistory(String WorkHistory) {
                this.WorkHistory = WorkHistory;
            }

            public int getCommunityID() {
                return CommunityID;
            }

            public void setCommunityID(int CommunityID) {
                this.CommunityID = CommunityID;
            }

            public String getPassword() {
                return Password;
            }

            public void setPassword(String Password) {
                this.Password = Password;
            }

            public String getUserFrom() {
                return UserFrom;
            }

            public void setUserFrom(String UserFrom) {
                this.UserFrom = UserFrom;
            }

            public String getCertificates() {
                return Certificates;
            }

            public void setCertificates(String Certificates) {
                this.Certificates = Certificates;
            }

            public String getCertificatesNo() {
                return CertificatesNo;
            }

            public void setCertificatesNo(String CertificatesNo) {
                this.CertificatesNo = CertificatesNo;
            }

            public int getAmount() {
                return Amount;
            }

            public void setAmount(int Amount) {
                this.Amount = Amount;
            }

            public int getPoints() {
                return Points;
            }

            public void setPoints(int Points) {
                this.Points = Points;
            }

            public String getMemberType() {
                return MemberType;
            }

            public void setMemberType(String MemberType) {
                this.MemberType = MemberType;
            }

            public String getRoleName() {
                return RoleName;
            }

            public void setRoleName(String RoleName) {
                this.RoleName = RoleName;
            }

            /**
             * The is-prefix rule for boolean getters applied to a field already named IsExpert
             * gives isIsExpert and setIsExpert; a JavaBeans property view therefore sees a
             * property called isExpert.
             */
            public boolean isIsExpert() {
                return IsExpert;
            }

            public void setIsExpert(boolean IsExpert) {
                this.IsExpert = IsExpert;
            }

            public boolean isIsEnable() {
                return IsEnable;
            }

            public void setIsEnable(boolean IsEnable) {
                this.IsEnable = IsEnable;
            }

            public boolean isLiveStatus() {
                return LiveStatus;
            }

            public void setLiveStatus(boolean LiveStatus) {
                this.LiveStatus = LiveStatus;
            }

            public String getLastLoginTime() {
                return LastLoginTime;
            }

            public void setLastLoginTime(String LastLoginTime) {
                this.LastLoginTime = LastLoginTime;
            }

            public String getLastLoginIP() {
                return LastLoginIP;
            }

            public void setLastLoginIP(String LastLoginIP) {
                this.LastLoginIP = LastLoginIP;
            }

            public String getQQID() {
                return QQID;
            }

            public void setQQID(String QQID) {
                this.QQID = QQID;
            }

            public String getWeiBoID() {
                return WeiBoID;
            }

            public void setWeiBoID(String WeiBoID) {
                this.WeiBoID = WeiBoID;
            }

            public String getAliPayID() {
                return AliPayID;
            }

            public void setAliPayID(String AliPayID) {
                this.AliPayID = AliPayID;
            }

            /**
             * Same doubled prefix as isIsExpert; the mobile flag below follows the same pattern,
             * and the two flags are stored independently.
             */
            public boolean isIsEmailValid() {
                return IsEmailValid;
            }

            public void setIsEmailValid(boolean IsEmailValid) {
                this.IsEmailValid = IsEmailValid;
            }

            public boolean isIsMobileValid() {
                return IsMobileValid;
            }

            public void setIsMobileValid(boolean IsMobileValid) {
                this.IsMobileValid = IsMobileValid;
            }

            public int getPasswordLevel() {
                return PasswordLevel;
            }

            public void setPasswordLevel(int PasswordLevel) {
                this.PasswordLevel = PasswordLevel;
            }

            /**
             * A single int house reference, while the DataBean's userHouse list can carry several
             * house records; nothing here relates the two.
             */
            public int getHouseID() {
                return HouseID;
            }

            public void setHouseID(int HouseID) {
                this.HouseID = HouseID;
            }

            public String getHeadImageUrl() {
                return HeadImageUrl;
            }

            public void setHeadImageUrl(String HeadImageUrl) {
                this.HeadImageUrl = HeadImageUrl;
            }

            public String getCreateDate() {
                return CreateDate;
            }

            public void setCreateDate(String CreateDate) {
                this.CreateDate = CreateDate;
            }

            public int getExpectSalary() {
                return ExpectSalary;
            }

            public void setExpectSalary(int ExpectSalary) {
                this.ExpectSalary = ExpectSalary;
            }

            public String getHeight() {
                return Height;
            }

            public void setHeight(String Height) {
                this.Height = Height;
            }

            public int getProvinceID() {
                return ProvinceID;
            }

            public void setProvinceID(int ProvinceID) {
                this.ProvinceID = ProvinceID;
            }

            public int getCityID() {
                return CityID;
            }

            public void setCityID(int CityID) {
                this.CityID = CityID;
            }

            public int getCountyID() {
                return CountyID;
            }

            public void setCountyID(int CountyID) {
                this.CountyID = CountyID;
            }

            public int getAuditStatus() {
                return AuditStatus;
            }

            public void setAuditStatus(int AuditStatus) {
                this.AuditStatus = AuditStatus;
            }

            /**
             * Returns the stored Object; null until setToken is called.
             */
            public Object getToken() {
                return Token;
            }

            public void setToken(Object Token) {
                this.Token = Token;
            }

            public Object getHouseInfo() {
                return HouseInfo;
            }

            public void setHouseInfo(Object HouseInfo) {
                this.HouseInfo = HouseInfo;
            }

            public Object getCommunity() {
                return Community;
            }

            public void setCommunity(Object Community) {
                this.Community = Community;
            }
        }

        /**
         * Element type of DataBean.NoteList; each entry is a full node record with its own
         * attachments, separate from InitNode and LastNode even when it carries the same NodeID.
         */
        public static class NoteListBean {

            private int NodeID;

            private int ProcessID;

            private String creatTime;

            private int depID;

            /**
             * String-typed like the other node UserID fields, so comparisons with an int user id
             * need conversion.
             */
            private String UserID;

            private int auditType;

            private int status;

            private String opinion;

            private String content;

            private int NodeType;

            private int Agree;

            private int reject;

            private Object attaStr;

            private String UserHeadImg;

            private String UserName;

            private String DepName;

            /**
             * Object-typed; its shape is decided only by what the setter received.
             */
            private Object UserList;

            private int Creatuserid;

            private int CommunityID;

            private String AgreeList;

            private String RejectList;

            private int AllUser;

            private String Audittime;

            /**
             * Typed with AttachmentBeanX, so attachments of a note entry and of InitNode cannot
             * share one typed list without converting each element.
             */
            private List<AttachmentBeanX> attachment;

            public int getNodeID() {
                return NodeID;
            }

            public void setNodeID(int NodeID) {
                this.NodeID = NodeID;
            }

            public int getProcessID() {
                return ProcessID;
            }

            public void setProcessID(int ProcessID) {
                this.ProcessID = ProcessID;
            }

            public String getCreatTime() {
                return creatTime;
            }

            public void setCreatTime(String creatTime) {
                this.creatTime = creatTime;
            }

            public int getDepID() {
                return depID;
            }

            public void setDepID(int depID) {
                this.depID = depID;
            }

            public String getUserID() {
                return UserID;
            }

            public void setUserID(String UserID) {
                this.UserID = UserID;
            }

            public int getAuditType() {
                return auditType;
            }

            public void setAuditType(int auditType) {
                this.auditType = auditType;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getOpinion() {
                return opinion;
            }

            public void setOpinion(String opinion) {
                this.opinion = opinion;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getNodeType() {
                return NodeType;
            }

            public void setNodeType(int NodeType) {
                this.NodeType = NodeType;
            }

            public int getAgree() {
                return Agree;
            }

            public void setAgree(int Agree) {
                this.Agree = Agree;
            }

            public int getReject() {
                return reject;
            }

            public void setReject(int reject) {
                this.reject = reject;
            }

            public Object getAttaStr() {
                return attaStr;
            }

            public void setAttaStr(Object attaStr) {
                this.attaStr = attaStr;
            }

            public String getUserHeadImg() {
                return UserHeadImg;
            }

            public void setUserHeadImg(String UserHeadImg) {
                this.UserHeadImg = UserHeadImg;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getDepName() {
                return DepName;
            }

            public void setDepName(String DepName) {
                this.DepName = DepName;
            }

            public Object getUserList() {
                return UserList;
            }

            public void setUserList(Object UserList) {
                this.UserList = UserList;
            }

            public int getCreatuserid() {
                return Creatuserid;
            }

            public void setCreatuserid(int Creatuserid) {
                this.Creatuserid = Creatuserid;
            }

            public int getCommunityID() {
                return CommunityID;
            }

            public void setCommunityID(int CommunityID) {
                this.CommunityID = CommunityID;
            }

            public String getAgreeList() {
                return AgreeList;
            }

            public void setAgreeList(String AgreeList) {
                this.AgreeList = AgreeList;
            }

            public String getRejectList() {
                return RejectList;
            }

            public void setRejectList(String RejectList) {
                this.RejectList = RejectList;
            }

            public int getAllUser() {
                return AllUser;
            }

            public void setAllUser(int AllUser) {
                this.AllUser = AllUser;
            }

            public String getAudittime() {
                return Audittime;
            }

            public void setAudittime(String Audittime) {
                this.Audittime = Audittime;
            }

            /**
             * Returns the stored list reference; edits through it change this entry's attachments.
             */
            public List<AttachmentBeanX> getAttachment() {
                return attachment;
            }

            /**
             * Stores the given list; passing null makes getAttachment return null rather than an
             * empty list.
             */
            public void setAttachment(List<AttachmentBeanX> attachment) {
                this.attachment = attachment;
            }

            /**
             * Same fields as InitNodeBean.AttachmentBean, declared again as a separate type under
             * NoteListBean.
             */
            public static class AttachmentBeanX {

                private int AttachmentID;

                private int ProcessID;

                private int NodeID;

                private String FilePath;

                private String UrlPath;

                private String creatTime;

                private int UserID;

                private int UserType;

                private String AttName;

                /**
                 * Any int is stored; no allowed values are checked.
                 */
                private int filetype;

                public int getAttachmentID() {
                    return AttachmentID;
                }

                public void setAttachmentID(int AttachmentID) {
                    this.AttachmentID = AttachmentID;
                }

                public int getProcessID() {
                    return ProcessID;
                }

                public void setProcessID(int ProcessID) {
                    this.ProcessID = ProcessID;
                }

                public int getNodeID() {
                    return NodeID;
                }

                public void setNodeID(int NodeID) {
                    this.NodeID = NodeID;
                }

                public String getFilePath() {
                    return FilePath;
                }

                public void setFilePath(String FilePath) {
                    this.FilePath = FilePath;
                }

                public String getUrlPath() {
                    return UrlPath;
                }

                public void setUrlPath(String UrlPath) {
                    this.UrlPath = UrlPath;
                }

                public String getCreatTime() {
                    return creatTime;
                }

                public void setCreatTime(String creatTime) {
                    this.creatTime = creatTime;
                }

                public int getUserID() {
                    return UserID;
                }

                public void setUserID(int UserID) {
                    this.UserID = UserID;
                }

                public int getUserType() {
                    return UserType;
                }

                public void setUserType(int UserType) {
                    this.UserType = UserType;
                }

                public String getAttName() {
                    return AttName;
                }

                public void setAttName(String AttName) {
                    this.AttName = AttName;
                }

                public int getFiletype() {
                    return filetype;
                }

                public void setFiletype(int filetype) {
                    this.filetype = filetype;
                }
            }
        }

        /**
         * Every field is a String, identifiers and flags included, so numeric or yes/no checks
         * must parse text: isOwner holding "1" is not the boolean true, and HouseID "07" does not
         * equal "7" as a string.
         */
        public static class UserHouseBean {
            /**
             * A String id, unlike the int ids of ScoreBean and the attachment beans.
             */
            private String id;
            /**
             * MemberID is a String here but an int on UserOwnerBean; matching the two needs
             * Integer.parseInt or String.valueOf.
             */
            private String MemberID;
            /**
             * CommunityID is a String here and an int on DataBean and the node beans, so "12" must
             * be parsed before comparing with 12.
             */
            private String CommunityID;
            private String HouseID;
            private String FloorID;
            private String buildingID;
            private String UserName;
            private String NickName;
            private String Mobile;
            /**
             * Sex as a String here, unlike UserOwnerBean's int field.
             */
            private String Sex;
            private String RoleName;
            private String Email;
            private String QQ;
            private String CommunityName;
            private String RoleMobile;
            /**
             * community and CommunityName are separate strings with separate accessors; setting
             * one never updates the other.
             */
            private String community;
            private String BuildingNo;
            private String FloorNo;
            private String HouseNo;
            /**
             * Flags held as Strings, so their accessors use the get prefix rather than is; no list
             * of accepted texts is enforced.
             */
            private String isOwner;
            private String isAuth;
            private String creatTime;
            private String authTime;
            private String isDefault;

            /**
             * Returns the stored text unchanged; null and "" remain different results.
             */
            public String getIsAuth() {
                return isAuth;
            }

            public void setIsAuth(String isAuth) {
                this.isAuth = isAuth;
            }

            public String getIsOwner() {
                return isOwner;
            }

            public void setIsOwner(String isOwner) {
                this.isOwner = isOwner;
            }

            public String getCreatTime() {
                return creatTime;
            }

            public void setCreatTime(String creatTime) {
                this.creatTime = creatTime;
            }

            public String getAuthTime() {
                return authTime;
            }

            public void setAuthTime(String authTime) {
                this.authTime = authTime;
            }

            /**
             * Returns the stored flag text; nothing here checks that at most one house in the
             * userHouse list is marked default.
             */
            public String getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(String isDefault) {
                this.isDefault = isDefault;
            }

            public String getBuildingNo() {
                return BuildingNo;
            }

            public void setBuildingNo(String BuildingNo) {
                this.BuildingNo = BuildingNo;
            }

            public String getFloorNo() {
                return FloorNo;
            }

            public void setFloorNo(String FloorNo) {
                this.FloorNo = FloorNo;
            }

            public String getHouseNo() {
                return HouseNo;
            }

            public void setHouseNo(String HouseNo) {
                this.HouseNo = HouseNo;
            }

            public String getHouseID() {
                return HouseID;
            }

            public void setHouseID(String HouseID) {
                this.HouseID = HouseID;
            }

            public String getFloorID() {
                return FloorID;
            }

            public void setFloorID(String FloorID) {
                this.FloorID = FloorID;
            }

            public String getBuildingID() {
                return buildingID;
            }

            public void setBuildingID(String buildingID) {
                this.buildingID = buildingID;
            }

            /**
             * Returns MemberID as text; callers needing a number must parse it and deal with a
             * NumberFormatException on non-numeric text.
             */
            public String getMemberID() {
                return MemberID;
            }

            public void setMemberID(String MemberID) {
                this.MemberID = MemberID;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String NickName) {
                this.NickName = NickName;
            }

            public String getEmail() {
                return Email;
            }

            public void setEmail(String Email) {
                this.Email = Email;
            }

            public String getQQ() {
                return QQ;
            }

            public void setQQ(String QQ) {
                this.QQ = QQ;
            }

            public String getSex() {
                return Sex;
            }

            public void setSex(String Sex) {
                this.Sex = Sex;
            }

            public String getRoleName() {
                return RoleName;
            }

            public void setRoleName(String RoleName) {
                this.RoleName = RoleName;
            }
            /**
             * RoleMobile and Mobile are separate strings; neither accessor reads the other field.
             */
            public String getRoleMobile() {
                return RoleMobile;
            }

            public void setRoleMobile(String RoleMobile) {
                this.RoleMobile = RoleMobile;
            }

            public String getCommunity() {
                return community;
            }

            public void setCommunity(String community) {
                this.community = community;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCommunityName() {
                return CommunityName;
            }

            public void setCommunityName(String CommunityName) {
                this.CommunityName = CommunityName;
            }

            /**
             * Returns the text form; comparing it with an int CommunityID elsewhere needs parsing
             * first.
             */
            public String getCommunityID() {
                return CommunityID;
            }

            public void setCommunityID(String CommunityID) {
                this.CommunityID = CommunityID;
            }

            /**
             * Returns the stored Mobile string as given; no format or length check is applied.
             */
            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String Mobile) {
                this.Mobile = Mobile;
            }
        }
    }
}
