/*
 * Sets the two handler fields of a PexConnectorWebService that was built without them.
 * injectMembers reads the collaboration-handler provider first and the message-handler provider
 * second, assigning each result as it comes. If the second provider throws, the first field is
 * already set. The static inject methods are the only code here that writes the fields, and the
 * factory reuses them.
 */
package com.zoho.sheet.android.reader.service.web.wms;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.pex.SheetCollaborationHandler;
import com.zoho.sheet.android.pex.SheetMessageHandler;





public final class PexConnectorWebService_MembersInjector implements MembersInjector<PexConnectorWebService> {
    private final Provider<SheetCollaborationHandler> sheetCollaborationHandlerProvider;

    private final Provider<SheetMessageHandler> sheetMessageHandlerProvider;

    public PexConnectorWebService_MembersInjector(
            Provider<SheetCollaborationHandler> sheetCollaborationHandlerProvider,
            Provider<SheetMessageHandler> sheetMessageHandlerProvider) {
        this.sheetCollaborationHandlerProvider = sheetCollaborationHandlerProvider;
        this.sheetMessageHandlerProvider = sheetMessageHandlerProvider;
    }

    public static MembersInjector<PexConnectorWebService> create(
            Provider<SheetCollaborationHandler> sheetCollaborationHandlerProvider,
            Provider<SheetMessageHandler> sheetMessageHandlerProvider) {
        return new PexConnectorWebService_MembersInjector(sheetCollaborationHandlerProvider, sheetMessageHandlerProvider);
    }

    /**
     * Plain field assignment with no check, so passing null clears the handler.
     */
    public static void injectSheetCollaborationHandler(PexConnectorWebService instance,
            SheetCollaborationHandler sheetCollaborationHandler) {
        instance.sheetCollaborationHandler = sheetCollaborationHandler;
    }

    /**
     * Works like injectSheetCollaborationHandler, but for the message handler field.
     */
    public static void injectSheetMessageHandler(PexConnectorWebService instance,
            SheetMessageHandler sheetMessageHandler) {
        instance.sheetMessageHandler = sheetMessageHandler;
    }

    /**
     * Overwrites any handlers already present on the instance.
     */
    @Override
    public void injectMembers(PexConnectorWebService instance) {
        injectSheetCollaborationHandler(instance, sheetCollaborationHandlerProvider.get());
        injectSheetMessageHandler(instance, sheetMessageHandlerProvider.get());
    }
}
