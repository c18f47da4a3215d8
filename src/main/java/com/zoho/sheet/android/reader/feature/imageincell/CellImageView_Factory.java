package com.zoho.sheet.android.reader.feature.imageincell;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.z_2;

import com.zoho.sheet.android.editor.feature.imageincell.CellImageViewModel;

import dagger.internal.Factory;

import lm.a_2;

/**
 * Builds CellImageView from owner and view model, then sets the activity field afterwards.
 */
public final class CellImageView_Factory implements Factory<CellImageView> {
  private final a_2<z_2> ownerProvider;

  private final a_2<CellImageViewModel> imageViewModelProvider;

  private final a_2<AppCompatActivity> activityProvider;

  public CellImageView_Factory(a_2<z_2> ownerProvider,
      a_2<CellImageViewModel> imageViewModelProvider,
      a_2<AppCompatActivity> activityProvider) {
    this.ownerProvider = ownerProvider;
    this.imageViewModelProvider = imageViewModelProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public CellImageView get() {
    // Only owner and view model reach the constructor, so the CellImageView constructor must not
    // read activity because it is still unset there.
    CellImageView instance = newInstance(ownerProvider.get(), imageViewModelProvider.get());
    // Activity is assigned after construction; every get() reads each provider once and returns a
    // new instance.
    CellImageView_MembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static CellImageView_Factory create(a_2<z_2> ownerProvider,
      a_2<CellImageViewModel> imageViewModelProvider,
      a_2<AppCompatActivity> activityProvider) {
    return new CellImageView_Factory(ownerProvider, imageViewModelProvider, activityProvider);
  }

  public static CellImageView newInstance(z_2 owner, CellImageViewModel imageViewModel) {
    return new CellImageView(owner, imageViewModel);
  }
}
