package com.cyrilix.hmasnet.models.SpeciDoctorPOJO;

import java.util.ArrayList;

/**
 * Reply of appointment/doctor_list (doctors of a specialization).
 */
public class SpeciDoctorModel {

    private ArrayList<Datum> data;

    public ArrayList<Datum> getData() {
        return data;
    }
}
