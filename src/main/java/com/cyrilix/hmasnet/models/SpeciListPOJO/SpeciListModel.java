package com.cyrilix.hmasnet.models.SpeciListPOJO;

import com.cyrilix.hmasnet.models.SpeciModel;

import java.util.ArrayList;

/**
 * Reply of appointment/specialization_list.
 */
public class SpeciListModel {

    private String status;
    private String message;
    private ArrayList<SpeciModel> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<SpeciModel> getData() {
        return data;
    }
}
