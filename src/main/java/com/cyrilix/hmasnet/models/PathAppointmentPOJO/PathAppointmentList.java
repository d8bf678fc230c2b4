package com.cyrilix.hmasnet.models.PathAppointmentPOJO;

import java.util.List;

/**
 * Reply of test_report/test_list (pathology bookings).
 */
public class PathAppointmentList {

    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
