package com.cyrilix.hmasnet.models.BannerImageePOJO;

/**
 * One banner page of the dashboard pager.
 */
public class Datum {

    private String bannerImage;

    public Datum(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public String getBannerImage() {
        return bannerImage;
    }
}
