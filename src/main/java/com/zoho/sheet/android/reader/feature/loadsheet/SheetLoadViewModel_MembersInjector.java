/*
 * Completes a SheetLoadViewModel that already exists: it sets the context, workbook, deferred
 * fetch task and post-load task from Providers, then calls initTaskObserver.
 * SheetLoadViewModel_Factory reuses the static helpers, so both paths run the same steps in the
 * same order.
 */
package com.zoho.sheet.android.reader.feature.loadsheet;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.task.docload.DeferredFetchTask;
import com.zoho.sheet.android.reader.task.docload.PostDocLoadTask;



public final class SheetLoadViewModel_MembersInjector implements MembersInjector<SheetLoadViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Workbook> workbookProvider;

  private final Provider<DeferredFetchTask> deferredFetchTaskProvider;

  private final Provider<PostDocLoadTask> postdocLoadTaskProvider;

  public SheetLoadViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<Workbook> workbookProvider,
      Provider<DeferredFetchTask> deferredFetchTaskProvider,
      Provider<PostDocLoadTask> postdocLoadTaskProvider) {
    this.contextProvider = contextProvider;
    this.workbookProvider = workbookProvider;
    this.deferredFetchTaskProvider = deferredFetchTaskProvider;
    this.postdocLoadTaskProvider = postdocLoadTaskProvider;
  }

  /**
   * Each call makes a new injector around the same Providers; the values are fetched only when
   * injectMembers runs.
   */
  public static MembersInjector<SheetLoadViewModel> create(Provider<Context> contextProvider,
      Provider<Workbook> workbookProvider,
      Provider<DeferredFetchTask> deferredFetchTaskProvider,
      Provider<PostDocLoadTask> postdocLoadTaskProvider) {
    return new SheetLoadViewModel_MembersInjector(contextProvider, workbookProvider, deferredFetchTaskProvider, postdocLoadTaskProvider);
  }

  @Override
  public void injectMembers(SheetLoadViewModel instance) {
    // The four field writes may run in any order among themselves, but injectInitTaskObserver must
    // come last so that initTaskObserver finds every field already set.
    injectContext(instance, contextProvider.get());
    injectWorkbook(instance, workbookProvider.get());
    injectDeferredFetchTask(instance, deferredFetchTaskProvider.get());
    injectPostdocLoadTask(instance, postdocLoadTaskProvider.get());
    injectInitTaskObserver(instance);
  }

  /**
   * Direct field writes: the fields must be visible from this package, and a second call replaces
   * the earlier value.
   */
  public static void injectContext(SheetLoadViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectWorkbook(SheetLoadViewModel instance, Workbook workbook) {
    instance.workbook = workbook;
  }

  public static void injectDeferredFetchTask(SheetLoadViewModel instance,
      DeferredFetchTask deferredFetchTask) {
    instance.deferredFetchTask = deferredFetchTask;
  }

  public static void injectPostdocLoadTask(SheetLoadViewModel instance,
      PostDocLoadTask postdocLoadTask) {
    instance.postdocLoadTask = postdocLoadTask;
  }

  /**
   * Takes no Provider and runs initTaskObserver on the instance, so running injectMembers again
   * runs it again.
   */
  public static void injectInitTaskObserver(SheetLoadViewModel instance) {
    instance.initTaskObserver();
  }
}
