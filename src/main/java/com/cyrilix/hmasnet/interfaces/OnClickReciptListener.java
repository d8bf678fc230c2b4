package com.cyrilix.hmasnet.interfaces;

/**
 * A report row's receipt tap: the row id and the list flag.
 */
public interface OnClickReciptListener {

    void mOnClickReciptListener(String id, String flag);
}
