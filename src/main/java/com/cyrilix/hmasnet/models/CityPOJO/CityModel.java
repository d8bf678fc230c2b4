/*
 * Wraps the city rows; getData returns the stored list itself, or null if it was never set.
 */
package com.cyrilix.hmasnet.models.CityPOJO;

import java.util.ArrayList;

/**
 * Reply of getCity.
 */
public class CityModel {

    private ArrayList<Datum> data;

    public ArrayList<Datum> getData() {
        return data;
    }
}
