/*
 * Holds typed references to the eight views of the layout named by AppConfig.version_alert and
 * inflates that layout into a binding. The static inflate methods pass the work to
 * ViewDataBinding.inflateInternal, which inflates the layout and builds the concrete subclass. The
 * protected constructor receives the views already found and stores them in public final fields,
 * so callers read the views directly instead of calling findViewById.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.AppConfig;

public abstract class VersionAlertBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final ScrollView alertDesc;

  @NonNull
  public final TextView ignore;

  @NonNull
  public final TextView remindLater;

  @NonNull
  public final TextView update;

  @NonNull
  public final TextView versionAlertDesc;

  @NonNull
  public final ImageView versionAlertIcon;

  @NonNull
  public final TextView versionAlertTitle;

  /**
   * Arguments arrive in the order the subclass reads them from its bindings array, and each is
   * stored as passed, so a field is only as non-null as the view handed in here.
   */
  protected VersionAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actions, ScrollView alertDesc, TextView ignore, TextView remindLater,
      TextView update, TextView versionAlertDesc, ImageView versionAlertIcon,
      TextView versionAlertTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.alertDesc = alertDesc;
    this.ignore = ignore;
    this.remindLater = remindLater;
    this.update = update;
    this.versionAlertDesc = versionAlertDesc;
    this.versionAlertIcon = versionAlertIcon;
    this.versionAlertTitle = versionAlertTitle;
  }

  /**
   * Passes DataBindingUtil's default component to the four-argument overload; with attachToParent
   * true the inflated root is added to parent.
   */
  @NonNull
  public static VersionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VersionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<VersionAlertBinding>inflateInternal(inflater,  AppConfig.version_alert, parent, attachToParent, component);
  }
}
