/*
 * Fills the seven injectable fields of a ResponseHandler that already exists. injectMembers reads
 * each provider once and passes the value to a matching static setter, in this order: context,
 * response manager, snack bar view model, snack bar state, network controller, user presence
 * parser, debugger view state. ResponseHandler_Factory.get() calls the same static setters, so a
 * newly built object and an injected one end up in the same state. Each setter is a plain field
 * assignment with no checks.
 */
package com.zoho.sheet.android.network.response;

import android.content.Context;

import com.zoho.sheet.android.network.UserPresenceParser;
import com.zoho.sheet.android.reader.feature.compose.ZSSnackBarViewModel;
import com.zoho.sheet.android.reader.feature.compose.ZSSnackBarViewState;
import com.zoho.sheet.android.reader.network.ReaderNetworkController;
import com.zoho.sheet.android.utils.debugBanner.DebuggerViewState;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResponseHandler_MembersInjector implements MembersInjector<ResponseHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<ZSSnackBarViewModel> snackBarViewModelProvider;

  private final Provider<ZSSnackBarViewState> snackBarStateProvider;

  private final Provider<ReaderNetworkController> networkControllerProvider;

  private final Provider<UserPresenceParser> userPresenceParserProvider;

  private final Provider<DebuggerViewState> debuggerViewStateProvider;

  public ResponseHandler_MembersInjector(Provider<Context> contextProvider,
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

  /**
   * Returns the MembersInjector interface and hides the concrete class; the providers are kept,
   * and none is called until injectMembers runs.
   */
  public static MembersInjector<ResponseHandler> create(Provider<Context> contextProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<ZSSnackBarViewModel> snackBarViewModelProvider,
      Provider<ZSSnackBarViewState> snackBarStateProvider,
      Provider<ReaderNetworkController> networkControllerProvider,
      Provider<UserPresenceParser> userPresenceParserProvider,
      Provider<DebuggerViewState> debuggerViewStateProvider) {
    return new ResponseHandler_MembersInjector(contextProvider, responseManagerProvider, snackBarViewModelProvider, snackBarStateProvider, networkControllerProvider, userPresenceParserProvider, debuggerViewStateProvider);
  }

  @Override
  public void injectMembers(ResponseHandler instance) {
    injectContext(instance, contextProvider.get());
    injectResponseManager(instance, responseManagerProvider.get());
    injectSnackBarViewModel(instance, snackBarViewModelProvider.get());
    injectSnackBarState(instance, snackBarStateProvider.get());
    injectNetworkController(instance, networkControllerProvider.get());
    injectUserPresenceParser(instance, userPresenceParserProvider.get());
    injectDebuggerViewState(instance, debuggerViewStateProvider.get());
  }

  /**
   * The setters write to the instance's fields directly, so those fields must be non-private and
   * visible within this package; a null argument is stored without complaint.
   */
  public static void injectContext(ResponseHandler instance, Context context) {
    instance.context = context;
  }

  public static void injectResponseManager(ResponseHandler instance,
      ResponseManager responseManager) {
    instance.responseManager = responseManager;
  }

  public static void injectSnackBarViewModel(ResponseHandler instance,
      ZSSnackBarViewModel snackBarViewModel) {
    instance.snackBarViewModel = snackBarViewModel;
  }

  /**
   * The view state is set apart from its view model; nothing here links the two, and each comes
   * from its own provider.
   */
  public static void injectSnackBarState(ResponseHandler instance,
      ZSSnackBarViewState snackBarState) {
    instance.snackBarState = snackBarState;
  }

  public static void injectNetworkController(ResponseHandler instance,
      ReaderNetworkController networkController) {
    instance.networkController = networkController;
  }

  public static void injectUserPresenceParser(ResponseHandler instance,
      UserPresenceParser userPresenceParser) {
    instance.userPresenceParser = userPresenceParser;
  }

  public static void injectDebuggerViewState(ResponseHandler instance,
      DebuggerViewState debuggerViewState) {
    instance.debuggerViewState = debuggerViewState;
  }
}
