/*
 * Gives typed access to eleven views of the bottom_sheet_list_view layout: image views, a text
 * view, two LinearLayouts, a ConstraintLayout, a HorizontalScrollView, two plain Views and a
 * RecyclerView. An instance comes either from inflating the layout through an inflate overload or
 * from wrapping an existing view with bind. The overloads without a component argument pass the
 * library's default component and delegate to the deprecated forms, which do the actual inflate or
 * lookup. All references are final and set once in the protected constructor, so they stay fixed
 * for the binding's life.
 */
package com.zoho.work.drive.kit.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.work.drive.kit.core.R;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class BottomSheetListViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bottomSheetHeaderFavouriteIcon;

  @NonNull
  public final AppCompatImageView bottomSheetHeaderFollowupdateIcon;

  @NonNull
  public final AppCompatImageView bottomSheetHeaderImageType;

  @NonNull
  public final LinearLayout bottomSheetHeaderLabelContainer;

  @NonNull
  public final TextView bottomSheetHeaderText;

  @NonNull
  public final RecyclerView bottomSheetRecyclerView;

  @NonNull
  public final LinearLayout bottomsheetHeader;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout headerConstraintLayout;

  @NonNull
  public final HorizontalScrollView headerScrollview;

  @NonNull
  public final View paddingView;

  // The parameter order here fixes the order in which the subclass must pass its casts. Swapping
  // two arguments of the same type, such as the three AppCompatImageView parameters or the two
  // View parameters, would still compile but would attach the wrong views to these fields.
  protected BottomSheetListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bottomSheetHeaderFavouriteIcon,
      AppCompatImageView bottomSheetHeaderFollowupdateIcon,
      AppCompatImageView bottomSheetHeaderImageType, LinearLayout bottomSheetHeaderLabelContainer,
      TextView bottomSheetHeaderText, RecyclerView bottomSheetRecyclerView,
      LinearLayout bottomsheetHeader, View dividerView, ConstraintLayout headerConstraintLayout,
      HorizontalScrollView headerScrollview, View paddingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetHeaderFavouriteIcon = bottomSheetHeaderFavouriteIcon;
    this.bottomSheetHeaderFollowupdateIcon = bottomSheetHeaderFollowupdateIcon;
    this.bottomSheetHeaderImageType = bottomSheetHeaderImageType;
    this.bottomSheetHeaderLabelContainer = bottomSheetHeaderLabelContainer;
    this.bottomSheetHeaderText = bottomSheetHeaderText;
    this.bottomSheetRecyclerView = bottomSheetRecyclerView;
    this.bottomsheetHeader = bottomsheetHeader;
    this.dividerView = dividerView;
    this.headerConstraintLayout = headerConstraintLayout;
    this.headerScrollview = headerScrollview;
    this.paddingView = paddingView;
  }

  @NonNull
  public static BottomSheetListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached. Its root layout
    // params are not resolved against any parent.
    return ViewDataBinding.<BottomSheetListViewBinding>inflateInternal(inflater, R.layout.bottom_sheet_list_view, null, false, component);
  }

  @NonNull
  public static BottomSheetListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent only supplies layout params and the
    // caller must add the returned view. With attachToRoot true, the inflater adds the view to
    // root during inflation.
    return ViewDataBinding.<BottomSheetListViewBinding>inflateInternal(inflater, R.layout.bottom_sheet_list_view, root, attachToRoot, component);
  }

  public static BottomSheetListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bottom_sheet_list_view, since the lookup is
    // keyed by that layout id.
    return (BottomSheetListViewBinding)bind(component, view, R.layout.bottom_sheet_list_view);
  }
}
