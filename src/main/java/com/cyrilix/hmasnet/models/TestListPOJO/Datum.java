package com.cyrilix.hmasnet.models.TestListPOJO;

/**
 * One test (type 2) or profile (type 1) row. selected is screen state, not sent by the server.
 */
public class Datum {

    private int type;
    private String testId;
    private String testName;
    private String profileId;
    private String profileName;
    private boolean selected;

    public int getType() {
        return type;
    }

    public String getTestId() {
        return testId;
    }

    public String getTestName() {
        return testName;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getProfileName() {
        return profileName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
