/*
 * Supplies an OnParsingCompleteListener to Dagger's object graph. It takes one instance from each
 * of thirteen providers and passes them, with a ReaderViewModule, to that module's
 * provideParsingCompleteListener method. The static create method and the constructor only store
 * the module and providers. Nothing is resolved until get is called, so each get asks every
 * provider again and calls the module method once. The static provideParsingCompleteListener can
 * also be called directly with values that are already resolved, and it applies the same null
 * check that get relies on.
 */
package com.zoho.sheet.android.di.reader;

import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.network.response.ResponseManager;
import com.zoho.sheet.android.reader.feature.comments.CommentsPresenter;
import com.zoho.sheet.android.reader.feature.contextmenu.ContextMenuPresenter;
import com.zoho.sheet.android.reader.feature.grid.GridViewManager;
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter;
import com.zoho.sheet.android.reader.feature.note.NoteView;
import com.zoho.sheet.android.reader.feature.ole.OlePresenter;
import com.zoho.sheet.android.reader.feature.selection.SelectionView;
import com.zoho.sheet.android.reader.feature.sheetlist.SheetListView;
import com.zoho.sheet.android.reader.feature.sparkline.SparklineView;
import com.zoho.sheet.android.reader.feature.statusbar.FunctionBarView;
import com.zoho.sheet.android.reader.model.OnParsingCompleteListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;



public final class ReaderViewModule_ProvideParsingCompleteListenerFactory implements Factory<OnParsingCompleteListener> {
  /**
   * The module whose provider method builds the listener. It is held for the factory's whole life
   * and used as the receiver on every get.
   */
  private final ReaderViewModule module;

  /**
   * Each provider field below is called exactly once per get, in declaration order, because Java
   * evaluates arguments left to right. A provider that makes new objects therefore gives a fresh
   * dependency to every listener built.
   */
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<Workbook> workbookProvider;

  private final Provider<ContextMenuPresenter> contextMenuPresenterProvider;

  private final Provider<FunctionBarView> functionBarViewProvider;

  private final Provider<GridViewPresenter> gridViewPresenterProvider;

  private final Provider<OlePresenter> olePresenterProvider;

  private final Provider<SheetListView> sheetListViewProvider;

  private final Provider<SelectionView> selectionViewProvider;

  private final Provider<SparklineView> sparklineViewProvider;

  private final Provider<CommentsPresenter> commentsPresenterProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<GridViewManager> gridViewManagerProvider;

  private final Provider<NoteView> noteViewProvider;

  /**
   * Stores the module and providers without calling them, so building the factory has no side
   * effects. Dependencies that are not yet ready can still be wired here.
   */
  public ReaderViewModule_ProvideParsingCompleteListenerFactory(ReaderViewModule module,
      Provider<AppCompatActivity> activityProvider, Provider<Workbook> workbookProvider,
      Provider<ContextMenuPresenter> contextMenuPresenterProvider,
      Provider<FunctionBarView> functionBarViewProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<OlePresenter> olePresenterProvider,
      Provider<SheetListView> sheetListViewProvider,
      Provider<SelectionView> selectionViewProvider,
      Provider<SparklineView> sparklineViewProvider,
      Provider<CommentsPresenter> commentsPresenterProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<NoteView> noteViewProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.workbookProvider = workbookProvider;
    this.contextMenuPresenterProvider = contextMenuPresenterProvider;
    this.functionBarViewProvider = functionBarViewProvider;
    this.gridViewPresenterProvider = gridViewPresenterProvider;
    this.olePresenterProvider = olePresenterProvider;
    this.sheetListViewProvider = sheetListViewProvider;
    this.selectionViewProvider = selectionViewProvider;
    this.sparklineViewProvider = sparklineViewProvider;
    this.commentsPresenterProvider = commentsPresenterProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.gridViewManagerProvider = gridViewManagerProvider;
    this.noteViewProvider = noteViewProvider;
  }

  /**
   * Same as the constructor. Every parameter has a distinct type, so passing arguments in the
   * wrong order fails to compile instead of wiring the wrong dependency.
   */
  public static ReaderViewModule_ProvideParsingCompleteListenerFactory create(
      ReaderViewModule module, Provider<AppCompatActivity> activityProvider,
      Provider<Workbook> workbookProvider,
      Provider<ContextMenuPresenter> contextMenuPresenterProvider,
      Provider<FunctionBarView> functionBarViewProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<OlePresenter> olePresenterProvider,
      Provider<SheetListView> sheetListViewProvider,
      Provider<SelectionView> selectionViewProvider,
      Provider<SparklineView> sparklineViewProvider,
      Provider<CommentsPresenter> commentsPresenterProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<NoteView> noteViewProvider) {
    return new ReaderViewModule_ProvideParsingCompleteListenerFactory(module, activityProvider, workbookProvider, contextMenuPresenterProvider, functionBarViewProvider, gridViewPresenterProvider, olePresenterProvider, sheetListViewProvider, selectionViewProvider, sparklineViewProvider, commentsPresenterProvider, responseManagerProvider, gridViewManagerProvider, noteViewProvider);
  }

  /**
   * Wraps the module's result in Preconditions.checkNotNull. A module that returns null fails here
   * with a NullPointerException carrying this message, instead of handing null to whatever injects
   * the listener.
   */
  public static OnParsingCompleteListener provideParsingCompleteListener(
      ReaderViewModule instance, AppCompatActivity activity, Workbook workbook,
      ContextMenuPresenter contextMenuPresenter, FunctionBarView functionBarView,
      GridViewPresenter gridViewPresenter, OlePresenter olePresenter,
      SheetListView sheetListView, SelectionView selectionView, SparklineView sparklineView,
      CommentsPresenter commentsPresenter, ResponseManager responseManager,
      GridViewManager gridViewManager, NoteView noteView) {
    return Preconditions.checkNotNull(instance.provideParsingCompleteListener(activity, workbook, contextMenuPresenter, functionBarView, gridViewPresenter, olePresenter, sheetListView, selectionView, sparklineView, commentsPresenter, responseManager, gridViewManager, noteView), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * If any provider throws, the providers after it are not called and no listener is built.
   */
  @Override
  public OnParsingCompleteListener get() {
    return provideParsingCompleteListener(module, activityProvider.get(), workbookProvider.get(), contextMenuPresenterProvider.get(), functionBarViewProvider.get(), gridViewPresenterProvider.get(), olePresenterProvider.get(), sheetListViewProvider.get(), selectionViewProvider.get(), sparklineViewProvider.get(), commentsPresenterProvider.get(), responseManagerProvider.get(), gridViewManagerProvider.get(), noteViewProvider.get());
  }
}
