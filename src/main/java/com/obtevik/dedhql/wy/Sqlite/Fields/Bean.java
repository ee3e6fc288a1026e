package com.obtevik.dedhql.wy.Sqlite.Fields;

/**
 * Row of table BEAN (local contacts), written and read only through BeanDao. id stays null until
 * insert; time is epoch millis, the sort column.
 */
public class Bean {
    private Long id;
    private String name;
    private String phone;
    private String place;
    private long time;

    public Bean(Long id, String name, String phone, String place, long time) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.place = place;
        this.time = time;
    }
    public Bean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getName() {
        return this.name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getPhone() {
        return this.phone;
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }
    public String getPlace() {
        return this.place;
    }
    public void setPlace(String place) {
        this.place = place;
    }
    public long getTime() {
        return this.time;
    }
    public void setTime(long time) {
        this.time = time;
    }
}
