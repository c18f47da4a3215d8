package com.zoho.work.drive.kit.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.work.drive.kit.features.R;

/**
 * Binding of wd_item_page_loader: the loader row shown while a page loads.
 */
public abstract class WdItemPageLoaderBinding extends ViewDataBinding {
  protected WdItemPageLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WdItemPageLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.wd_item_page_loader, root, attachToRoot);
  }

  @NonNull
  public static WdItemPageLoaderBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
