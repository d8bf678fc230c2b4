/*
 * Holds typed references to the four views with ids in the activity_patient_appoitment_list
 * layout, and offers static ways to inflate that layout or attach to a tree already inflated from
 * it. Each inflate or bind overload without a component fetches DataBindingUtil's default
 * component and calls its twin that takes one. That twin hands the layout id to ViewDataBinding.
 * ActivityPatientAppoitmentListBindingImpl finds the views and passes them into the protected
 * constructor, so every field is set once and never changes.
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
 * Binding for the list of OPD appointments.
 */
public abstract class ActivityPatientAppoitmentListBinding extends ViewDataBinding {
  /**
   * The Impl constructor fills this from slot 1 of the mapped view array; the table in its static
   * block gives each field's slot.
   */
  @NonNull
  public final ImageView imgNewAppointeBack;

  @NonNull
  public final LinearLayout layoutBookNewAppointment;

  @NonNull
  public final RecyclerView rvAppointment;

  @NonNull
  public final TextView txtNoDataFoundd;

  /**
   * The Impl passes 0 as the local field count because the layout observes nothing. The views
   * arrive in field-name order, which is not slot order, so callers must keep that argument order.
   */
  protected ActivityPatientAppoitmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgNewAppointeBack, LinearLayout layoutBookNewAppointment,
      RecyclerView rvAppointment, TextView txtNoDataFoundd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNewAppointeBack = imgNewAppointeBack;
    this.layoutBookNewAppointment = layoutBookNewAppointment;
    this.rvAppointment = rvAppointment;
    this.txtNoDataFoundd = txtNoDataFoundd;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters, and a null root supplies none.
   */
  @NonNull
  public static ActivityPatientAppoitmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the endpoint of the three-argument inflate; a null component is passed through
   * unchanged to ViewDataBinding.
   */
  @NonNull
  @Deprecated
  public static ActivityPatientAppoitmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatientAppoitmentListBinding>inflateInternal(inflater, R.layout.activity_patient_appoitment_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place binding.getRoot() in a
   * hierarchy, for example through setContentView.
   */
  @NonNull
  public static ActivityPatientAppoitmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatientAppoitmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPatientAppoitmentListBinding>inflateInternal(inflater, R.layout.activity_patient_appoitment_list, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout; it goes through the same default
   * component as the inflate overloads.
   */
  public static ActivityPatientAppoitmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientAppoitmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of activity_patient_appoitment_list, because
    // ViewDataBinding returns its base type.
    return (ActivityPatientAppoitmentListBinding)bind(component, view, R.layout.activity_patient_appoitment_list);
  }
}
