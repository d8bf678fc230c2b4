/*
 * A specialization's id and name as strings, exposed through getters only.
 */
package com.cyrilix.hmasnet.models;

/**
 * One specialization row of specialization_list.
 */
public class SpeciModel {

    private String id;
    private String specialization;

    public String getId() {
        return id;
    }

    public String getSpecialization() {
        return specialization;
    }
}
