/*
 * Holds typed references to the views of the appointment detail screen and offers static factories
 * that create them, either by inflating the layout or by attaching to a view already inflated from
 * it. Every factory ends in the androidx ViewDataBinding helpers with
 * R.layout.activity_appointment_detail, so the library picks the concrete instance by that layout
 * id. The public final view fields are set once in the constructor and never reassigned.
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

public abstract class ActivityAppointmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutHospitalLayout;

  @NonNull
  public final LinearLayout layoutSubmit;

  @NonNull
  public final TextView txtAppointDate;

  @NonNull
  public final TextView txtAppointDay;

  @NonNull
  public final TextView txtAppointMonth;

  @NonNull
  public final TextView txtHospitalName;

  @NonNull
  public final TextView txtPatientName;

  @NonNull
  public final TextView txtTestName;

  @NonNull
  public final TextView txtUserMobile;

  /**
   * Stores views that a subclass has already found. _localFieldCount tells the base class how many
   * observable fields to track; ActivityAppointmentDetailBindingImpl passes 0.
   */
  protected ActivityAppointmentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, LinearLayout layoutHospitalLayout,
      LinearLayout layoutSubmit, TextView txtAppointDate, TextView txtAppointDay,
      TextView txtAppointMonth, TextView txtHospitalName, TextView txtPatientName,
      TextView txtTestName, TextView txtUserMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.layoutHospitalLayout = layoutHospitalLayout;
    this.layoutSubmit = layoutSubmit;
    this.txtAppointDate = txtAppointDate;
    this.txtAppointDay = txtAppointDay;
    this.txtAppointMonth = txtAppointMonth;
    this.txtHospitalName = txtHospitalName;
    this.txtPatientName = txtPatientName;
    this.txtTestName = txtTestName;
    this.txtUserMobile = txtUserMobile;
  }

  @NonNull
  public static ActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null when none was registered, so
    // callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppointmentDetailBinding>inflateInternal(inflater, R.layout.activity_appointment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ActivityAppointmentDetailBinding>inflateInternal(inflater, R.layout.activity_appointment_detail, null, false, component);
  }

  public static ActivityAppointmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointmentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, because the library chooses the
    // binding type from the layout id passed here.
    return (ActivityAppointmentDetailBinding)bind(component, view, R.layout.activity_appointment_detail);
  }
}
