/*
 * One alarm record, kept as mutable fields with getters and setters. ActalarmDao builds instances
 * with the ten-argument constructor when it reads a cursor row, refills existing instances through
 * the setters, and reads the getters when binding statement parameters. The boxed id may be null
 * until a row is inserted; the int fields can never be null and default to 0.
 */
package com.obtevik.dedhql.wy.Sqlite.Fields;

public class Actalarm {
    /**
     * Stays null for a new record; once it is inserted, ActalarmDao.updateKeyAfterInsert writes
     * the assigned row id back through setId.
     */
    private Long id; // ID
    private String alarmText; // 信息
    private String alarmName; // 标题
    /**
     * Primitive, so it maps to a NOT NULL column and is 0 on an instance made with the no-arg
     * constructor.
     */
    private int alarmType; // 报警类型
    private int alarmID; // 报警ID
    private String aDay; // 报警日期
    private String amDay;
    private String awDay;
    /**
     * Held as an int rather than a boolean, and stored the same way in the NEW_ACTAL column.
     */
    private int NewActal; // 是否为最新
    private String aTime; // 报警时间
    /**
     * The parameter order matches column offsets 0 to 9 read by ActalarmDao.readEntity, so
     * reordering parameters here means changing that call too.
     */
    public Actalarm(Long id, String alarmText, String alarmName, int alarmType,
                    int alarmID, String aDay, String amDay, String awDay, int NewActal,
                    String aTime) {
        this.id = id;
        this.alarmText = alarmText;
        this.alarmName = alarmName;
        this.alarmType = alarmType;
        this.alarmID = alarmID;
        this.aDay = aDay;
        this.amDay = amDay;
        this.awDay = awDay;
        this.NewActal = NewActal;
        this.aTime = aTime;
    }
    /**
     * Leaves id and every String field null and every int field 0; ActalarmDao.readEntity with an
     * existing entity fills all fields through the setters.
     */
    public Actalarm() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getAlarmText() {
        return this.alarmText;
    }
    public void setAlarmText(String alarmText) {
        this.alarmText = alarmText;
    }
    public String getAlarmName() {
        return this.alarmName;
    }
    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }
    public int getAlarmType() {
        return this.alarmType;
    }
    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }
    public int getAlarmID() {
        return this.alarmID;
    }
    public void setAlarmID(int alarmID) {
        this.alarmID = alarmID;
    }
    public String getADay() {
        return this.aDay;
    }
    public void setADay(String aDay) {
        this.aDay = aDay;
    }
    public String getAmDay() {
        return this.amDay;
    }
    public void setAmDay(String amDay) {
        this.amDay = amDay;
    }
    public String getAwDay() {
        return this.awDay;
    }
    public void setAwDay(String awDay) {
        this.awDay = awDay;
    }
    public int getNewActal() {
        return this.NewActal;
    }
    public void setNewActal(int NewActal) {
        this.NewActal = NewActal;
    }
    public String getATime() {
        return this.aTime;
    }
    public void setATime(String aTime) {
        this.aTime = aTime;
    }
}
