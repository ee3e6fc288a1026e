package com.obtevik.dedhql.wy.Action;

import java.util.List;

public class VoteAction {

    private String VoteName;
    private String StartTime;
    private String EndTime;
    private String Details;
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
     * Element fields of the vote list are not read by the app.
     */
    public static class ListBean {
    }
}
