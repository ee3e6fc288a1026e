/*
 * Models a nested record: an outer item with its own scalar fields, one InitNodeBean, one
 * LastNodeBean and a list of NoteListBean entries, where every node type carries its own list of
 * attachment objects. InitNodeBean, LastNodeBean and NoteListBean declare the same eighteen
 * fields, and their three attachment classes declare the same ten. Each is still a separate type,
 * so values move between them only by copying field by field. No method validates or converts
 * anything: each getter returns exactly what its setter stored, with ints at 0 and references at
 * null before that.
 */
package com.obtevik.dedhql.wy.Action;

import java.util.List;

/**
 * Nested objects are held by reference, so changing an InitNodeBean after setInitNode also changes
 * what getInitNode returns here.
 */
public class ApprovalItemAction {
    /**
     * The outer ProcessID is independent of the ProcessID stored in each node and attachment. No
     * code in this file keeps them equal, so a caller building a consistent item must set all of
     * them.
     */
    private int ProcessID;
    private String ProcessName;
    /**
     * CreatTime, lastTime and endtime are plain Strings with no enforced format, and an item whose
     * end was never set reports null from getEndtime.
     */
    private String CreatTime;
    private String lastTime;
    /**
     * processType, processClass and status are ints with no allowed range here. An unset field
     * reads 0, so 0 cannot be told apart from a value that was set to 0.
     */
    private int processType;
    /**
     * UserID is an int at this level, while curUserId and the nodes' UserID are Strings and the
     * attachments' UserID is an int again. Matching them requires a conversion; for example,
     * String.valueOf(7) yields "7" for comparison with a String id.
     */
    private int UserID;
    private String UserName;
    private int processClass;
    private int status;
    /**
     * curDepId, curUserId, curNodeID and curNodeType are stored separately. Nothing derives them
     * from NoteList or LastNode, so they change only when their own setters are called.
     */
    private int curDepId;
    private String curUserId;
    private int curNodeID;
    private int curNodeType;
    private String endtime;
    private String Title;
    /**
     * InitNodeID is a separate int from InitNode.getNodeID(). Setting one leaves the other
     * untouched, and InitNodeID can report any value even while InitNode is null.
     */
    private int InitNodeID;
    /**
     * InitNode and LastNode use different classes, so an InitNodeBean cannot be passed to
     * setLastNode even though the fields match.
     */
    private InitNodeBean InitNode;
    private LastNodeBean LastNode;
    /**
     * userOwner and userHouse are typed Object, so this class fixes no structure for them. Readers
     * must check the runtime type before casting, or a ClassCastException follows.
     */
    private Object userOwner;
    private Object userHouse;
    /**
     * NoteList is null until setNoteList is called, so callers iterating it must handle null as
     * well as an empty list.
     */
    private List<NoteListBean> NoteList;

    public int getProcessID() {
        return ProcessID;
    }

