/*
 * Creates PexConnectorWebService objects wired with a SheetCollaborationHandler and a
 * SheetMessageHandler. get() calls the no-argument constructor, then sets the collaboration
 * handler and after it the message handler through PexConnectorWebService_MembersInjector, taking
 * one value from each provider per call. create() and the public constructor do the same thing:
 * both only store the two providers, which are not consulted until get() runs.
 */
package com.zoho.sheet.android.reader.service.web.wms;

import javax.inject.Provider;
import com.zoho.sheet.android.pex.SheetCollaborationHandler;
import com.zoho.sheet.android.pex.SheetMessageHandler;

import dagger.internal.Factory;



public final class PexConnectorWebService_Factory implements Factory<PexConnectorWebService> {
    private final Provider<SheetCollaborationHandler> sheetCollaborationHandlerProvider;

    private final Provider<SheetMessageHandler> sheetMessageHandlerProvider;

    public PexConnectorWebService_Factory(Provider<SheetCollaborationHandler> sheetCollaborationHandlerProvider, Provider<SheetMessageHandler> sheetMessageHandlerProvider) {
        this.sheetCollaborationHandlerProvider = sheetCollaborationHandlerProvider;
        this.sheetMessageHandlerProvider = sheetMessageHandlerProvider;
    }

    public static PexConnectorWebService_Factory create(
            Provider<SheetCollaborationHandler> sheetCollaborationHandlerProvider,
            Provider<SheetMessageHandler> sheetMessageHandlerProvider) {
        return new PexConnectorWebService_Factory(sheetCollaborationHandlerProvider, sheetMessageHandlerProvider);
    }

    public static PexConnectorWebService newInstance() {
        return new PexConnectorWebService();
    }

    @Override
    public PexConnectorWebService get() {
        // Neither handler is set while the constructor runs, so any setup that needs them must
        // happen after get() returns.
        PexConnectorWebService instance = newInstance();
        PexConnectorWebService_MembersInjector.injectSheetCollaborationHandler(instance, sheetCollaborationHandlerProvider.get());
        PexConnectorWebService_MembersInjector.injectSheetMessageHandler(instance, sheetMessageHandlerProvider.get());
        return instance;
    }
}
