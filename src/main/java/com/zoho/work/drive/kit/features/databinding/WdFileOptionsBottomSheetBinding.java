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
 * Binding of wd_file_options_bottom_sheet: the options sheet of a file: its icon, name and options.
 */
public abstract class WdFileOptionsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView fileTypeImageView;

  @NonNull
  public final android.widget.TextView sortByHeaderText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView sortByRecyclerView;

  protected WdFileOptionsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView fileTypeImageView, android.widget.TextView sortByHeaderText, androidx.recyclerview.widget.RecyclerView sortByRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileTypeImageView = fileTypeImageView;
    this.sortByHeaderText = sortByHeaderText;
    this.sortByRecyclerView = sortByRecyclerView;
  }

  @NonNull
  public static WdFileOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.wd_file_options_bottom_sheet, root, attachToRoot);
  }

  @NonNull
  public static WdFileOptionsBottomSheetBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
