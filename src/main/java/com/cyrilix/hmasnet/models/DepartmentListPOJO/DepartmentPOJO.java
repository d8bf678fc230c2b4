/*
 * Wraps the department rows and returns the same list instance on each getData call.
 */
package com.cyrilix.hmasnet.models.DepartmentListPOJO;

import java.util.List;

/**
 * Reply of path_department.
 */
public class DepartmentPOJO {

    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
