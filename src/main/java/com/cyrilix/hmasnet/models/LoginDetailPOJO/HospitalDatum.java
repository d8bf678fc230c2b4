package com.cyrilix.hmasnet.models.LoginDetailPOJO;

/**
 * One entry of the login reply's "hospitalData" array.
 */
public class HospitalDatum {

    private String photoBanner;
    private String logoUrl;

    public String getPhotoBanner() {
        return photoBanner;
    }

    public String getLogoUrl() {
        return logoUrl;
    }
}
