/*
 * Injects saveToMyAccountWebService into a SaveToAccountTask that was built without it.
 * injectMembers reads the provider once per call and overwrites the field. The static
 * injectSaveToMyAccountWebService holds the single assignment and is shared with the factory's
 * get().
 */
package com.zoho.sheet.android.reader.task;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.reader.service.web.SaveToMyAccountWebService;





public final class SaveToAccountTask_MembersInjector implements MembersInjector<SaveToAccountTask> {
    private final Provider<SaveToMyAccountWebService> saveToMyAccountWebServiceProvider;

    public SaveToAccountTask_MembersInjector(
            Provider<SaveToMyAccountWebService> saveToMyAccountWebServiceProvider) {
        this.saveToMyAccountWebServiceProvider = saveToMyAccountWebServiceProvider;
    }

    public static MembersInjector<SaveToAccountTask> create(
            Provider<SaveToMyAccountWebService> saveToMyAccountWebServiceProvider) {
        return new SaveToAccountTask_MembersInjector(saveToMyAccountWebServiceProvider);
    }

    /**
     * No null check is made. The field has to be reachable from this class, so it cannot be
     * private in SaveToAccountTask.
     */
    public static void injectSaveToMyAccountWebService(SaveToAccountTask instance,
            SaveToMyAccountWebService saveToMyAccountWebService) {
        instance.saveToMyAccountWebService = saveToMyAccountWebService;
    }

    @Override
    public void injectMembers(SaveToAccountTask instance) {
        injectSaveToMyAccountWebService(instance, saveToMyAccountWebServiceProvider.get());
    }
}
