/*
 * Creates an OlePresenterModel for Dagger by calling its no-argument constructor, writing four
 * dependencies into its fields through OlePresenterModel_MembersInjector, and calling init last.
 * Each get() asks each provider once and returns a new model.
 */
package com.zoho.sheet.android.reader.feature.ole;

import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.feature.ole.usecases.OleMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OlePresenterModel_Factory implements Factory<OlePresenterModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Workbook> workbookProvider;

  private final Provider<OleMenuUseCase> oleMenuUseCaseProvider;

  /**
   * The rid value is a mutable StringBuffer stored by reference, so changes made to it elsewhere
   * are seen through the model's field when the provider hands out a shared buffer.
   */
  private final Provider<StringBuffer> ridProvider;

  public OlePresenterModel_Factory(Provider<Context> contextProvider,
      Provider<Workbook> workbookProvider, Provider<OleMenuUseCase> oleMenuUseCaseProvider,
      Provider<StringBuffer> ridProvider) {
    this.contextProvider = contextProvider;
    this.workbookProvider = workbookProvider;
    this.oleMenuUseCaseProvider = oleMenuUseCaseProvider;
    this.ridProvider = ridProvider;
  }

  @Override
  public OlePresenterModel get() {
    // The constructor runs before any field is set.
    OlePresenterModel instance = newInstance();
    OlePresenterModel_MembersInjector.injectContext(instance, contextProvider.get());
    OlePresenterModel_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    OlePresenterModel_MembersInjector.injectOleMenuUseCase(instance, oleMenuUseCaseProvider.get());
    OlePresenterModel_MembersInjector.injectRid(instance, ridProvider.get());
    // Runs after all four fields are set, so init sees context, workbook, oleMenuUseCase and rid
    // already assigned.
    OlePresenterModel_MembersInjector.injectInit(instance);
    return instance;
  }

  public static OlePresenterModel_Factory create(Provider<Context> contextProvider,
      Provider<Workbook> workbookProvider, Provider<OleMenuUseCase> oleMenuUseCaseProvider,
      Provider<StringBuffer> ridProvider) {
    return new OlePresenterModel_Factory(contextProvider, workbookProvider, oleMenuUseCaseProvider, ridProvider);
  }

  public static OlePresenterModel newInstance() {
    return new OlePresenterModel();
  }
}
