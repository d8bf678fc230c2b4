package com.cyrilix.hmasnet.models.AddedMemberListPOJO;

import java.util.ArrayList;

/**
 * Reply of patient_registration/member_list.
 */
public class AddedMemberModel {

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
