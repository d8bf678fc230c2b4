/*
 * Wraps the appointment rows; getData hands back the stored list itself, not a copy.
 */
package com.cyrilix.hmasnet.models.AppointmentListPOJO;

import java.util.List;

/**
 * Reply of appointment_list.
 */
public class AppointmentListModel {

    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
