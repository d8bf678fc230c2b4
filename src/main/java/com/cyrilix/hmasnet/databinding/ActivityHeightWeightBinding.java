/*
 * Holds the views of the height and weight entry screen as public final fields, including the
 * EditText inputs edtHeight and edtWeight, and builds the binding from the activity_height_weight
 * layout. Inflate overloads create new views, and bind overloads wrap views already inflated from
 * that layout. Overloads without a component argument use DataBindingUtil's default component and
 * delegate to the deprecated overloads, which reach ViewDataBinding.inflateInternal or bind.
 */
package com.cyrilix.hmasnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrilix.hmasnet.R;

public abstract class ActivityHeightWeightBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtHeight;

  @NonNull
  public final EditText edtWeight;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutCircleNext;

  @NonNull
  public final LinearLayout layoutEnteredHeight;

  @NonNull
  public final LinearLayout layoutEnteredWeight;

  @NonNull
  public final LinearLayout layoutHeight;

  @NonNull
  public final LinearLayout layoutWeight;

  @NonNull
  public final TextView txtHeight;

  @NonNull
  public final TextView txtWeight;

  /**
   * Five LinearLayout parameters appear back to back, so argument order matters. Swapping
   * layoutHeight and layoutWeight would still compile but send each view to the wrong field.
   */
  protected ActivityHeightWeightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtHeight, EditText edtWeight, ImageView imgBack,
      LinearLayout layoutCircleNext, LinearLayout layoutEnteredHeight,
      LinearLayout layoutEnteredWeight, LinearLayout layoutHeight, LinearLayout layoutWeight,
      TextView txtHeight, TextView txtWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtHeight = edtHeight;
    this.edtWeight = edtWeight;
    this.imgBack = imgBack;
    this.layoutCircleNext = layoutCircleNext;
    this.layoutEnteredHeight = layoutEnteredHeight;
    this.layoutEnteredWeight = layoutEnteredWeight;
    this.layoutHeight = layoutHeight;
    this.layoutWeight = layoutWeight;
    this.txtHeight = txtHeight;
    this.txtWeight = txtWeight;
  }

  @NonNull
  public static ActivityHeightWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeightWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityHeightWeightBinding>inflateInternal(inflater, R.layout.activity_height_weight, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeightWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeightWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<ActivityHeightWeightBinding>inflateInternal(inflater, R.layout.activity_height_weight, null, false, component);
  }

  public static ActivityHeightWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeightWeightBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding type to create for the view. The cast assumes
    // the view was inflated from activity_height_weight.
    return (ActivityHeightWeightBinding)bind(component, view, R.layout.activity_height_weight);
  }
}
