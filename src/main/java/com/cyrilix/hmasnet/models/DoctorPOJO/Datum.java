/*
 * Pairs a referring doctor's id with the doctor's name, both strings with getters only.
 */
package com.cyrilix.hmasnet.models.DoctorPOJO;

/**
 * One referring doctor row.
 */
public class Datum {

    private String doctorId;
    private String doctorName;

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }
}
