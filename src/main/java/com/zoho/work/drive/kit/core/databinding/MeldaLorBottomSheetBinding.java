/*
 * Gives typed access to three views of the work_drive_bottom_sheet layout: a divider View, a
 * MaterialTextView and a RecyclerView. Every inflate and bind path here uses the
 * work_drive_bottom_sheet layout id, not a layout named after the class, so any view passed to
 * bind must come from that layout. The overloads without a component add the library default
 * component and delegate to the deprecated forms.
 */
package com.zoho.work.drive.kit.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.zoho.work.drive.kit.core.R;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class MeldaLorBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSheetHeaderDividerView;

  @NonNull
  public final MaterialTextView bottomSheetHeaderText;

  @NonNull
  public final RecyclerView bottomSheetRecyclerView;

  // The references are stored as passed and stay final. A caller of this constructor must match
  // each view to its parameter position.
  protected MeldaLorBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSheetHeaderDividerView, MaterialTextView bottomSheetHeaderText,
      RecyclerView bottomSheetRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetHeaderDividerView = bottomSheetHeaderDividerView;
    this.bottomSheetHeaderText = bottomSheetHeaderText;
    this.bottomSheetRecyclerView = bottomSheetRecyclerView;
  }

  @NonNull
  public static MeldaLorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeldaLorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, with its layout params left
    // unresolved.
    return ViewDataBinding.<MeldaLorBottomSheetBinding>inflateInternal(inflater, R.layout.work_drive_bottom_sheet, null, false, component);
  }

  @NonNull
  public static MeldaLorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeldaLorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflater adds the root to the given parent. With false, the
    // parent only provides layout params.
    return ViewDataBinding.<MeldaLorBottomSheetBinding>inflateInternal(inflater, R.layout.work_drive_bottom_sheet, root, attachToRoot, component);
  }

  public static MeldaLorBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeldaLorBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from work_drive_bottom_sheet, because the lookup uses
    // that layout id.
    return (MeldaLorBottomSheetBinding)bind(component, view, R.layout.work_drive_bottom_sheet);
  }
}
