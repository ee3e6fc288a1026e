package com.obtevik.dedhql.wy.Action;

import java.util.Map;

/**
 * A department, built from a reply row with the keys DepartmentID and DepartmentName. A missing
 * key makes toString throw NullPointerException.
 */
public class ContactsDepAtcion {
    private String DepartmentID;
    private String DepartmentName;

    public ContactsDepAtcion(Map<String, Object> initData) {
        setDepartmentID(initData.get("DepartmentID").toString());
        setDepartmentName(initData.get("DepartmentName").toString());
    }

    public String getDepartmentID() {
        return DepartmentID;
    }

    public void setDepartmentID(String DepartmentID) {
        this.DepartmentID = DepartmentID;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String DepartmentName) {
        this.DepartmentName = DepartmentName;
    }
}
