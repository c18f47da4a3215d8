/*
 * Fills the injectable fields of an already constructed ZSPropertiesViewModel and then runs its
 * setup methods. injectMembers takes one value from each of seven providers and passes the
 * AndroidViewModel value to the base-class injector. It writes the other values straight into the
 * view model's fields through the static inject methods, which ZSPropertiesViewModel_Factory also
 * calls when it builds a new instance. The last four static methods take no value and instead call
 * a setup method on the view model; injectMembers calls them only after every field is assigned.
 */
package com.zoho.sheet.android.reader.feature.properties;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import com.zoho.sheet.android.base.ZSBaseViewModel_MembersInjector;
import com.zoho.sheet.android.common.NetworkConnectionState;
import com.zoho.sheet.android.reader.feature.toolbar.ZSToolbarViewState;
import com.zoho.sheet.android.reader.task.FetchPhotoUsingZUIDTask;
import com.zoho.sheet.android.reader.task.properties.PropertiesTask;





public final class ZSPropertiesViewModel_MembersInjector implements MembersInjector<ZSPropertiesViewModel> {
  /**
   * These providers are not read until injectMembers runs; neither the constructor nor create
   * calls get() on any of them.
   */
  private final Provider<AndroidViewModel> androidViewModelProvider;

  private final Provider<ZSPropertiesViewState> zsPropertiesViewStateProvider;

  private final Provider<ZSToolbarViewState> zsToolbarViewStateProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PropertiesTask> propertiesTaskProvider;

  private final Provider<FetchPhotoUsingZUIDTask> fetchPhotoUsingZUIDTaskProvider;

  private final Provider<NetworkConnectionState> networkConnectionStateProvider;

  public ZSPropertiesViewModel_MembersInjector(
      Provider<AndroidViewModel> androidViewModelProvider,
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

  public static MembersInjector<ZSPropertiesViewModel> create(
      Provider<AndroidViewModel> androidViewModelProvider,
      Provider<ZSPropertiesViewState> zsPropertiesViewStateProvider,
      Provider<ZSToolbarViewState> zsToolbarViewStateProvider, Provider<Context> contextProvider,
      Provider<PropertiesTask> propertiesTaskProvider,
      Provider<FetchPhotoUsingZUIDTask> fetchPhotoUsingZUIDTaskProvider,
      Provider<NetworkConnectionState> networkConnectionStateProvider) {
    return new ZSPropertiesViewModel_MembersInjector(androidViewModelProvider, zsPropertiesViewStateProvider, zsToolbarViewStateProvider, contextProvider, propertiesTaskProvider, fetchPhotoUsingZUIDTaskProvider, networkConnectionStateProvider);
  }

  /**
   * Works on an instance the caller already holds. Calling it twice on one view model overwrites
   * every field with new provider values and runs all four setup methods a second time.
   */
  @Override
  public void injectMembers(ZSPropertiesViewModel instance) {
    // The base-class field goes first, in the same order ZSPropertiesViewModel_Factory.get uses.
    ZSBaseViewModel_MembersInjector.injectInitAndroidViewModel(instance, androidViewModelProvider.get());
    injectZsPropertiesViewState(instance, zsPropertiesViewStateProvider.get());
    injectZsToolbarViewState(instance, zsToolbarViewStateProvider.get());
    injectContext(instance, contextProvider.get());
    injectPropertiesTask(instance, propertiesTaskProvider.get());
    injectFetchPhotoUsingZUIDTask(instance, fetchPhotoUsingZUIDTaskProvider.get());
    injectNetworkConnectionState(instance, networkConnectionStateProvider.get());
    // The setup calls follow all field assignments, so each one runs after every injected value is
    // in place.
    injectInitSelectedItem(instance);
    injectInitLiveData(instance);
    injectInjectObservers(instance);
    injectInitObserver(instance);
  }

  /**
   * Each setter writes directly into a field of the view model with no check, so whatever the
   * provider returned, null included, is stored as is.
   */
  public static void injectZsPropertiesViewState(ZSPropertiesViewModel instance,
      ZSPropertiesViewState zsPropertiesViewState) {
    instance.zsPropertiesViewState = zsPropertiesViewState;
  }

  public static void injectZsToolbarViewState(ZSPropertiesViewModel instance,
      ZSToolbarViewState zsToolbarViewState) {
    instance.zsToolbarViewState = zsToolbarViewState;
  }

  public static void injectContext(ZSPropertiesViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectPropertiesTask(ZSPropertiesViewModel instance,
      PropertiesTask propertiesTask) {
    instance.propertiesTask = propertiesTask;
  }

  public static void injectFetchPhotoUsingZUIDTask(ZSPropertiesViewModel instance,
      FetchPhotoUsingZUIDTask fetchPhotoUsingZUIDTask) {
    instance.fetchPhotoUsingZUIDTask = fetchPhotoUsingZUIDTask;
  }

  public static void injectNetworkConnectionState(ZSPropertiesViewModel instance,
      NetworkConnectionState networkConnectionState) {
    instance.networkConnectionState = networkConnectionState;
  }

  /**
   * Unlike the setters above, these four take no injected value; each only invokes one setup
   * method on the instance, and the caller decides the order.
   */
  public static void injectInitSelectedItem(ZSPropertiesViewModel instance) {
    instance.initSelectedItem();
  }

  public static void injectInitLiveData(ZSPropertiesViewModel instance) {
    instance.initLiveData();
  }

  public static void injectInjectObservers(ZSPropertiesViewModel instance) {
    instance.injectObservers();
  }

  public static void injectInitObserver(ZSPropertiesViewModel instance) {
    instance.initObserver();
  }
}
