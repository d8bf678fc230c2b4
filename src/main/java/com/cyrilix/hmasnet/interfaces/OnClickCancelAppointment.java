package com.cyrilix.hmasnet.interfaces;

/**
 * An appointment list row's cancel tap, with the booking's id.
 */
public interface OnClickCancelAppointment {

    void mOnClickCancelAppointment(String bookingId);
}
