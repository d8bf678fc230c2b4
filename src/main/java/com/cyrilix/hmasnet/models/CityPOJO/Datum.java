/*
 * One city's id and name as strings, exposed through getters only.
 */
package com.cyrilix.hmasnet.models.CityPOJO;

/**
 * One city row.
 */
public class Datum {

    private String id;
    private String city;

    public String getId() {
        return id;
    }

    public String getCity() {
        return city;
    }
}
