/*
 * Builds a fully wired SheetListViewModel on each call to get(). It creates the object with its
 * no-argument constructor, fills its eight dependency fields one at a time through the static
 * setters of SheetListViewModel_MembersInjector, and calls init() last. The eight Provider fields
 * are the only state: they are stored at construction and queried only inside get(), so building
 * this factory resolves nothing. create() and the public constructor are interchangeable ways to
 * get a factory, and newInstance() gives the bare object with no field set.
 */
package com.zoho.sheet.android.reader.feature.sheetlist;

import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.feature.sheetlist.usecase.DeleteSheetTabUseCase;
import com.zoho.sheet.android.reader.feature.sheetlist.usecase.FetchSheetTabPositionUseCase;
import com.zoho.sheet.android.reader.feature.sheetlist.usecase.InsertSheetTabUseCase;
import com.zoho.sheet.android.reader.feature.sheetlist.usecase.MoveSheetTabUseCase;
import com.zoho.sheet.android.reader.feature.sheetlist.usecase.RenameSheetTabUseCase;
import com.zoho.sheet.android.reader.task.sheetlist.SwitchSheetTask;

import dagger.internal.Factory;



public final class SheetListViewModel_Factory implements Factory<SheetListViewModel> {
  private final Provider<Workbook> workbookProvider;

  private final Provider<SwitchSheetTask> switchSheetTaskProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FetchSheetTabPositionUseCase> sheetTabPosUseCaseProvider;

  private final Provider<MoveSheetTabUseCase> moveSheetUseCaseProvider;

  private final Provider<InsertSheetTabUseCase> insertSheetUseCaseProvider;

  private final Provider<DeleteSheetTabUseCase> deleteSheetUseCaseProvider;

  private final Provider<RenameSheetTabUseCase> renameSheetUseCaseProvider;

  /**
   * Only keeps the providers and asks none of them for a value, so a provider that cannot yet
   * supply its object does not fail until get() runs.
   */
  public SheetListViewModel_Factory(Provider<Workbook> workbookProvider,
      Provider<SwitchSheetTask> switchSheetTaskProvider, Provider<Context> contextProvider,
      Provider<FetchSheetTabPositionUseCase> sheetTabPosUseCaseProvider,
      Provider<MoveSheetTabUseCase> moveSheetUseCaseProvider,
      Provider<InsertSheetTabUseCase> insertSheetUseCaseProvider,
      Provider<DeleteSheetTabUseCase> deleteSheetUseCaseProvider,
      Provider<RenameSheetTabUseCase> renameSheetUseCaseProvider) {
    this.workbookProvider = workbookProvider;
    this.switchSheetTaskProvider = switchSheetTaskProvider;
    this.contextProvider = contextProvider;
    this.sheetTabPosUseCaseProvider = sheetTabPosUseCaseProvider;
    this.moveSheetUseCaseProvider = moveSheetUseCaseProvider;
    this.insertSheetUseCaseProvider = insertSheetUseCaseProvider;
    this.deleteSheetUseCaseProvider = deleteSheetUseCaseProvider;
    this.renameSheetUseCaseProvider = renameSheetUseCaseProvider;
  }

  @Override
  public SheetListViewModel get() {
    // The new instance has every injected field unset until the setters below run.
    SheetListViewModel instance = newInstance();
    // Each provider is queried once per get() call, in this fixed order; whether two calls receive
    // the same Workbook or a different one is decided by the provider, not here.
    SheetListViewModel_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    SheetListViewModel_MembersInjector.injectSwitchSheetTask(instance, switchSheetTaskProvider.get());
    SheetListViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    SheetListViewModel_MembersInjector.injectSheetTabPosUseCase(instance, sheetTabPosUseCaseProvider.get());
    SheetListViewModel_MembersInjector.injectMoveSheetUseCase(instance, moveSheetUseCaseProvider.get());
    SheetListViewModel_MembersInjector.injectInsertSheetUseCase(instance, insertSheetUseCaseProvider.get());
    SheetListViewModel_MembersInjector.injectDeleteSheetUseCase(instance, deleteSheetUseCaseProvider.get());
    SheetListViewModel_MembersInjector.injectRenameSheetUseCase(instance, renameSheetUseCaseProvider.get());
    // init() must come after all eight setters so that it can read any injected field; moving it
    // earlier would let it see fields that are still null.
    SheetListViewModel_MembersInjector.injectInit(instance);
    return instance;
  }

  public static SheetListViewModel_Factory create(Provider<Workbook> workbookProvider,
      Provider<SwitchSheetTask> switchSheetTaskProvider, Provider<Context> contextProvider,
      Provider<FetchSheetTabPositionUseCase> sheetTabPosUseCaseProvider,
      Provider<MoveSheetTabUseCase> moveSheetUseCaseProvider,
      Provider<InsertSheetTabUseCase> insertSheetUseCaseProvider,
      Provider<DeleteSheetTabUseCase> deleteSheetUseCaseProvider,
      Provider<RenameSheetTabUseCase> renameSheetUseCaseProvider) {
    return new SheetListViewModel_Factory(workbookProvider, switchSheetTaskProvider, contextProvider, sheetTabPosUseCaseProvider, moveSheetUseCaseProvider, insertSheetUseCaseProvider, deleteSheetUseCaseProvider, renameSheetUseCaseProvider);
  }

  /**
   * Returns an object with no dependencies set and init() not called; a caller that uses it
   * directly must do both.
   */
  public static SheetListViewModel newInstance() {
    return new SheetListViewModel();
  }
}
