/*
 * Builds InstallBannerView instances for Dagger. It calls the no-argument constructor, sets the
 * activity, selection view, sheet list view and toolbar view fields, and then calls
 * initInstallBanner. The injection steps are the static helpers in
 * InstallBannerView_MembersInjector, so the factory and the injector perform the same writes. Each
 * get asks every Provider again.
 */
package com.zoho.sheet.android.reader.feature.installzs;

import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;

import com.zoho.sheet.android.reader.feature.selection.SelectionView;
import com.zoho.sheet.android.reader.feature.sheetlist.SheetListView;
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView;

import dagger.internal.Factory;



public final class InstallBannerView_Factory implements Factory<InstallBannerView> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<SelectionView> selectionViewProvider;

  private final Provider<SheetListView> sheetListViewProvider;

  private final Provider<ToolbarView> toolbarViewProvider;

  public InstallBannerView_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<SelectionView> selectionViewProvider, Provider<SheetListView> sheetListViewProvider,
      Provider<ToolbarView> toolbarViewProvider) {
    this.activityProvider = activityProvider;
    this.selectionViewProvider = selectionViewProvider;
    this.sheetListViewProvider = sheetListViewProvider;
    this.toolbarViewProvider = toolbarViewProvider;
  }

  @Override
  public InstallBannerView get() {
    InstallBannerView instance = newInstance();
    InstallBannerView_MembersInjector.injectActivity(instance, activityProvider.get());
    InstallBannerView_MembersInjector.injectSelectionView(instance, selectionViewProvider.get());
    InstallBannerView_MembersInjector.injectSheetListView(instance, sheetListViewProvider.get());
    InstallBannerView_MembersInjector.injectToolbarView(instance, toolbarViewProvider.get());
    // initInstallBanner runs last, after all four fields are set, so it may rely on them; calling
    // it earlier would let it see null fields.
    InstallBannerView_MembersInjector.injectInitInstallBanner(instance);
    return instance;
  }

  public static InstallBannerView_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<SelectionView> selectionViewProvider, Provider<SheetListView> sheetListViewProvider,
      Provider<ToolbarView> toolbarViewProvider) {
    return new InstallBannerView_Factory(activityProvider, selectionViewProvider, sheetListViewProvider, toolbarViewProvider);
  }

  /**
   * Returns an object with no fields injected and with initInstallBanner not yet called.
   */
  public static InstallBannerView newInstance() {
    return new InstallBannerView();
  }
}
