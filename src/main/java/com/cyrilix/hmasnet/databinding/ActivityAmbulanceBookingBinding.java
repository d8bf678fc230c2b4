/*
 * Typed view holder for activity_ambulance_booking: a back arrow, the patient name and mobile
 * number fields, and the booking button. The Impl maps four id slots and passes them to the
 * protected constructor in field order. The static inflate and bind overloads pass
 * R.layout.activity_ambulance_booking on to ViewDataBinding; those without a component use the
 * default one.
 */
package com.cyrilix.hmasnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrilix.hmasnet.R;

/**
 * Binding for the ambulance booking screen. The patient name and mobile number are EditTexts: the
 * activity fills them and makes them editable only when booking for someone else.
 */
public abstract class ActivityAmbulanceBookingBinding extends ViewDataBinding {
  /**
   * Slot 1 in the Impl's mapping.
   */
  @NonNull
  public final ImageView imgBack;

  /**
   * Slot 4. It is the last mapped view, but it comes second in the constructor.
   */
  @NonNull
  public final LinearLayout layoutBookAmbulance;

  /**
   * Slot 3. It precedes txtPatientName in the constructor because of alphabetical order.
   */
  @NonNull
  public final EditText txtMobileNumber;

  /**
   * Slot 2.
   */
  @NonNull
  public final EditText txtPatientName;

  /**
   * The parameter order is alphabetical, imgBack, layoutBookAmbulance, txtMobileNumber,
   * txtPatientName, so the Impl passes slots 1, 4, 3 and 2.
   */
  protected ActivityAmbulanceBookingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, LinearLayout layoutBookAmbulance,
      EditText txtMobileNumber, EditText txtPatientName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.layoutBookAmbulance = layoutBookAmbulance;
    this.txtMobileNumber = txtMobileNumber;
    this.txtPatientName = txtPatientName;
  }

  @NonNull
  public static ActivityAmbulanceBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmbulanceBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_ambulance_booking and returns its binding.
    return ViewDataBinding.<ActivityAmbulanceBookingBinding>inflateInternal(inflater, R.layout.activity_ambulance_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAmbulanceBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmbulanceBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no container layout params.
    return ViewDataBinding.<ActivityAmbulanceBookingBinding>inflateInternal(inflater, R.layout.activity_ambulance_booking, null, false, component);
  }

  public static ActivityAmbulanceBookingBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAmbulanceBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for this layout id returning an
    // ActivityAmbulanceBookingBinding.
    return (ActivityAmbulanceBookingBinding)bind(component, view, R.layout.activity_ambulance_booking);
  }
}
