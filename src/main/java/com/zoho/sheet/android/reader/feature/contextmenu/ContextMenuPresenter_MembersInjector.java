/*
 * Fills the nine field dependencies of an already constructed ContextMenuPresenter and then calls
 * its initView method. injectMembers takes one value from each provider in a fixed order and
 * passes it to a matching static setter. ContextMenuPresenter_Factory calls the same static
 * setters directly in the same order after it builds a presenter. Because these setters assign the
 * presenter's fields from another class in the same package, those fields cannot be private.
 */
package com.zoho.sheet.android.reader.feature.contextmenu;

import dagger.MembersInjector;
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





public final class ContextMenuPresenter_MembersInjector implements MembersInjector<ContextMenuPresenter> {
  /**
   * One provider per injected field; the constructor needs none of them.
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
   * Keeps the providers for later; nothing is requested from them until injectMembers runs.
   */
  public ContextMenuPresenter_MembersInjector(Provider<AppCompatActivity> activityProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<SelectionView> selectionViewProvider,
      Provider<FormulaEditMode> formulaEditModeProvider, Provider<OcrMode> ocrModeProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider, Provider<EditMode> editModeProvider,
      Provider<MultiSelectionMode> multiSelectorModeProvider,
      Provider<DocumentState> documentStateProvider) {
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

  /**
   * Returns the injector as the Dagger MembersInjector interface, so callers reach it only through
   * injectMembers.
   */
  public static MembersInjector<ContextMenuPresenter> create(
      Provider<AppCompatActivity> activityProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<SelectionView> selectionViewProvider,
      Provider<FormulaEditMode> formulaEditModeProvider, Provider<OcrMode> ocrModeProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider, Provider<EditMode> editModeProvider,
      Provider<MultiSelectionMode> multiSelectorModeProvider,
      Provider<DocumentState> documentStateProvider) {
    return new ContextMenuPresenter_MembersInjector(activityProvider, gridViewPresenterProvider, selectionViewProvider, formulaEditModeProvider, ocrModeProvider, rangeSelectorModeProvider, editModeProvider, multiSelectorModeProvider, documentStateProvider);
  }

  @Override
  public void injectMembers(ContextMenuPresenter instance) {
    // Each provider is asked once per call. Injecting the same presenter twice requests every
    // value again and overwrites the earlier ones.
    injectActivity(instance, activityProvider.get());
    injectGridViewPresenter(instance, gridViewPresenterProvider.get());
    injectSelectionView(instance, selectionViewProvider.get());
    injectFormulaEditMode(instance, formulaEditModeProvider.get());
    injectOcrMode(instance, ocrModeProvider.get());
    injectRangeSelectorMode(instance, rangeSelectorModeProvider.get());
    injectEditMode(instance, editModeProvider.get());
    injectMultiSelectorMode(instance, multiSelectorModeProvider.get());
    injectDocumentState(instance, documentStateProvider.get());
    // initView is last, so every field above already holds its value when it runs. An exception
    // from any provider ends the sequence before initView is reached.
    injectInitView(instance);
  }

  /**
   * A plain field assignment with no null check, so a null activity is stored as given. The other
   * setters below behave the same way.
   */
  public static void injectActivity(ContextMenuPresenter instance, AppCompatActivity activity) {
    instance.activity = activity;
  }

  public static void injectGridViewPresenter(ContextMenuPresenter instance,
      GridViewPresenter gridViewPresenter) {
    instance.gridViewPresenter = gridViewPresenter;
  }

  public static void injectSelectionView(ContextMenuPresenter instance,
      SelectionView selectionView) {
    instance.selectionView = selectionView;
  }

  public static void injectFormulaEditMode(ContextMenuPresenter instance,
      FormulaEditMode formulaEditMode) {
    instance.formulaEditMode = formulaEditMode;
  }

  public static void injectOcrMode(ContextMenuPresenter instance, OcrMode ocrMode) {
    instance.ocrMode = ocrMode;
  }

  public static void injectRangeSelectorMode(ContextMenuPresenter instance,
      RangeSelectorMode rangeSelectorMode) {
    instance.rangeSelectorMode = rangeSelectorMode;
  }

  public static void injectEditMode(ContextMenuPresenter instance, EditMode editMode) {
    instance.editMode = editMode;
  }

  public static void injectMultiSelectorMode(ContextMenuPresenter instance,
      MultiSelectionMode multiSelectorMode) {
    instance.multiSelectorMode = multiSelectorMode;
  }

  public static void injectDocumentState(ContextMenuPresenter instance,
      DocumentState documentState) {
    instance.documentState = documentState;
  }

  /**
   * Takes no value and only triggers initView. Called on its own, it runs initView whether or not
   * the fields have been set.
   */
  public static void injectInitView(ContextMenuPresenter instance) {
    instance.initView();
  }
}
