/*
 * One report's id, booking date, patient code, verify status, file reference and branch id, all
 * strings.
 */
package com.cyrilix.hmasnet.models.ReportListPOJO;

/**
 * One pathology report row.
 */
public class Datum {

    private String id;
    private String bookingDate;
    private String patientCode;
    private String verifyStatus;
    /**
     * The report files are one string; this class neither splits nor validates it.
     */
    private String reportFiles;
    private String branchId;

    public String getId() {
        return id;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public String getPatientCode() {
        return patientCode;
    }

    public String getVerifyStatus() {
        return verifyStatus;
    }

    public String getReportFiles() {
        return reportFiles;
    }

    public String getBranchId() {
        return branchId;
    }
}
