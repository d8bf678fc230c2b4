package com.cyrilix.hmasnet.models.AddedMemberListPOJO;

/**
 * One added member (also the "data" object of add_member).
 */
public class Datum {

    private String id;
    private String patientName;
    private String mobileNo;

    public String getId() {
        return id;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getMobileNo() {
        return mobileNo;
    }
}
