/*
 * Builds ZSPropertiesViewModel objects for Dagger. get() makes a bare instance through the
 * no-argument constructor, then takes one value from each of the seven providers and writes it
 * into the view model. It does this through the static setters of
 * ZSPropertiesViewModel_MembersInjector and the base-class injector. Only after every field is set
 * does it call the view model's four setup methods, in a fixed order, so those methods run against
 * a fully populated object.
 */
package com.zoho.sheet.android.reader.feature.properties;

import javax.inject.Provider;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import com.zoho.sheet.android.base.ZSBaseViewModel_MembersInjector;
import com.zoho.sheet.android.common.NetworkConnectionState;
import com.zoho.sheet.android.reader.feature.toolbar.ZSToolbarViewState;
import com.zoho.sheet.android.reader.task.FetchPhotoUsingZUIDTask;
import com.zoho.sheet.android.reader.task.properties.PropertiesTask;

import dagger.internal.Factory;



public final class ZSPropertiesViewModel_Factory implements Factory<ZSPropertiesViewModel> {
  /**
   * Each provider is asked for a value once per get() call; whether that value is shared or newly
   * made depends on how the provider was bound.
   */
  private final Provider<AndroidViewModel> androidViewModelProvider;

  private final Provider<ZSPropertiesViewState> zsPropertiesViewStateProvider;

  private final Provider<ZSToolbarViewState> zsToolbarViewStateProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PropertiesTask> propertiesTaskProvider;

  private final Provider<FetchPhotoUsingZUIDTask> fetchPhotoUsingZUIDTaskProvider;

  private final Provider<NetworkConnectionState> networkConnectionStateProvider;

  public ZSPropertiesViewModel_Factory(Provider<AndroidViewModel> androidViewModelProvider,
      Provider<ZSPropertiesViewState> zsPropertiesViewStateProvider,
      Provider<ZSToolbarViewState> zsToolbarViewStateProvider, Provider<Context> contextProvider,
      Provider<PropertiesTask> propertiesTaskProvider,
      Provider<FetchPhotoUsingZUIDTask> fetchPhotoUsingZUIDTaskProvider,
      Provider<NetworkConnectionState> networkConnectionStateProvider) {
    this.androidViewModelProvider = androidViewModelProvider;
    this.zsPropertiesViewStateProvider = zsPropertiesViewStateProvider;
    this.zsToolbarViewStateProvider = zsToolbarViewStateProvider;
    this.contextProvider = contextProvider;
    this.propertiesTaskProvider = propertiesTaskProvider;
    this.fetchPhotoUsingZUIDTaskProvider = fetchPhotoUsingZUIDTaskProvider;
    this.networkConnectionStateProvider = networkConnectionStateProvider;
  }

  @Override
  public ZSPropertiesViewModel get() {
    // newInstance returns an object with none of its injected fields set, so it is only returned
    // after the steps below have filled it.
    ZSPropertiesViewModel instance = newInstance();
    // The field declared in the base class is assigned first, before the properties-specific
    // fields.
    ZSBaseViewModel_MembersInjector.injectInitAndroidViewModel(instance, androidViewModelProvider.get());
    ZSPropertiesViewModel_MembersInjector.injectZsPropertiesViewState(instance, zsPropertiesViewStateProvider.get());
    ZSPropertiesViewModel_MembersInjector.injectZsToolbarViewState(instance, zsToolbarViewStateProvider.get());
    ZSPropertiesViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    ZSPropertiesViewModel_MembersInjector.injectPropertiesTask(instance, propertiesTaskProvider.get());
    ZSPropertiesViewModel_MembersInjector.injectFetchPhotoUsingZUIDTask(instance, fetchPhotoUsingZUIDTaskProvider.get());
    ZSPropertiesViewModel_MembersInjector.injectNetworkConnectionState(instance, networkConnectionStateProvider.get());
    // The four setup calls come last and in this order: initSelectedItem, initLiveData,
    // injectObservers, initObserver. Moving one of them above a setter would run it before that
    // field holds its value.
    ZSPropertiesViewModel_MembersInjector.injectInitSelectedItem(instance);
    ZSPropertiesViewModel_MembersInjector.injectInitLiveData(instance);
    ZSPropertiesViewModel_MembersInjector.injectInjectObservers(instance);
    ZSPropertiesViewModel_MembersInjector.injectInitObserver(instance);
    return instance;
  }

  /**
   * Static counterpart of the constructor. It only stores the providers and calls none of them, so
   * nothing is built until get() runs.
   */
  public static ZSPropertiesViewModel_Factory create(
      Provider<AndroidViewModel> androidViewModelProvider,
      Provider<ZSPropertiesViewState> zsPropertiesViewStateProvider,
      Provider<ZSToolbarViewState> zsToolbarViewStateProvider, Provider<Context> contextProvider,
      Provider<PropertiesTask> propertiesTaskProvider,
      Provider<FetchPhotoUsingZUIDTask> fetchPhotoUsingZUIDTaskProvider,
      Provider<NetworkConnectionState> networkConnectionStateProvider) {
    return new ZSPropertiesViewModel_Factory(androidViewModelProvider, zsPropertiesViewStateProvider, zsToolbarViewStateProvider, contextProvider, propertiesTaskProvider, fetchPhotoUsingZUIDTaskProvider, networkConnectionStateProvider);
  }

  /**
   * Plain construction with no injection and no setup. A caller that uses it directly gets an
   * object whose injected fields are still unset.
   */
  public static ZSPropertiesViewModel newInstance() {
    return new ZSPropertiesViewModel();
  }
}
