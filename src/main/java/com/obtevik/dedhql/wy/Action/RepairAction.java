/*
 * Holds one record as plain mutable fields: a top-level record with scalar identifiers, text and
 * time strings, plus nested types for its first node, its last node and a list of nodes. Every
 * member is a field with a matching getter and setter, and no method validates, copies or derives
 * anything, so what a caller reads back is exactly what was last set. The node types repeat much
 * the same field set and each carries its own attachment list, so the caller fills the whole tree
 * and later reads it out.
 */
package com.obtevik.dedhql.wy.Action;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a fresh instance has every int at 0 and
 * every String, Object, nested bean and list at null until a setter runs; for example
 * getProcessID() returns 0 and getNoteList() returns null.
 */
public class RepairAction {

    /**
     * Field names mix capitalised and lower-case forms (ProcessID beside processType), while every
     * accessor uses a get or set prefix with the field name capitalised, so the field name and the
     * accessor name differ in case.
     */
    private int ProcessID;
    private String ProcessName;
    /**
     * CreatTime, lastTime and endtime are raw Strings; nothing here parses or compares them, so
     * their format is whatever the setter received.
     */
    private String CreatTime;
    private String lastTime;
    private int processType;
    /**
     * UserID is an int here, while the node beans keep their UserID as a String and curUserId
     * below is also a String, so moving an identifier between them needs a conversion.
     */
    private int UserID;
    private String UserName;
    private int processClass;
    private String Title;
    /**
     * status, processType and processClass are bare ints with no constants or checks in this
     * class, so any value, including a negative one, is accepted and returned unchanged.
     */
    private int status;
    /**
     * InitNodeID is stored apart from InitNode below; nothing ties it to InitNode.getNodeID(), so
     * the two can disagree if only one is set.
     */
    private int InitNodeID;

    /**
     * setInitNode stores the reference passed in, so later changes made through that same
     * reference show up when this field is read.
     */
    private InitNodeBean InitNode;

    /**
     * LastNode uses LastNodeBean, a separate class from InitNodeBean despite matching fields, so
     * an InitNodeBean cannot be assigned here without copying each field over.
     */
    private LastNodeBean LastNode;
    /**
     * userOwner and userHouse are typed Object, so any value fits and a reader must check the
     * runtime type before casting; a wrong cast fails only at the read site with
     * ClassCastException.
     */
    private Object userOwner;
    private Object userHouse;
    /**
     * CompanyID and CommunityID default to 0, so reading them cannot tell an unset value from an
     * explicit 0.
     */
    private int CompanyID;
    private int CommunityID;
    private int curDepId;
    /**
     * curUserId is a String while curDepId, curNodeID and curNodeType are ints; the four are
     * independent fields and no method here updates them together.
     */
    private String curUserId;
    private int curNodeID;
    private int curNodeType;
    private String endtime;

    /**
     * getNoteList returns this stored list itself, so adding to or clearing what it returns
     * changes this object's list.
     */
    private List<NoteListBean> NoteList;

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

    /**
     * Returns the InitNodeBean reference that was set, or null if setInitNode was never called, so
     * a chained call such as getInitNode().getNodeID() needs a null check first.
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

    public Object getUserOwner() {
        return userOwner;
    }

    public void setUserOwner(Object userOwner) {
        this.userOwner = userOwner;
    }

    public Object getUserHouse() {
        return userHouse;
    }

    public void setUserHouse(Object userHouse) {
        this.userHouse = userHouse;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(int CompanyID) {
        this.CompanyID = CompanyID;
    }

    public int getCommunityID() {
        return CommunityID;
    }

    public void setCommunityID(int CommunityID) {
        this.CommunityID = CommunityID;
    }

    public List<NoteListBean> getNoteList() {
        return NoteList;
    }

    /**
     * Passing null is accepted and makes getNoteList return null again; no copy is made, so the
     * caller's list and this field stay the same object.
     */
    public void setNoteList(List<NoteListBean> NoteList) {
        this.NoteList = NoteList;
    }

    /**
     * Being a static nested class, InitNodeBean needs no enclosing RepairAction instance and can
     * be created on its own as new RepairAction.InitNodeBean().
     */
    public static class InitNodeBean {



