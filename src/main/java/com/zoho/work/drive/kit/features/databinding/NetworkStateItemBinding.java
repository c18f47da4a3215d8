/*
 * Declares the two views of the network-state row layout and the static ways to get a binding for
 * it. The inflate overloads inflate R.layout.network_state_item, and the bind overloads attach to
 * a view that is already inflated. The shorter forms pass DataBindingUtil's default component to
 * the deprecated longer forms, which do the work through inflateInternal or bind.
 */
package com.zoho.work.drive.kit.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zoho.work.drive.kit.features.R;

public abstract class NetworkStateItemBinding extends ViewDataBinding {
  /**
   * Both fields are assigned once in the constructor; they hold the layout's root container and
   * its Lottie progress animation.
   */
  public final LinearLayout networkStateParentLayout;

  public final LottieAnimationView networkStateProgressBar;

  protected NetworkStateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout networkStateParentLayout, LottieAnimationView networkStateProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkStateParentLayout = networkStateParentLayout;
    this.networkStateProgressBar = networkStateProgressBar;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and is left
   * unattached.
   */
  public static NetworkStateItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NetworkStateItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NetworkStateItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NetworkStateItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal returns a general ViewDataBinding; the cast holds because this layout id
    // maps to this binding type.
    return ((NetworkStateItemBinding)inflateInternal(inflater, R.layout.network_state_item, root, attachToRoot, component));
  }

  @Deprecated
  public static NetworkStateItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ((NetworkStateItemBinding)inflateInternal(inflater, R.layout.network_state_item, null, false, component));
  }

  @Deprecated
  public static NetworkStateItemBinding bind(View view, Object component) {
    // The view must be the root of a network_state_item layout for the cast to hold.
    return ((NetworkStateItemBinding)bind(component, view, R.layout.network_state_item));
  }
}
