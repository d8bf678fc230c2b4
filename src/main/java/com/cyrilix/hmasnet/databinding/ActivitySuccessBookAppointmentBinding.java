/*
 * Gives typed, final references to the three id-carrying views of the
 * activity_success_book_appointment layout, plus static factories that inflate that layout or bind
 * an already inflated view. Each convenience factory fills in DataBindingUtil's default component
 * and forwards to the deprecated overload that takes an explicit component. Those overloads do the
 * real work through ViewDataBinding's inflateInternal or bind, using this layout's resource id.
 * The ActivitySuccessBookAppointmentBindingImpl subclass finds the views and passes them to the
 * protected constructor.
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

/**
 * Binding for the activity_success_book_appointment layout: one field per view with an id.
 */
public abstract class ActivitySuccessBookAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final LinearLayout layoutBookedDone;

  @NonNull
  public final TextView txtSuccess;

  /**
   * Only subclasses can call this. The int is the count of observed fields handed to
   * ViewDataBinding, and the three views are stored as given, with no null check.
   */
  protected ActivitySuccessBookAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSuccess, LinearLayout layoutBookedDone, TextView txtSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSuccess = imgSuccess;
    this.layoutBookedDone = layoutBookedDone;
    this.txtSuccess = txtSuccess;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view to a parent.
   */
  @NonNull
  public static ActivitySuccessBookAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuccessBookAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuccessBookAppointmentBinding>inflateInternal(inflater, R.layout.activity_success_book_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuccessBookAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static ActivitySuccessBookAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySuccessBookAppointmentBinding>inflateInternal(inflater, R.layout.activity_success_book_appointment, null, false, component);
  }

  public static ActivitySuccessBookAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuccessBookAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySuccessBookAppointmentBinding)bind(component, view, R.layout.activity_success_book_appointment);
  }
}
