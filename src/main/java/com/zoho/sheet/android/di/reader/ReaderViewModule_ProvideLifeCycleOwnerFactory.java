/*
 * Supplies a LifecycleOwner by passing an AppCompatActivity, read from its provider on each get(),
 * to ReaderViewModule.provideLifeCycleOwner. The result is not cached. Code that already holds the
 * activity can call the static method directly and skip the provider.
 */
package com.zoho.sheet.android.di.reader;

import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;



public final class ReaderViewModule_ProvideLifeCycleOwnerFactory implements Factory<LifecycleOwner> {
  private final ReaderViewModule module;

  private final Provider<AppCompatActivity> activityProvider;

  public ReaderViewModule_ProvideLifeCycleOwnerFactory(ReaderViewModule module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static ReaderViewModule_ProvideLifeCycleOwnerFactory create(ReaderViewModule module,
      Provider<AppCompatActivity> activityProvider) {
    return new ReaderViewModule_ProvideLifeCycleOwnerFactory(module, activityProvider);
  }

  public static LifecycleOwner provideLifeCycleOwner(ReaderViewModule instance,
      AppCompatActivity activity) {
    // A null owner from the module becomes a NullPointerException with this message rather than
    // being returned.
    return Preconditions.checkNotNull(instance.provideLifeCycleOwner(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LifecycleOwner get() {
    return provideLifeCycleOwner(module, activityProvider.get());
  }
}
