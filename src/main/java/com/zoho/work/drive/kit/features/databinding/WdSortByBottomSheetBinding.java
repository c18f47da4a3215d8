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
 * Binding of wd_sort_by_bottom_sheet: the sort options sheet.
 */
public abstract class WdSortByBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView sortByRecyclerView;

  protected WdSortByBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView sortByRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortByRecyclerView = sortByRecyclerView;
  }

  @NonNull
  public static WdSortByBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.wd_sort_by_bottom_sheet, root, attachToRoot);
  }

  @NonNull
  public static WdSortByBottomSheetBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
