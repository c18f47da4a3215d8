/*
 * Builds a fully wired OfflineSheetTabGestureListener for Dagger each time get() is called. It
 * holds one Provider per dependency and asks every one of them again on each call. Only the
 * lifecycle owner and the view model go through the constructor. Eight more fields are then set
 * through SheetTabGestureListener_MembersInjector, followed by the offline sheet list view, and
 * createGestureDetector runs only after all of them. Whether instances are shared between calls
 * depends on the bindings behind the providers, not on this class.
 */
package com.zoho.sheet.android.offline.feature.sheetlist;

import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.feature.hyperlink.HrefPopupView;
import com.zoho.sheet.android.reader.feature.sheetlist.SheetListView;
import com.zoho.sheet.android.reader.feature.sheetlist.SheetTabGestureListener_MembersInjector;
import com.zoho.sheet.android.reader.feature.sheetlist.SheetTabsAdapter;
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaEditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode;

import dagger.internal.Factory;



public final class OfflineSheetTabGestureListener_Factory implements Factory<OfflineSheetTabGestureListener> {
  /**
   * Providers are kept rather than their values, so no dependency is created when the factory is
   * built, and each get() can receive whatever its provider returns at that moment.
   */
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<OfflineSheetListViewModel> viewModelProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<SheetTabsAdapter> adapterProvider;

  private final Provider<Workbook> workbookProvider;

  private final Provider<SheetListView> sheetListViewProvider;

  private final Provider<HrefPopupView> hrefPopupViewProvider;

  private final Provider<EditMode> editModeProvider;

  private final Provider<FormulaEditMode> formulaEditModeProvider;

  private final Provider<RangeSelectorMode> rangeSelectorModeProvider;

  private final Provider<OfflineSheetListView> offlineSheetListViewProvider;

  /**
   * Only stores the eleven providers. No provider's get() is called here, so building the factory
   * has no effect on the dependency graph.
   */
  public OfflineSheetTabGestureListener_Factory(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<OfflineSheetListViewModel> viewModelProvider,
      Provider<AppCompatActivity> activityProvider, Provider<SheetTabsAdapter> adapterProvider,
      Provider<Workbook> workbookProvider, Provider<SheetListView> sheetListViewProvider,
      Provider<HrefPopupView> hrefPopupViewProvider, Provider<EditMode> editModeProvider,
      Provider<FormulaEditMode> formulaEditModeProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider,
      Provider<OfflineSheetListView> offlineSheetListViewProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.viewModelProvider = viewModelProvider;
    this.activityProvider = activityProvider;
    this.adapterProvider = adapterProvider;
    this.workbookProvider = workbookProvider;
    this.sheetListViewProvider = sheetListViewProvider;
    this.hrefPopupViewProvider = hrefPopupViewProvider;
    this.editModeProvider = editModeProvider;
    this.formulaEditModeProvider = formulaEditModeProvider;
    this.rangeSelectorModeProvider = rangeSelectorModeProvider;
    this.offlineSheetListViewProvider = offlineSheetListViewProvider;
  }

  @Override
  public OfflineSheetTabGestureListener get() {
    // The lifecycle owner and view model are the only constructor arguments. Every other field is
    // still unset while the constructor runs and is assigned by the lines below.
    OfflineSheetTabGestureListener instance = newInstance(lifecycleOwnerProvider.get(), viewModelProvider.get());
    // These eight calls reuse the static setters of SheetTabGestureListener_MembersInjector, so
    // this path and the members-injector path set those fields the same way.
    SheetTabGestureListener_MembersInjector.injectActivity(instance, activityProvider.get());
    SheetTabGestureListener_MembersInjector.injectAdapter(instance, adapterProvider.get());
    SheetTabGestureListener_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    SheetTabGestureListener_MembersInjector.injectSheetListView(instance, sheetListViewProvider.get());
    SheetTabGestureListener_MembersInjector.injectHrefPopupView(instance, hrefPopupViewProvider.get());
    SheetTabGestureListener_MembersInjector.injectEditMode(instance, editModeProvider.get());
    SheetTabGestureListener_MembersInjector.injectFormulaEditMode(instance, formulaEditModeProvider.get());
    SheetTabGestureListener_MembersInjector.injectRangeSelectorMode(instance, rangeSelectorModeProvider.get());
    // The offline list view is assigned after the eight shared fields and before the detector step
    // on the next line.
    OfflineSheetTabGestureListener_MembersInjector.injectOfflineSheetListView(instance, offlineSheetListViewProvider.get());
    // Must stay last, so that createGestureDetector runs on a listener whose injected fields are
    // all assigned. Moving it earlier would let it run while some fields are still unset.
    OfflineSheetTabGestureListener_MembersInjector.injectCreateGestureDetector(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the given providers in a new factory. It does the same as
   * calling the constructor and resolves nothing.
   */
  public static OfflineSheetTabGestureListener_Factory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<OfflineSheetListViewModel> viewModelProvider,
      Provider<AppCompatActivity> activityProvider, Provider<SheetTabsAdapter> adapterProvider,
      Provider<Workbook> workbookProvider, Provider<SheetListView> sheetListViewProvider,
      Provider<HrefPopupView> hrefPopupViewProvider, Provider<EditMode> editModeProvider,
      Provider<FormulaEditMode> formulaEditModeProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider,
      Provider<OfflineSheetListView> offlineSheetListViewProvider) {
    return new OfflineSheetTabGestureListener_Factory(lifecycleOwnerProvider, viewModelProvider, activityProvider, adapterProvider, workbookProvider, sheetListViewProvider, hrefPopupViewProvider, editModeProvider, formulaEditModeProvider, rangeSelectorModeProvider, offlineSheetListViewProvider);
  }

  /**
   * Returns a listener built from only its two constructor arguments, with no field injection and
   * no detector setup. A caller using it directly must do both steps itself, in the order get()
   * uses.
   */
  public static OfflineSheetTabGestureListener newInstance(LifecycleOwner lifecycleOwner,
      OfflineSheetListViewModel viewModel) {
    return new OfflineSheetTabGestureListener(lifecycleOwner, viewModel);
  }
}
