/*
 * Sets the context, workbook, oleMenuUseCase and rid fields of an existing OlePresenterModel and
 * then calls its init method. injectMembers fetches each value from its provider in that order;
 * the static methods take values directly and are shared with OlePresenterModel_Factory, which
 * calls them in the same sequence.
 */
package com.zoho.sheet.android.reader.feature.ole;

import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.feature.ole.usecases.OleMenuUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OlePresenterModel_MembersInjector implements MembersInjector<OlePresenterModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Workbook> workbookProvider;

  private final Provider<OleMenuUseCase> oleMenuUseCaseProvider;

  private final Provider<StringBuffer> ridProvider;

  public OlePresenterModel_MembersInjector(Provider<Context> contextProvider,
      Provider<Workbook> workbookProvider, Provider<OleMenuUseCase> oleMenuUseCaseProvider,
      Provider<StringBuffer> ridProvider) {
    this.contextProvider = contextProvider;
    this.workbookProvider = workbookProvider;
    this.oleMenuUseCaseProvider = oleMenuUseCaseProvider;
    this.ridProvider = ridProvider;
  }

  public static MembersInjector<OlePresenterModel> create(Provider<Context> contextProvider,
      Provider<Workbook> workbookProvider, Provider<OleMenuUseCase> oleMenuUseCaseProvider,
      Provider<StringBuffer> ridProvider) {
    return new OlePresenterModel_MembersInjector(contextProvider, workbookProvider, oleMenuUseCaseProvider, ridProvider);
  }

  /**
   * Used on a model already built by OlePresenterModel_Factory, this replaces all four fields with
   * new provider values and calls init again.
   */
  @Override
  public void injectMembers(OlePresenterModel instance) {
    injectContext(instance, contextProvider.get());
    injectWorkbook(instance, workbookProvider.get());
    injectOleMenuUseCase(instance, oleMenuUseCaseProvider.get());
    injectRid(instance, ridProvider.get());
    injectInit(instance);
  }

  public static void injectContext(OlePresenterModel instance, Context context) {
    instance.context = context;
  }

  public static void injectWorkbook(OlePresenterModel instance, Workbook workbook) {
    instance.workbook = workbook;
  }

  public static void injectOleMenuUseCase(OlePresenterModel instance,
      OleMenuUseCase oleMenuUseCase) {
    instance.oleMenuUseCase = oleMenuUseCase;
  }

  /**
   * Stores the caller's StringBuffer itself, not a copy, so later appends to it show up in the
   * model.
   */
  public static void injectRid(OlePresenterModel instance, StringBuffer rid) {
    instance.rid = rid;
  }

  /**
   * Calls init with no check of the fields; it relies on the caller having run the four field
   * writes first.
   */
  public static void injectInit(OlePresenterModel instance) {
    instance.init();
  }
}
