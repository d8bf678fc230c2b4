/*
 * Binds the activity_pathlogy_appointment layout and gives no child view fields, so only the root
 * view from ViewDataBinding is reachable through it. Its inflate and bind factories all use that
 * one layout resource. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the @Deprecated ones.
 */
package com.cyrilix.hmasnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrilix.hmasnet.R;

/**
 * Binding for the pathology appointment layout. Its activity sets the layout without data binding
 * and reads no view through it, so it has no view fields.
 */
public abstract class ActivityPathlogyAppointmentBinding extends ViewDataBinding {
  /**
   * Takes no view parameters; ActivityPathlogyAppointmentBindingImpl passes 0 for
   * _localFieldCount.
   */
  protected ActivityPathlogyAppointmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPathlogyAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the tree is added to root; otherwise root only
    // sets layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPathlogyAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPathlogyAppointmentBinding>inflateInternal(inflater, R.layout.activity_pathlogy_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPathlogyAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPathlogyAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives a detached tree: the parent is null and nothing is attached.
    return ViewDataBinding.<ActivityPathlogyAppointmentBinding>inflateInternal(inflater, R.layout.activity_pathlogy_appointment, null, false, component);
  }

  public static ActivityPathlogyAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPathlogyAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated tree; the cast expects it to come from
    // activity_pathlogy_appointment.
    return (ActivityPathlogyAppointmentBinding)bind(component, view, R.layout.activity_pathlogy_appointment);
  }
}
