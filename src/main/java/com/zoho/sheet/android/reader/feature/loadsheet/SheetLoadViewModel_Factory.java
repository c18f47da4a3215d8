/*
 * Dagger factory for SheetLoadViewModel. It calls the no-argument constructor, fills the context,
 * workbook, deferred fetch task and post-load task fields, and then calls initTaskObserver. Each
 * step goes through the static helpers in SheetLoadViewModel_MembersInjector. Every get builds a
 * new view model and asks each Provider again.
 */
package com.zoho.sheet.android.reader.feature.loadsheet;

import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.task.docload.DeferredFetchTask;
import com.zoho.sheet.android.reader.task.docload.PostDocLoadTask;

import dagger.internal.Factory;



public final class SheetLoadViewModel_Factory implements Factory<SheetLoadViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Workbook> workbookProvider;

  private final Provider<DeferredFetchTask> deferredFetchTaskProvider;

  private final Provider<PostDocLoadTask> postdocLoadTaskProvider;

  public SheetLoadViewModel_Factory(Provider<Context> contextProvider,
      Provider<Workbook> workbookProvider,
      Provider<DeferredFetchTask> deferredFetchTaskProvider,
      Provider<PostDocLoadTask> postdocLoadTaskProvider) {
    this.contextProvider = contextProvider;
    this.workbookProvider = workbookProvider;
    this.deferredFetchTaskProvider = deferredFetchTaskProvider;
    this.postdocLoadTaskProvider = postdocLoadTaskProvider;
  }

  @Override
  public SheetLoadViewModel get() {
    SheetLoadViewModel instance = newInstance();
    SheetLoadViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    SheetLoadViewModel_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    SheetLoadViewModel_MembersInjector.injectDeferredFetchTask(instance, deferredFetchTaskProvider.get());
    SheetLoadViewModel_MembersInjector.injectPostdocLoadTask(instance, postdocLoadTaskProvider.get());
    // initTaskObserver is called only after all four fields are set, so it finds the context, the
    // workbook and both tasks in place; calling it earlier would expose null fields.
    SheetLoadViewModel_MembersInjector.injectInitTaskObserver(instance);
    return instance;
  }

  public static SheetLoadViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Workbook> workbookProvider,
      Provider<DeferredFetchTask> deferredFetchTaskProvider,
      Provider<PostDocLoadTask> postdocLoadTaskProvider) {
    return new SheetLoadViewModel_Factory(contextProvider, workbookProvider, deferredFetchTaskProvider, postdocLoadTaskProvider);
  }

  /**
   * Bare construction: the result has no fields set, and initTaskObserver has not been called.
   */
  public static SheetLoadViewModel newInstance() {
    return new SheetLoadViewModel();
  }
}
