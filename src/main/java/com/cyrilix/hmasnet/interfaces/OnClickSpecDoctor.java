package com.cyrilix.hmasnet.interfaces;

/**
 * A doctor row's tap: the doctor's id, name and qualification.
 */
public interface OnClickSpecDoctor {

    void OnClickSpecDoctor(String doctorId, String doctorName, String qualification);
}
