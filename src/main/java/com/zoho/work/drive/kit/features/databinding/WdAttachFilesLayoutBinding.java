package com.zoho.work.drive.kit.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.work.drive.kit.features.R;
import com.zoho.work.drive.kit.features.module.file.FilesViewModel;

/**
 * Binding of wd_attach_files_layout: the views its code reaches by id.
 */
public abstract class WdAttachFilesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar activityFileListToolbar;

  @NonNull
  public final android.widget.CheckBox anyOneWithLinkCheckBox;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout anyOneWithLinkLayout;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView anyOneWithLinkTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox attachAsCopyCheckBox;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView attachAsCopyContent;

  @NonNull
  public final android.widget.LinearLayout attachAsCopyContentLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView attachAsCopyIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout attachAsCopyLayout;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView attachAsCopyTitle;

  @NonNull
  public final android.widget.CheckBox attachAsLinkCheckBox;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView attachAsLinkContent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView attachAsLinkIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout attachAsLinkLayout;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView attachAsLinkTitle;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView attachDownloadRestrictedTxt;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView attachmentsExceedTxt;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView downloadPermissionNotAvailbleTxt;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView foldersDownloadTxt;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView linkSettingColonText;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView linkSettingText;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView linkSettingWhoCanAccessText;

  @NonNull
  public final android.widget.LinearLayout linkSettingsLayout;

  @NonNull
  public final android.widget.CheckBox memberOfOrgCheckBox;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout memberOfOrgLayout;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView memberOfOrgTitle;

  @NonNull
  public final android.widget.CheckBox memberOfTeamCheckBox;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout memberOfTeamLayout;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView memberOfTeamTitle;

  @NonNull
  public final android.widget.CheckBox memberWithAccesPermissionCheckBox;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout memberWithAccesPermissionLayout;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView memberWithAccesPermissionTitle;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView noInternetAlertInfoText;

  @NonNull
  public final android.widget.CheckBox onlyRecipientsOfEmailCheckBox;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView onlyRecipientsOfEmailContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout onlyRecipientsOfEmailLayout;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView onlyRecipientsOfEmailTitle;

  @NonNull
  public final android.widget.LinearLayout permissionLayout;

  @NonNull
  public final android.widget.TextView selectedCount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView selectedImage;

  @NonNull
  public final android.widget.RelativeLayout selectedImages;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView selectionCountTxt;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView sharePermissionsNotAvailableSomeItemsTxt;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView sharePermissionsNotAvailableTxt;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView toolbarDoneButton;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView toolbarHeaderTxt;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView wdOrgAccessLevel;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView wdOrgAccessLevelText;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView wdTeamAccessLevel;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView wdTeamAccessLevelText;

  @NonNull
  public final android.widget.CheckBox withoutSharePermissionsAsLinksCheckbox;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView withoutSharePermissionsAsLinksTxt;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView zohoFormatTxt;

  @Nullable
  protected android.view.View.OnClickListener mClickListener;

  @Nullable
  protected FilesViewModel mViewModel;

  protected WdAttachFilesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar activityFileListToolbar, android.widget.CheckBox anyOneWithLinkCheckBox, androidx.constraintlayout.widget.ConstraintLayout anyOneWithLinkLayout, com.google.android.material.textview.MaterialTextView anyOneWithLinkTitle, androidx.appcompat.widget.AppCompatCheckBox attachAsCopyCheckBox, com.google.android.material.textview.MaterialTextView attachAsCopyContent, android.widget.LinearLayout attachAsCopyContentLayout, androidx.appcompat.widget.AppCompatImageView attachAsCopyIcon, androidx.constraintlayout.widget.ConstraintLayout attachAsCopyLayout, com.google.android.material.textview.MaterialTextView attachAsCopyTitle, android.widget.CheckBox attachAsLinkCheckBox, com.google.android.material.textview.MaterialTextView attachAsLinkContent, androidx.appcompat.widget.AppCompatImageView attachAsLinkIcon, androidx.constraintlayout.widget.ConstraintLayout attachAsLinkLayout, com.google.android.material.textview.MaterialTextView attachAsLinkTitle, com.google.android.material.textview.MaterialTextView attachDownloadRestrictedTxt, com.google.android.material.textview.MaterialTextView attachmentsExceedTxt, androidx.constraintlayout.widget.ConstraintLayout bottomLayout, com.google.android.material.textview.MaterialTextView downloadPermissionNotAvailbleTxt, com.google.android.material.textview.MaterialTextView foldersDownloadTxt, com.google.android.material.textview.MaterialTextView linkSettingColonText, com.google.android.material.textview.MaterialTextView linkSettingText, com.google.android.material.textview.MaterialTextView linkSettingWhoCanAccessText, android.widget.LinearLayout linkSettingsLayout, android.widget.CheckBox memberOfOrgCheckBox, androidx.constraintlayout.widget.ConstraintLayout memberOfOrgLayout, com.google.android.material.textview.MaterialTextView memberOfOrgTitle, android.widget.CheckBox memberOfTeamCheckBox, androidx.constraintlayout.widget.ConstraintLayout memberOfTeamLayout, com.google.android.material.textview.MaterialTextView memberOfTeamTitle, android.widget.CheckBox memberWithAccesPermissionCheckBox, androidx.constraintlayout.widget.ConstraintLayout memberWithAccesPermissionLayout, com.google.android.material.textview.MaterialTextView memberWithAccesPermissionTitle, com.google.android.material.textview.MaterialTextView noInternetAlertInfoText, android.widget.CheckBox onlyRecipientsOfEmailCheckBox, com.google.android.material.textview.MaterialTextView onlyRecipientsOfEmailContent, androidx.constraintlayout.widget.ConstraintLayout onlyRecipientsOfEmailLayout, com.google.android.material.textview.MaterialTextView onlyRecipientsOfEmailTitle, android.widget.LinearLayout permissionLayout, android.widget.TextView selectedCount, androidx.appcompat.widget.AppCompatImageView selectedImage, android.widget.RelativeLayout selectedImages, com.google.android.material.textview.MaterialTextView selectionCountTxt, com.google.android.material.textview.MaterialTextView sharePermissionsNotAvailableSomeItemsTxt, com.google.android.material.textview.MaterialTextView sharePermissionsNotAvailableTxt, com.google.android.material.textview.MaterialTextView toolbarDoneButton, com.google.android.material.textview.MaterialTextView toolbarHeaderTxt, com.google.android.material.textview.MaterialTextView wdOrgAccessLevel, com.google.android.material.textview.MaterialTextView wdOrgAccessLevelText, com.google.android.material.textview.MaterialTextView wdTeamAccessLevel, com.google.android.material.textview.MaterialTextView wdTeamAccessLevelText, android.widget.CheckBox withoutSharePermissionsAsLinksCheckbox, com.google.android.material.textview.MaterialTextView withoutSharePermissionsAsLinksTxt, com.google.android.material.textview.MaterialTextView zohoFormatTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityFileListToolbar = activityFileListToolbar;
    this.anyOneWithLinkCheckBox = anyOneWithLinkCheckBox;
    this.anyOneWithLinkLayout = anyOneWithLinkLayout;
    this.anyOneWithLinkTitle = anyOneWithLinkTitle;
    this.attachAsCopyCheckBox = attachAsCopyCheckBox;
    this.attachAsCopyContent = attachAsCopyContent;
    this.attachAsCopyContentLayout = attachAsCopyContentLayout;
    this.attachAsCopyIcon = attachAsCopyIcon;
    this.attachAsCopyLayout = attachAsCopyLayout;
    this.attachAsCopyTitle = attachAsCopyTitle;
    this.attachAsLinkCheckBox = attachAsLinkCheckBox;
    this.attachAsLinkContent = attachAsLinkContent;
    this.attachAsLinkIcon = attachAsLinkIcon;
    this.attachAsLinkLayout = attachAsLinkLayout;
    this.attachAsLinkTitle = attachAsLinkTitle;
    this.attachDownloadRestrictedTxt = attachDownloadRestrictedTxt;
    this.attachmentsExceedTxt = attachmentsExceedTxt;
    this.bottomLayout = bottomLayout;
    this.downloadPermissionNotAvailbleTxt = downloadPermissionNotAvailbleTxt;
    this.foldersDownloadTxt = foldersDownloadTxt;
    this.linkSettingColonText = linkSettingColonText;
    this.linkSettingText = linkSettingText;
    this.linkSettingWhoCanAccessText = linkSettingWhoCanAccessText;
    this.linkSettingsLayout = linkSettingsLayout;
    this.memberOfOrgCheckBox = memberOfOrgCheckBox;
    this.memberOfOrgLayout = memberOfOrgLayout;
    this.memberOfOrgTitle = memberOfOrgTitle;
    this.memberOfTeamCheckBox = memberOfTeamCheckBox;
    this.memberOfTeamLayout = memberOfTeamLayout;
    this.memberOfTeamTitle = memberOfTeamTitle;
    this.memberWithAccesPermissionCheckBox = memberWithAccesPermissionCheckBox;
    this.memberWithAccesPermissionLayout = memberWithAccesPermissionLayout;
    this.memberWithAccesPermissionTitle = memberWithAccesPermissionTitle;
    this.noInternetAlertInfoText = noInternetAlertInfoText;
    this.onlyRecipientsOfEmailCheckBox = onlyRecipientsOfEmailCheckBox;
    this.onlyRecipientsOfEmailContent = onlyRecipientsOfEmailContent;
    this.onlyRecipientsOfEmailLayout = onlyRecipientsOfEmailLayout;
    this.onlyRecipientsOfEmailTitle = onlyRecipientsOfEmailTitle;
    this.permissionLayout = permissionLayout;
    this.selectedCount = selectedCount;
    this.selectedImage = selectedImage;
    this.selectedImages = selectedImages;
    this.selectionCountTxt = selectionCountTxt;
    this.sharePermissionsNotAvailableSomeItemsTxt = sharePermissionsNotAvailableSomeItemsTxt;
    this.sharePermissionsNotAvailableTxt = sharePermissionsNotAvailableTxt;
    this.toolbarDoneButton = toolbarDoneButton;
    this.toolbarHeaderTxt = toolbarHeaderTxt;
    this.wdOrgAccessLevel = wdOrgAccessLevel;
    this.wdOrgAccessLevelText = wdOrgAccessLevelText;
    this.wdTeamAccessLevel = wdTeamAccessLevel;
    this.wdTeamAccessLevelText = wdTeamAccessLevelText;
    this.withoutSharePermissionsAsLinksCheckbox = withoutSharePermissionsAsLinksCheckbox;
    this.withoutSharePermissionsAsLinksTxt = withoutSharePermissionsAsLinksTxt;
    this.zohoFormatTxt = zohoFormatTxt;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable FilesViewModel viewModel);

  @Nullable
  public FilesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WdAttachFilesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.wd_attach_files_layout, root, attachToRoot);
  }

  @NonNull
  public static WdAttachFilesLayoutBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
