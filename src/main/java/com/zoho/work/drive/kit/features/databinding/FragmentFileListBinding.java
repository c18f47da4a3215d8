/*
 * Holds typed references to the views of the fragment_file_list layout and offers static ways to
 * build that binding, either by inflating the layout or by wrapping a view that is already
 * inflated. Each inflate or bind overload without a component argument passes DataBindingUtil's
 * default component to its deprecated twin, which hands the layout id to ViewDataBinding's
 * inflateInternal or bind. The view fields are filled once in the constructor and never change
 * afterwards. The click listener is the only bindable variable: it lives in mClickListener and is
 * set through the abstract setter that a subclass supplies.
 */
package com.zoho.work.drive.kit.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zoho.work.drive.kit.core.customSwipeRefresh.LottiePullToRefreshLayout;
import com.zoho.work.drive.kit.features.R;

public abstract class FragmentFileListBinding extends ViewDataBinding {

  public final LottieAnimationView emptyView;

  public final RelativeLayout fragmentFileListLoaderLayout;

  public final TextView fragmentFileListNoFilesEmptyTxt;

  public final RelativeLayout fragmentFileListNoFilesLayout;

  public final RecyclerView fragmentFileListRv;

  public final LottiePullToRefreshLayout fragmentFileListSwipeRefresh;

  public final LottiePullToRefreshLayout fragmentNoFileSwipeRefresh;

  public final LottieAnimationView itemCustomLoaderAnimationView;

  /**
   * Backing field for the clickListener variable, null until set; it is written by the subclass's
   * setClickListener and read back by getClickListener.
   */
  protected View.OnClickListener mClickListener;

  /**
   * A subclass calls this with views it has already located in the inflated tree; _localFieldCount
   * goes on to ViewDataBinding, and each view reference is final, so it stays fixed for the
   * binding's life.
   */
  protected FragmentFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView emptyView, RelativeLayout fragmentFileListLoaderLayout,
      TextView fragmentFileListNoFilesEmptyTxt, RelativeLayout fragmentFileListNoFilesLayout,
      RecyclerView fragmentFileListRv, LottiePullToRefreshLayout fragmentFileListSwipeRefresh,
      LottiePullToRefreshLayout fragmentNoFileSwipeRefresh,
      LottieAnimationView itemCustomLoaderAnimationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.fragmentFileListLoaderLayout = fragmentFileListLoaderLayout;
    this.fragmentFileListNoFilesEmptyTxt = fragmentFileListNoFilesEmptyTxt;
    this.fragmentFileListNoFilesLayout = fragmentFileListNoFilesLayout;
    this.fragmentFileListRv = fragmentFileListRv;
    this.fragmentFileListSwipeRefresh = fragmentFileListSwipeRefresh;
    this.fragmentNoFileSwipeRefresh = fragmentNoFileSwipeRefresh;
    this.itemCustomLoaderAnimationView = itemCustomLoaderAnimationView;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public static FragmentFileListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileListBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToParent false means the returned root belongs to no container, so
    // the caller must add it to a view tree itself.
    return ViewDataBinding.<FragmentFileListBinding>inflateInternal(inflater, R.layout.fragment_file_list, null, false, component);
  }

  public static FragmentFileListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent true the root is added to parent straight away; with false, parent only
    // supplies layout params for the root.
    return ViewDataBinding.<FragmentFileListBinding>inflateInternal(inflater, R.layout.fragment_file_list, parent, attachToParent, component);
  }

  public static FragmentFileListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileListBinding bind(View view, Object component) {
    // The ViewDataBinding returned by bind is cast to this type, so a binding of any other type
    // for the view would fail the cast.
    return (FragmentFileListBinding)bind(component, view, R.layout.fragment_file_list);
  }
}
