/*
 * Sets the exportSheetWebService field of an ExportSheetTask that already exists. injectMembers
 * draws one value from the provider per call and overwrites the field. The static
 * injectExportSheetWebService does the actual assignment and is also called by the factory's
 * get().
 */
package com.zoho.sheet.android.reader.task;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.reader.service.web.ExportSheetWebService;





public final class ExportSheetTask_MembersInjector implements MembersInjector<ExportSheetTask> {
    private final Provider<ExportSheetWebService> exportSheetWebServiceProvider;

    public ExportSheetTask_MembersInjector(
            Provider<ExportSheetWebService> exportSheetWebServiceProvider) {
        this.exportSheetWebServiceProvider = exportSheetWebServiceProvider;
    }

    public static MembersInjector<ExportSheetTask> create(
            Provider<ExportSheetWebService> exportSheetWebServiceProvider) {
        return new ExportSheetTask_MembersInjector(exportSheetWebServiceProvider);
    }

    /**
     * Direct assignment with no null check, so the field cannot be private in ExportSheetTask.
     */
    public static void injectExportSheetWebService(ExportSheetTask instance,
            ExportSheetWebService exportSheetWebService) {
        instance.exportSheetWebService = exportSheetWebService;
    }

    @Override
    public void injectMembers(ExportSheetTask instance) {
        injectExportSheetWebService(instance, exportSheetWebServiceProvider.get());
    }
}
