package com.zoho.sheet.android.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lm.a_2;

/**
 * Supplies the LifecycleOwner that the module derives from the activity.
 */
public final class OfflineViewModule_ProvideLifeCycleOwnerFactory implements Factory<LifecycleOwner> {
  private final OfflineViewModule module;

  private final a_2<AppCompatActivity> activityProvider;

  public OfflineViewModule_ProvideLifeCycleOwnerFactory(OfflineViewModule module,
      a_2<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LifecycleOwner get() {
    // The activity is read from its provider on every get, and the module is called with that
    // activity.
    return provideLifeCycleOwner(module, activityProvider.get());
  }

  public static OfflineViewModule_ProvideLifeCycleOwnerFactory create(OfflineViewModule module,
      a_2<AppCompatActivity> activityProvider) {
    return new OfflineViewModule_ProvideLifeCycleOwnerFactory(module, activityProvider);
  }

  public static LifecycleOwner provideLifeCycleOwner(OfflineViewModule instance,
      AppCompatActivity activity) {
    return Preconditions.e(instance.provideLifeCycleOwner(activity));
  }
}
