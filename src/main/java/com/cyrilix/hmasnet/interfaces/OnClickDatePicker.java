package com.cyrilix.hmasnet.interfaces;

import java.util.Calendar;

/**
 * A day picked in the date strip: its label text and its Calendar.
 */
public interface OnClickDatePicker {

    void OnClick(String date, Calendar calendar);
}
