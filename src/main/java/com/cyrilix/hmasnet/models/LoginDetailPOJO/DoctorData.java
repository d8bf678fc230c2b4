/*
 * Holds a doctor account's user and doctor ids, role, name, contact details and age, all strings
 * with getters only.
 */
package com.cyrilix.hmasnet.models.LoginDetailPOJO;

/**
 * The login reply's "doctorData" object (doctor accounts).
 */
public class DoctorData {

    private String usersId;
    private String doctorId;
    private String usersRole;
    private String name;
    private String mobileNo;
    private String email;
    /**
     * The age is text; parse it before comparing or computing with it.
     */
    private String ageY;

    public String getUsersId() {
        return usersId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getUsersRole() {
        return usersRole;
    }

    public String getName() {
        return name;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getEmail() {
        return email;
    }

    public String getAgeY() {
        return ageY;
    }
}
