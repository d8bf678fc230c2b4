package com.cyrilix.hmasnet.interfaces;

import com.cyrilix.hmasnet.models.SelectedTestModel;

import java.util.ArrayList;

/**
 * The test selection after each change: the picked models and their names.
 */
public interface OnClickForTestDetail {

    void mOnCliclForTestDetail(ArrayList<SelectedTestModel> selectedTestList, ArrayList<String> selectedTestName);
}
