/*
 * Exposes the back image, the next-button container and the test-name RecyclerView of the
 * activity_test_list layout as final fields, with static inflate and bind factories. The
 * non-deprecated factories supply DataBindingUtil's default component and defer to the overloads
 * that take an explicit one. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_test_list. The view references come from ActivityTestListBindingImpl, which
 * casts them out of its mapped array.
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
 * Binding for the activity_test_list layout: one field per view with an id.
 */
public abstract class ActivityTestListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutNext;

  @NonNull
  public final RecyclerView rvTestNameList;

  /**
   * Stores the views exactly as passed; the field count goes to ViewDataBinding, which uses it to
   * size its observer slots.
   */
  protected ActivityTestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout layoutNext, RecyclerView rvTestNameList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.layoutNext = layoutNext;
    this.rvTestNameList = rvTestNameList;
  }

  /**
   * Passing attachToRoot true adds the inflated tree to root; with false, root only shapes the
   * layout parameters.
   */
  @NonNull
  public static ActivityTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestListBinding>inflateInternal(inflater, R.layout.activity_test_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTestListBinding>inflateInternal(inflater, R.layout.activity_test_list, null, false, component);
  }

  /**
   * Same default-component shortcut as the inflate overloads, for a view that has already been
   * inflated.
   */
  public static ActivityTestListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTestListBinding)bind(component, view, R.layout.activity_test_list);
  }
}
