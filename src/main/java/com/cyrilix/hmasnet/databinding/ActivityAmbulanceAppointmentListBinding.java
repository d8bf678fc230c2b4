/*
 * Typed view holder for activity_ambulance_appointment_list, which exposes only a back arrow and a
 * booking button. The Impl pulls the two views from its slot array and hands them to the protected
 * constructor. Every inflate overload ends in inflateInternal with this layout id, and the bind
 * overloads end in ViewDataBinding.bind. The component-less overloads pass DataBindingUtil's
 * default component.
 */
package com.cyrilix.hmasnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrilix.hmasnet.R;

/**
 * Binding for the ambulance appointment list screen: its back arrow and the button to book a new ambulance.
 */
public abstract class ActivityAmbulanceAppointmentListBinding extends ViewDataBinding {
  /**
   * Mapped from R.id.imgNewBookBack, slot 1.
   */
  @NonNull
  public final ImageView imgNewBookBack;

  /**
   * Mapped from R.id.layoutBookNewAmbulance, slot 2.
   */
  @NonNull
  public final LinearLayout layoutBookNewAmbulance;

  /**
   * Receives the views already cast by the Impl. The local field count passed up is 0.
   */
  protected ActivityAmbulanceAppointmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgNewBookBack, LinearLayout layoutBookNewAmbulance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNewBookBack = imgNewBookBack;
    this.layoutBookNewAmbulance = layoutBookNewAmbulance;
  }

  @NonNull
  public static ActivityAmbulanceAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmbulanceAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_ambulance_appointment_list and returns the binding made for it.
    return ViewDataBinding.<ActivityAmbulanceAppointmentListBinding>inflateInternal(inflater, R.layout.activity_ambulance_appointment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAmbulanceAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmbulanceAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params are generated for the root view.
    return ViewDataBinding.<ActivityAmbulanceAppointmentListBinding>inflateInternal(inflater, R.layout.activity_ambulance_appointment_list, null, false, component);
  }

  public static ActivityAmbulanceAppointmentListBinding bind(@NonNull View view) {
    // Default-component form of bind for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAmbulanceAppointmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup for this layout id gives an
    // ActivityAmbulanceAppointmentListBinding.
    return (ActivityAmbulanceAppointmentListBinding)bind(component, view, R.layout.activity_ambulance_appointment_list);
  }
}
