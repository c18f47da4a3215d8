/*
 * Fills the ReaderPanel fields used to close a workbook and to join or quit a collaboration
 * session: a resource id buffer, the close-workbook and quit-collaboration web services, the
 * workbook and the join task. The injector keeps only providers. injectMembers asks each provider
 * once, in declaration order, and assigns the result through a static setter, and those setters
 * can also be used on their own. The panel's fields stay at their defaults until injection runs.
 */
package com.zoho.sheet.android.reader;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.service.web.CloseWorkbookWebService;
import com.zoho.sheet.android.reader.service.web.wms.QuitCollabWebService;
import com.zoho.sheet.android.reader.task.wms.HJoinCollabTask;




public final class ReaderPanel_MembersInjector implements MembersInjector<ReaderPanel> {
  /**
   * Same StringBuffer type as the resource id used elsewhere in the reader, so text changed
   * through one holder reaches any other holder of the same object.
   */
  private final Provider<StringBuffer> ridProvider;

  private final Provider<CloseWorkbookWebService> closeWorkbookWebServiceProvider;

  private final Provider<Workbook> workbookProvider;

  private final Provider<QuitCollabWebService> quitCollabWebServiceProvider;

  private final Provider<HJoinCollabTask> joinCollabTaskProvider;

  public ReaderPanel_MembersInjector(Provider<StringBuffer> ridProvider,
      Provider<CloseWorkbookWebService> closeWorkbookWebServiceProvider,
      Provider<Workbook> workbookProvider,
      Provider<QuitCollabWebService> quitCollabWebServiceProvider,
      Provider<HJoinCollabTask> joinCollabTaskProvider) {
    this.ridProvider = ridProvider;
    this.closeWorkbookWebServiceProvider = closeWorkbookWebServiceProvider;
    this.workbookProvider = workbookProvider;
    this.quitCollabWebServiceProvider = quitCollabWebServiceProvider;
    this.joinCollabTaskProvider = joinCollabTaskProvider;
  }

  /**
   * Only wraps the providers; no value is fetched until injectMembers is called.
   */
  public static MembersInjector<ReaderPanel> create(Provider<StringBuffer> ridProvider,
      Provider<CloseWorkbookWebService> closeWorkbookWebServiceProvider,
      Provider<Workbook> workbookProvider,
      Provider<QuitCollabWebService> quitCollabWebServiceProvider,
      Provider<HJoinCollabTask> joinCollabTaskProvider) {
    return new ReaderPanel_MembersInjector(ridProvider, closeWorkbookWebServiceProvider, workbookProvider, quitCollabWebServiceProvider, joinCollabTaskProvider);
  }

  @Override
  public void injectMembers(ReaderPanel instance) {
    // Values are fetched in this order on every call, so a provider that makes new objects gives
    // new ones each time.
    injectRid(instance, ridProvider.get());
    injectCloseWorkbookWebService(instance, closeWorkbookWebServiceProvider.get());
    injectWorkbook(instance, workbookProvider.get());
    injectQuitCollabWebService(instance, quitCollabWebServiceProvider.get());
    injectJoinCollabTask(instance, joinCollabTaskProvider.get());
  }

  /**
   * The setters assign the fields directly, so these fields must not be private in ReaderPanel,
   * and null values are stored without checks.
   */
  public static void injectRid(ReaderPanel instance, StringBuffer rid) {
    instance.rid = rid;
  }

  public static void injectCloseWorkbookWebService(ReaderPanel instance,
      CloseWorkbookWebService closeWorkbookWebService) {
    instance.closeWorkbookWebService = closeWorkbookWebService;
  }

  public static void injectWorkbook(ReaderPanel instance, Workbook workbook) {
    instance.workbook = workbook;
  }

  public static void injectQuitCollabWebService(ReaderPanel instance,
      QuitCollabWebService quitCollabWebService) {
    instance.quitCollabWebService = quitCollabWebService;
  }

  public static void injectJoinCollabTask(ReaderPanel instance,
      HJoinCollabTask joinCollabTask) {
    instance.joinCollabTask = joinCollabTask;
  }
}
