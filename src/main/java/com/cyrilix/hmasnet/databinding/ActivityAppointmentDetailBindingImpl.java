/*
 * Binds the appointment detail layout. It scans the inflated tree once, places each identified
 * view at a fixed index of an array, and hands those views to the parent's fields. The layout has
 * no binding variables, so the invalidateAll, requestRebind and executeBindings cycle only sets
 * and clears one bit.
 */
package com.cyrilix.hmasnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrilix.hmasnet.R;

public class ActivityAppointmentDetailBindingImpl extends ActivityAppointmentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ten ids fill slots 1 to 10 and mapBindings is asked for 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.txtPatientName, 2);
        sViewsWithIds.put(R.id.txtUserMobile, 3);
        sViewsWithIds.put(R.id.layoutHospitalLayout, 4);
        sViewsWithIds.put(R.id.txtHospitalName, 5);
        sViewsWithIds.put(R.id.txtTestName, 6);
        sViewsWithIds.put(R.id.txtAppointMonth, 7);
        sViewsWithIds.put(R.id.txtAppointDate, 8);
        sViewsWithIds.put(R.id.txtAppointDay, 9);
        sViewsWithIds.put(R.id.layoutSubmit, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;

    public ActivityAppointmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order. For example,
        // layoutSubmit comes from bindings[10] and txtAppointDate from bindings[8], matching the
        // puts above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        // setRootTag records this binding on the root view so the library can find it from the
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. Any nonzero value makes hasPendingBindings report
                // true until executeBindings clears it.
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
