/*
 * Sets CallView's activity, rid and editMode fields and then calls its initView(). This can happen
 * in one pass through injectMembers, or step by step through the static methods that
 * CallView_Factory calls. Constructor arguments are not handled here, so the instance passed in
 * must already be built.
 */
package com.zoho.sheet.android.reader.feature.callmenu;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;

import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode;



public final class CallView_MembersInjector implements MembersInjector<CallView> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<StringBuffer> ridProvider;

  private final Provider<EditMode> editModeProvider;

  public CallView_MembersInjector(Provider<AppCompatActivity> activityProvider,
      Provider<StringBuffer> ridProvider, Provider<EditMode> editModeProvider) {
    this.activityProvider = activityProvider;
    this.ridProvider = ridProvider;
    this.editModeProvider = editModeProvider;
  }

  public static MembersInjector<CallView> create(Provider<AppCompatActivity> activityProvider,
      Provider<StringBuffer> ridProvider, Provider<EditMode> editModeProvider) {
    return new CallView_MembersInjector(activityProvider, ridProvider, editModeProvider);
  }

  @Override
  public void injectMembers(CallView instance) {
    injectActivity(instance, activityProvider.get());
    injectRid(instance, ridProvider.get());
    injectEditMode(instance, editModeProvider.get());
    // Kept after the three field setters so that initView() sees them in place.
    injectInitView(instance);
  }

  public static void injectActivity(CallView instance, AppCompatActivity activity) {
    instance.activity = activity;
  }

  public static void injectRid(CallView instance, StringBuffer rid) {
    instance.rid = rid;
  }

  public static void injectEditMode(CallView instance, EditMode editMode) {
    instance.editMode = editMode;
  }

  /**
   * Calls initView() once for each call to this method, so invoking it again on the same view, or
   * through both the factory and injectMembers, runs initView() twice.
   */
  public static void injectInitView(CallView instance) {
    instance.initView();
  }
}
