/*
 * Gives direct access to the views of the activity_path_booking_list layout that carry ids: the
 * back ImageView, the booking LinearLayout and the RecyclerView of appointments. Every inflate and
 * bind factory goes through ViewDataBinding with that layout resource. The overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the @Deprecated overloads.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cyrilix.hmasnet.R;

/**
 * Binding for the list of pathology bookings.
 */
public abstract class ActivityPathBookingListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPathBack;

  @NonNull
  public final LinearLayout layoutBookPathology;

  /**
   * Holds the list view only; it comes from slot 2 of the mapped views, and the caller must give
   * it a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvAppointment;

  /**
   * Receives views already resolved by ActivityPathBookingListBindingImpl, which passes 0 for
   * _localFieldCount.
   */
  protected ActivityPathBookingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgPathBack, LinearLayout layoutBookPathology,
      RecyclerView rvAppointment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPathBack = imgPathBack;
    this.layoutBookPathology = layoutBookPathology;
    this.rvAppointment = rvAppointment;
  }

  @NonNull
  public static ActivityPathBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the tree to root; otherwise root contributes
    // only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPathBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPathBookingListBinding>inflateInternal(inflater, R.layout.activity_path_booking_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPathBookingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPathBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityPathBookingListBinding>inflateInternal(inflater, R.layout.activity_path_booking_list, null, false, component);
  }

  public static ActivityPathBookingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPathBookingListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree; the cast assumes that tree was inflated from
    // activity_path_booking_list.
    return (ActivityPathBookingListBinding)bind(component, view, R.layout.activity_path_booking_list);
  }
}
