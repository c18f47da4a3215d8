package com.zoho.work.drive.kit.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.zoho.work.drive.kit.features.R;
import com.zoho.work.drive.kit.features.module.copymove.CopyMoveDestinationViewModel;

/**
 * Base binding for wd_copy_move_destination_fragment. Each final field is a view from that layout.
 * The subclass decides what setViewModel does beyond storing mViewModel.
 */
public abstract class WdCopyMoveDestinationFragmentBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbarCopyMove;

  @NonNull
  public final View dividerOrgFolders;

  @NonNull
  public final View dividerPrivateFolder;

  @NonNull
  public final View dividerTeamFolderCurrent;

  @NonNull
  public final LottieAnimationView loaderAnimationView;

  @NonNull
  public final RecyclerView recyclerOrgFolders;

  @NonNull
  public final RecyclerView recyclerTeamFolders;

  @NonNull
  public final MaterialTextView textMyFolder;

  @NonNull
  public final MaterialTextView textOrgFolders;

  @NonNull
  public final MaterialTextView textSelectTeam;

  @NonNull
  public final MaterialTextView textSharedWithMe;

  @NonNull
  public final MaterialTextView textTeamFolderCurrent;

  @NonNull
  public final MaterialTextView textTeamFolders;

  @NonNull
  public final MaterialToolbar toolbarCopyMove;

  protected CopyMoveDestinationViewModel mViewModel;

  protected WdCopyMoveDestinationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarCopyMove, View dividerOrgFolders,
      View dividerPrivateFolder, View dividerTeamFolderCurrent,
      LottieAnimationView loaderAnimationView, RecyclerView recyclerOrgFolders,
      RecyclerView recyclerTeamFolders, MaterialTextView textMyFolder,
      MaterialTextView textOrgFolders, MaterialTextView textSelectTeam,
      MaterialTextView textSharedWithMe, MaterialTextView textTeamFolderCurrent,
      MaterialTextView textTeamFolders, MaterialToolbar toolbarCopyMove) {
    // The local field count is passed through unchanged; it sizes how many observables the
    // subclass can watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarCopyMove = appbarCopyMove;
    this.dividerOrgFolders = dividerOrgFolders;
    this.dividerPrivateFolder = dividerPrivateFolder;
    this.dividerTeamFolderCurrent = dividerTeamFolderCurrent;
    this.loaderAnimationView = loaderAnimationView;
    this.recyclerOrgFolders = recyclerOrgFolders;
    this.recyclerTeamFolders = recyclerTeamFolders;
    this.textMyFolder = textMyFolder;
    this.textOrgFolders = textOrgFolders;
    this.textSelectTeam = textSelectTeam;
    this.textSharedWithMe = textSharedWithMe;
    this.textTeamFolderCurrent = textTeamFolderCurrent;
    this.textTeamFolders = textTeamFolders;
    this.toolbarCopyMove = toolbarCopyMove;
  }

  @Deprecated
  public static WdCopyMoveDestinationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from this layout, so the binding created for it
    // is of this type.
    return (WdCopyMoveDestinationFragmentBinding)ViewDataBinding.bind(component, view, R.layout.wd_copy_move_destination_fragment);
  }

  /**
   * Binds an existing view using the default binding component.
   *
   * @param view The root view of your layout's XML file
   * @return an instance of the generated Data Binding class associated with your layout
   */
  @Nullable
  public static WdCopyMoveDestinationFragmentBinding bind(@NonNull View view) {
    // Delegates with the default component and keeps the nullable result of the deprecated
    // overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WdCopyMoveDestinationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root with no parent layout params
    // applied.
    return (WdCopyMoveDestinationFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wd_copy_move_destination_fragment, null, false, component);
  }

  /**
   * Inflates the layout using the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate your layout
   * @return an instance of the generated Data Binding class associated with your layout
   */
  @NonNull
  public static WdCopyMoveDestinationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate and bind data for the layout associated with this class.
   *
   * @param inflater The LayoutInflater used to inflate the bound layout.
   * @param parent - See {@link ViewGroup#addView(View, int, ViewGroup.LayoutParams)}.
   * @param attachToParent - See {@link ViewGroup#addView(View, int, ViewGroup.LayoutParams)}.
   * @return an instance of the generated Data Binding class associated with your layout
   */
  @NonNull
  public static WdCopyMoveDestinationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}, but with a caller-supplied
   * binding component.
   */
  @NonNull
  @Deprecated
  public static WdCopyMoveDestinationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent, and the binding is still returned
    // for the inflated layout.
    return (WdCopyMoveDestinationFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wd_copy_move_destination_fragment, parent, attachToParent, component);
  }

  /**
   * Implemented by the generated subclass, which stores the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable CopyMoveDestinationViewModel viewModel);

  @Nullable
  public CopyMoveDestinationViewModel getViewModel() {
    // Returns the last model passed to setViewModel, or null if none was set.
    return mViewModel;
  }
}
