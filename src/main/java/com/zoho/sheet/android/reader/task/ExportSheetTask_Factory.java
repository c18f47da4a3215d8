/*
 * Creates ExportSheetTask objects. get() calls the no-argument constructor, then sets the
 * exportSheetWebService field from its provider through ExportSheetTask_MembersInjector before
 * returning the task. The provider is read once per get() call; create() and the constructor only
 * keep it and never read it.
 */
package com.zoho.sheet.android.reader.task;

import javax.inject.Provider;
import com.zoho.sheet.android.reader.service.web.ExportSheetWebService;

import dagger.internal.Factory;



public final class ExportSheetTask_Factory implements Factory<ExportSheetTask> {
    private final Provider<ExportSheetWebService> exportSheetWebServiceProvider;

    public ExportSheetTask_Factory(Provider<ExportSheetWebService> exportSheetWebServiceProvider) {
        this.exportSheetWebServiceProvider = exportSheetWebServiceProvider;
    }

    public static ExportSheetTask_Factory create(
            Provider<ExportSheetWebService> exportSheetWebServiceProvider) {
        return new ExportSheetTask_Factory(exportSheetWebServiceProvider);
    }

    public static ExportSheetTask newInstance() {
        return new ExportSheetTask();
    }

    @Override
    public ExportSheetTask get() {
        ExportSheetTask instance = newInstance();
        ExportSheetTask_MembersInjector.injectExportSheetWebService(instance, exportSheetWebServiceProvider.get());
        return instance;
    }
}
