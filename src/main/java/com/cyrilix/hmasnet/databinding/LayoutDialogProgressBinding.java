/*
 * Wraps the dialog layout that shows a progress indicator, exposing its ProgressBar as the single
 * field. The public inflate and bind factories fill in DataBindingUtil's default component and
 * forward to the deprecated overloads taking an explicit component. Those call ViewDataBinding
 * with R.layout.layout_dialog_progress. LayoutDialogProgressBindingImpl finds the bar and supplies
 * it to the constructor.
 */
package com.cyrilix.hmasnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrilix.hmasnet.R;

/**
 * Binding for the progress dialog layout: the spinning android ProgressBar only.
 */
public abstract class LayoutDialogProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressImg;

  /**
   * Subclass-only constructor; it keeps the given bar without checking it.
   */
  protected LayoutDialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressImg = progressImg;
  }

  @NonNull
  public static LayoutDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal, which returns this layout's generated binding type.
    return ViewDataBinding.<LayoutDialogProgressBinding>inflateInternal(inflater, R.layout.layout_dialog_progress, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogProgressBinding>inflateInternal(inflater, R.layout.layout_dialog_progress, null, false, component);
  }

  public static LayoutDialogProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDialogProgressBinding)bind(component, view, R.layout.layout_dialog_progress);
  }
}
