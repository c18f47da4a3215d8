/*
 * Sets the workbook field on an existing NoteViewModel; injectMembers fetches the Workbook from
 * its provider, and NoteViewModel_Factory reuses the static injectWorkbook with a value it fetched
 * itself.
 */
package com.zoho.sheet.android.reader.feature.note;

import com.zoho.sheet.android.data.workbook.Workbook;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteViewModel_MembersInjector implements MembersInjector<NoteViewModel> {
  private final Provider<Workbook> workbookProvider;

  public NoteViewModel_MembersInjector(Provider<Workbook> workbookProvider) {
    this.workbookProvider = workbookProvider;
  }

  public static MembersInjector<NoteViewModel> create(Provider<Workbook> workbookProvider) {
    return new NoteViewModel_MembersInjector(workbookProvider);
  }

  @Override
  public void injectMembers(NoteViewModel instance) {
    injectWorkbook(instance, workbookProvider.get());
  }

  public static void injectWorkbook(NoteViewModel instance, Workbook workbook) {
    // Plain field write with no check, so a null Workbook is stored as is.
    instance.workbook = workbook;
  }
}
