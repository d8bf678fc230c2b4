/*
 * Binds the layout that shows picked pathology tests. Its three views with ids, an ImageView, a
 * LinearLayout and a RecyclerView, become public final fields. The static inflate and bind
 * overloads converge on ViewDataBinding with R.layout.activity_selected_test_detail, and the ones
 * without a component use DataBindingUtil's default. ActivitySelectedTestDetailBindingImpl
 * supplies the views through the protected constructor.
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
 * Binding for the list of tests picked for a pathology booking.
 */
public abstract class ActivitySelectedTestDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutNext;

  /**
   * Filled from slot 2 of the mapped array. The binding only holds the view, and any adapter must
   * be set by the caller.
   */
  @NonNull
  public final RecyclerView rvSelectedList;

  /**
   * Views arrive in field-name order: imgBack, layoutNext, then rvSelectedList. The Impl supplies
   * them from slots 1, 3 and 2.
   */
  protected ActivitySelectedTestDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, LinearLayout layoutNext,
      RecyclerView rvSelectedList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.layoutNext = layoutNext;
    this.rvSelectedList = rvSelectedList;
  }

  /**
   * attachToRoot true adds the inflated tree to root. False only takes root's layout parameters,
   * and a null root gives none.
   */
  @NonNull
  public static ActivitySelectedTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectedTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectedTestDetailBinding>inflateInternal(inflater, R.layout.activity_selected_test_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach binding.getRoot() itself.
   */
  @NonNull
  public static ActivitySelectedTestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectedTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectedTestDetailBinding>inflateInternal(inflater, R.layout.activity_selected_test_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_selected_test_detail, using the default component.
   */
  public static ActivitySelectedTestDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectedTestDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be that layout's root, since ViewDataBinding returns its base type.
    return (ActivitySelectedTestDetailBinding)bind(component, view, R.layout.activity_selected_test_detail);
  }
}
