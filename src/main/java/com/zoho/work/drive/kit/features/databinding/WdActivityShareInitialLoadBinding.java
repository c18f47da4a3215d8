package com.zoho.work.drive.kit.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zoho.work.drive.kit.features.R;

/**
 * Binding of wd_activity_share_initial_load (the loader of the share screen's first load).
 */
public abstract class WdActivityShareInitialLoadBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieAnim;

  protected WdActivityShareInitialLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnim = lottieAnim;
  }

  @NonNull
  public static WdActivityShareInitialLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return bind(inflater.inflate(R.layout.wd_activity_share_initial_load, root, attachToRoot));
  }

  @NonNull
  public static WdActivityShareInitialLoadBinding bind(@NonNull View view) {
    return new WdActivityShareInitialLoadBindingImpl(null, view);
  }
}
