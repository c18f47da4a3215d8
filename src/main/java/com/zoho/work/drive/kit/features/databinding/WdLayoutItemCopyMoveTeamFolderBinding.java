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
 * Binding of wd_layout_item_copy_move_team_folder: one team folder row of the copy/move destinations.
 */
public abstract class WdLayoutItemCopyMoveTeamFolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgTeamFolder;

  @NonNull
  public final android.widget.TextView textTeamFolder;

  protected WdLayoutItemCopyMoveTeamFolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgTeamFolder, android.widget.TextView textTeamFolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTeamFolder = imgTeamFolder;
    this.textTeamFolder = textTeamFolder;
  }

  @NonNull
  public static WdLayoutItemCopyMoveTeamFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.wd_layout_item_copy_move_team_folder, root, attachToRoot);
  }

  @NonNull
  public static WdLayoutItemCopyMoveTeamFolderBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
