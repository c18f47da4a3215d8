/*
 * Fills five fields of an existing ReaderActivity from five providers: network controller,
 * document state handler, resource id buffer, workbook and load view. The constructor and create
 * only store the providers. injectMembers then asks each provider for one value, in a fixed order,
 * and passes it to a matching static setter. Those setters can also be called one at a time, for
 * example to set a single field in a test. Until injectMembers has run, all five fields keep their
 * default values.
 */
package com.zoho.sheet.android.reader;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.feature.docload.ReaderDocumentStateHandler;
import com.zoho.sheet.android.reader.feature.docload.ReaderLoadView;
import com.zoho.sheet.android.reader.network.ReaderNetworkController;




public final class ReaderActivity_MembersInjector implements MembersInjector<ReaderActivity> {
  private final Provider<ReaderNetworkController> networkControllerProvider;

  private final Provider<ReaderDocumentStateHandler> documentStateHandlerProvider;

  /**
   * The resource id is a mutable StringBuffer, so any holder that gets the same object from this
   * provider sees later edits to it.
   */
  private final Provider<StringBuffer> resourceIdProvider;

  private final Provider<Workbook> workbookProvider;

  private final Provider<ReaderLoadView> docLoadViewProvider;

  public ReaderActivity_MembersInjector(Provider<ReaderNetworkController> networkControllerProvider,
      Provider<ReaderDocumentStateHandler> documentStateHandlerProvider,
      Provider<StringBuffer> resourceIdProvider, Provider<Workbook> workbookProvider,
      Provider<ReaderLoadView> docLoadViewProvider) {
    this.networkControllerProvider = networkControllerProvider;
    this.documentStateHandlerProvider = documentStateHandlerProvider;
    this.resourceIdProvider = resourceIdProvider;
    this.workbookProvider = workbookProvider;
    this.docLoadViewProvider = docLoadViewProvider;
  }

  /**
   * Stores the providers and fetches nothing, so building the injector has no side effects.
   */
  public static MembersInjector<ReaderActivity> create(
      Provider<ReaderNetworkController> networkControllerProvider,
      Provider<ReaderDocumentStateHandler> documentStateHandlerProvider,
      Provider<StringBuffer> resourceIdProvider, Provider<Workbook> workbookProvider,
      Provider<ReaderLoadView> docLoadViewProvider) {
    return new ReaderActivity_MembersInjector(networkControllerProvider, documentStateHandlerProvider, resourceIdProvider, workbookProvider, docLoadViewProvider);
  }

  @Override
  public void injectMembers(ReaderActivity instance) {
    // Each provider is asked once per call, in this order. Calling injectMembers twice can replace
    // every field with new objects, depending on each provider's scope.
    injectNetworkController(instance, networkControllerProvider.get());
    injectDocumentStateHandler(instance, documentStateHandlerProvider.get());
    injectResourceId(instance, resourceIdProvider.get());
    injectWorkbook(instance, workbookProvider.get());
    injectDocLoadView(instance, docLoadViewProvider.get());
  }

  /**
   * Each setter below assigns the field directly, with no null check, so a null from a provider is
   * stored as is.
   */
  public static void injectNetworkController(ReaderActivity instance,
      ReaderNetworkController networkController) {
    instance.networkController = networkController;
  }

  public static void injectDocumentStateHandler(ReaderActivity instance,
      ReaderDocumentStateHandler documentStateHandler) {
    instance.documentStateHandler = documentStateHandler;
  }

  public static void injectResourceId(ReaderActivity instance, StringBuffer resourceId) {
    instance.resourceId = resourceId;
  }

  public static void injectWorkbook(ReaderActivity instance, Workbook workbook) {
    instance.workbook = workbook;
  }

  public static void injectDocLoadView(ReaderActivity instance, ReaderLoadView docLoadView) {
    instance.docLoadView = docLoadView;
  }
}
