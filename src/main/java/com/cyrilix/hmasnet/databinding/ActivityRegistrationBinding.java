/*
 * Exposes the sign-up layout's thirteen views with ids as public final fields: five EditText
 * inputs, two ImageViews, three LinearLayouts, a MySpinner and two TextViews. Each static inflate
 * and bind overload ends in a call into ViewDataBinding with R.layout.activity_registration. The
 * shorter overloads first put in DataBindingUtil's default component.
 * ActivityRegistrationBindingImpl finds each view by id and passes all thirteen to the protected
 * constructor. That constructor stores them without checks, so nullness rests on the @NonNull
 * contract.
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
import com.cyrilix.hmasnet.common.MySpinner;

/**
 * Binding for the sign-up screen. txtSimulation shows the title picked in spinnerSelectSimulation.
 */
public abstract class ActivityRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtMobileNumber;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final ImageView imgHidePass;

  @NonNull
  public final ImageView imgShowPass;

  @NonNull
  public final LinearLayout layoutHideAndShopPass;

  @NonNull
  public final LinearLayout layoutSignUp;

  @NonNull
  public final LinearLayout layoutSimulation;

  /**
   * Filled from slot 7 and typed as MySpinner, so the layout must declare that class, or the
   * Impl's cast throws ClassCastException during binding.
   */
  @NonNull
  public final MySpinner spinnerSelectSimulation;

  @NonNull
  public final TextView txtLoginHere;

  @NonNull
  public final TextView txtSimulation;

  /**
   * Views arrive in field-name order, from edtEmail first to txtSimulation last. Five EditTexts,
   * two ImageViews, three LinearLayouts and two TextViews sit side by side here. Swapping two
   * arguments of the same type would still compile but would silently cross the fields, so the
   * Impl's argument list must match this order.
   */
  protected ActivityRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtEmail, EditText edtFirstName, EditText edtLastName, EditText edtMobileNumber,
      EditText edtPassword, ImageView imgHidePass, ImageView imgShowPass,
      LinearLayout layoutHideAndShopPass, LinearLayout layoutSignUp, LinearLayout layoutSimulation,
      MySpinner spinnerSelectSimulation, TextView txtLoginHere, TextView txtSimulation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtMobileNumber = edtMobileNumber;
    this.edtPassword = edtPassword;
    this.imgHidePass = imgHidePass;
    this.imgShowPass = imgShowPass;
    this.layoutHideAndShopPass = layoutHideAndShopPass;
    this.layoutSignUp = layoutSignUp;
    this.layoutSimulation = layoutSimulation;
    this.spinnerSelectSimulation = spinnerSelectSimulation;
    this.txtLoginHere = txtLoginHere;
    this.txtSimulation = txtSimulation;
  }

  /**
   * attachToRoot true adds the inflated tree to root. False only borrows root's layout parameters,
   * and a null root gives none.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null and is forwarded as is. This overload is marked deprecated yet still
   * receives the three-argument call.
   */
  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach binding.getRoot() to a window or view group
   * itself.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_registration, using the default component.
   */
  public static ActivityRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast relies on view being the root of activity_registration, since ViewDataBinding's
    // bind returns its base type.
    return (ActivityRegistrationBinding)bind(component, view, R.layout.activity_registration);
  }
}
