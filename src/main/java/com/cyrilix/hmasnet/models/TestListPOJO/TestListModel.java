/*
 * Carries one reply's list of Datum rows, returned unchanged by getData; nothing in this class
 * assigns it.
 */
package com.cyrilix.hmasnet.models.TestListPOJO;

import java.util.ArrayList;

/**
 * Reply of pathology_appointment/test_list.
 */
public class TestListModel {

    private ArrayList<Datum> data;

    public ArrayList<Datum> getData() {
        return data;
    }
}
