/*
 * Wraps the simulation rows; getData gives back the same ArrayList on each call.
 */
package com.cyrilix.hmasnet.models.SimulationPOJO;

import java.util.ArrayList;

/**
 * Reply of getSimulation.
 */
public class SimulationModel {

    private ArrayList<Datum> data;

    public ArrayList<Datum> getData() {
        return data;
    }
}
