package com.cyrilix.hmasnet.models.DoctorPOJO;

import java.util.List;

/**
 * Reply of pathology_appointment/doctor_list (referring doctors).
 */
public class DcotorPOJO {

    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
