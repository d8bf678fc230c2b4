package com.cyrilix.hmasnet.models.TimeSlotPOJO;

/**
 * One working window; interval is in whole minutes.
 */
public class Datum {

    private String startTime;
    private String endTime;
    private String interval;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getInterval() {
        return interval;
    }
}
