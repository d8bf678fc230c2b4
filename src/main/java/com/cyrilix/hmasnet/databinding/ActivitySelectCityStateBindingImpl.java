/*
 * Maps the inflated state and city tree into eleven slots, the root plus ten views with ids. It
 * then passes the views to the parent in its field order rather than slot order. Since the layout
 * binds no data, the rebinding cycle only tracks one dirty flag under the instance lock.
 * invalidateAll raises it and requests a rebind, and executeBindings lowers it.
 */
package com.cyrilix.hmasnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrilix.hmasnet.R;

public class ActivitySelectCityStateBindingImpl extends ActivitySelectCityStateBinding  {

    /**
     * This is null because the layout includes no nested bound layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout; the views with ids take slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.layoutSelectState, 2);
        sViewsWithIds.put(R.id.txtState, 3);
        sViewsWithIds.put(R.id.spinnerSelectState, 4);
        sViewsWithIds.put(R.id.layoutSelectCity, 5);
        sViewsWithIds.put(R.id.txtCity, 6);
        sViewsWithIds.put(R.id.spinnerCity, 7);
        sViewsWithIds.put(R.id.layoutOtherCity, 8);
        sViewsWithIds.put(R.id.edtOtherCity, 9);
        sViewsWithIds.put(R.id.layoutCircleNext, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;

    public ActivitySelectCityStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are the root plus ten ids. For example, R.id.layoutCircleNext sits in slot
        // 10 and becomes the parent's third argument, layoutCircleNext.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySelectCityStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical fields of the superclass, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.cyrilix.hmasnet.common.MySpinner) bindings[7]
            , (com.cyrilix.hmasnet.common.MySpinner) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        // Frees the root's tag, then setRootTag stores this binding there for later lookup from
        // the view.
        this.rootRelativeLayout.setTag(null);
        setRootTag(root);
        // Marks one pass pending right after construction, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0; any nonzero value means pending.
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

    /**
     * Reports every variableId as set while storing nothing, because the layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Has no cases to match, so it returns false for every field id.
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
