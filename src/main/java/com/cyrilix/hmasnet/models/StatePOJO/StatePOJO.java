/*
 * Wraps the state rows; getData returns the stored ArrayList itself.
 */
package com.cyrilix.hmasnet.models.StatePOJO;

import java.util.ArrayList;

/**
 * Reply of getState.
 */
public class StatePOJO {

    private ArrayList<Datum> data;

    public ArrayList<Datum> getData() {
        return data;
    }
}
