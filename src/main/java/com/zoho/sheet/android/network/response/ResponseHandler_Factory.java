/*
 * Builds a ResponseHandler for Dagger by constructing it empty and then setting seven fields
 * through ResponseHandler_MembersInjector. The fields are the Android context, the response
 * manager, the snack bar view model and its state, the reader network controller, the user
 * presence parser and the debugger view state. The providers are stored at construction and read
 * only inside get(), once each, in that fixed order. create() does the same as the public
 * constructor, and newInstance() gives an object with none of these fields set.
 */
package com.zoho.sheet.android.network.response;

import android.content.Context;

import com.zoho.sheet.android.network.UserPresenceParser;
import com.zoho.sheet.android.reader.feature.compose.ZSSnackBarViewModel;
import com.zoho.sheet.android.reader.feature.compose.ZSSnackBarViewState;
import com.zoho.sheet.android.reader.network.ReaderNetworkController;
import com.zoho.sheet.android.utils.debugBanner.DebuggerViewState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResponseHandler_Factory implements Factory<ResponseHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<ZSSnackBarViewModel> snackBarViewModelProvider;

  private final Provider<ZSSnackBarViewState> snackBarStateProvider;

  private final Provider<ReaderNetworkController> networkControllerProvider;

  private final Provider<UserPresenceParser> userPresenceParserProvider;

  private final Provider<DebuggerViewState> debuggerViewStateProvider;

  /**
   * Only stores the providers, so building the factory creates and looks up no dependency until
   * get() is called.
   */
  public ResponseHandler_Factory(Provider<Context> contextProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<ZSSnackBarViewModel> snackBarViewModelProvider,
      Provider<ZSSnackBarViewState> snackBarStateProvider,
      Provider<ReaderNetworkController> networkControllerProvider,
      Provider<UserPresenceParser> userPresenceParserProvider,
      Provider<DebuggerViewState> debuggerViewStateProvider) {
    this.contextProvider = contextProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.snackBarViewModelProvider = snackBarViewModelProvider;
    this.snackBarStateProvider = snackBarStateProvider;
    this.networkControllerProvider = networkControllerProvider;
    this.userPresenceParserProvider = userPresenceParserProvider;
    this.debuggerViewStateProvider = debuggerViewStateProvider;
  }

  @Override
  public ResponseHandler get() {
    // The no-argument constructor runs before any field is set, so ResponseHandler cannot use
    // these dependencies inside its constructor.
    ResponseHandler instance = newInstance();
    // Each setter takes its value straight from its provider; if a provider throws, get() stops
    // there and the partly filled instance is never returned.
    ResponseHandler_MembersInjector.injectContext(instance, contextProvider.get());
    ResponseHandler_MembersInjector.injectResponseManager(instance, responseManagerProvider.get());
    ResponseHandler_MembersInjector.injectSnackBarViewModel(instance, snackBarViewModelProvider.get());
    ResponseHandler_MembersInjector.injectSnackBarState(instance, snackBarStateProvider.get());
    ResponseHandler_MembersInjector.injectNetworkController(instance, networkControllerProvider.get());
    ResponseHandler_MembersInjector.injectUserPresenceParser(instance, userPresenceParserProvider.get());
    ResponseHandler_MembersInjector.injectDebuggerViewState(instance, debuggerViewStateProvider.get());
    return instance;
  }

  public static ResponseHandler_Factory create(Provider<Context> contextProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<ZSSnackBarViewModel> snackBarViewModelProvider,
      Provider<ZSSnackBarViewState> snackBarStateProvider,
      Provider<ReaderNetworkController> networkControllerProvider,
      Provider<UserPresenceParser> userPresenceParserProvider,
      Provider<DebuggerViewState> debuggerViewStateProvider) {
    return new ResponseHandler_Factory(contextProvider, responseManagerProvider, snackBarViewModelProvider, snackBarStateProvider, networkControllerProvider, userPresenceParserProvider, debuggerViewStateProvider);
  }

  /**
   * Gives a ResponseHandler whose seven injected fields are all unset; only get() or
   * ResponseHandler_MembersInjector fills them.
   */
  public static ResponseHandler newInstance() {
    return new ResponseHandler();
  }
}
