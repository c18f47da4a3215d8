package com.zoho.sheet.android.reader.feature.callmenu;

import androidx.appcompat.app.AppCompatActivity;

import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode;

import pk.a_2;

/**
 * Sets the field dependencies of a CallView that already exists. It matches the factory's get()
 * except for the two constructor arguments.
 */
public final class CallView_MembersInjector implements a_2<CallView> {
  private final lm.a_2<AppCompatActivity> activityProvider;

  private final lm.a_2<StringBuffer> ridProvider;

  private final lm.a_2<EditMode> editModeProvider;

  public CallView_MembersInjector(lm.a_2<AppCompatActivity> activityProvider,
      lm.a_2<StringBuffer> ridProvider, lm.a_2<EditMode> editModeProvider) {
    this.activityProvider = activityProvider;
    this.ridProvider = ridProvider;
    this.editModeProvider = editModeProvider;
  }

  public static a_2<CallView> create(lm.a_2<AppCompatActivity> activityProvider,
      lm.a_2<StringBuffer> ridProvider, lm.a_2<EditMode> editModeProvider) {
    return new CallView_MembersInjector(activityProvider, ridProvider, editModeProvider);
  }

  /**
   * initView is called only after the three fields are assigned. Injecting the same instance twice
   * runs initView twice.
   */
  @Override
  public void injectMembers(CallView instance) {
    injectActivity(instance, activityProvider.get());
    injectRid(instance, ridProvider.get());
    injectEditMode(instance, editModeProvider.get());
    injectInitView(instance);
  }

  public static void injectActivity(CallView instance, AppCompatActivity activity) {
    instance.activity = activity;
  }

  /**
   * Stores the StringBuffer reference itself, so the supplier and this view share one mutable
   * buffer.
   */
  public static void injectRid(CallView instance, StringBuffer rid) {
    instance.rid = rid;
  }

  public static void injectEditMode(CallView instance, EditMode editMode) {
    instance.editMode = editMode;
  }

  public static void injectInitView(CallView instance) {
    instance.initView();
  }
}
