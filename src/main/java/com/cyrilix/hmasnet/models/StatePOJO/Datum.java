/*
 * One state's id and name as strings, with getters only.
 */
package com.cyrilix.hmasnet.models.StatePOJO;

/**
 * One state row.
 */
public class Datum {

    private String id;
    private String state;

    public String getId() {
        return id;
    }

    public String getState() {
        return state;
    }
}
