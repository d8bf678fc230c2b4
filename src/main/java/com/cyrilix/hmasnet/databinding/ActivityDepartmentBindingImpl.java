/*
 * Binds the department layout. Its constructor lets mapBindings scan the view tree and fill an
 * eleven-slot array using the ids in sViewsWithIds, then passes the views on to the parent. There
 * are no variables or observable fields, so setVariable, onFieldChange and executeBindings update
 * no views and only the dirty flag changes.
 */
package com.cyrilix.hmasnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrilix.hmasnet.R;

public class ActivityDepartmentBindingImpl extends ActivityDepartmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot indices are assigned here. For example, R.id.spinnerRefDoctor maps to 5, so
        // bindings[5] is later cast to MySpinner and becomes spinnerRefDoctor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.layoutRefDoctor, 2);
        sViewsWithIds.put(R.id.layoutReferalDoctor, 3);
        sViewsWithIds.put(R.id.txtReferalDoctorName, 4);
        sViewsWithIds.put(R.id.spinnerRefDoctor, 5);
        sViewsWithIds.put(R.id.edtDoctorName, 6);
        sViewsWithIds.put(R.id.layoutDepartment, 7);
        sViewsWithIds.put(R.id.txtDepartement, 8);
        sViewsWithIds.put(R.id.spinnerDepartmentName, 9);
        sViewsWithIds.put(R.id.layoutBookAnAppointment, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;

    public ActivityDepartmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slot 0 for the root plus ten id slots. It must exceed 10, the
        // largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDepartmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.cyrilix.hmasnet.common.MySpinner) bindings[9]
            , (com.cyrilix.hmasnet.common.MySpinner) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 holds the root RelativeLayout, which has no entry in sViewsWithIds.
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, so the scheduled rebind sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: with a local field count of 0, no observable is registered, and
        // the empty switch matches no id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
