package com.cyrilix.hmasnet.models.SpeciDoctorPOJO;

import java.util.ArrayList;

/**
 * Reply of appointment/doctor_list (doctors of a specialization).
 */
public class SpeciDoctorModel {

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
