package com.zoho.work.drive.kit.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zoho.work.drive.kit.features.R;

/**
 * Binding of wd_team_folder_members_layout (the team folder members screen): toolbar, loader and list.
 */
public abstract class WdTeamFolderMembersLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar teamFolderMemberToolbar;

  @NonNull
  public final RelativeLayout simpleLoaderViewLayout;

  @NonNull
  public final LottieAnimationView lottieLoaderView;

  @NonNull
  public final RecyclerView teamFolderMembersRecyclerView;

  protected WdTeamFolderMembersLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar teamFolderMemberToolbar, RelativeLayout simpleLoaderViewLayout,
      LottieAnimationView lottieLoaderView, RecyclerView teamFolderMembersRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teamFolderMemberToolbar = teamFolderMemberToolbar;
    this.simpleLoaderViewLayout = simpleLoaderViewLayout;
    this.lottieLoaderView = lottieLoaderView;
    this.teamFolderMembersRecyclerView = teamFolderMembersRecyclerView;
  }

  @NonNull
  public static WdTeamFolderMembersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return bind(inflater.inflate(R.layout.wd_team_folder_members_layout, root, attachToRoot));
  }

  @NonNull
  public static WdTeamFolderMembersLayoutBinding bind(@NonNull View view) {
    View root = view.findViewById(R.id.team_folder_members_root);
    return new WdTeamFolderMembersLayoutBindingImpl(null, root == null ? view : root);
  }
}
