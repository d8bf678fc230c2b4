/*
 * Concrete binding for activity_add_new_member, built from an inflated root. The public
 * constructor gathers views into an 11-slot array using sViewsWithIds. The private one passes
 * those views to the superclass and tags the root, and invalidateAll then marks the binding dirty.
 * The layout has no variables or observed fields, so executeBindings only clears the dirty flag,
 * and hasPendingBindings reports true until then.
 */
package com.cyrilix.hmasnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrilix.hmasnet.R;

public class ActivityAddNewMemberBindingImpl extends ActivityAddNewMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout; the views use slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.edtFirstName, 2);
        sViewsWithIds.put(R.id.edtLastName, 3);
        sViewsWithIds.put(R.id.edtMobileNumber, 4);
        sViewsWithIds.put(R.id.layoutMale, 5);
        sViewsWithIds.put(R.id.txtMale, 6);
        sViewsWithIds.put(R.id.layoutFemale, 7);
        sViewsWithIds.put(R.id.txtFemale, 8);
        sViewsWithIds.put(R.id.txtDob, 9);
        sViewsWithIds.put(R.id.layoutSubmit, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;

    public ActivityAddNewMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: slot 0 for the root plus the 10 mapped ids. sIncludes is null, so no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, which are alphabetical.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is cast to RelativeLayout, so the layout's root element must be one.
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's own tag, and setRootTag then ties this binding to the root view.
        this.rootRelativeLayout.setTag(null);
        setRootTag(root);
        // Runs last, after the mDirtyFlags initializer has set every bit, and narrows the flags to
        // 0x1 before requesting a rebind.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then requests the rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that executeBindings uses to clear them.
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
     * Stores nothing and returns true for any variable id.
     */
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

    /**
     * Nothing is bound, so a rebind only resets the dirty flags to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
