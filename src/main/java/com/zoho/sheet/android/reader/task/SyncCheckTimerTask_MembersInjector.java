/*
 * Sets the four dependency fields of a SyncCheckTimerTask that already exists: the timer service,
 * the sync-status web service stored as syncAction, the rid buffer and the Context. injectMembers
 * draws one value from each provider in that order and overwrites each field. The four static
 * inject methods do the assignments and are the same ones the factory's get() calls.
 */
package com.zoho.sheet.android.reader.task;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.reader.service.offline.SyncCheckTimerImplService;
import com.zoho.sheet.android.reader.service.web.docload.DocumentSyncStatusWebService;





public final class SyncCheckTimerTask_MembersInjector implements MembersInjector<SyncCheckTimerTask> {
    private final Provider<SyncCheckTimerImplService> syncCheckTimerImplServiceProvider;

    private final Provider<DocumentSyncStatusWebService> syncActionProvider;

    /**
     * Provider of the StringBuffer stored in rid. The task holds a reference to the buffer, not a
     * copy of its text.
     */
    private final Provider<StringBuffer> ridProvider;

    private final Provider<Context> contextProvider;

    public SyncCheckTimerTask_MembersInjector(
            Provider<SyncCheckTimerImplService> syncCheckTimerImplServiceProvider,
            Provider<DocumentSyncStatusWebService> syncActionProvider,
            Provider<StringBuffer> ridProvider, Provider<Context> contextProvider) {
        this.syncCheckTimerImplServiceProvider = syncCheckTimerImplServiceProvider;
        this.syncActionProvider = syncActionProvider;
        this.ridProvider = ridProvider;
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<SyncCheckTimerTask> create(
            Provider<SyncCheckTimerImplService> syncCheckTimerImplServiceProvider,
            Provider<DocumentSyncStatusWebService> syncActionProvider,
            Provider<StringBuffer> ridProvider, Provider<Context> contextProvider) {
        return new SyncCheckTimerTask_MembersInjector(syncCheckTimerImplServiceProvider, syncActionProvider, ridProvider, contextProvider);
    }

    public static void injectSyncCheckTimerImplService(SyncCheckTimerTask instance,
            SyncCheckTimerImplService syncCheckTimerImplService) {
        instance.syncCheckTimerImplService = syncCheckTimerImplService;
    }

    public static void injectSyncAction(SyncCheckTimerTask instance,
            DocumentSyncStatusWebService syncAction) {
        instance.syncAction = syncAction;
    }

    /**
     * Stores the buffer reference itself, so later changes to the buffer's contents are visible
     * through the task's rid field.
     */
    public static void injectRid(SyncCheckTimerTask instance, StringBuffer rid) {
        instance.rid = rid;
    }

    /**
     * Assigns the Context with no check; null is stored as given.
     */
    public static void injectContext(SyncCheckTimerTask instance, Context context) {
        instance.context = context;
    }

    /**
     * Calling this again replaces all four fields with fresh provider values.
     */
    @Override
    public void injectMembers(SyncCheckTimerTask instance) {
        injectSyncCheckTimerImplService(instance, syncCheckTimerImplServiceProvider.get());
        injectSyncAction(instance, syncActionProvider.get());
        injectRid(instance, ridProvider.get());
        injectContext(instance, contextProvider.get());
    }
}
