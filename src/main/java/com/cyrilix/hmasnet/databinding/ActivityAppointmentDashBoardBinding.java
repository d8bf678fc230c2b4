/*
 * Exposes the views of the activity_appointment_dash_board layout that carry ids: the back
 * ImageView and the three LinearLayouts for OPD, pathology and ambulance appointments. Each
 * inflate and bind factory calls ViewDataBinding with that same layout resource. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() into the @Deprecated overloads.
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
 * Binding for the appointment menu: OPD, pathology and ambulance.
 */
public abstract class ActivityAppointmentDashBoardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutAmbulanceAppointment;

  @NonNull
  public final LinearLayout layoutOPDAppointment;

  @NonNull
  public final LinearLayout layoutPathAppointment;

  /**
   * The three LinearLayout parameters have one type, so the compiler cannot catch a swap. The slot
   * each view takes in ActivityAppointmentDashBoardBindingImpl is what matches each view to its
   * field.
   */
  protected ActivityAppointmentDashBoardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, LinearLayout layoutAmbulanceAppointment,
      LinearLayout layoutOPDAppointment, LinearLayout layoutPathAppointment) {
    // _localFieldCount goes straight to ViewDataBinding; the implementation passes 0 since nothing
    // is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.layoutAmbulanceAppointment = layoutAmbulanceAppointment;
    this.layoutOPDAppointment = layoutOPDAppointment;
    this.layoutPathAppointment = layoutPathAppointment;
  }

  @NonNull
  public static ActivityAppointmentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated tree becomes a child of root;
    // otherwise root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppointmentDashBoardBinding>inflateInternal(inflater, R.layout.activity_appointment_dash_board, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppointmentDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag give a root with no parent and no parent layout parameters.
    return ViewDataBinding.<ActivityAppointmentDashBoardBinding>inflateInternal(inflater, R.layout.activity_appointment_dash_board, null, false, component);
  }

  public static ActivityAppointmentDashBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointmentDashBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an inflated tree rather than creating one; the cast relies on that tree having come
    // from activity_appointment_dash_board.
    return (ActivityAppointmentDashBoardBinding)bind(component, view, R.layout.activity_appointment_dash_board);
  }
}
