package com.cyrilix.hmasnet.models.ReportListPOJO;

import java.util.List;

/**
 * Reply of patient_test_api/test_list (pathology reports).
 */
public class ReportListPOJO {

    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
