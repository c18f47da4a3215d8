/*
 * Fills the field-injected dependencies of a SheetTabGestureListener that already exists.
 * injectMembers fetches one value from each of eight providers, writes them into the listener's
 * fields, then calls createGestureDetector. The static inject methods are public, so
 * SheetTabGestureListener_Factory.get() uses the same per-field steps in the same order. The owner
 * and view model are not handled here, because they go through the constructor.
 */
package com.zoho.sheet.android.reader.feature.sheetlist;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.feature.hyperlink.HrefPopupView;
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaEditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode;





/**
 * Covers only the non-constructor dependencies, so it can be applied to a listener built through
 * the two-argument constructor.
 */
public final class SheetTabGestureListener_MembersInjector implements MembersInjector<SheetTabGestureListener> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<SheetTabsAdapter> adapterProvider;

  private final Provider<Workbook> workbookProvider;

  private final Provider<SheetListView> sheetListViewProvider;

  private final Provider<HrefPopupView> hrefPopupViewProvider;

  private final Provider<EditMode> editModeProvider;

  private final Provider<FormulaEditMode> formulaEditModeProvider;

  private final Provider<RangeSelectorMode> rangeSelectorModeProvider;

  /**
   * Saves the eight providers. No value is fetched until injectMembers runs.
   */
  public SheetTabGestureListener_MembersInjector(Provider<AppCompatActivity> activityProvider,
      Provider<SheetTabsAdapter> adapterProvider, Provider<Workbook> workbookProvider,
      Provider<SheetListView> sheetListViewProvider,
      Provider<HrefPopupView> hrefPopupViewProvider, Provider<EditMode> editModeProvider,
      Provider<FormulaEditMode> formulaEditModeProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider) {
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
   * Returns the injector behind the MembersInjector interface. The parameter order matches the
   * constructor, and callers must follow it.
   */
  public static MembersInjector<SheetTabGestureListener> create(
      Provider<AppCompatActivity> activityProvider, Provider<SheetTabsAdapter> adapterProvider,
      Provider<Workbook> workbookProvider, Provider<SheetListView> sheetListViewProvider,
      Provider<HrefPopupView> hrefPopupViewProvider, Provider<EditMode> editModeProvider,
      Provider<FormulaEditMode> formulaEditModeProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider) {
    return new SheetTabGestureListener_MembersInjector(activityProvider, adapterProvider, workbookProvider, sheetListViewProvider, hrefPopupViewProvider, editModeProvider, formulaEditModeProvider, rangeSelectorModeProvider);
  }

  /**
   * Writes the fields in a fixed order and ends with the detector hook. Calling this twice on one
   * listener fetches fresh provider values and calls createGestureDetector a second time.
   */
  @Override
  public void injectMembers(SheetTabGestureListener instance) {
    injectActivity(instance, activityProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectWorkbook(instance, workbookProvider.get());
    injectSheetListView(instance, sheetListViewProvider.get());
    injectHrefPopupView(instance, hrefPopupViewProvider.get());
    injectEditMode(instance, editModeProvider.get());
    injectFormulaEditMode(instance, formulaEditModeProvider.get());
    injectRangeSelectorMode(instance, rangeSelectorModeProvider.get());
    // Must stay after the eight assignments so that createGestureDetector sees every field already
    // set.
    injectCreateGestureDetector(instance);
  }

  /**
   * Each static helper assigns one package-visible field directly and does no null check. A null
   * from a provider is stored as is.
   */
  public static void injectActivity(SheetTabGestureListener instance,
      AppCompatActivity activity) {
    instance.activity = activity;
  }

  public static void injectAdapter(SheetTabGestureListener instance, SheetTabsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectWorkbook(SheetTabGestureListener instance, Workbook workbook) {
    instance.workbook = workbook;
  }

  public static void injectSheetListView(SheetTabGestureListener instance,
      SheetListView sheetListView) {
    instance.sheetListView = sheetListView;
  }

  public static void injectHrefPopupView(SheetTabGestureListener instance,
      HrefPopupView hrefPopupView) {
    instance.hrefPopupView = hrefPopupView;
  }

  public static void injectEditMode(SheetTabGestureListener instance, EditMode editMode) {
    instance.editMode = editMode;
  }

  public static void injectFormulaEditMode(SheetTabGestureListener instance,
      FormulaEditMode formulaEditMode) {
    instance.formulaEditMode = formulaEditMode;
  }

  public static void injectRangeSelectorMode(SheetTabGestureListener instance,
      RangeSelectorMode rangeSelectorMode) {
    instance.rangeSelectorMode = rangeSelectorMode;
  }

  /**
   * Calls the listener's setup method instead of assigning a field. It is the final step in both
   * injectMembers and the factory's get().
   */
  public static void injectCreateGestureDetector(SheetTabGestureListener instance) {
    instance.createGestureDetector();
  }
}
