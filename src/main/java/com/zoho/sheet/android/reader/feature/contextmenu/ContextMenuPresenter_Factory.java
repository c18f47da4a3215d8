/*
 * Builds ContextMenuPresenter objects for Dagger from eleven providers. The lifecycle owner and
 * view model go into the presenter's constructor. The other nine values (the activity, grid
 * presenter, selection view, five mode objects and document state) are assigned afterwards through
 * the static setters of ContextMenuPresenter_MembersInjector, and initView is called last. Each
 * get call asks every provider again, so whether objects are shared depends on how those providers
 * are scoped.
 */
package com.zoho.sheet.android.reader.feature.contextmenu;

import androidx.lifecycle.LifecycleOwner;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;


import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter;
import com.zoho.sheet.android.reader.feature.selection.SelectionView;
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentState;
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaEditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.MultiSelectionMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.OcrMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode;

import dagger.internal.Factory;



public final class ContextMenuPresenter_Factory implements Factory<ContextMenuPresenter> {
  /**
   * This provider and the view model provider below are the only two whose values reach the
   * constructor.
   */
  private final Provider<LifecycleOwner> ownerProvider;

  private final Provider<ContextMenuViewModel> viewModelProvider;

  /**
   * This provider and the eight after it feed field setters, not the constructor.
   */
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<GridViewPresenter> gridViewPresenterProvider;

  private final Provider<SelectionView> selectionViewProvider;

  private final Provider<FormulaEditMode> formulaEditModeProvider;

  private final Provider<OcrMode> ocrModeProvider;

  private final Provider<RangeSelectorMode> rangeSelectorModeProvider;

  private final Provider<EditMode> editModeProvider;

  private final Provider<MultiSelectionMode> multiSelectorModeProvider;

  private final Provider<DocumentState> documentStateProvider;

  /**
   * Only stores the providers; no dependency is requested until get runs.
   */
  public ContextMenuPresenter_Factory(Provider<LifecycleOwner> ownerProvider,
      Provider<ContextMenuViewModel> viewModelProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<SelectionView> selectionViewProvider,
      Provider<FormulaEditMode> formulaEditModeProvider, Provider<OcrMode> ocrModeProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider, Provider<EditMode> editModeProvider,
      Provider<MultiSelectionMode> multiSelectorModeProvider,
      Provider<DocumentState> documentStateProvider) {
    this.ownerProvider = ownerProvider;
    this.viewModelProvider = viewModelProvider;
    this.activityProvider = activityProvider;
    this.gridViewPresenterProvider = gridViewPresenterProvider;
    this.selectionViewProvider = selectionViewProvider;
    this.formulaEditModeProvider = formulaEditModeProvider;
    this.ocrModeProvider = ocrModeProvider;
    this.rangeSelectorModeProvider = rangeSelectorModeProvider;
    this.editModeProvider = editModeProvider;
    this.multiSelectorModeProvider = multiSelectorModeProvider;
    this.documentStateProvider = documentStateProvider;
  }

  @Override
  public ContextMenuPresenter get() {
    // The constructor arguments are fetched first, owner and then view model, because the
    // presenter must exist before its fields can be assigned.
    ContextMenuPresenter instance = newInstance(ownerProvider.get(), viewModelProvider.get());
    // Fields are set one at a time in this fixed order, and each provider's get runs at this
    // point. If a provider throws, the fields after it and initView are never reached.
    ContextMenuPresenter_MembersInjector.injectActivity(instance, activityProvider.get());
    ContextMenuPresenter_MembersInjector.injectGridViewPresenter(instance, gridViewPresenterProvider.get());
    ContextMenuPresenter_MembersInjector.injectSelectionView(instance, selectionViewProvider.get());
    ContextMenuPresenter_MembersInjector.injectFormulaEditMode(instance, formulaEditModeProvider.get());
    ContextMenuPresenter_MembersInjector.injectOcrMode(instance, ocrModeProvider.get());
    ContextMenuPresenter_MembersInjector.injectRangeSelectorMode(instance, rangeSelectorModeProvider.get());
    ContextMenuPresenter_MembersInjector.injectEditMode(instance, editModeProvider.get());
    ContextMenuPresenter_MembersInjector.injectMultiSelectorMode(instance, multiSelectorModeProvider.get());
    ContextMenuPresenter_MembersInjector.injectDocumentState(instance, documentStateProvider.get());
    // initView comes after every assignment, so it runs only once all nine fields hold their
    // injected values. Moving it up would run it before some of those fields are set.
    ContextMenuPresenter_MembersInjector.injectInitView(instance);
    return instance;
  }

  /**
   * Wraps the given providers in a new factory on each call, unlike the shared instance returned
   * by the comment use-case factories.
   */
  public static ContextMenuPresenter_Factory create(Provider<LifecycleOwner> ownerProvider,
      Provider<ContextMenuViewModel> viewModelProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<SelectionView> selectionViewProvider,
      Provider<FormulaEditMode> formulaEditModeProvider, Provider<OcrMode> ocrModeProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider, Provider<EditMode> editModeProvider,
      Provider<MultiSelectionMode> multiSelectorModeProvider,
      Provider<DocumentState> documentStateProvider) {
    return new ContextMenuPresenter_Factory(ownerProvider, viewModelProvider, activityProvider, gridViewPresenterProvider, selectionViewProvider, formulaEditModeProvider, ocrModeProvider, rangeSelectorModeProvider, editModeProvider, multiSelectorModeProvider, documentStateProvider);
  }

  /**
   * Builds the presenter with its constructor arguments only. A direct caller gets no field
   * injection and no initView call.
   */
  public static ContextMenuPresenter newInstance(LifecycleOwner owner, ContextMenuViewModel viewModel) {
    return new ContextMenuPresenter(owner, viewModel);
  }
}
