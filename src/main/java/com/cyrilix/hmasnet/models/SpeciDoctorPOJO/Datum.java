/*
 * One doctor's id, name, qualification and consultant charge, all as strings.
 */
package com.cyrilix.hmasnet.models.SpeciDoctorPOJO;

/**
 * One doctor row.
 */
public class Datum {

    private String id;
    private String doctorName;
    private String qualification;
    /**
     * The charge is text; parse it before adding or comparing amounts.
     */
    private String consultantCharge;

    public String getId() {
        return id;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getQualification() {
        return qualification;
    }

    public String getConsultantCharge() {
        return consultantCharge;
    }
}
