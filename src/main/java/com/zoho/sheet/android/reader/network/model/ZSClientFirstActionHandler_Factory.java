/*
 * Builds ZSClientFirstActionHandler objects for the dependency container: get() creates a bare
 * handler with the no-argument constructor, then sets its workbook field through the members
 * injector.
 */
package com.zoho.sheet.android.reader.network.model;

import javax.inject.Provider;
import com.zoho.sheet.android.data.workbook.Workbook;

import dagger.internal.Factory;



public final class ZSClientFirstActionHandler_Factory implements Factory<ZSClientFirstActionHandler> {
  private final Provider<Workbook> workbookProvider;

  public ZSClientFirstActionHandler_Factory(Provider<Workbook> workbookProvider) {
    this.workbookProvider = workbookProvider;
  }

  public static ZSClientFirstActionHandler_Factory create(Provider<Workbook> workbookProvider) {
    return new ZSClientFirstActionHandler_Factory(workbookProvider);
  }

  @Override
  public ZSClientFirstActionHandler get() {
    ZSClientFirstActionHandler instance = newInstance();
    // The provider is asked on every get(), so whether handlers share one Workbook depends on how
    // that provider is scoped.
    ZSClientFirstActionHandler_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    return instance;
  }

  public static ZSClientFirstActionHandler newInstance() {
    return new ZSClientFirstActionHandler();
  }
}
