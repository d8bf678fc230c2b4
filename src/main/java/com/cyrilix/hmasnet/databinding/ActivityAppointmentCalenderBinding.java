/*
 * Gives typed access to the views of the activity_appointment_calender layout that carry ids: the
 * CalendarView, the back ImageView and the next LinearLayout. Every inflate and bind factory
 * reaches ViewDataBinding with that one layout resource. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the @Deprecated overloads that do.
 */
package com.cyrilix.hmasnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrilix.hmasnet.R;

/**
 * Binding for the calendar screen where a pathology appointment date is picked.
 */
public abstract class ActivityAppointmentCalenderBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutNext;

  /**
   * The views arrive already resolved from the inflated tree.
   * ActivityAppointmentCalenderBindingImpl passes 0 for _localFieldCount because it observes no
   * fields.
   */
  protected ActivityAppointmentCalenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarView calendarView, ImageView imgBack, LinearLayout layoutNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.imgBack = imgBack;
    this.layoutNext = layoutNext;
  }

  @NonNull
  public static ActivityAppointmentCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the new tree is added to root; otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppointmentCalenderBinding>inflateInternal(inflater, R.layout.activity_appointment_calender, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppointmentCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached tree that has no parent layout parameters.
    return ViewDataBinding.<ActivityAppointmentCalenderBinding>inflateInternal(inflater, R.layout.activity_appointment_calender, null, false, component);
  }

  public static ActivityAppointmentCalenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointmentCalenderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating one, and the cast holds only when
    // that tree came from activity_appointment_calender.
    return (ActivityAppointmentCalenderBinding)bind(component, view, R.layout.activity_appointment_calender);
  }
}
