/*
 * Wraps the five views with ids of activity_speci_dr_list: an ImageView, a LinearLayout, a
 * RecyclerView, a MySpinner and a TextView. Each static inflate and bind overload reaches
 * ViewDataBinding with R.layout.activity_speci_dr_list, and the short forms supply
 * DataBindingUtil's default component. ActivitySpeciDrListBindingImpl finds the views by id and
 * passes them to the protected constructor, which only stores them in the final fields.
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
import com.cyrilix.hmasnet.common.MySpinner;

/**
 * Binding for the activity_speci_dr_list layout: one field per view with an id.
 */
public abstract class ActivitySpeciDrListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSpeciDoctorBack;

  @NonNull
  public final LinearLayout layoutSelectSpecialization;

  /**
   * Filled from slot 5, the last mapped slot. The binding only holds the view, and the caller must
   * set its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvSpeciDoctors;

  /**
   * Typed as MySpinner, so the layout must declare that class, or the Impl's cast fails with
   * ClassCastException.
   */
  @NonNull
  public final MySpinner spinnerSpecialization;

  @NonNull
  public final TextView txtSpeciName;

  /**
   * Views come in field-name order, which maps to slots 1, 2, 5, 4 and 3. The Impl's argument list
   * must follow that order exactly.
   */
  protected ActivitySpeciDrListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSpeciDoctorBack, LinearLayout layoutSelectSpecialization, RecyclerView
      rvSpeciDoctors, MySpinner spinnerSpecialization, TextView txtSpeciName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSpeciDoctorBack = imgSpeciDoctorBack;
    this.layoutSelectSpecialization = layoutSelectSpecialization;
    this.rvSpeciDoctors = rvSpeciDoctors;
    this.spinnerSpecialization = spinnerSpecialization;
    this.txtSpeciName = txtSpeciName;
  }

  /**
   * attachToRoot true adds the tree to root. False uses root only for layout parameters, and a
   * null root gives none.
   */
  @NonNull
  public static ActivitySpeciDrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards a possibly null component and ends the three-argument inflate.
   */
  @NonNull
  @Deprecated
  public static ActivitySpeciDrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpeciDrListBinding>inflateInternal(inflater, R.layout.activity_speci_dr_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; attaching binding.getRoot() is left to the caller.
   */
  @NonNull
  public static ActivitySpeciDrListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpeciDrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpeciDrListBinding>inflateInternal(inflater, R.layout.activity_speci_dr_list, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_speci_dr_list, using the default component.
   */
  public static ActivitySpeciDrListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpeciDrListBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is that layout's root, since ViewDataBinding's bind returns its base
    // type.
    return (ActivitySpeciDrListBinding)bind(component, view, R.layout.activity_speci_dr_list);
  }
}
