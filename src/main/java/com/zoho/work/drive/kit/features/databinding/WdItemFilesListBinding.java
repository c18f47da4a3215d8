/*
 * Declares the typed view references for one row of the files list (wd_item_files_list), together
 * with two bindable variables: a click listener and the FileInfo shown in the row. A concrete
 * binding implements the abstract setters to record a new listener or file and schedule a rebind.
 * The getters hand back the last stored values from the protected fields. The static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or bind with this layout id, and the
 * short forms supply DataBindingUtil's default component. The form taking a ViewGroup lets a row
 * be inflated against a parent such as a RecyclerView without attaching it.
 */
package com.zoho.work.drive.kit.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.work.drive.kit.features.R;
import com.zoho.meldalor.webservice.data.model.FileInfo;

@SuppressWarnings("unused")
public abstract class WdItemFilesListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemFilesListAvatarContainer;

  @NonNull
  public final AppCompatImageView itemFilesListAvatarIcon;

  @NonNull
  public final CardView itemFilesListCardView;

  @NonNull
  public final RelativeLayout itemFilesListContentContainer;

  @NonNull
  public final View itemFilesListDivider;

  @NonNull
  public final TextView itemFilesListDocumentName;

  @NonNull
  public final AppCompatImageView itemFilesListFileIcon;

  @NonNull
  public final TextView itemFilesListFooterDraftView;

  @NonNull
  public final AppCompatImageView itemFilesListFooterFavouriteIcon;

  @NonNull
  public final AppCompatImageView itemFilesListFooterGroupIcon;

  @NonNull
  public final LinearLayout itemFilesListFooterLayout;

  @NonNull
  public final AppCompatImageView itemFilesListFooterShareIcon;

  @NonNull
  public final TextView itemFilesListFooterTv;

  @NonNull
  public final FrameLayout itemFilesListMore;

  @NonNull
  public final RelativeLayout itemFilesListMultiSelectIcon;

  @NonNull
  public final RelativeLayout itemFilesListMultiSelectLayout;

  @NonNull
  public final ConstraintLayout itemFilesListParentLayout;

  @NonNull
  public final RelativeLayout itemFilesListRl;

  @NonNull
  public final TextView itemFilesListTimeTv;

  @NonNull
  public final TextView itemFilesListTitleTv;

  @NonNull
  public final CheckBox itemFilesListViewCheckBox;

  @NonNull
  public final AppCompatImageView itemFilesListViewChildMoreIv;

  @NonNull
  public final ProgressBar itemFilesListViewChildUploadProgress;

  @NonNull
  public final TextView mainListWaitingTv;

  /**
   * Stored by setClickListener and returned by getClickListener; null until a listener is set.
   */
  protected View.OnClickListener mClickListener;

  /**
   * The row's current data item; null until setFile is called, and setFile also accepts null.
   */
  protected FileInfo mFile;

  /**
   * The views arrive already resolved from the inflated row, in the same order as the fields, and
   * _localFieldCount goes to the base class for observable tracking. Each reference is final, so a
   * binding stays tied to the one row view it was created with; reusing it for another item means
   * setting new variables, not new views.
   */
  protected WdItemFilesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemFilesListAvatarContainer, AppCompatImageView itemFilesListAvatarIcon,
      CardView itemFilesListCardView, RelativeLayout itemFilesListContentContainer,
      View itemFilesListDivider, TextView itemFilesListDocumentName,
      AppCompatImageView itemFilesListFileIcon, TextView itemFilesListFooterDraftView,
      AppCompatImageView itemFilesListFooterFavouriteIcon,
      AppCompatImageView itemFilesListFooterGroupIcon, LinearLayout itemFilesListFooterLayout,
      AppCompatImageView itemFilesListFooterShareIcon, TextView itemFilesListFooterTv,
      FrameLayout itemFilesListMore, RelativeLayout itemFilesListMultiSelectIcon,
      RelativeLayout itemFilesListMultiSelectLayout,
      ConstraintLayout itemFilesListParentLayout, RelativeLayout itemFilesListRl,
      TextView itemFilesListTimeTv, TextView itemFilesListTitleTv, CheckBox itemFilesListViewCheckBox,
      AppCompatImageView itemFilesListViewChildMoreIv,
      ProgressBar itemFilesListViewChildUploadProgress, TextView mainListWaitingTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFilesListAvatarContainer = itemFilesListAvatarContainer;
    this.itemFilesListAvatarIcon = itemFilesListAvatarIcon;
    this.itemFilesListCardView = itemFilesListCardView;
    this.itemFilesListContentContainer = itemFilesListContentContainer;
    this.itemFilesListDivider = itemFilesListDivider;
    this.itemFilesListDocumentName = itemFilesListDocumentName;
    this.itemFilesListFileIcon = itemFilesListFileIcon;
    this.itemFilesListFooterDraftView = itemFilesListFooterDraftView;
    this.itemFilesListFooterFavouriteIcon = itemFilesListFooterFavouriteIcon;
    this.itemFilesListFooterGroupIcon = itemFilesListFooterGroupIcon;
    this.itemFilesListFooterLayout = itemFilesListFooterLayout;
    this.itemFilesListFooterShareIcon = itemFilesListFooterShareIcon;
    this.itemFilesListFooterTv = itemFilesListFooterTv;
    this.itemFilesListMore = itemFilesListMore;
    this.itemFilesListMultiSelectIcon = itemFilesListMultiSelectIcon;
    this.itemFilesListMultiSelectLayout = itemFilesListMultiSelectLayout;
    this.itemFilesListParentLayout = itemFilesListParentLayout;
    this.itemFilesListRl = itemFilesListRl;
    this.itemFilesListTimeTv = itemFilesListTimeTv;
    this.itemFilesListTitleTv = itemFilesListTitleTv;
    this.itemFilesListViewCheckBox = itemFilesListViewCheckBox;
    this.itemFilesListViewChildMoreIv = itemFilesListViewChildMoreIv;
    this.itemFilesListViewChildUploadProgress = itemFilesListViewChildUploadProgress;
    this.mainListWaitingTv = mainListWaitingTv;
  }

  /**
   * A concrete binding stores the value in mClickListener, which is what getClickListener reads
   * back.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * As with setClickListener, an implementation stores the value in mFile so that getFile reflects
   * it; null is permitted.
   */
  public abstract void setFile(@Nullable FileInfo file);

  @Nullable
  public FileInfo getFile() {
    // Returns the stored reference itself, so any change made to that FileInfo object is visible
    // through every holder of it.
    return mFile;
  }

  @NonNull
  public static WdItemFilesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the parent with attachToRoot false: the row gets the parent's layout
    // parameters, and the list attaches it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WdItemFilesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate form ends here with the row layout id; inflateInternal returns the concrete
    // binding for that layout.
    return ViewDataBinding.<WdItemFilesListBinding>inflateInternal(inflater, R.layout.wd_item_files_list, root, attachToRoot, component);
  }

  @NonNull
  public static WdItemFilesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WdItemFilesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root gets no layout parameters at inflation.
    return ViewDataBinding.<WdItemFilesListBinding>inflateInternal(inflater, R.layout.wd_item_files_list, null, false, component);
  }

  public static WdItemFilesListBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WdItemFilesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a wd_item_files_list row; the base bind looks up the binding
    // for that layout id, and the cast narrows the result.
    return (WdItemFilesListBinding)bind(component, view, R.layout.wd_item_files_list);
  }
}
