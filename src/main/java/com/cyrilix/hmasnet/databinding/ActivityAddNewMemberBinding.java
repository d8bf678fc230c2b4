/*
 * Typed view holder for activity_add_new_member. The Impl subclass collects the layout's views
 * into a slot array and passes them to the protected constructor, which keeps them in final
 * fields. The static inflate and bind methods hand this layout id to ViewDataBinding, so the
 * binding object comes from the mapper lookup for that id. Each overload without a component
 * supplies DataBindingUtil's default component and then delegates to the matching deprecated
 * overload.
 */
package com.cyrilix.hmasnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrilix.hmasnet.R;

/**
 * Binding for the new family member form: names, mobile, gender rows, date of birth and submit.
 */
public abstract class ActivityAddNewMemberBinding extends ViewDataBinding {
  /**
   * The three EditTexts hold the first name, last name and mobile number. They come from slots 2,
   * 3 and 4 of the Impl's mapping.
   */
  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtMobileNumber;

  @NonNull
  public final ImageView imgBack;

  /**
   * Gender rows taken from slots 7 and 5. txtFemale and txtMale come from slots 8 and 6.
   */
  @NonNull
  public final LinearLayout layoutFemale;

  @NonNull
  public final LinearLayout layoutMale;

  @NonNull
  public final LinearLayout layoutSubmit;

  @NonNull
  public final TextView txtDob;

  @NonNull
  public final TextView txtFemale;

  @NonNull
  public final TextView txtMale;

  /**
   * Called by the Impl with views already cast from the slot array. The parameters are ordered
   * alphabetically by field name, which differs from slot order: edtFirstName is slot 2 but comes
   * first, and imgBack is slot 1 but comes fourth.
   */
  protected ActivityAddNewMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtFirstName, EditText edtLastName, EditText edtMobileNumber, ImageView imgBack, LinearLayout layoutFemale, LinearLayout layoutMale, LinearLayout layoutSubmit, TextView txtDob, TextView txtFemale, TextView txtMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtMobileNumber = edtMobileNumber;
    this.imgBack = imgBack;
    this.layoutFemale = layoutFemale;
    this.layoutMale = layoutMale;
    this.layoutSubmit = layoutSubmit;
    this.txtDob = txtDob;
    this.txtFemale = txtFemale;
    this.txtMale = txtMale;
  }

  /**
   * Uses the caller's parent and attach flag, with the default component filled in.
   */
  @NonNull
  public static ActivityAddNewMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_new_member and returns its binding, typed
    // through the generic argument.
    return ViewDataBinding.<ActivityAddNewMemberBinding>inflateInternal(inflater, R.layout.activity_add_new_member, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and attachToRoot false. The root view therefore gets no
   * layout params from a container.
   */
  @NonNull
  public static ActivityAddNewMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewMemberBinding>inflateInternal(inflater, R.layout.activity_add_new_member, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ActivityAddNewMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup for R.layout.activity_add_new_member yields this binding type.
    return (ActivityAddNewMemberBinding)bind(component, view, R.layout.activity_add_new_member);
  }
}
