/*
 * Creates SaveToAccountTask objects. get() calls the no-argument constructor and then sets
 * saveToMyAccountWebService from its provider through SaveToAccountTask_MembersInjector. create()
 * and the public constructor store the provider, but it is read only inside get(), once per call,
 * so each task gets whatever the binding hands out at that moment.
 */
package com.zoho.sheet.android.reader.task;

import javax.inject.Provider;
import com.zoho.sheet.android.reader.service.web.SaveToMyAccountWebService;

import dagger.internal.Factory;



public final class SaveToAccountTask_Factory implements Factory<SaveToAccountTask> {
    private final Provider<SaveToMyAccountWebService> saveToMyAccountWebServiceProvider;

    public SaveToAccountTask_Factory(
            Provider<SaveToMyAccountWebService> saveToMyAccountWebServiceProvider) {
        this.saveToMyAccountWebServiceProvider = saveToMyAccountWebServiceProvider;
    }

    public static SaveToAccountTask_Factory create(
            Provider<SaveToMyAccountWebService> saveToMyAccountWebServiceProvider) {
        return new SaveToAccountTask_Factory(saveToMyAccountWebServiceProvider);
    }

    public static SaveToAccountTask newInstance() {
        return new SaveToAccountTask();
    }

    @Override
    public SaveToAccountTask get() {
        SaveToAccountTask instance = newInstance();
        SaveToAccountTask_MembersInjector.injectSaveToMyAccountWebService(instance, saveToMyAccountWebServiceProvider.get());
        return instance;
    }
}
