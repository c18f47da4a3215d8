/*
 * Declares the views and view model slot for the copy/move screen's layout, together with static
 * factories that inflate that layout or bind an existing view to it. Subclass constructors receive
 * the views already located and store them in final fields, while setViewModel is left to the
 * subclass and getViewModel reads the shared mViewModel. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and every path resolves to
 * R.layout.wd_copy_move_fragment.
 */
package com.zoho.work.drive.kit.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.zoho.work.drive.kit.features.R;
import com.zoho.work.drive.kit.features.module.copymove.main.CopyMoveViewModel;

/**
 * Abstract because a concrete subclass supplies setViewModel and the binding logic; the view
 * fields are assigned once, in the constructor.
 */
public abstract class WdCopyMoveFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarCopyMove;

  @NonNull
  public final MaterialCardView cardDetailsBottom;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FloatingActionButton fabFolderCreate;

  @NonNull
  public final FragmentContainerView fcFiles;

  @NonNull
  public final AppCompatImageView imgCancel;

  @NonNull
  public final AppCompatImageView imgDocumentThumb;

  @NonNull
  public final AppCompatImageView imgToolbarLeft;

  @NonNull
  public final LottieAnimationView loaderAnimationView;

  @NonNull
  public final MaterialTextView textDocumentName;

  @NonNull
  public final MaterialButton textMove;

  @NonNull
  public final MaterialTextView textToolbarTitle;

  @NonNull
  public final MaterialToolbar toolbarCopyMove;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until that happens.
   */
  @Bindable
  protected CopyMoveViewModel mViewModel;

  protected WdCopyMoveFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarCopyMove, MaterialCardView cardDetailsBottom, ConstraintLayout clBottom,
      ConstraintLayout clTitle, FloatingActionButton fabFolderCreate,
      FragmentContainerView fcFiles, AppCompatImageView imgCancel,
      AppCompatImageView imgDocumentThumb, AppCompatImageView imgToolbarLeft,
      LottieAnimationView loaderAnimationView, MaterialTextView textDocumentName,
      MaterialButton textMove, MaterialTextView textToolbarTitle,
      MaterialToolbar toolbarCopyMove) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarCopyMove = appbarCopyMove;
    this.cardDetailsBottom = cardDetailsBottom;
    this.clBottom = clBottom;
    this.clTitle = clTitle;
    this.fabFolderCreate = fabFolderCreate;
    this.fcFiles = fcFiles;
    this.imgCancel = imgCancel;
    this.imgDocumentThumb = imgDocumentThumb;
    this.imgToolbarLeft = imgToolbarLeft;
    this.loaderAnimationView = loaderAnimationView;
    this.textDocumentName = textDocumentName;
    this.textMove = textMove;
    this.textToolbarTitle = textToolbarTitle;
    this.toolbarCopyMove = toolbarCopyMove;
  }

  public abstract void setViewModel(@Nullable CopyMoveViewModel viewModel);

  @Nullable
  public CopyMoveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WdCopyMoveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WdCopyMoveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WdCopyMoveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, so the cast type
    // must match that layout.
    return ViewDataBinding.<WdCopyMoveFragmentBinding>inflateInternal(inflater, R.layout.wd_copy_move_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WdCopyMoveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters declared on the layout's root element are not applied
    // by the inflater.
    return ViewDataBinding.<WdCopyMoveFragmentBinding>inflateInternal(inflater, R.layout.wd_copy_move_fragment, null, false, component);
  }

  @NonNull
  public static WdCopyMoveFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WdCopyMoveFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of wd_copy_move_fragment; the result is cast to this
    // type.
    return (WdCopyMoveFragmentBinding)bind(component, view, R.layout.wd_copy_move_fragment);
  }
}
