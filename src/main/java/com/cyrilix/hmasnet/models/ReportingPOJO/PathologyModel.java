/*
 * Wraps the OPD report Datum rows; getData returns the stored list itself.
 */
package com.cyrilix.hmasnet.models.ReportingPOJO;

import java.util.List;

/**
 * Reply of patient_opd_api/opd_list.
 */
public class PathologyModel {

    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
