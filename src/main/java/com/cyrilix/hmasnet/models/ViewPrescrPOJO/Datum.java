/*
 * Read-only holder of two strings, a creation date and a prescription-files value; no code here
 * assigns either of them.
 */
package com.cyrilix.hmasnet.models.ViewPrescrPOJO;

/**
 * One uploaded file.
 */
public class Datum {

    private String createdDate;
    private String prescriptionFiles;

    public String getCreatedDate() {
        return createdDate;
    }

    public String getPrescriptionFiles() {
        return prescriptionFiles;
    }
}
