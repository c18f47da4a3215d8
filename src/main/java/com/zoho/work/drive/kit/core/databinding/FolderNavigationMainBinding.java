/*
 * Gives typed access to five views of the folder_navigation_main layout: an AppCompatImageView,
 * two LinearLayouts, a RecyclerView and a MaterialTextView. The concrete subclass passes the
 * layout's root in as llNavigation, so that field is the top view of the inflated tree. Callers
 * inflate through an inflate overload or wrap an existing view with bind, and the overloads
 * without a component only add the library default component before delegating.
 */
package com.zoho.work.drive.kit.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.zoho.work.drive.kit.core.R;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class FolderNavigationMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgNavigationIcon;

  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final LinearLayout llNavigationHome;

  @NonNull
  public final RecyclerView rvNavigation;

  @NonNull
  public final MaterialTextView textNavigationName;

  // Fields are assigned in parameter order, so the subclass must pass each cast view in the
  // matching position. The two LinearLayout parameters accept each other's views silently.
  protected FolderNavigationMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgNavigationIcon, LinearLayout llNavigation,
      LinearLayout llNavigationHome, RecyclerView rvNavigation,
      MaterialTextView textNavigationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNavigationIcon = imgNavigationIcon;
    this.llNavigation = llNavigation;
    this.llNavigationHome = llNavigationHome;
    this.rvNavigation = rvNavigation;
    this.textNavigationName = textNavigationName;
  }

  @NonNull
  public static FolderNavigationMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FolderNavigationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root, llNavigation, whose layout
    // params are not resolved against any parent.
    return ViewDataBinding.<FolderNavigationMainBinding>inflateInternal(inflater, R.layout.folder_navigation_main, null, false, component);
  }

  @NonNull
  public static FolderNavigationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FolderNavigationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflater adds the root to the given parent. Otherwise the
    // parent only supplies layout params and the caller adds the view.
    return ViewDataBinding.<FolderNavigationMainBinding>inflateInternal(inflater, R.layout.folder_navigation_main, root, attachToRoot, component);
  }

  public static FolderNavigationMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FolderNavigationMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from folder_navigation_main, because the lookup is
    // keyed by that layout id.
    return (FolderNavigationMainBinding)bind(component, view, R.layout.folder_navigation_main);
  }
}
