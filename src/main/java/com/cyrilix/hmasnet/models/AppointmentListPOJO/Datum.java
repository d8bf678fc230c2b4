/*
 * Carries one appointment's fields as received, every value a String, with read-only getters and
 * no setters.
 */
package com.cyrilix.hmasnet.models.AppointmentListPOJO;

/**
 * One appointment row.
 */
public class Datum {

    private String id;
    private String doctorName;
    private String patientName;
    private String specialization;
    private String doctorHospitalName;
    private String appointmentCode;
    /**
     * Date and time are separate text values, so sorting or comparing appointments means parsing
     * them first.
     */
    private String appointmentDate;
    private String appointmentTime;
    private String createdDate;
    private String createdTime;
    /**
     * The charge is text too; convert it before any arithmetic.
     */
    private String consultantCharge;
    /**
     * The only snake_case field, so getBooking_status differs in style from the other getters.
     */
    private String booking_status;

    public String getId() {
        return id;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getSpecialization() {
        return specialization;
    }

    public String getDoctorHospitalName() {
        return doctorHospitalName;
    }

    public String getAppointmentCode() {
        return appointmentCode;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getConsultantCharge() {
        return consultantCharge;
    }

    public String getBooking_status() {
        return booking_status;
    }
}
