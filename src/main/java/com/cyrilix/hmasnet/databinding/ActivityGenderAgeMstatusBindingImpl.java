/*
 * Binds the gender, age and marital status layout. The constructor asks mapBindings to scan the
 * root for the nineteen ids in sViewsWithIds, collects the views into a twenty-slot array, and
 * passes them to the parent in its parameter order, keeping the root RelativeLayout in slot 0. The
 * layout declares no variables, so the dirty flag only goes from 0x1 after invalidateAll to 0
 * after executeBindings, and this class never updates a view.
 */
package com.cyrilix.hmasnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrilix.hmasnet.R;

public class ActivityGenderAgeMstatusBindingImpl extends ActivityGenderAgeMstatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices run from 1 to 19 with no gaps. mapBindings stores the view with each key id at
        // the value's index; for example, R.id.layoutCircleNext lands in bindings[19].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.layoutGender, 2);
        sViewsWithIds.put(R.id.txtGender, 3);
        sViewsWithIds.put(R.id.layoutAge, 4);
        sViewsWithIds.put(R.id.txtAge, 5);
        sViewsWithIds.put(R.id.layoutMaritalStatus, 6);
        sViewsWithIds.put(R.id.txtMaritalStatus, 7);
        sViewsWithIds.put(R.id.layoutSelectAge, 8);
        sViewsWithIds.put(R.id.txtSelectedAge, 9);
        sViewsWithIds.put(R.id.spinnerSelectAge, 10);
        sViewsWithIds.put(R.id.layouteEnterMartialStatus, 11);
        sViewsWithIds.put(R.id.txtSelectMaritialStatus, 12);
        sViewsWithIds.put(R.id.spinnerMaritalStatus, 13);
        sViewsWithIds.put(R.id.mainLayoutGender, 14);
        sViewsWithIds.put(R.id.layoutMale, 15);
        sViewsWithIds.put(R.id.txtMale, 16);
        sViewsWithIds.put(R.id.layoutFemale, 17);
        sViewsWithIds.put(R.id.txtFemale, 18);
        sViewsWithIds.put(R.id.layoutCircleNext, 19);
    }
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;

    public ActivityGenderAgeMstatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one more than the highest index, 19, leaving room for slot 0, which holds the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityGenderAgeMstatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the put order above, while arguments follow the parent's parameter
        // order. For instance, spinnerMaritalStatus is bindings[13] and spinnerSelectAge is
        // bindings[10], so the two MySpinner casts are not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (com.cyrilix.hmasnet.common.MySpinner) bindings[13]
            , (com.cyrilix.hmasnet.common.MySpinner) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        setRootTag(root);
        // Runs after all views are assigned, so the rebind it schedules sees complete fields.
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
        // Nothing is stored, yet every variable id is reported as set.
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
            // Clearing to 0 ends the pending state reported by hasPendingBindings; no view changes
            // here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
