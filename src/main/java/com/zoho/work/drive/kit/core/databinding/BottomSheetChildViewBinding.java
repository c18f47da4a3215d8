/*
 * Gives typed access to five views of the bottom_sheet_child_view layout: two image views, a text
 * view, a background image and a ConstraintLayout Group that shows or hides its member views
 * together. Callers get an instance in one of two ways: inflating the layout through an inflate
 * overload, or wrapping an already inflated view with bind. The shorter overloads only add the
 * library's default component and then delegate to the longer ones. Each view reference is final
 * and is set once by the protected constructor, so it stays fixed for the life of the binding.
 */
package com.zoho.work.drive.kit.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zoho.work.drive.kit.core.R;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class BottomSheetChildViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bottomSheetImageView;

  @NonNull
  public final MaterialTextView bottomSheetTextView;

  @NonNull
  public final Group groupSelected;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgSelected;

  // Stores the references exactly as passed. The subclass casts them from the array it collects by
  // view id, so each argument must land in the parameter of matching meaning; the two
  // AppCompatImageView parameters would accept each other's views without a compile error.
  protected BottomSheetChildViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bottomSheetImageView, MaterialTextView bottomSheetTextView,
      Group groupSelected, AppCompatImageView imgBg, AppCompatImageView imgSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetImageView = bottomSheetImageView;
    this.bottomSheetTextView = bottomSheetTextView;
    this.groupSelected = groupSelected;
    this.imgBg = imgBg;
    this.imgSelected = imgSelected;
  }

  @NonNull
  public static BottomSheetChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached. Its root layout
    // params are not resolved against any parent, so the caller must supply params when adding it.
    return ViewDataBinding.<BottomSheetChildViewBinding>inflateInternal(inflater, R.layout.bottom_sheet_child_view, null, false, component);
  }

  @NonNull
  public static BottomSheetChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetChildViewBinding>inflateInternal(inflater, R.layout.bottom_sheet_child_view, root, attachToRoot, component);
  }

  public static BottomSheetChildViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetChildViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves a binding for this layout id from the view, and the cast assumes the
    // view was inflated from bottom_sheet_child_view.
    return (BottomSheetChildViewBinding)bind(component, view, R.layout.bottom_sheet_child_view);
  }
}