    public void setProcessID(int ProcessID) {
        // The parameter has the same name as the field, so the this. qualifier is what makes the
        // assignment reach the field. Without it the parameter would be assigned to itself and the
        // field would stay 0.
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

    /**
     * Title is stored separately from ProcessName, and neither is filled from the other.
     */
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

    public InitNodeBean getInitNode() {
        return InitNode;
    }

    public void setInitNode(InitNodeBean InitNode) {
        this.InitNode = InitNode;
    }

    /**
     * getLastNode returns null until setLastNode runs, so callers reading its fields must check
     * for null first.
     */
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this item's notes.
     */
    public List<NoteListBean> getNoteList() {
        return NoteList;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list are visible
     * through getNoteList.
     */
    public void setNoteList(List<NoteListBean> NoteList) {
        this.NoteList = NoteList;
    }

    /**
     * Node type stored in InitNode. Its attachment list uses AttachmentBean, which belongs to this
     * class only.
     */
    public static class InitNodeBean {
        private int NodeID;
        private int ProcessID;
        private String creatTime;
        private int depID;
        /**
         * UserID is a String here but Creatuserid is an int, so the two cannot be compared without
         * converting one of them.
         */
        private String UserID;
        private int auditType;
        private int status;
        private String opinion;
        private String content;
        private int NodeType;
        /**
         * Agree and reject are independent ints, and no code here relates them to status or to
         * each other.
         */
        private int Agree;
        private int reject;
        private String UserHeadImg;
        private String UserName;
        private String DepName;
        /**
         * UserList is typed Object, so its contents and element type are decided by whoever sets
         * it.
         */
        private Object UserList;
        private int Creatuserid;
        /**
         * attachment is null until set, and callers must treat a null list and an empty one as
         * different states.
         */
        private List<AttachmentBean> attachment;

        public int getNodeID() {
            return NodeID;
        }

        public void setNodeID(int NodeID) {
            this.NodeID = NodeID;
        }

        /**
         * A node's ProcessID is its own copy, so a node moved to another item keeps the old value
         * unless it is reset.
         */
        public int getProcessID() {
            return ProcessID;
        }

        public void setProcessID(int ProcessID) {
            this.ProcessID = ProcessID;
        }

        public String getCreatTime() {
            return creatTime;
        }

        /**
         * creatTime is kept as text with no format check.
         */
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

        /**
         * opinion and content are separate Strings, and no code here combines or trims them.
         */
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

        /**
         * DepName is stored text and is not looked up from depID, so the two can disagree.
         */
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

        /**
         * Returns the stored list reference, so edits made through it alter this node's
         * attachments directly.
         */
        public List<AttachmentBean> getAttachment() {
            return attachment;
        }

        public void setAttachment(List<AttachmentBean> attachment) {
            this.attachment = attachment;
        }

        /**
         * Holds one attachment of an InitNodeBean. NodeID and ProcessID here are stored values,
         * not links checked against the owning node.
         */
        public static class AttachmentBean {
            private int AttachmentID;
            private int ProcessID;
            private int NodeID;
            /**
             * FilePath and UrlPath are kept independently, and neither is computed from the other,
             * so both must be set when both are needed.
             */
            private String FilePath;
            private String UrlPath;
            private String creatTime;
            /**
             * UserID is an int in attachments while the owning node's UserID is a String, for
             * example 12 here versus "12" there.
             */
            private int UserID;
            /**
             * UserType and filetype are ints with no range check, and an unset one reads 0.
             */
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
     * Node type stored in LastNode. It matches InitNodeBean field for field but is a distinct
     * class, so code handling both must be written for each or must copy values across.
     */
    public static class LastNodeBean {
        private int NodeID;
        private int ProcessID;
        private String creatTime;
        private int depID;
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
        /**
         * Its elements are AttachmentBeanX, not AttachmentBean, so an attachment list taken from
         * InitNode cannot be set here without building new objects.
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

        /**
         * depID is an int at the node level, while the outer item keeps its department as
         * curDepId, and no code links them.
         */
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

        /**
         * opinion and content are copied in and out unchanged.
         */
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

        /**
         * UserList is untyped here too, so readers must cast it after checking its runtime type.
         */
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

        public List<AttachmentBeanX> getAttachment() {
            return attachment;
        }

        public void setAttachment(List<AttachmentBeanX> attachment) {
            this.attachment = attachment;
        }

        /**
         * Holds one attachment of a LastNodeBean, with the same ten fields as AttachmentBean. Its
         * NodeID is not checked against the owning node.
         */
        public static class AttachmentBeanX {
            private int AttachmentID;
            private int ProcessID;
            private int NodeID;
            private String FilePath;
            private String UrlPath;
            private String creatTime;
            /**
             * UserID is an int, unlike the String UserID of LastNodeBean.
             */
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
     * Element type of NoteList. Each entry has the same fields as InitNodeBean and LastNodeBean,
     * and the list order is whatever the caller stored, since no code here sorts it.
     */
    public static class NoteListBean {
        private int NodeID;
        private int ProcessID;
        private String creatTime;
        private int depID;
        private String UserID;
        private int auditType;
        /**
         * status, Agree and reject are plain ints with no range rules in this class, and unset
         * ones read 0.
         */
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
        /**
         * Uses AttachmentBeanXX, the third attachment class, so attachments move between node
         * kinds only by copying each field.
         */
        private List<AttachmentBeanXX> attachment;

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

        /**
         * creatTime is text like the other times in this file, so ordering notes by time requires
         * parsing it first.
         */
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

        /**
         * UserID is a String on notes, matching the other node classes but not the outer item's
         * int UserID.
         */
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

        public List<AttachmentBeanXX> getAttachment() {
            return attachment;
        }

        /**
         * Stores the caller's list reference, so changes the caller makes afterwards show through
         * getAttachment.
         */
        public void setAttachment(List<AttachmentBeanXX> attachment) {
            this.attachment = attachment;
        }

        /**
         * Holds one attachment of a NoteListBean, matching AttachmentBean and AttachmentBeanX
         * field for field.
         */
        public static class AttachmentBeanXX {
            private int AttachmentID;
            private int ProcessID;
            private int NodeID;
            /**
             * FilePath and UrlPath are independent Strings, and setting one never fills in the
             * other.
             */
            private String FilePath;
            private String UrlPath;
            private String creatTime;
            private int UserID;
            private int UserType;
            private String AttName;
            /**
             * filetype is an int with no range check, and an unset one reads 0.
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

            /**
             * NodeID here is a stored value that need not equal the owning NoteListBean's NodeID,
             * since nothing compares them.
             */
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

            /**
             * As in every setter here, the value is stored as given with no check, so a negative
             * or unknown filetype is kept.
             */
            public void setFiletype(int filetype) {
                this.filetype = filetype;
            }
        }
    }
}