        private int NodeID;
        /**
         * This ProcessID is separate from the outer record's; nothing checks that a node's
         * ProcessID matches the record holding it.
         */
        private int ProcessID;
        /**
         * creatTime is lower-case here while the outer field is CreatTime; both are reached
         * through getCreatTime and setCreatTime.
         */
        private String creatTime;
        private int depID;
        /**
         * UserID is a String in this node, while the outer record and AttachmentBean store UserID
         * as an int.
         */
        private String UserID;
        private int auditType;
        private int status;
        private String opinion;
        /**
         * opinion and content are free Strings, stored without trimming or length checks.
         */
        private String content;
        private int NodeType;
        /**
         * Agree and reject are ints while AgreeList and RejectList further down are Strings; no
         * code here relates them, so keeping them consistent falls to whoever sets them.
         */
        private int Agree;
        private int reject;
        private String UserHeadImg;
        private String UserName;
        private String DepName;
        /**
         * UserList is typed Object, so its contents carry no compile-time type and must be checked
         * before casting.
         */
        private Object UserList;
        private int Creatuserid;
        private int CommunityID;
        private String AgreeList;
        private String RejectList;
        /**
         * AllUser, AgreeList and RejectList appear in InitNodeBean and LastNodeBean but not in
         * NoteListBean.
         */
        private int AllUser;


        /**
         * getAttachment hands back the stored reference, so it is null on a fresh node and any
         * change to the returned list is seen by this node.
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

        public List<AttachmentBean> getAttachment() {
            return attachment;
        }

        public void setAttachment(List<AttachmentBean> attachment) {
            this.attachment = attachment;
        }

        /**
         * Its full name is RepairAction.InitNodeBean.AttachmentBean; LastNodeBean uses
         * AttachmentBeanX with the same fields, and the two are distinct types that cannot be
         * assigned to each other.
         */
        public static class AttachmentBean {
            private int AttachmentID;
            /**
             * ProcessID and NodeID repeat the owning node's keys as plain fields; adding an
             * attachment to a node's list does not fill them from that node.
             */
            private int ProcessID;
            private int NodeID;
            /**
             * FilePath and UrlPath are independent Strings; neither is built from the other here,
             * so both must be set if both are read.
             */
            private String FilePath;
            private String UrlPath;
            private String creatTime;
            private int UserID;
            private int UserType;
            private String AttName;
            /**
             * filetype and UserType are bare ints with no range check, returned exactly as set.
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
     * Declares the same fields in the same order as InitNodeBean but is a separate class, so code
     * handling both node kinds must be written for each or copy field by field.
     */
    public static class LastNodeBean {
        private int NodeID;
        private int ProcessID;
        private String creatTime;
        private int depID;
        /**
         * As in InitNodeBean, UserID is a String here.
         */
        private String UserID;
        private int auditType;
        private int status;
        private String opinion;
        private String content;
        private int NodeType;
        private int Agree;
        private int reject;
        private String UserHeadImg;
        private String UserName;
        private String DepName;
        private Object UserList;
        private int Creatuserid;
        private int CommunityID;
        private String AgreeList;
        private String RejectList;
        private int AllUser;
        /**
         * The list holds AttachmentBeanX, so a list taken from an InitNodeBean cannot be passed to
         * setAttachment here without converting each element.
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

        public List<AttachmentBeanX> getAttachment() {
            return attachment;
        }

        public void setAttachment(List<AttachmentBeanX> attachment) {
            this.attachment = attachment;
        }

        /**
         * AttachmentBeanX repeats AttachmentBean's ten fields under another name; a change made to
         * one attachment class does not carry over to the other.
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
     * Carries the node fields from NodeID through CommunityID but lacks AgreeList, RejectList and
     * AllUser, and types its attachment list loosely; it is the element type of the outer
     * NoteList.
     */
    public static class NoteListBean {
        private int NodeID;
        private int ProcessID;
        private String creatTime;
        private int depID;
        /**
         * UserID stays a String, matching the other node beans.
         */
        private String UserID;
        private int auditType;
        private int status;
        private String opinion;
        private String content;
        private int NodeType;
        private int Agree;
        private int reject;
        private String UserHeadImg;
        private String UserName;
        private String DepName;
        private Object UserList;
        private int Creatuserid;
        private int CommunityID;
        /**
         * With List<?>, setAttachment accepts a list of any element type, elements read back are
         * Object, and nothing but null can be added through this reference.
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

        /**
         * Returns the wildcard list as stored; callers must cast each element, and a mismatch
         * fails with ClassCastException at the cast rather than when the list was set.
         */
        public List<?> getAttachment() {
            return attachment;
        }

        public void setAttachment(List<?> attachment) {
            this.attachment = attachment;
        }
    }
}
