package com.zoho.sheet.android.offline.feature.sheetlist;

import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.offline.task.DeferredFetchOfflineTask;
import com.zoho.sheet.android.reader.feature.sheetlist.SheetListViewModel_MembersInjector;
import com.zoho.sheet.android.reader.feature.sheetlist.usecase.DeleteSheetTabUseCase;
import com.zoho.sheet.android.reader.feature.sheetlist.usecase.FetchSheetTabPositionUseCase;
import com.zoho.sheet.android.reader.feature.sheetlist.usecase.InsertSheetTabUseCase;
import com.zoho.sheet.android.reader.feature.sheetlist.usecase.MoveSheetTabUseCase;
import com.zoho.sheet.android.reader.feature.sheetlist.usecase.RenameSheetTabUseCase;
import com.zoho.sheet.android.reader.task.sheetlist.SwitchSheetTask;

import dagger.internal.Factory;

import lm.a_2;

/**
 * Builds a fully wired OfflineSheetListViewModel on every get() call. The steps in get() match
 * OfflineSheetListViewModel_MembersInjector.injectMembers one for one, so change both together or
 * the two paths will leave the object in different states.
 */
public final class OfflineSheetListViewModel_Factory implements Factory<OfflineSheetListViewModel> {
  private final a_2<Workbook> workbookProvider;

  private final a_2<SwitchSheetTask> switchSheetTaskProvider;

  private final a_2<Context> contextProvider;

  private final a_2<FetchSheetTabPositionUseCase> sheetTabPosUseCaseProvider;

  private final a_2<MoveSheetTabUseCase> moveSheetUseCaseProvider;

  private final a_2<InsertSheetTabUseCase> insertSheetUseCaseProvider;

  private final a_2<DeleteSheetTabUseCase> deleteSheetUseCaseProvider;

  private final a_2<RenameSheetTabUseCase> renameSheetUseCaseProvider;

  private final a_2<DeferredFetchOfflineTask> deferredFetchOfflineTaskProvider;

  /**
   * Only keeps the nine sources. Nothing is fetched here, so each get() call asks every source
   * again.
   */
  public OfflineSheetListViewModel_Factory(a_2<Workbook> workbookProvider,
      a_2<SwitchSheetTask> switchSheetTaskProvider, a_2<Context> contextProvider,
      a_2<FetchSheetTabPositionUseCase> sheetTabPosUseCaseProvider,
      a_2<MoveSheetTabUseCase> moveSheetUseCaseProvider,
      a_2<InsertSheetTabUseCase> insertSheetUseCaseProvider,
      a_2<DeleteSheetTabUseCase> deleteSheetUseCaseProvider,
      a_2<RenameSheetTabUseCase> renameSheetUseCaseProvider,
      a_2<DeferredFetchOfflineTask> deferredFetchOfflineTaskProvider) {
    this.workbookProvider = workbookProvider;
    this.switchSheetTaskProvider = switchSheetTaskProvider;
    this.contextProvider = contextProvider;
    this.sheetTabPosUseCaseProvider = sheetTabPosUseCaseProvider;
    this.moveSheetUseCaseProvider = moveSheetUseCaseProvider;
    this.insertSheetUseCaseProvider = insertSheetUseCaseProvider;
    this.deleteSheetUseCaseProvider = deleteSheetUseCaseProvider;
    this.renameSheetUseCaseProvider = renameSheetUseCaseProvider;
    this.deferredFetchOfflineTaskProvider = deferredFetchOfflineTaskProvider;
  }

  @Override
  public OfflineSheetListViewModel get() {
    // The constructor takes no arguments, so every injected field stays unset until get() returns.
    OfflineSheetListViewModel instance = newInstance();
    // The eight fields handled by SheetListViewModel_MembersInjector go in first, in this order,
    // before any hook runs.
    SheetListViewModel_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    SheetListViewModel_MembersInjector.injectSwitchSheetTask(instance, switchSheetTaskProvider.get());
    SheetListViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    SheetListViewModel_MembersInjector.injectSheetTabPosUseCase(instance, sheetTabPosUseCaseProvider.get());
    SheetListViewModel_MembersInjector.injectMoveSheetUseCase(instance, moveSheetUseCaseProvider.get());
    SheetListViewModel_MembersInjector.injectInsertSheetUseCase(instance, insertSheetUseCaseProvider.get());
    SheetListViewModel_MembersInjector.injectDeleteSheetUseCase(instance, deleteSheetUseCaseProvider.get());
    SheetListViewModel_MembersInjector.injectRenameSheetUseCase(instance, renameSheetUseCaseProvider.get());
    // init runs once those eight fields are set but before deferredFetchOfflineTask is assigned,
    // so it cannot rely on that field.
    SheetListViewModel_MembersInjector.injectInit(instance);
    OfflineSheetListViewModel_MembersInjector.injectDeferredFetchOfflineTask(instance, deferredFetchOfflineTaskProvider.get());
    // inject runs last, after every field including deferredFetchOfflineTask is set. Moving it
    // earlier would let it see unset fields.
    OfflineSheetListViewModel_MembersInjector.injectInject(instance);
    return instance;
  }

  public static OfflineSheetListViewModel_Factory create(a_2<Workbook> workbookProvider,
      a_2<SwitchSheetTask> switchSheetTaskProvider, a_2<Context> contextProvider,
      a_2<FetchSheetTabPositionUseCase> sheetTabPosUseCaseProvider,
      a_2<MoveSheetTabUseCase> moveSheetUseCaseProvider,
      a_2<InsertSheetTabUseCase> insertSheetUseCaseProvider,
      a_2<DeleteSheetTabUseCase> deleteSheetUseCaseProvider,
      a_2<RenameSheetTabUseCase> renameSheetUseCaseProvider,
      a_2<DeferredFetchOfflineTask> deferredFetchOfflineTaskProvider) {
    return new OfflineSheetListViewModel_Factory(workbookProvider, switchSheetTaskProvider, contextProvider, sheetTabPosUseCaseProvider, moveSheetUseCaseProvider, insertSheetUseCaseProvider, deleteSheetUseCaseProvider, renameSheetUseCaseProvider, deferredFetchOfflineTaskProvider);
  }

  /**
   * Returns a bare instance with no fields set and neither init nor inject called, so the caller
   * must finish the wiring.
   */
  public static OfflineSheetListViewModel newInstance() {
    return new OfflineSheetListViewModel();
  }
}
