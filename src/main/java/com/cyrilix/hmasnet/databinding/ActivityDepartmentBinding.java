/*
 * Exposes the views of the department selection screen as public final fields, including two
 * MySpinner pickers and an EditText, and supplies static inflate and bind factories for the
 * activity_department layout. The shorter overloads fetch DataBindingUtil's default component and
 * forward to the deprecated overloads that take an explicit component. Those call
 * ViewDataBinding.inflateInternal or bind with the layout id. Fields are filled once in the
 * constructor, so the returned object's view references stay fixed for its lifetime.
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

public abstract class ActivityDepartmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtDoctorName;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutBookAnAppointment;

  @NonNull
  public final LinearLayout layoutDepartment;

  @NonNull
  public final LinearLayout layoutRefDoctor;

  @NonNull
  public final LinearLayout layoutReferalDoctor;

  @NonNull
  public final MySpinner spinnerDepartmentName;

  @NonNull
  public final MySpinner spinnerRefDoctor;

  @NonNull
  public final TextView txtDepartement;

  @NonNull
  public final TextView txtReferalDoctorName;

  /**
   * Several parameters share a type (four LinearLayouts, two MySpinners and two TextViews). A
   * subclass that passes them in the wrong order still compiles, but the fields then point at the
   * wrong views.
   */
  protected ActivityDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtDoctorName, ImageView imgBack, LinearLayout layoutBookAnAppointment,
      LinearLayout layoutDepartment, LinearLayout layoutRefDoctor,
      LinearLayout layoutReferalDoctor, MySpinner spinnerDepartmentName, MySpinner spinnerRefDoctor,
      TextView txtDepartement, TextView txtReferalDoctorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtDoctorName = edtDoctorName;
    this.imgBack = imgBack;
    this.layoutBookAnAppointment = layoutBookAnAppointment;
    this.layoutDepartment = layoutDepartment;
    this.layoutRefDoctor = layoutRefDoctor;
    this.layoutReferalDoctor = layoutReferalDoctor;
    this.spinnerDepartmentName = spinnerDepartmentName;
    this.spinnerRefDoctor = spinnerRefDoctor;
    this.txtDepartement = txtDepartement;
    this.txtReferalDoctorName = txtReferalDoctorName;
  }

  @NonNull
  public static ActivityDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set; the result is still a usable binding
    // for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityDepartmentBinding>inflateInternal(inflater, R.layout.activity_department, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityDepartmentBinding>inflateInternal(inflater, R.layout.activity_department, null, false, component);
  }

  public static ActivityDepartmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepartmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for a view inflated from activity_department; the library picks the
    // binding type from the layout id.
    return (ActivityDepartmentBinding)bind(component, view, R.layout.activity_department);
  }
}
