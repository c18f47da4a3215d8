/*
 * Dagger factory that builds a CellImageView in two steps: the lifecycle owner and view model go
 * to the constructor, then CellImageView_MembersInjector sets the activity field. Each get asks
 * every Provider again, so the Providers decide whether results are shared or new.
 */
package com.zoho.sheet.android.reader.feature.imageincell;

import androidx.lifecycle.LifecycleOwner;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;


import com.zoho.sheet.android.editor.feature.imageincell.CellImageViewModel;

import dagger.internal.Factory;



public final class CellImageView_Factory implements Factory<CellImageView> {
  private final Provider<LifecycleOwner> ownerProvider;

  private final Provider<CellImageViewModel> imageViewModelProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public CellImageView_Factory(Provider<LifecycleOwner> ownerProvider,
      Provider<CellImageViewModel> imageViewModelProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.ownerProvider = ownerProvider;
    this.imageViewModelProvider = imageViewModelProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public CellImageView get() {
    // The activity is set only after construction, so CellImageView's constructor must not read
    // activity, because it is still unset at that point.
    CellImageView instance = newInstance(ownerProvider.get(), imageViewModelProvider.get());
    CellImageView_MembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static CellImageView_Factory create(Provider<LifecycleOwner> ownerProvider,
      Provider<CellImageViewModel> imageViewModelProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new CellImageView_Factory(ownerProvider, imageViewModelProvider, activityProvider);
  }

  /**
   * Static, so callers can build the object without a factory; this path leaves activity unset.
   */
  public static CellImageView newInstance(LifecycleOwner owner, CellImageViewModel imageViewModel) {
    return new CellImageView(owner, imageViewModel);
  }
}
