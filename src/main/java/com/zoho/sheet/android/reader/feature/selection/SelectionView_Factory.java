/*
 * Creates SelectionView objects for Dagger. The constructor takes only the lifecycle owner and the
 * view model. The other twelve dependencies are kept as providers and written into fields after
 * construction through SelectionView_MembersInjector, and attachListeners runs once all of them
 * are set. Each get call asks every provider again, so a new view receives whatever each provider
 * returns at that moment.
 */
package com.zoho.sheet.android.reader.feature.selection;

import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.zoho.sheet.android.reader.feature.grid.GridViewManager;
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter;
import com.zoho.sheet.android.reader.feature.ole.OlePresenter;
import com.zoho.sheet.android.reader.feature.stateidentifier.DragAndDropMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaEditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FullscreenMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.MultiSelectionMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.OcrMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode;
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView;

import dagger.internal.Factory;



public final class SelectionView_Factory implements Factory<SelectionView> {
  /**
   * This and viewModelProvider supply the two constructor arguments, and every other provider
   * feeds field injection.
   */
  private final Provider<LifecycleOwner> ownerProvider;

  private final Provider<SelectionViewModel> viewModelProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<GridViewPresenter> gridViewPresenterProvider;

  private final Provider<GridViewManager> gridViewManagerProvider;

  private final Provider<DragAndDropMode> dragAndDropModeProvider;

  private final Provider<ToolbarView> toolbarViewProvider;

  private final Provider<OlePresenter> olePresenterProvider;

  private final Provider<EditMode> editModeProvider;

  private final Provider<FullscreenMode> fullscreenModeProvider;

  private final Provider<RangeSelectorMode> rangeSelectorModeProvider;

  private final Provider<FormulaEditMode> formulaEditModeProvider;

  private final Provider<MultiSelectionMode> multiSelectionModeProvider;

  private final Provider<OcrMode> ocrModeProvider;

  /**
   * Only stores the fourteen providers. Nothing is requested from them until get runs, so building
   * the factory creates no dependencies.
   */
  public SelectionView_Factory(Provider<LifecycleOwner> ownerProvider,
      Provider<SelectionViewModel> viewModelProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<DragAndDropMode> dragAndDropModeProvider,
      Provider<ToolbarView> toolbarViewProvider, Provider<OlePresenter> olePresenterProvider,
      Provider<EditMode> editModeProvider, Provider<FullscreenMode> fullscreenModeProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider,
      Provider<FormulaEditMode> formulaEditModeProvider,
      Provider<MultiSelectionMode> multiSelectionModeProvider,
      Provider<OcrMode> ocrModeProvider) {
    this.ownerProvider = ownerProvider;
    this.viewModelProvider = viewModelProvider;
    this.activityProvider = activityProvider;
    this.gridViewPresenterProvider = gridViewPresenterProvider;
    this.gridViewManagerProvider = gridViewManagerProvider;
    this.dragAndDropModeProvider = dragAndDropModeProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.olePresenterProvider = olePresenterProvider;
    this.editModeProvider = editModeProvider;
    this.fullscreenModeProvider = fullscreenModeProvider;
    this.rangeSelectorModeProvider = rangeSelectorModeProvider;
    this.formulaEditModeProvider = formulaEditModeProvider;
    this.multiSelectionModeProvider = multiSelectionModeProvider;
    this.ocrModeProvider = ocrModeProvider;
  }

  @Override
  public SelectionView get() {
    // The constructor arguments are requested first, owner before view model, so both exist before
    // any field is filled.
    SelectionView instance = newInstance(ownerProvider.get(), viewModelProvider.get());
    // The fields are set in the same order as injectMembers in SelectionView_MembersInjector, so
    // get and injectMembers leave a view in the same state.
    SelectionView_MembersInjector.injectActivity(instance, activityProvider.get());
    SelectionView_MembersInjector.injectGridViewPresenter(instance, gridViewPresenterProvider.get());
    SelectionView_MembersInjector.injectGridViewManager(instance, gridViewManagerProvider.get());
    SelectionView_MembersInjector.injectDragAndDropMode(instance, dragAndDropModeProvider.get());
    SelectionView_MembersInjector.injectToolbarView(instance, toolbarViewProvider.get());
    SelectionView_MembersInjector.injectOlePresenter(instance, olePresenterProvider.get());
    SelectionView_MembersInjector.injectEditMode(instance, editModeProvider.get());
    SelectionView_MembersInjector.injectFullscreenMode(instance, fullscreenModeProvider.get());
    SelectionView_MembersInjector.injectRangeSelectorMode(instance, rangeSelectorModeProvider.get());
    SelectionView_MembersInjector.injectFormulaEditMode(instance, formulaEditModeProvider.get());
    SelectionView_MembersInjector.injectMultiSelectionMode(instance, multiSelectionModeProvider.get());
    SelectionView_MembersInjector.injectOcrMode(instance, ocrModeProvider.get());
    // This runs last so attachListeners sees every injected field. Moving it earlier would run it
    // while some fields have not been assigned yet.
    SelectionView_MembersInjector.injectAttachListeners(instance);
    return instance;
  }

  /**
   * Wraps the given providers in a new factory on every call. No shared instance is kept, since
   * each factory holds its own providers.
   */
  public static SelectionView_Factory create(Provider<LifecycleOwner> ownerProvider,
      Provider<SelectionViewModel> viewModelProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<DragAndDropMode> dragAndDropModeProvider,
      Provider<ToolbarView> toolbarViewProvider, Provider<OlePresenter> olePresenterProvider,
      Provider<EditMode> editModeProvider, Provider<FullscreenMode> fullscreenModeProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider,
      Provider<FormulaEditMode> formulaEditModeProvider,
      Provider<MultiSelectionMode> multiSelectionModeProvider,
      Provider<OcrMode> ocrModeProvider) {
    return new SelectionView_Factory(ownerProvider, viewModelProvider, activityProvider, gridViewPresenterProvider, gridViewManagerProvider, dragAndDropModeProvider, toolbarViewProvider, olePresenterProvider, editModeProvider, fullscreenModeProvider, rangeSelectorModeProvider, formulaEditModeProvider, multiSelectionModeProvider, ocrModeProvider);
  }

  /**
   * Constructs the view without field injection or listener setup. Callers that use this directly
   * must set the fields themselves and then call injectAttachListeners.
   */
  public static SelectionView newInstance(LifecycleOwner owner, SelectionViewModel viewModel) {
    return new SelectionView(owner, viewModel);
  }
}
