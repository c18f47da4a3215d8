/*
 * Injects the fields of an OfflineSheetLoadViewModel that already exists, in the same order the
 * factory uses. That order is the four shared load fields, initTaskObserver, the offline deferred
 * fetch task, then inject. Its two static helpers are shared with
 * OfflineSheetLoadViewModel_Factory, so field assignment and the two setup calls match on both
 * paths.
 */
package com.zoho.sheet.android.offline.feature.sheetload;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.offline.task.DeferredFetchOfflineTask;
import com.zoho.sheet.android.reader.feature.loadsheet.SheetLoadViewModel_MembersInjector;
import com.zoho.sheet.android.reader.task.docload.DeferredFetchTask;
import com.zoho.sheet.android.reader.task.docload.PostDocLoadTask;





public final class OfflineSheetLoadViewModel_MembersInjector implements MembersInjector<OfflineSheetLoadViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Workbook> workbookProvider;

  private final Provider<DeferredFetchTask> deferredFetchTaskProvider;

  private final Provider<PostDocLoadTask> postdocLoadTaskProvider;

  private final Provider<DeferredFetchOfflineTask> deferredFetchOfflineTaskProvider;

  /**
   * Keeps the five providers without resolving them; values are fetched only inside injectMembers.
   */
  public OfflineSheetLoadViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<Workbook> workbookProvider, Provider<DeferredFetchTask> deferredFetchTaskProvider,
      Provider<PostDocLoadTask> postdocLoadTaskProvider,
      Provider<DeferredFetchOfflineTask> deferredFetchOfflineTaskProvider) {
    this.contextProvider = contextProvider;
    this.workbookProvider = workbookProvider;
    this.deferredFetchTaskProvider = deferredFetchTaskProvider;
    this.postdocLoadTaskProvider = postdocLoadTaskProvider;
    this.deferredFetchOfflineTaskProvider = deferredFetchOfflineTaskProvider;
  }

  /**
   * Static entry point returning a new injector over the given providers.
   */
  public static MembersInjector<OfflineSheetLoadViewModel> create(
      Provider<Context> contextProvider, Provider<Workbook> workbookProvider,
      Provider<DeferredFetchTask> deferredFetchTaskProvider,
      Provider<PostDocLoadTask> postdocLoadTaskProvider,
      Provider<DeferredFetchOfflineTask> deferredFetchOfflineTaskProvider) {
    return new OfflineSheetLoadViewModel_MembersInjector(contextProvider, workbookProvider, deferredFetchTaskProvider, postdocLoadTaskProvider, deferredFetchOfflineTaskProvider);
  }

  @Override
  public void injectMembers(OfflineSheetLoadViewModel instance) {
    // Provider values are fetched now. Repeating injectMembers on one instance reassigns all five
    // fields and reruns both setup methods.
    SheetLoadViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    SheetLoadViewModel_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    SheetLoadViewModel_MembersInjector.injectDeferredFetchTask(instance, deferredFetchTaskProvider.get());
    SheetLoadViewModel_MembersInjector.injectPostdocLoadTask(instance, postdocLoadTaskProvider.get());
    // Placed between the shared fields and the offline task. Reordering these lines changes which
    // fields are set when initTaskObserver runs.
    SheetLoadViewModel_MembersInjector.injectInitTaskObserver(instance);
    injectDeferredFetchOfflineTask(instance, deferredFetchOfflineTaskProvider.get());
    // Last step, run only after the offline task has been assigned.
    injectInject(instance);
  }

  /**
   * Assigns the field directly with no null check.
   */
  public static void injectDeferredFetchOfflineTask(OfflineSheetLoadViewModel instance,
      DeferredFetchOfflineTask deferredFetchOfflineTask) {
    instance.deferredFetchOfflineTask = deferredFetchOfflineTask;
  }

  /**
   * Only calls inject on the instance. injectMembers calls it after every field setter, and a
   * direct caller must keep that order.
   */
  public static void injectInject(OfflineSheetLoadViewModel instance) {
    instance.inject();
  }
}
