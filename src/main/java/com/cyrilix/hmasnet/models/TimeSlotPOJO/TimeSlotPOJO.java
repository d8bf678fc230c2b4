package com.cyrilix.hmasnet.models.TimeSlotPOJO;

import java.util.List;

/**
 * Reply of time_slot: the doctor's working windows and the day's booked times.
 */
public class TimeSlotPOJO {

    private List<Datum> data;
    private List<BookedSlot> bookedSlots;

    public List<Datum> getData() {
        return data;
    }

    public List<BookedSlot> getBookedSlots() {
        return bookedSlots;
    }
}
