/*
 * Builds CallView objects for Dagger. The lifecycle owner and the view model go to the
 * constructor. The activity, the rid buffer and the edit mode are then set as fields, and
 * initView() runs last. Because initView() is called only after all three fields are assigned, it
 * can use activity, rid and editMode.
 */
package com.zoho.sheet.android.reader.feature.callmenu;

import androidx.lifecycle.LifecycleOwner;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;


import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode;

import dagger.internal.Factory;



public final class CallView_Factory implements Factory<CallView> {
  private final Provider<LifecycleOwner> ownerProvider;

  private final Provider<CallViewModel> viewModelProvider;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * The StringBuffer from this provider is stored in the view's rid field without being copied, so
   * edits that another holder makes to the same buffer show up through that field.
   */
  private final Provider<StringBuffer> ridProvider;

  private final Provider<EditMode> editModeProvider;

  public CallView_Factory(Provider<LifecycleOwner> ownerProvider, Provider<CallViewModel> viewModelProvider,
      Provider<AppCompatActivity> activityProvider, Provider<StringBuffer> ridProvider,
      Provider<EditMode> editModeProvider) {
    this.ownerProvider = ownerProvider;
    this.viewModelProvider = viewModelProvider;
    this.activityProvider = activityProvider;
    this.ridProvider = ridProvider;
    this.editModeProvider = editModeProvider;
  }

  @Override
  public CallView get() {
    // Only the owner and view model are fetched for the constructor; the other three providers are
    // asked afterwards, in the order activity, rid, edit mode.
    CallView instance = newInstance(ownerProvider.get(), viewModelProvider.get());
    CallView_MembersInjector.injectActivity(instance, activityProvider.get());
    CallView_MembersInjector.injectRid(instance, ridProvider.get());
    CallView_MembersInjector.injectEditMode(instance, editModeProvider.get());
    // Must stay after the three setters, or initView() would run before activity, rid and editMode
    // are assigned.
    CallView_MembersInjector.injectInitView(instance);
    return instance;
  }

  public static CallView_Factory create(Provider<LifecycleOwner> ownerProvider,
      Provider<CallViewModel> viewModelProvider, Provider<AppCompatActivity> activityProvider,
      Provider<StringBuffer> ridProvider, Provider<EditMode> editModeProvider) {
    return new CallView_Factory(ownerProvider, viewModelProvider, activityProvider, ridProvider, editModeProvider);
  }

  public static CallView newInstance(LifecycleOwner owner, CallViewModel viewModel) {
    return new CallView(owner, viewModel);
  }
}
