/*
 * A simulation entry's id and text value, both strings with getters only.
 */
package com.cyrilix.hmasnet.models.SimulationPOJO;

/**
 * One simulation row.
 */
public class Datum {

    private String id;
    private String simulation;

    public String getId() {
        return id;
    }

    public String getSimulation() {
        return simulation;
    }
}
