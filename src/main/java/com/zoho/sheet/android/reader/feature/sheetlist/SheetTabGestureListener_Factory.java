/*
 * Builds a ready SheetTabGestureListener for Dagger by combining constructor injection with field
 * injection. get() passes the lifecycle owner and view model to the constructor, then hands the
 * new object to the static helpers of SheetTabGestureListener_MembersInjector to fill eight
 * fields. Last, it calls createGestureDetector. That order means the detector is set up only after
 * every injected field holds its value. The factory keeps only Provider references and fetches
 * nothing until get() is called.
 */
package com.zoho.sheet.android.reader.feature.sheetlist;

import androidx.lifecycle.LifecycleOwner;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;


import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.feature.hyperlink.HrefPopupView;
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaEditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode;

import dagger.internal.Factory;



public final class SheetTabGestureListener_Factory implements Factory<SheetTabGestureListener> {
  /**
   * Holds providers, not values. Every get() call asks each provider again, so whether two
   * listeners share an object depends on how that provider is bound.
   */
  private final Provider<LifecycleOwner> ownerProvider;

  private final Provider<SheetListViewModel> viewModelProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<SheetTabsAdapter> adapterProvider;

  private final Provider<Workbook> workbookProvider;

  private final Provider<SheetListView> sheetListViewProvider;

  private final Provider<HrefPopupView> hrefPopupViewProvider;

  private final Provider<EditMode> editModeProvider;

  private final Provider<FormulaEditMode> formulaEditModeProvider;

  private final Provider<RangeSelectorMode> rangeSelectorModeProvider;

  /**
   * Stores the ten providers without calling any of them, so building the factory has no side
   * effects.
   */
  public SheetTabGestureListener_Factory(Provider<LifecycleOwner> ownerProvider,
      Provider<SheetListViewModel> viewModelProvider,
      Provider<AppCompatActivity> activityProvider, Provider<SheetTabsAdapter> adapterProvider,
      Provider<Workbook> workbookProvider, Provider<SheetListView> sheetListViewProvider,
      Provider<HrefPopupView> hrefPopupViewProvider, Provider<EditMode> editModeProvider,
      Provider<FormulaEditMode> formulaEditModeProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider) {
    this.ownerProvider = ownerProvider;
    this.viewModelProvider = viewModelProvider;
    this.activityProvider = activityProvider;
    this.adapterProvider = adapterProvider;
    this.workbookProvider = workbookProvider;
    this.sheetListViewProvider = sheetListViewProvider;
    this.hrefPopupViewProvider = hrefPopupViewProvider;
    this.editModeProvider = editModeProvider;
    this.formulaEditModeProvider = formulaEditModeProvider;
    this.rangeSelectorModeProvider = rangeSelectorModeProvider;
  }

  /**
   * Static entry point with the same parameter order as the constructor. Callers must keep that
   * order, because several parameters could be mixed up if reordered.
   */
  public static SheetTabGestureListener_Factory create(
      Provider<LifecycleOwner> ownerProvider, Provider<SheetListViewModel> viewModelProvider,
      Provider<AppCompatActivity> activityProvider, Provider<SheetTabsAdapter> adapterProvider,
      Provider<Workbook> workbookProvider, Provider<SheetListView> sheetListViewProvider,
      Provider<HrefPopupView> hrefPopupViewProvider, Provider<EditMode> editModeProvider,
      Provider<FormulaEditMode> formulaEditModeProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider) {
    return new SheetTabGestureListener_Factory(ownerProvider, viewModelProvider, activityProvider, adapterProvider, workbookProvider, sheetListViewProvider, hrefPopupViewProvider, editModeProvider, formulaEditModeProvider, rangeSelectorModeProvider);
  }

  /**
   * Runs only the constructor step. A listener from here has no injected fields and no gesture
   * detector until the member injector is applied to it.
   */
  public static SheetTabGestureListener newInstance(LifecycleOwner owner, SheetListViewModel viewModel) {
    return new SheetTabGestureListener(owner, viewModel);
  }

  /**
   * Two constructor arguments come first, then eight field assignments, then the detector hook.
   * For example, a caller that reads hrefPopupView inside createGestureDetector finds it already
   * set, because injectHrefPopupView runs before it.
   */
  @Override
  public SheetTabGestureListener get() {
    SheetTabGestureListener instance = newInstance(ownerProvider.get(), viewModelProvider.get());
    SheetTabGestureListener_MembersInjector.injectActivity(instance, activityProvider.get());
    SheetTabGestureListener_MembersInjector.injectAdapter(instance, adapterProvider.get());
    SheetTabGestureListener_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    SheetTabGestureListener_MembersInjector.injectSheetListView(instance, sheetListViewProvider.get());
    SheetTabGestureListener_MembersInjector.injectHrefPopupView(instance, hrefPopupViewProvider.get());
    SheetTabGestureListener_MembersInjector.injectEditMode(instance, editModeProvider.get());
    SheetTabGestureListener_MembersInjector.injectFormulaEditMode(instance, formulaEditModeProvider.get());
    SheetTabGestureListener_MembersInjector.injectRangeSelectorMode(instance, rangeSelectorModeProvider.get());
    // Kept after all field assignments so that createGestureDetector can read any injected field.
    // Moving it up would run it while later fields are still unassigned.
    SheetTabGestureListener_MembersInjector.injectCreateGestureDetector(instance);
    return instance;
  }
}
