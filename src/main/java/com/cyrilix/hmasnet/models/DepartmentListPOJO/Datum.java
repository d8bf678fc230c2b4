/*
 * A department's id and name as strings. There are no setters, so instances are read-only here.
 */
package com.cyrilix.hmasnet.models.DepartmentListPOJO;

/**
 * One department row.
 */
public class Datum {

    private String id;
    private String department;

    public String getId() {
        return id;
    }

    public String getDepartment() {
        return department;
    }
}
