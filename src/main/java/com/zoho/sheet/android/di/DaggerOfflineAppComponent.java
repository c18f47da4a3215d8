/*
 * Builds the offline app-level object graph from one Context. The factory checks the context, then
 * the component stores it and sets up its providers once, in its constructor. Both handler
 * providers are wrapped in DoubleCheck, so each component creates one SheetCollaborationHandler
 * and one SheetMessageHandler on first request and returns that same instance afterwards.
 * request(), by contrast, asks the module for a Request on every call.
 */
package com.zoho.sheet.android.di;

import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.pex.SheetCollaborationHandler;
import com.zoho.sheet.android.pex.SheetCollaborationHandler_Factory;
import com.zoho.sheet.android.pex.SheetMessageHandler;
import com.zoho.sheet.android.pex.SheetMessageHandler_Factory;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;



public final class DaggerOfflineAppComponent {
  private DaggerOfflineAppComponent() {
  }

  public static OfflineAppComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements OfflineAppComponent.Factory {
    @Override
    public OfflineAppComponent create(Context context) {
      // A null context fails here with NullPointerException before any component exists, so every
      // provider below can rely on a non-null Context.
      Preconditions.checkNotNull(context);
      return new OfflineAppComponentImpl(new OfflineAppModule(), context);
    }
  }

  private static final class OfflineAppComponentImpl implements OfflineAppComponent {
    private final OfflineAppComponentImpl offlineAppComponentImpl = this;

    private final Context context;

    private final OfflineAppModule offlineAppModule;

    private Provider<Context> contextProvider;

    private Provider<SheetCollaborationHandler> sheetCollaborationHandlerProvider;

    private Provider<SheetMessageHandler> sheetMessageHandlerProvider;

    private OfflineAppComponentImpl(OfflineAppModule offlineAppModuleParam, Context contextParam) {
      this.context = contextParam;
      this.offlineAppModule = offlineAppModuleParam;
      initialize(offlineAppModuleParam, contextParam);
    }

    private void initialize(final OfflineAppModule offlineAppModuleParam,
        final Context contextParam) {
      // Wraps the context the caller already has as a provider, so the handler factories can take
      // it; it always hands back this same object.
      this.contextProvider = InstanceFactory.create(contextParam);
      // DoubleCheck keeps the first handler it builds for the life of this component; without it,
      // every sheetCollaborationHandler() call would build a new handler from the context.
      this.sheetCollaborationHandlerProvider = dagger.internal.DoubleCheck.provider(SheetCollaborationHandler_Factory.create(contextProvider));
      this.sheetMessageHandlerProvider = dagger.internal.DoubleCheck.provider(SheetMessageHandler_Factory.create(contextProvider));
    }

    @Override
    public Context context() {
      return context;
    }

    @Override
    public Request<?> request() {
      // Nothing is cached here: each call goes through the module, and a null result fails with
      // NullPointerException.
      return OfflineAppModule_ProvideRequestFactory.provideRequest(offlineAppModule, context);
    }

    @Override
    public SheetCollaborationHandler sheetCollaborationHandler() {
      return sheetCollaborationHandlerProvider.get();
    }

    @Override
    public SheetMessageHandler sheetMessageHandler() {
      return sheetMessageHandlerProvider.get();
    }
  }
}
