/*
 * Holds the logged-in account's profile as strings, plus a list of hospital entries and a nested
 * DoctorData object, all read through getters.
 */
package com.cyrilix.hmasnet.models.LoginDetailPOJO;

import java.util.List;

/**
 * The "data" object of the login and save_patient replies (patient or doctor account).
 */
public class Data {

    private String patientName;
    private String mobileNo;
    private String dob;
    private String email;
    private String gender;
    /**
     * Banner and logo paths appear here and also in each HospitalDatum, so callers can read either
     * source.
     */
    private String hospitalBannerPath;
    private String hospitalLogoPath;
    private String photo;
    private String patient_image_path;
    /**
     * id, branchId and parentId are all text identifiers; this class does not link them to any
     * other record.
     */
    private String id;
    private String branchId;
    private String parentId;
    private String username;
    /**
     * Both nested members are null until set, so check them before use.
     */
    private List<HospitalDatum> hospitalData;
    private DoctorData doctorData;

    public String getPatientName() {
        return patientName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getHospitalBannerPath() {
        return hospitalBannerPath;
    }

    public String getHospitalLogoPath() {
        return hospitalLogoPath;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPatient_image_path() {
        return patient_image_path;
    }

    public String getId() {
        return id;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getParentId() {
        return parentId;
    }

    public String getUsername() {
        return username;
    }

    public List<HospitalDatum> getHospitalData() {
        return hospitalData;
    }

    public DoctorData getDoctorData() {
        return doctorData;
    }
}
