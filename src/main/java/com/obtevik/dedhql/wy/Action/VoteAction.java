/*
 * Holds one vote: its name, start and end times, details, and the list of options with their
 * counts. Unlike the reply wrappers, this class has no status or msg fields. Each ListBean holds
 * one option's id, name and count.
 */
package com.obtevik.dedhql.wy.Action;

import java.util.List;

public class VoteAction {

    private String VoteName;
    /**
     * StartTime and EndTime are Strings and are never parsed or compared here.
     */
    private String StartTime;
    private String EndTime;
    private String Details;
    /**
     * list is the only field that starts lowercase; its accessors are getList and setList.
     */
    private List<ListBean> list;

    public String getVoteName() {
        return VoteName;
    }

    public void setVoteName(String VoteName) {
        this.VoteName = VoteName;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public String getDetails() {
        return Details;
    }

    public void setDetails(String Details) {
        this.Details = Details;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One option of the vote, as the server sends it in List.
     */
    public static class ListBean {
        private int OptionID;
        private String OptionName;
        /**
         * Count is an int that defaults to 0, so an option never given a count reads as a count of
         * zero.
         */
        private int Count;

        public int getOptionID() {
            return OptionID;
        }

        public void setOptionID(int OptionID) {
            this.OptionID = OptionID;
        }

        public String getOptionName() {
            return OptionName;
        }

        public void setOptionName(String OptionName) {
            this.OptionName = OptionName;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }
    }
}
