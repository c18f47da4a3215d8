/*
 * Builds ZSTopFbViewModel objects for Dagger by calling the no-argument constructor, then filling
 * four fields and running two setup methods. The five providers are stored when the factory is
 * made, and each is read once per get call, so whether a dependency is shared or new depends on
 * the provider passed in. Every step goes through the static helpers of
 * ZSTopFbViewModel_MembersInjector and ZSBaseViewModel_MembersInjector, in the same order as that
 * injector's injectMembers.
 */
package com.zoho.sheet.android.reader.feature.formulabar;

import androidx.lifecycle.AndroidViewModel;
import javax.inject.Provider;


import com.zoho.sheet.android.base.ZSBaseViewModel_MembersInjector;
import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.feature.grid.GridViewViewModel;
import com.zoho.sheet.android.reader.feature.ole.ZSOlePresenterViewModel;

import dagger.internal.Factory;



public final class ZSTopFbViewModel_Factory implements Factory<ZSTopFbViewModel> {
  private final Provider<AndroidViewModel> androidViewModelProvider;

  private final Provider<ZSTopFbState> topFbStateProvider;

  private final Provider<Workbook> workbookProvider;

  private final Provider<ZSOlePresenterViewModel> olePresenterViewModelProvider;

  private final Provider<GridViewViewModel> gridViewViewModelProvider;

  public ZSTopFbViewModel_Factory(Provider<AndroidViewModel> androidViewModelProvider,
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
   * Static creation point that only wraps the providers; none of them is asked for a value until
   * get runs.
   */
  public static ZSTopFbViewModel_Factory create(
      Provider<AndroidViewModel> androidViewModelProvider, Provider<ZSTopFbState> topFbStateProvider,
      Provider<Workbook> workbookProvider, Provider<ZSOlePresenterViewModel> olePresenterViewModelProvider,
      Provider<GridViewViewModel> gridViewViewModelProvider) {
    return new ZSTopFbViewModel_Factory(androidViewModelProvider, topFbStateProvider, workbookProvider, olePresenterViewModelProvider, gridViewViewModelProvider);
  }

  @Override
  public ZSTopFbViewModel get() {
    ZSTopFbViewModel instance = newInstance();
    // Base-class setup with the AndroidViewModel value comes first, before any ZSTopFbViewModel
    // field is written.
    ZSBaseViewModel_MembersInjector.injectInitAndroidViewModel(instance, androidViewModelProvider.get());
    ZSTopFbViewModel_MembersInjector.injectTopFbState(instance, topFbStateProvider.get());
    ZSTopFbViewModel_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    ZSTopFbViewModel_MembersInjector.injectOlePresenterViewModel(instance, olePresenterViewModelProvider.get());
    ZSTopFbViewModel_MembersInjector.injectGridViewViewModel(instance, gridViewViewModelProvider.get());
    // initLiveData and then initStateObserver run after all four assignments, so both find every
    // injected field already set; moving them above those lines would run them against unset
    // fields.
    ZSTopFbViewModel_MembersInjector.injectInitLiveData(instance);
    ZSTopFbViewModel_MembersInjector.injectInitStateObserver(instance);
    return instance;
  }

  /**
   * Gives a bare instance with no fields set and no setup run; only get adds the injection steps.
   */
  public static ZSTopFbViewModel newInstance() {
    return new ZSTopFbViewModel();
  }
}
