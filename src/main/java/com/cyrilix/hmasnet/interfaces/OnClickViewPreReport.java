package com.cyrilix.hmasnet.interfaces;

/**
 * A report row's files tap: the list flag, the row id and the branch id.
 */
public interface OnClickViewPreReport {

    void mOnClickViewPreReport(String flag, String id, String branchId);
}
