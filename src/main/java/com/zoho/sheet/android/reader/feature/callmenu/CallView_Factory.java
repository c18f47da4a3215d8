package com.zoho.sheet.android.reader.feature.callmenu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.z_2;

import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode;

import dagger.internal.Factory;

import lm.a_2;

/**
 * Builds a CallView: owner and viewModel go through the constructor, while activity, rid and
 * editMode are set as fields afterwards.
 */
public final class CallView_Factory implements Factory<CallView> {
  private final a_2<z_2> ownerProvider;

  private final a_2<CallViewModel> viewModelProvider;

  private final a_2<AppCompatActivity> activityProvider;

  private final a_2<StringBuffer> ridProvider;

  private final a_2<EditMode> editModeProvider;

  public CallView_Factory(a_2<z_2> ownerProvider, a_2<CallViewModel> viewModelProvider,
      a_2<AppCompatActivity> activityProvider, a_2<StringBuffer> ridProvider,
      a_2<EditMode> editModeProvider) {
    this.ownerProvider = ownerProvider;
    this.viewModelProvider = viewModelProvider;
    this.activityProvider = activityProvider;
    this.ridProvider = ridProvider;
    this.editModeProvider = editModeProvider;
  }

  @Override
  public CallView get() {
    // Only owner and viewModel reach the constructor, so activity, rid and editMode are not yet
    // assigned while it runs.
    CallView instance = newInstance(ownerProvider.get(), viewModelProvider.get());
    CallView_MembersInjector.injectActivity(instance, activityProvider.get());
    CallView_MembersInjector.injectRid(instance, ridProvider.get());
    CallView_MembersInjector.injectEditMode(instance, editModeProvider.get());
    // initView runs last, after all three field assignments. Moving it above them would run it
    // before they are set.
    CallView_MembersInjector.injectInitView(instance);
    return instance;
  }

  public static CallView_Factory create(a_2<z_2> ownerProvider,
      a_2<CallViewModel> viewModelProvider, a_2<AppCompatActivity> activityProvider,
      a_2<StringBuffer> ridProvider, a_2<EditMode> editModeProvider) {
    return new CallView_Factory(ownerProvider, viewModelProvider, activityProvider, ridProvider, editModeProvider);
  }

  public static CallView newInstance(z_2 owner, CallViewModel viewModel) {
    return new CallView(owner, viewModel);
  }
}
