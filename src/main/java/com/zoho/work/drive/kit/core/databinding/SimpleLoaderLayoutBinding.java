/*
 * Gives typed access to the single LottieAnimationView of the simple_loader_layout layout. An
 * instance comes from inflating that layout or from wrapping an existing view with bind. The
 * overloads without a component supply the library default component and delegate to the
 * deprecated forms that do the work.
 */
package com.zoho.work.drive.kit.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zoho.work.drive.kit.core.R;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class SimpleLoaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loaderAnimationView;

  // Holds the animation view in a final field, so it is fixed for the binding's life.
  protected SimpleLoaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loaderAnimationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loaderAnimationView = loaderAnimationView;
  }

  @NonNull
  public static SimpleLoaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleLoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, without layout params
    // resolved against a parent.
    return ViewDataBinding.<SimpleLoaderLayoutBinding>inflateInternal(inflater, R.layout.simple_loader_layout, null, false, component);
  }

  @NonNull
  public static SimpleLoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleLoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflater adds the root to the given parent, and the caller
    // must not add it again.
    return ViewDataBinding.<SimpleLoaderLayoutBinding>inflateInternal(inflater, R.layout.simple_loader_layout, root, attachToRoot, component);
  }

  public static SimpleLoaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleLoaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from simple_loader_layout, because the lookup is
    // keyed by that layout id.
    return (SimpleLoaderLayoutBinding)bind(component, view, R.layout.simple_loader_layout);
  }
}
