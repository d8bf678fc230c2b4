/*
 * Concrete binding for activity_appointment. mapBindings fills a 10-slot array from the root. The
 * private constructor reorders slots 1 to 9 to match the superclass's parameters, keeps slot 0 as
 * the root, tags it and marks the binding dirty. Without variables or observed fields,
 * executeBindings only clears the dirty flag.
 */
package com.cyrilix.hmasnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrilix.hmasnet.R;

public class ActivityAppointmentBindingImpl extends ActivityAppointmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout; the views with ids take slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgAppointmentBack, 1);
        sViewsWithIds.put(R.id.txtAppointDoctorName, 2);
        sViewsWithIds.put(R.id.txtAppointDoctorQuali, 3);
        sViewsWithIds.put(R.id.txtMonth, 4);
        sViewsWithIds.put(R.id.txtDate, 5);
        sViewsWithIds.put(R.id.txtDay, 6);
        sViewsWithIds.put(R.id.date_picker_recycler, 7);
        sViewsWithIds.put(R.id.layoutCancel, 8);
        sViewsWithIds.put(R.id.layoutContinue, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;

    public ActivityAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus the nine mapped ids. sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical fields of the superclass, not the slot order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Fails with a ClassCastException unless the layout root is a RelativeLayout.
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag so that setRootTag can associate this binding with the root view.
        this.rootRelativeLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all bits, and narrows the flags to 0x1.
        invalidateAll();
    }

    /**
     * Sets the dirty bit under the lock, then asks for a rebind once the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings clears the flags, including right after construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, with a local field count of 0, so this returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes the same lock as invalidateAll before resetting the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; only the dirty state is reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
