/*
 * Gives typed access to the views of the gender, age and marital status screen: nine LinearLayout
 * containers, two MySpinner pickers, seven TextViews and a back ImageView. All are public final
 * and set once in the constructor. Static inflate methods create the views from
 * activity_gender_age_mstatus, and bind methods attach to a view already inflated from it. The
 * short overloads read DataBindingUtil's default component and forward to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.cyrilix.hmasnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrilix.hmasnet.R;
import com.cyrilix.hmasnet.common.MySpinner;

public abstract class ActivityGenderAgeMstatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutAge;

  @NonNull
  public final LinearLayout layoutCircleNext;

  @NonNull
  public final LinearLayout layoutFemale;

  @NonNull
  public final LinearLayout layoutGender;

  @NonNull
  public final LinearLayout layoutMale;

  @NonNull
  public final LinearLayout layoutMaritalStatus;

  @NonNull
  public final LinearLayout layoutSelectAge;

  @NonNull
  public final LinearLayout layouteEnterMartialStatus;

  @NonNull
  public final LinearLayout mainLayoutGender;

  @NonNull
  public final MySpinner spinnerMaritalStatus;

  @NonNull
  public final MySpinner spinnerSelectAge;

  @NonNull
  public final TextView txtAge;

  @NonNull
  public final TextView txtFemale;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtMale;

  @NonNull
  public final TextView txtMaritalStatus;

  @NonNull
  public final TextView txtSelectMaritialStatus;

  @NonNull
  public final TextView txtSelectedAge;

  /**
   * Takes nineteen views in field-name order. Nine LinearLayout parameters sit in a row, so
   * swapped arguments still compile but leave a field pointing at the wrong container; callers
   * must keep this order.
   */
  protected ActivityGenderAgeMstatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, LinearLayout layoutAge, LinearLayout layoutCircleNext,
      LinearLayout layoutFemale, LinearLayout layoutGender, LinearLayout layoutMale,
      LinearLayout layoutMaritalStatus, LinearLayout layoutSelectAge,
      LinearLayout layouteEnterMartialStatus, LinearLayout mainLayoutGender,
      MySpinner spinnerMaritalStatus, MySpinner spinnerSelectAge, TextView txtAge,
      TextView txtFemale, TextView txtGender, TextView txtMale, TextView txtMaritalStatus,
      TextView txtSelectMaritialStatus, TextView txtSelectedAge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.layoutAge = layoutAge;
    this.layoutCircleNext = layoutCircleNext;
    this.layoutFemale = layoutFemale;
    this.layoutGender = layoutGender;
    this.layoutMale = layoutMale;
    this.layoutMaritalStatus = layoutMaritalStatus;
    this.layoutSelectAge = layoutSelectAge;
    this.layouteEnterMartialStatus = layouteEnterMartialStatus;
    this.mainLayoutGender = mainLayoutGender;
    this.spinnerMaritalStatus = spinnerMaritalStatus;
    this.spinnerSelectAge = spinnerSelectAge;
    this.txtAge = txtAge;
    this.txtFemale = txtFemale;
    this.txtGender = txtGender;
    this.txtMale = txtMale;
    this.txtMaritalStatus = txtMaritalStatus;
    this.txtSelectMaritialStatus = txtSelectMaritialStatus;
    this.txtSelectedAge = txtSelectedAge;
  }

  @NonNull
  public static ActivityGenderAgeMstatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was registered. The binding is then created
    // without a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGenderAgeMstatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the given inflater and returns the binding the
    // library creates for this layout id. attachToRoot decides whether the new tree is added to
    // root.
    return ViewDataBinding.<ActivityGenderAgeMstatusBinding>inflateInternal(inflater, R.layout.activity_gender_age_mstatus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGenderAgeMstatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGenderAgeMstatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent, so the caller must add the root of the returned
    // binding to a hierarchy itself.
    return ViewDataBinding.<ActivityGenderAgeMstatusBinding>inflateInternal(inflater, R.layout.activity_gender_age_mstatus, null, false, component);
  }

  public static ActivityGenderAgeMstatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGenderAgeMstatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from activity_gender_age_mstatus, since the layout id
    // passed here is what the library uses to choose the binding type.
    return (ActivityGenderAgeMstatusBinding)bind(component, view, R.layout.activity_gender_age_mstatus);
  }
}
