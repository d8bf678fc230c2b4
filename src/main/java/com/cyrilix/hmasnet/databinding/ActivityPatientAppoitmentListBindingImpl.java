/*
 * Turns an inflated patient appointment list tree into a binding. It walks the views once, sorts
 * the four views with ids into slots beside the root, and hands them to the abstract parent. The
 * layout has no variables or expressions, so the rebinding cycle only moves a dirty flag.
 * invalidateAll sets the flag and requestRebind schedules a pass, then executeBindings clears the
 * flag so hasPendingBindings turns false.
 */
package com.cyrilix.hmasnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrilix.hmasnet.R;

public class ActivityPatientAppoitmentListBindingImpl extends ActivityPatientAppoitmentListBinding  {

    /**
     * This is null because the layout pulls in no other bound layouts, so mapBindings has no
     * nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout; the views with ids take slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgNewAppointeBack, 1);
        sViewsWithIds.put(R.id.rvAppointment, 2);
        sViewsWithIds.put(R.id.txtNoDataFoundd, 3);
        sViewsWithIds.put(R.id.layoutBookNewAppointment, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;

    public ActivityPatientAppoitmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 5 entries, one per slot, found by matching each view id
        // against sViewsWithIds; for example, entry 4 holds layoutBookNewAppointment.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPatientAppoitmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical fields of the superclass, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root, which lets later
        // lookups of the binding from that view succeed.
        this.rootRelativeLayout.setTag(null);
        setRootTag(root);
        // Starts with one pending pass, so hasPendingBindings reports true until the scheduled
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single bit. Any nonzero value means a
                // pass is pending, so the exact bits never matter here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock that invalidateAll and executeBindings use, so a check from another
        // thread sees a flag that is either fully set or fully cleared.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing, and returns true for every variableId, including ids this layout does not
     * know.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so this always reports that no change was made.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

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
