package com.cyrilix.hmasnet.interfaces;

/**
 * A time slot picked, with its label ("hh:mm AM").
 */
public interface OnClickTimeSlot {

    void mOnClickTimeSlot(String time);
}
