/*
 * Gives typed access to the ten views with ids on the state and city screen: an EditText, an
 * ImageView, four LinearLayouts, two MySpinners and two TextViews. Each inflate and bind overload
 * resolves to one of two calls into ViewDataBinding with R.layout.activity_select_city_state. The
 * overloads without a component add DataBindingUtil's default. ActivitySelectCityStateBindingImpl
 * locates the views and hands them to the protected constructor, which only stores them.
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
import com.cyrilix.hmasnet.common.MySpinner;

/**
 * Binding for the state and city screen. layoutOtherCity holds edtOtherCity for a city not in the list.
 */
public abstract class ActivitySelectCityStateBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtOtherCity;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutCircleNext;

  @NonNull
  public final LinearLayout layoutOtherCity;

  @NonNull
  public final LinearLayout layoutSelectCity;

  @NonNull
  public final LinearLayout layoutSelectState;

  /**
   * Filled from slot 7, while spinnerSelectState comes from slot 4. Both are MySpinner, so only
   * argument order keeps them apart.
   */
  @NonNull
  public final MySpinner spinnerCity;

  @NonNull
  public final MySpinner spinnerSelectState;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtState;

  /**
   * Views arrive sorted by field name, not by slot. spinnerCity precedes spinnerSelectState, and
   * txtCity precedes txtState. Four LinearLayouts share a type as well, so a reordered argument
   * list would compile and mix the fields up.
   */
  protected ActivitySelectCityStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtOtherCity, ImageView imgBack, LinearLayout layoutCircleNext,
      LinearLayout layoutOtherCity, LinearLayout layoutSelectCity, LinearLayout layoutSelectState,
      MySpinner spinnerCity, MySpinner spinnerSelectState, TextView txtCity, TextView txtState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtOtherCity = edtOtherCity;
    this.imgBack = imgBack;
    this.layoutCircleNext = layoutCircleNext;
    this.layoutOtherCity = layoutOtherCity;
    this.layoutSelectCity = layoutSelectCity;
    this.layoutSelectState = layoutSelectState;
    this.spinnerCity = spinnerCity;
    this.spinnerSelectState = spinnerSelectState;
    this.txtCity = txtCity;
    this.txtState = txtState;
  }

  /**
   * attachToRoot true adds the tree to root. False uses root only for layout parameters, and a
   * null root gives none.
   */
  @NonNull
  public static ActivitySelectCityStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards a possibly null component to ViewDataBinding. This is the endpoint for the
   * three-argument inflate.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectCityStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectCityStateBinding>inflateInternal(inflater, R.layout.activity_select_city_state, root, attachToRoot, component);
  }

  /**
   * Produces a detached tree whose root the caller must add to a hierarchy itself.
   */
  @NonNull
  public static ActivitySelectCityStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCityStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectCityStateBinding>inflateInternal(inflater, R.layout.activity_select_city_state, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_select_city_state, using the default
   * component.
   */
  public static ActivitySelectCityStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCityStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is that layout's root, because ViewDataBinding returns its
    // base type.
    return (ActivitySelectCityStateBinding)bind(component, view, R.layout.activity_select_city_state);
  }
}
