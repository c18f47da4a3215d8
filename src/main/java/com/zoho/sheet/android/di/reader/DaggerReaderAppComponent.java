/*
 * Builds the reader's application-level object graph from one Android Context, which the nested
 * Factory supplies. The constructor stores that context and a new ReaderAppModule, then initialize
 * wraps the context in a provider and sets up cached providers for the collaboration and message
 * handlers, so each handler is created once per component and then shared. Request objects are not
 * cached: they are rebuilt on every request() call.
 */
package com.zoho.sheet.android.di.reader;

import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.pex.SheetCollaborationHandler;
import com.zoho.sheet.android.pex.SheetCollaborationHandler_Factory;
import com.zoho.sheet.android.pex.SheetMessageHandler;
import com.zoho.sheet.android.pex.SheetMessageHandler_Factory;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;



public final class DaggerReaderAppComponent implements ReaderAppComponent {
  private final DaggerReaderAppComponent readerAppComponent = this;

  private Provider<Context> contextProvider;

  private final Context context;

  private final ReaderAppModule readerAppModule;

  private Provider<SheetCollaborationHandler> sheetCollaborationHandlerProvider;

  private Provider<SheetMessageHandler> sheetMessageHandlerProvider;

  private DaggerReaderAppComponent(ReaderAppModule readerAppModuleParam, Context contextParam) {
    this.context = contextParam;
    this.readerAppModule = readerAppModuleParam;
    initialize(readerAppModuleParam, contextParam);

  }

  public static ReaderAppComponent.Factory factory() {
    return new Factory();
  }

  private void initialize(final ReaderAppModule readerAppModuleParam,
      final Context contextParam) {
    // The context provider has to exist before the two handler factories below are created,
    // because it is the only input each takes. DoubleCheck means only the first get() builds a
    // handler.
    this.contextProvider = InstanceFactory.create(contextParam);
    this.sheetCollaborationHandlerProvider = dagger.internal.DoubleCheck.provider(SheetCollaborationHandler_Factory.create(contextProvider));
    this.sheetMessageHandlerProvider = dagger.internal.DoubleCheck.provider(SheetMessageHandler_Factory.create(contextProvider));
  }

  @Override
  public Context context() {
    return context;
  }

  @Override
  public Request<?> request() {
    // Calls the module's static provide method directly with the stored context, so each call
    // returns whatever new Request the module builds.
    return ReaderAppModule_ProvideRequestFactory.provideRequest(readerAppModule, context);
  }

  @Override
  public SheetCollaborationHandler sheetCollaborationHandler() {
    return sheetCollaborationHandlerProvider.get();
  }

  @Override
  public SheetMessageHandler sheetMessageHandler() {
    return sheetMessageHandlerProvider.get();
  }

  private static final class Factory implements ReaderAppComponent.Factory {
    @Override
    public ReaderAppComponent create(Context context) {
      // A null context fails here with a NullPointerException, not later inside a handler.
      Preconditions.checkNotNull(context);
      return new DaggerReaderAppComponent(new ReaderAppModule(), context);
    }
  }
}
