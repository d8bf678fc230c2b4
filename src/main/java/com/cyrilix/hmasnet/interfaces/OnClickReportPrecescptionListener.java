package com.cyrilix.hmasnet.interfaces;

/**
 * A report row's view prescription / view report tap.
 */
public interface OnClickReportPrecescptionListener {

    void mOnClickReportPrecescptionListener(String id, String flag, String precriptionId);
}
