/*
 * Holds the views of the activity_appointment_confirm layout that carry ids: layoutDone and four
 * TextViews for the booking code, the date and time, the patient name and the test name. All the
 * static factories resolve to ViewDataBinding with that layout resource. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() to the @Deprecated overloads.
 */
package com.cyrilix.hmasnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrilix.hmasnet.R;

/**
 * Binding for the booking confirmation screen.
 */
public abstract class ActivityAppointmentConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutDone;

  @NonNull
  public final TextView txtBookingCode;

  @NonNull
  public final TextView txtBookingDateAndTime;

  @NonNull
  public final TextView txtBookingPatientName;

  @NonNull
  public final TextView txtTestName;

  /**
   * The four TextView parameters share one type, so swapping two of them still compiles. Only the
   * argument order in ActivityAppointmentConfirmBindingImpl decides which view lands in which
   * field.
   */
  protected ActivityAppointmentConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutDone, TextView txtBookingCode,
      TextView txtBookingDateAndTime, TextView txtBookingPatientName, TextView txtTestName) {
    // Passes _localFieldCount through unchanged; the implementation gives 0 because the layout has
    // nothing to observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDone = layoutDone;
    this.txtBookingCode = txtBookingCode;
    this.txtBookingDateAndTime = txtBookingDateAndTime;
    this.txtBookingPatientName = txtBookingPatientName;
    this.txtTestName = txtTestName;
  }

  @NonNull
  public static ActivityAppointmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given: with attachToRoot true the tree joins root, and with
    // false root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppointmentConfirmBinding>inflateInternal(inflater, R.layout.activity_appointment_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppointmentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityAppointmentConfirmBinding>inflateInternal(inflater, R.layout.activity_appointment_confirm, null, false, component);
  }

  public static ActivityAppointmentConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointmentConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a tree that was already inflated; the cast expects that tree to come from
    // activity_appointment_confirm.
    return (ActivityAppointmentConfirmBinding)bind(component, view, R.layout.activity_appointment_confirm);
  }
}
