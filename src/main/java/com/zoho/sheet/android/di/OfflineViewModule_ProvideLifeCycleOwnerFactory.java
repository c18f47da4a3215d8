/*
 * Produces the LifecycleOwner for the offline view by passing the AppCompatActivity from its
 * provider to OfflineViewModule.provideLifeCycleOwner. Each get() repeats that lookup and call and
 * caches nothing.
 */
package com.zoho.sheet.android.di;

import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;



public final class OfflineViewModule_ProvideLifeCycleOwnerFactory implements Factory<LifecycleOwner> {
  private final OfflineViewModule module;

  private final Provider<AppCompatActivity> activityProvider;

  public OfflineViewModule_ProvideLifeCycleOwnerFactory(OfflineViewModule module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LifecycleOwner get() {
    // The activity is read from the provider at call time, so the owner reflects whichever
    // activity the provider supplies then.
    return provideLifeCycleOwner(module, activityProvider.get());
  }

  public static OfflineViewModule_ProvideLifeCycleOwnerFactory create(OfflineViewModule module,
      Provider<AppCompatActivity> activityProvider) {
    return new OfflineViewModule_ProvideLifeCycleOwnerFactory(module, activityProvider);
  }

  public static LifecycleOwner provideLifeCycleOwner(OfflineViewModule instance,
      AppCompatActivity activity) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLifeCycleOwner(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
