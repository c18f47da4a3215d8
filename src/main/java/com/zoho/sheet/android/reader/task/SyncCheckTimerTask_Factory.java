/*
 * Creates SyncCheckTimerTask objects wired with a SyncCheckTimerImplService, a
 * DocumentSyncStatusWebService, a StringBuffer and an Android Context. get() calls the no-argument
 * constructor, then sets the four fields in a fixed order: syncCheckTimerImplService, syncAction,
 * rid and context. Each is set through SyncCheckTimerTask_MembersInjector with one value drawn
 * from its provider. If a provider throws, the later fields are never set and the partly filled
 * task is not returned.
 */
package com.zoho.sheet.android.reader.task;

import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.reader.service.offline.SyncCheckTimerImplService;
import com.zoho.sheet.android.reader.service.web.docload.DocumentSyncStatusWebService;

import dagger.internal.Factory;



public final class SyncCheckTimerTask_Factory implements Factory<SyncCheckTimerTask> {
    private final Provider<SyncCheckTimerImplService> syncCheckTimerImplServiceProvider;

    private final Provider<DocumentSyncStatusWebService> syncActionProvider;

    /**
     * Supplies a mutable StringBuffer. If the binding hands the same buffer to several objects,
     * changes made through one are seen by the others.
     */
    private final Provider<StringBuffer> ridProvider;

    /**
     * Supplies the Context stored in the task's context field, which is set last.
     */
    private final Provider<Context> contextProvider;

    public SyncCheckTimerTask_Factory(
            Provider<SyncCheckTimerImplService> syncCheckTimerImplServiceProvider,
            Provider<DocumentSyncStatusWebService> syncActionProvider,
            Provider<StringBuffer> ridProvider, Provider<Context> contextProvider) {
        this.syncCheckTimerImplServiceProvider = syncCheckTimerImplServiceProvider;
        this.syncActionProvider = syncActionProvider;
        this.ridProvider = ridProvider;
        this.contextProvider = contextProvider;
    }

    public static SyncCheckTimerTask_Factory create(
            Provider<SyncCheckTimerImplService> syncCheckTimerImplServiceProvider,
            Provider<DocumentSyncStatusWebService> syncActionProvider,
            Provider<StringBuffer> ridProvider, Provider<Context> contextProvider) {
        return new SyncCheckTimerTask_Factory(syncCheckTimerImplServiceProvider, syncActionProvider, ridProvider, contextProvider);
    }

    public static SyncCheckTimerTask newInstance() {
        return new SyncCheckTimerTask();
    }

    @Override
    public SyncCheckTimerTask get() {
        // The constructor runs with all four fields unset.
        SyncCheckTimerTask instance = newInstance();
        SyncCheckTimerTask_MembersInjector.injectSyncCheckTimerImplService(instance, syncCheckTimerImplServiceProvider.get());
        SyncCheckTimerTask_MembersInjector.injectSyncAction(instance, syncActionProvider.get());
        SyncCheckTimerTask_MembersInjector.injectRid(instance, ridProvider.get());
        SyncCheckTimerTask_MembersInjector.injectContext(instance, contextProvider.get());
        return instance;
    }
}
