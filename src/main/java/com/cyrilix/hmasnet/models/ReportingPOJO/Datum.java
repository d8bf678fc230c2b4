/*
 * One OPD report's id, booking code and date, patient code, prescription id, file reference and
 * branch id, all strings.
 */
package com.cyrilix.hmasnet.models.ReportingPOJO;

/**
 * One OPD report row.
 */
public class Datum {

    private String id;
    private String bookingCode;
    private String bookingDate;
    private String patientCode;
    /**
     * Kept apart from id, so each row carries both its own id and a prescription id.
     */
    private String precriptionId;
    private String reportFiles;
    private String branchId;

    public String getId() {
        return id;
    }

    public String getBookingCode() {
        return bookingCode;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public String getPatientCode() {
        return patientCode;
    }

    public String getPrecriptionId() {
        return precriptionId;
    }

    public String getReportFiles() {
        return reportFiles;
    }

    public String getBranchId() {
        return branchId;
    }
}
