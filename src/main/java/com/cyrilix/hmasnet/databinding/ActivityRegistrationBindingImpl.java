/*
 * Builds the registration screen's binding from an inflated tree. It maps fourteen slots, the root
 * plus thirteen views with ids, then reorders them to fit the parent's constructor. Nothing in the
 * layout is bound to data, so the binding's only state is a dirty flag guarded by the instance
 * lock. The constructor sets it through invalidateAll, requestRebind schedules a pass, and
 * executeBindings resets it to zero.
 */
package com.cyrilix.hmasnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrilix.hmasnet.R;

public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding  {

    /**
     * This is null since the registration layout includes no other bound layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout; the views with ids take slots 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edtFirstName, 1);
        sViewsWithIds.put(R.id.edtLastName, 2);
        sViewsWithIds.put(R.id.edtMobileNumber, 3);
        sViewsWithIds.put(R.id.edtEmail, 4);
        sViewsWithIds.put(R.id.layoutSimulation, 5);
        sViewsWithIds.put(R.id.txtSimulation, 6);
        sViewsWithIds.put(R.id.spinnerSelectSimulation, 7);
        sViewsWithIds.put(R.id.edtPassword, 8);
        sViewsWithIds.put(R.id.layoutHideAndShopPass, 9);
        sViewsWithIds.put(R.id.imgShowPass, 10);
        sViewsWithIds.put(R.id.imgHidePass, 11);
        sViewsWithIds.put(R.id.layoutSignUp, 12);
        sViewsWithIds.put(R.id.txtLoginHere, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;

    public ActivityRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots are the root at 0 plus thirteen ids. For example, R.id.edtPassword maps
        // to slot 8, which the private constructor casts to EditText and passes fifth, into
        // edtPassword.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical fields of the superclass, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (com.cyrilix.hmasnet.common.MySpinner) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's own tag so that setRootTag can store this binding on root for later
        // lookups.
        this.rootRelativeLayout.setTag(null);
        setRootTag(root);
        // Leaves one pass pending, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Drops the all-ones starting value to one bit; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock that the writers hold, so the answer reflects the latest set or
        // clear from any thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId and keeps nothing, because there is no field to hold a
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The empty switch has no cases, so every call returns false and no field change is ever
     * reported.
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
