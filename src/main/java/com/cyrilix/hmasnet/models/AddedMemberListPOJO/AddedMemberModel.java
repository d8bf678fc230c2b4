/*
 * Wraps a list of added-member Datum rows; getData returns that list itself, or null if it was
 * never set.
 */
package com.cyrilix.hmasnet.models.AddedMemberListPOJO;

import java.util.ArrayList;

/**
 * Reply of patient_registration/member_list.
 */
public class AddedMemberModel {

    private ArrayList<Datum> data;

    public ArrayList<Datum> getData() {
        return data;
    }
}
