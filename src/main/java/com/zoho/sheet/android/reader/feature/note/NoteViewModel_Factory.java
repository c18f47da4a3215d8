/*
 * Builds a NoteViewModel for Dagger: get() calls the no-argument constructor and then sets the
 * workbook field through NoteViewModel_MembersInjector.
 */
package com.zoho.sheet.android.reader.feature.note;

import com.zoho.sheet.android.data.workbook.Workbook;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteViewModel_Factory implements Factory<NoteViewModel> {
  private final Provider<Workbook> workbookProvider;

  public NoteViewModel_Factory(Provider<Workbook> workbookProvider) {
    this.workbookProvider = workbookProvider;
  }

  @Override
  public NoteViewModel get() {
    NoteViewModel instance = newInstance();
    // The workbook is assigned after construction, so NoteViewModel's constructor runs while
    // workbook is still null.
    NoteViewModel_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    return instance;
  }

  public static NoteViewModel_Factory create(Provider<Workbook> workbookProvider) {
    return new NoteViewModel_Factory(workbookProvider);
  }

  public static NoteViewModel newInstance() {
    return new NoteViewModel();
  }
}
