package com.cyrilix.hmasnet.models;

import java.io.Serializable;

/**
 * A picked test or profile; it travels in an ArrayList as a Serializable extra.
 */
public class SelectedTestModel implements Serializable {

    private String id;
    private String type;
    private String testName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }
}
