package com.cyrilix.hmasnet.models.TimeSlotPOJO;

/**
 * One booked time (HH:mm:ss).
 */
public class BookedSlot {

    private String bookedSlot;

    public String getBookedSlot() {
        return bookedSlot;
    }
}
