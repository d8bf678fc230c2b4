/*
 * Wraps the specialization rows, which are SpeciModel objects from the parent package rather than
 * a local Datum.
 */
package com.cyrilix.hmasnet.models.SpeciListPOJO;

import com.cyrilix.hmasnet.models.SpeciModel;

import java.util.ArrayList;

/**
 * Reply of appointment/specialization_list.
 */
public class SpeciListModel {

    private ArrayList<SpeciModel> data;

    public ArrayList<SpeciModel> getData() {
        return data;
    }
}
