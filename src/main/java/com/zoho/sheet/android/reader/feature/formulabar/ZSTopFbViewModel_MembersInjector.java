/*
 * Fills an existing ZSTopFbViewModel by setting its topFbState, workbook, olePresenterViewModel
 * and gridViewViewModel fields and then calling initLiveData and initStateObserver on it.
 * injectMembers takes one value from each stored provider and applies them in a fixed order, with
 * base-class setup first and the two method calls last. The static helpers write the fields
 * directly, so those fields must be reachable from this package. ZSTopFbViewModel_Factory calls
 * the same helpers in the same order when it creates instances.
 */
package com.zoho.sheet.android.reader.feature.formulabar;

import androidx.lifecycle.AndroidViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;


import com.zoho.sheet.android.base.ZSBaseViewModel_MembersInjector;
import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.feature.grid.GridViewViewModel;
import com.zoho.sheet.android.reader.feature.ole.ZSOlePresenterViewModel;





public final class ZSTopFbViewModel_MembersInjector implements MembersInjector<ZSTopFbViewModel> {
  private final Provider<AndroidViewModel> androidViewModelProvider;

  private final Provider<ZSTopFbState> topFbStateProvider;

  private final Provider<Workbook> workbookProvider;

  private final Provider<ZSOlePresenterViewModel> olePresenterViewModelProvider;

  private final Provider<GridViewViewModel> gridViewViewModelProvider;

  public ZSTopFbViewModel_MembersInjector(Provider<AndroidViewModel> androidViewModelProvider,
      Provider<ZSTopFbState> topFbStateProvider, Provider<Workbook> workbookProvider,
      Provider<ZSOlePresenterViewModel> olePresenterViewModelProvider,
      Provider<GridViewViewModel> gridViewViewModelProvider) {
    this.androidViewModelProvider = androidViewModelProvider;
    this.topFbStateProvider = topFbStateProvider;
    this.workbookProvider = workbookProvider;
    this.olePresenterViewModelProvider = olePresenterViewModelProvider;
    this.gridViewViewModelProvider = gridViewViewModelProvider;
  }

  /**
   * Returns the injector as a MembersInjector; each later injectMembers call reads the providers
   * again, so one injector can fill many instances.
   */
  public static MembersInjector<ZSTopFbViewModel> create(
      Provider<AndroidViewModel> androidViewModelProvider, Provider<ZSTopFbState> topFbStateProvider,
      Provider<Workbook> workbookProvider, Provider<ZSOlePresenterViewModel> olePresenterViewModelProvider,
      Provider<GridViewViewModel> gridViewViewModelProvider) {
    return new ZSTopFbViewModel_MembersInjector(androidViewModelProvider, topFbStateProvider, workbookProvider, olePresenterViewModelProvider, gridViewViewModelProvider);
  }

  @Override
  public void injectMembers(ZSTopFbViewModel instance) {
    // The AndroidViewModel value goes to the ZSBaseViewModel injector, which handles the
    // base-class part before this class sets its own fields.
    ZSBaseViewModel_MembersInjector.injectInitAndroidViewModel(instance, androidViewModelProvider.get());
    injectTopFbState(instance, topFbStateProvider.get());
    injectWorkbook(instance, workbookProvider.get());
    injectOlePresenterViewModel(instance, olePresenterViewModelProvider.get());
    injectGridViewViewModel(instance, gridViewViewModelProvider.get());
    // Both method calls follow the four assignments, so they run only after every field holds its
    // provider's value.
    injectInitLiveData(instance);
    injectInitStateObserver(instance);
  }

  /**
   * Plain field write with no checks: a null from the provider is stored as is, and a second call
   * replaces the earlier value.
   */
  public static void injectTopFbState(ZSTopFbViewModel instance, ZSTopFbState topFbState) {
    instance.topFbState = topFbState;
  }

  public static void injectWorkbook(ZSTopFbViewModel instance, Workbook workbook) {
    instance.workbook = workbook;
  }

  public static void injectOlePresenterViewModel(ZSTopFbViewModel instance,
      ZSOlePresenterViewModel olePresenterViewModel) {
    instance.olePresenterViewModel = olePresenterViewModel;
  }

  public static void injectGridViewViewModel(ZSTopFbViewModel instance,
      GridViewViewModel gridViewViewModel) {
    instance.gridViewViewModel = gridViewViewModel;
  }

  /**
   * Each of these two helpers only calls the named method on the instance; the order between them,
   * initLiveData before initStateObserver, is set by the callers.
   */
  public static void injectInitLiveData(ZSTopFbViewModel instance) {
    instance.initLiveData();
  }

  public static void injectInitStateObserver(ZSTopFbViewModel instance) {
    instance.initStateObserver();
  }
}
