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
 * Binding of wd_team_folder_members_list_child: one member row of a team folder.
 */
public abstract class WdTeamFolderMembersListChildBinding extends ViewDataBinding {
  protected WdTeamFolderMembersListChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WdTeamFolderMembersListChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.wd_team_folder_members_list_child, root, attachToRoot);
  }

  @NonNull
  public static WdTeamFolderMembersListChildBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
