/*
 * Holds one pathology booking's doctor, patient, status, test and date fields as strings, read
 * through getters.
 */
package com.cyrilix.hmasnet.models.PathAppointmentPOJO;

/**
 * One pathology booking row.
 */
public class Datum {

    private String bookingId;
    private String doctorName;
    private String patientName;
    private String complationStatus;
    /**
     * Tests and profiles each arrive as a single string rather than a list, so any splitting is up
     * to the caller.
     */
    private String allTests;
    private String allProfiles;
    /**
     * Two dates are kept, the booking date and the date it was booked on, both as text.
     */
    private String bookingDate;
    private String bookedOnDate;
    private String doctorsId;
    private String deptId;

    public String getBookingId() {
        return bookingId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getComplationStatus() {
        return complationStatus;
    }

    public String getAllTests() {
        return allTests;
    }

    public String getAllProfiles() {
        return allProfiles;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public String getBookedOnDate() {
        return bookedOnDate;
    }

    public String getDoctorsId() {
        return doctorsId;
    }

    public String getDeptId() {
        return deptId;
    }
}
