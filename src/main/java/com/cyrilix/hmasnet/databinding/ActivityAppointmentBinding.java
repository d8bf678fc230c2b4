/*
 * Typed view holder for activity_appointment, the time-slot screen. The Impl maps nine id slots
 * and passes them to the protected constructor in alphabetical field order. The static inflate and
 * bind overloads pass R.layout.activity_appointment to ViewDataBinding, and those without a
 * component use DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cyrilix.hmasnet.R;

/**
 * Binding for the time-slot screen of a doctor appointment. The activity finds its other views
 * (rvTimeSlot, imgDoctor, txtNodatafound, txtTime) with findViewById.
 */
public abstract class ActivityAppointmentBinding extends ViewDataBinding {
  /**
   * Comes from R.id.date_picker_recycler, slot 7. The snake-case id becomes a camel-case field.
   */
  @NonNull
  public final RecyclerView datePickerRecycler;

  /**
   * Slot 1.
   */
  @NonNull
  public final ImageView imgAppointmentBack;

  /**
   * layoutCancel and layoutContinue come from slots 8 and 9.
   */
  @NonNull
  public final LinearLayout layoutCancel;

  @NonNull
  public final LinearLayout layoutContinue;

  /**
   * Doctor name and qualification text, slots 2 and 3.
   */
  @NonNull
  public final TextView txtAppointDoctorName;

  @NonNull
  public final TextView txtAppointDoctorQuali;

  /**
   * txtDate, txtDay and txtMonth are slots 5, 6 and 4, in the layout order month, date, day.
   */
  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtMonth;

  /**
   * Alphabetical parameter order means the Impl passes slots 7, 1, 8, 9, 2, 3, 5, 6, 4. For
   * example, datePickerRecycler is slot 7 but comes first.
   */
  protected ActivityAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView datePickerRecycler, ImageView imgAppointmentBack, LinearLayout layoutCancel,
      LinearLayout layoutContinue, TextView txtAppointDoctorName, TextView txtAppointDoctorQuali,
      TextView txtDate, TextView txtDay, TextView txtMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePickerRecycler = datePickerRecycler;
    this.imgAppointmentBack = imgAppointmentBack;
    this.layoutCancel = layoutCancel;
    this.layoutContinue = layoutContinue;
    this.txtAppointDoctorName = txtAppointDoctorName;
    this.txtAppointDoctorQuali = txtAppointDoctorQuali;
    this.txtDate = txtDate;
    this.txtDay = txtDay;
    this.txtMonth = txtMonth;
  }

  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_appointment through inflateInternal and returns its binding.
    return ViewDataBinding.<ActivityAppointmentBinding>inflateInternal(inflater, R.layout.activity_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no layout params from a container.
    return ViewDataBinding.<ActivityAppointmentBinding>inflateInternal(inflater, R.layout.activity_appointment, null, false, component);
  }

  public static ActivityAppointmentBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the lookup for activity_appointment to produce an
    // ActivityAppointmentBinding.
    return (ActivityAppointmentBinding)bind(component, view, R.layout.activity_appointment);
  }
}
