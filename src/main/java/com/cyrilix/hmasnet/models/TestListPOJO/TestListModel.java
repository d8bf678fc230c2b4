package com.cyrilix.hmasnet.models.TestListPOJO;

import java.util.ArrayList;

/**
 * Reply of pathology_appointment/test_list.
 */
public class TestListModel {

    private String status;
    private String message;
    private ArrayList<Datum> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Datum> getData() {
        return data;
    }
}
