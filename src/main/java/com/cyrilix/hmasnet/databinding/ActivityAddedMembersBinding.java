/*
 * Typed view holder for activity_added_members, with one final field per view the screen uses. The
 * Impl fills these fields through the protected constructor. The static inflate and bind overloads
 * pass R.layout.activity_added_members to ViewDataBinding; those without a component use
 * DataBindingUtil's default one.
 */
package com.cyrilix.hmasnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrilix.hmasnet.R;

/**
 * Binding for the added members list: back arrow, the members RecyclerView and the no-data text.
 */
public abstract class ActivityAddedMembersBinding extends ViewDataBinding {
  /**
   * Slot 1 of the Impl's mapping.
   */
  @NonNull
  public final ImageView imgBack;

  /**
   * The members list from slot 2. Its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView rvMemberList;

  /**
   * Slot 3. Visibility is not decided in this class.
   */
  @NonNull
  public final TextView txtNoDataFound;

  /**
   * Parameters arrive in alphabetical field order. Here that matches the slot order 1, 2, 3.
   */
  protected ActivityAddedMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RecyclerView rvMemberList, TextView txtNoDataFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rvMemberList = rvMemberList;
    this.txtNoDataFound = txtNoDataFound;
  }

  @NonNull
  public static ActivityAddedMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddedMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_added_members and returns the binding for it.
    return ViewDataBinding.<ActivityAddedMembersBinding>inflateInternal(inflater, R.layout.activity_added_members, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddedMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddedMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no container layout params.
    return ViewDataBinding.<ActivityAddedMembersBinding>inflateInternal(inflater, R.layout.activity_added_members, null, false, component);
  }

  public static ActivityAddedMembersBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddedMembersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the lookup for activity_added_members to return this binding type.
    return (ActivityAddedMembersBinding)bind(component, view, R.layout.activity_added_members);
  }
}
