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
 * Binding of wd_enterprise_move_copy_toolbar: the files toolbar: drive title, team folder switch and organization icon.
 */
public abstract class WdEnterpriseMoveCopyToolbarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView orgTeamImageView;

  @NonNull
  public final android.widget.TextView toolbarMeldalor;

  @NonNull
  public final android.widget.LinearLayout toolbarTeamFolderLayout;

  @NonNull
  public final android.widget.ImageView toolbarWorkspaceImageView;

  @NonNull
  public final android.widget.TextView toolbarWorkspaceTitle;

  protected WdEnterpriseMoveCopyToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView orgTeamImageView, android.widget.TextView toolbarMeldalor, android.widget.LinearLayout toolbarTeamFolderLayout, android.widget.ImageView toolbarWorkspaceImageView, android.widget.TextView toolbarWorkspaceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orgTeamImageView = orgTeamImageView;
    this.toolbarMeldalor = toolbarMeldalor;
    this.toolbarTeamFolderLayout = toolbarTeamFolderLayout;
    this.toolbarWorkspaceImageView = toolbarWorkspaceImageView;
    this.toolbarWorkspaceTitle = toolbarWorkspaceTitle;
  }

  @NonNull
  public static WdEnterpriseMoveCopyToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.wd_enterprise_move_copy_toolbar, root, attachToRoot);
  }

  @NonNull
  public static WdEnterpriseMoveCopyToolbarBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
