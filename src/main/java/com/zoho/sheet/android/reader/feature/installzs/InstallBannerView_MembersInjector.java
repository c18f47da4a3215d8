/*
 * Completes an InstallBannerView that already exists: it sets four fields from their Providers and
 * then calls the initInstallBanner method. injectMembers runs the full sequence, while each static
 * helper does a single step and is reused by InstallBannerView_Factory.
 */
package com.zoho.sheet.android.reader.feature.installzs;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;

import com.zoho.sheet.android.reader.feature.selection.SelectionView;
import com.zoho.sheet.android.reader.feature.sheetlist.SheetListView;
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView;



public final class InstallBannerView_MembersInjector implements MembersInjector<InstallBannerView> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<SelectionView> selectionViewProvider;

  private final Provider<SheetListView> sheetListViewProvider;

  private final Provider<ToolbarView> toolbarViewProvider;

  public InstallBannerView_MembersInjector(Provider<AppCompatActivity> activityProvider,
      Provider<SelectionView> selectionViewProvider, Provider<SheetListView> sheetListViewProvider,
      Provider<ToolbarView> toolbarViewProvider) {
    this.activityProvider = activityProvider;
    this.selectionViewProvider = selectionViewProvider;
    this.sheetListViewProvider = sheetListViewProvider;
    this.toolbarViewProvider = toolbarViewProvider;
  }

  /**
   * Returns a fresh injector on each call; it holds the Providers rather than their values, so
   * each injectMembers fetches the values again.
   */
  public static MembersInjector<InstallBannerView> create(
      Provider<AppCompatActivity> activityProvider, Provider<SelectionView> selectionViewProvider,
      Provider<SheetListView> sheetListViewProvider, Provider<ToolbarView> toolbarViewProvider) {
    return new InstallBannerView_MembersInjector(activityProvider, selectionViewProvider, sheetListViewProvider, toolbarViewProvider);
  }

  @Override
  public void injectMembers(InstallBannerView instance) {
    // Only the last step depends on order: the four field writes are independent of each other,
    // but injectInitInstallBanner must follow all of them.
    injectActivity(instance, activityProvider.get());
    injectSelectionView(instance, selectionViewProvider.get());
    injectSheetListView(instance, sheetListViewProvider.get());
    injectToolbarView(instance, toolbarViewProvider.get());
    injectInitInstallBanner(instance);
  }

  /**
   * Each static inject helper assigns a field directly, so the target fields must be visible from
   * this package, and each call overwrites the earlier value.
   */
  public static void injectActivity(InstallBannerView instance, AppCompatActivity activity) {
    instance.activity = activity;
  }

  public static void injectSelectionView(InstallBannerView instance, SelectionView selectionView) {
    instance.selectionView = selectionView;
  }

  public static void injectSheetListView(InstallBannerView instance, SheetListView sheetListView) {
    instance.sheetListView = sheetListView;
  }

  public static void injectToolbarView(InstallBannerView instance, ToolbarView toolbarView) {
    instance.toolbarView = toolbarView;
  }

  /**
   * Method injection: no Provider is involved, and it simply calls initInstallBanner, so running
   * injectMembers twice runs initInstallBanner twice.
   */
  public static void injectInitInstallBanner(InstallBannerView instance) {
    instance.initInstallBanner();
  }
}
