/*
 * Fills the injected fields of an already constructed SheetListViewModel and then calls its
 * init(). injectMembers asks each of the eight stored providers for a value and hands it to the
 * matching static setter, in the same order SheetListViewModel_Factory.get() uses, ending with
 * injectInit. That factory calls the same static setters directly, so both paths share one
 * assignment per field. The setters write straight to the view model's fields, so those fields
 * must be accessible to this class from the same package.
 */
package com.zoho.sheet.android.reader.feature.sheetlist;
import javax.inject.Provider;

import dagger.MembersInjector;
import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.feature.sheetlist.usecase.DeleteSheetTabUseCase;
import com.zoho.sheet.android.reader.feature.sheetlist.usecase.FetchSheetTabPositionUseCase;
import com.zoho.sheet.android.reader.feature.sheetlist.usecase.InsertSheetTabUseCase;
import com.zoho.sheet.android.reader.feature.sheetlist.usecase.MoveSheetTabUseCase;
import com.zoho.sheet.android.reader.feature.sheetlist.usecase.RenameSheetTabUseCase;
import com.zoho.sheet.android.reader.task.sheetlist.SwitchSheetTask;



public final class SheetListViewModel_MembersInjector implements MembersInjector<SheetListViewModel> {
  private final Provider<Workbook> workbookProvider;

  private final Provider<SwitchSheetTask> switchSheetTaskProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FetchSheetTabPositionUseCase> sheetTabPosUseCaseProvider;

  private final Provider<MoveSheetTabUseCase> moveSheetUseCaseProvider;

  private final Provider<InsertSheetTabUseCase> insertSheetUseCaseProvider;

  private final Provider<DeleteSheetTabUseCase> deleteSheetUseCaseProvider;

  private final Provider<RenameSheetTabUseCase> renameSheetUseCaseProvider;

  /**
   * Stores the providers without resolving them; each is queried on every injectMembers call.
   */
  public SheetListViewModel_MembersInjector(Provider<Workbook> workbookProvider,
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

  /**
   * Returns the instance as the MembersInjector interface type, so callers see only injectMembers
   * and not the concrete class.
   */
  public static MembersInjector<SheetListViewModel> create(
      Provider<Workbook> workbookProvider, Provider<SwitchSheetTask> switchSheetTaskProvider,
      Provider<Context> contextProvider,
      Provider<FetchSheetTabPositionUseCase> sheetTabPosUseCaseProvider,
      Provider<MoveSheetTabUseCase> moveSheetUseCaseProvider,
      Provider<InsertSheetTabUseCase> insertSheetUseCaseProvider,
      Provider<DeleteSheetTabUseCase> deleteSheetUseCaseProvider,
      Provider<RenameSheetTabUseCase> renameSheetUseCaseProvider) {
    return new SheetListViewModel_MembersInjector(workbookProvider, switchSheetTaskProvider, contextProvider, sheetTabPosUseCaseProvider, moveSheetUseCaseProvider, insertSheetUseCaseProvider, deleteSheetUseCaseProvider, renameSheetUseCaseProvider);
  }

  @Override
  public void injectMembers(SheetListViewModel instance) {
    // Every provider is queried again on each injectMembers call, so injecting the same instance
    // twice reassigns all eight fields with whatever the providers return at that time.
    injectWorkbook(instance, workbookProvider.get());
    injectSwitchSheetTask(instance, switchSheetTaskProvider.get());
    injectContext(instance, contextProvider.get());
    injectSheetTabPosUseCase(instance, sheetTabPosUseCaseProvider.get());
    injectMoveSheetUseCase(instance, moveSheetUseCaseProvider.get());
    injectInsertSheetUseCase(instance, insertSheetUseCaseProvider.get());
    injectDeleteSheetUseCase(instance, deleteSheetUseCaseProvider.get());
    injectRenameSheetUseCase(instance, renameSheetUseCaseProvider.get());
    // Runs init() only after every field is assigned; an exception thrown by any provider above
    // stops the sequence before init() is reached.
    injectInit(instance);
  }

  /**
   * Like every setter below, assigns the reference as given, null included, with no check.
   */
  public static void injectWorkbook(SheetListViewModel instance, Workbook workbook) {
    instance.workbook = workbook;
  }

  public static void injectSwitchSheetTask(SheetListViewModel instance,
      SwitchSheetTask switchSheetTask) {
    instance.switchSheetTask = switchSheetTask;
  }

  /**
   * Stores the Context reference as given; which kind of Context it is depends on the binding that
   * supplies it.
   */
  public static void injectContext(SheetListViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectSheetTabPosUseCase(SheetListViewModel instance,
      FetchSheetTabPositionUseCase sheetTabPosUseCase) {
    instance.sheetTabPosUseCase = sheetTabPosUseCase;
  }

  public static void injectMoveSheetUseCase(SheetListViewModel instance,
      MoveSheetTabUseCase moveSheetUseCase) {
    instance.moveSheetUseCase = moveSheetUseCase;
  }

  public static void injectInsertSheetUseCase(SheetListViewModel instance,
      InsertSheetTabUseCase insertSheetUseCase) {
    instance.insertSheetUseCase = insertSheetUseCase;
  }

  public static void injectDeleteSheetUseCase(SheetListViewModel instance,
      DeleteSheetTabUseCase deleteSheetUseCase) {
    instance.deleteSheetUseCase = deleteSheetUseCase;
  }

  public static void injectRenameSheetUseCase(SheetListViewModel instance,
      RenameSheetTabUseCase renameSheetUseCase) {
    instance.renameSheetUseCase = renameSheetUseCase;
  }

  /**
   * Kept as its own static step so that both injectMembers and SheetListViewModel_Factory.get()
   * can end with the same init() call once the fields are set.
   */
  public static void injectInit(SheetListViewModel instance) {
    instance.init();
  }
}
