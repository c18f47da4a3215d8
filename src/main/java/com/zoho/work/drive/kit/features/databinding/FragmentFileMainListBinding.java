/*
 * Holds typed references to the views of the fragment_file_main_list layout: the folder navigation
 * row, its home entry, folder name text and icon, a navigation list, a container frame and a
 * loader with its animation. Static factories either inflate that layout or bind a view already
 * inflated from it. The overloads without a component look up DataBindingUtil's default component
 * and pass it to the deprecated ones, which do the work through ViewDataBinding. The view
 * references are fixed when the constructor runs, and the single variable, a click listener, is
 * stored in mClickListener by a subclass's setter.
 */
package com.zoho.work.drive.kit.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zoho.work.drive.kit.features.R;

public abstract class FragmentFileMainListBinding extends ViewDataBinding {

  public final AppCompatImageView folderImageIcon;

  public final FrameLayout fragmentFileListContainer;

  public final TextView fragmentFileMainFolderNameText;

  public final LinearLayout fragmentFileMainFolderNavigationHome;

  public final LinearLayout fragmentFileMainFolderNavigationLayout;

  public final RecyclerView fragmentFileMainFolderNavigationRv;

  public final RelativeLayout fragmentFileMainListLoaderLayout;

  public final LottieAnimationView itemCustomLoaderAnimationView;

  /**
   * Holds the listener passed to setClickListener; getClickListener returns it as it is, null
   * before any listener has been set.
   */
  protected View.OnClickListener mClickListener;

  /**
   * The view arguments arrive already found and cast by the subclass; the constructor only hands
   * the root and _localFieldCount to ViewDataBinding and stores each view in its final field.
   */
  protected FragmentFileMainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView folderImageIcon, FrameLayout fragmentFileListContainer,
      TextView fragmentFileMainFolderNameText, LinearLayout fragmentFileMainFolderNavigationHome,
      LinearLayout fragmentFileMainFolderNavigationLayout,
      RecyclerView fragmentFileMainFolderNavigationRv,
      RelativeLayout fragmentFileMainListLoaderLayout,
      LottieAnimationView itemCustomLoaderAnimationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderImageIcon = folderImageIcon;
    this.fragmentFileListContainer = fragmentFileListContainer;
    this.fragmentFileMainFolderNameText = fragmentFileMainFolderNameText;
    this.fragmentFileMainFolderNavigationHome = fragmentFileMainFolderNavigationHome;
    this.fragmentFileMainFolderNavigationLayout = fragmentFileMainFolderNavigationLayout;
    this.fragmentFileMainFolderNavigationRv = fragmentFileMainFolderNavigationRv;
    this.fragmentFileMainListLoaderLayout = fragmentFileMainListLoaderLayout;
    this.itemCustomLoaderAnimationView = itemCustomLoaderAnimationView;
  }

  /**
   * Subclasses decide what setting the listener does; in this class only the field and its getter
   * exist.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public static FragmentFileMainListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileMainListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attach, so the caller gets a detached root and must place it
    // in a view tree.
    return ViewDataBinding.<FragmentFileMainListBinding>inflateInternal(inflater, R.layout.fragment_file_main_list, null, false, component);
  }

  public static FragmentFileMainListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileMainListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is false, parent is used only for the root's layout params and the root
    // is not added to it.
    return ViewDataBinding.<FragmentFileMainListBinding>inflateInternal(inflater, R.layout.fragment_file_main_list, parent, attachToParent, component);
  }

  public static FragmentFileMainListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileMainListBinding bind(View view, Object component) {
    // Binds a view inflated from fragment_file_main_list; the result of ViewDataBinding.bind is
    // cast, so a binding of another type would throw ClassCastException.
    return (FragmentFileMainListBinding)bind(component, view, R.layout.fragment_file_main_list);
  }
}
