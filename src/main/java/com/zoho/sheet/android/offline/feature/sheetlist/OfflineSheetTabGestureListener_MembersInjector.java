/*
 * Fills the injectable fields of an OfflineSheetTabGestureListener that has already been
 * constructed, so it needs no lifecycle owner or view model provider. injectMembers pulls one
 * value from each of nine providers in a fixed order: the eight sheet-tab fields through
 * SheetTabGestureListener_MembersInjector, then the offline sheet list view. It finally calls
 * createGestureDetector. Its two static helpers are also called by
 * OfflineSheetTabGestureListener_Factory, which keeps field assignment and the detector step
 * identical on both paths.
 */
package com.zoho.sheet.android.offline.feature.sheetlist;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.feature.hyperlink.HrefPopupView;
import com.zoho.sheet.android.reader.feature.sheetlist.SheetListView;
import com.zoho.sheet.android.reader.feature.sheetlist.SheetTabGestureListener_MembersInjector;
import com.zoho.sheet.android.reader.feature.sheetlist.SheetTabsAdapter;
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaEditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode;





public final class OfflineSheetTabGestureListener_MembersInjector implements MembersInjector<OfflineSheetTabGestureListener> {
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
   * Stores nine providers and resolves none. The lifecycle owner and view model are absent because
   * the listener takes them as constructor arguments, not as fields.
   */
  public OfflineSheetTabGestureListener_MembersInjector(
      Provider<AppCompatActivity> activityProvider, Provider<SheetTabsAdapter> adapterProvider,
      Provider<Workbook> workbookProvider, Provider<SheetListView> sheetListViewProvider,
      Provider<HrefPopupView> hrefPopupViewProvider, Provider<EditMode> editModeProvider,
      Provider<FormulaEditMode> formulaEditModeProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider,
      Provider<OfflineSheetListView> offlineSheetListViewProvider) {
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

  /**
   * Static entry point returning a new injector over the given providers. Nothing is resolved
   * until injectMembers runs.
   */
  public static MembersInjector<OfflineSheetTabGestureListener> create(
      Provider<AppCompatActivity> activityProvider, Provider<SheetTabsAdapter> adapterProvider,
      Provider<Workbook> workbookProvider, Provider<SheetListView> sheetListViewProvider,
      Provider<HrefPopupView> hrefPopupViewProvider, Provider<EditMode> editModeProvider,
      Provider<FormulaEditMode> formulaEditModeProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider,
      Provider<OfflineSheetListView> offlineSheetListViewProvider) {
    return new OfflineSheetTabGestureListener_MembersInjector(activityProvider, adapterProvider, workbookProvider, sheetListViewProvider, hrefPopupViewProvider, editModeProvider, formulaEditModeProvider, rangeSelectorModeProvider, offlineSheetListViewProvider);
  }

  @Override
  public void injectMembers(OfflineSheetTabGestureListener instance) {
    // Each provider is resolved at injection time. Calling injectMembers twice on one instance
    // therefore overwrites every field with whatever the providers return then, and runs
    // createGestureDetector a second time.
    SheetTabGestureListener_MembersInjector.injectActivity(instance, activityProvider.get());
    SheetTabGestureListener_MembersInjector.injectAdapter(instance, adapterProvider.get());
    SheetTabGestureListener_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    SheetTabGestureListener_MembersInjector.injectSheetListView(instance, sheetListViewProvider.get());
    SheetTabGestureListener_MembersInjector.injectHrefPopupView(instance, hrefPopupViewProvider.get());
    SheetTabGestureListener_MembersInjector.injectEditMode(instance, editModeProvider.get());
    SheetTabGestureListener_MembersInjector.injectFormulaEditMode(instance, formulaEditModeProvider.get());
    SheetTabGestureListener_MembersInjector.injectRangeSelectorMode(instance, rangeSelectorModeProvider.get());
    // Set after the eight shared fields, matching the order used by the factory.
    injectOfflineSheetListView(instance, offlineSheetListViewProvider.get());
    // Runs last, so every field assigned above is already set when the detector is created.
    injectCreateGestureDetector(instance);
  }

  /**
   * Writes the field directly, without a null check, so a null from the provider is stored as is.
   */
  public static void injectOfflineSheetListView(OfflineSheetTabGestureListener instance,
      OfflineSheetListView offlineSheetListView) {
    instance.offlineSheetListView = offlineSheetListView;
  }

  /**
   * Takes no dependency and only calls createGestureDetector on the instance. Any caller must run
   * it after all the field setters, as both injectMembers and the factory do.
   */
  public static void injectCreateGestureDetector(OfflineSheetTabGestureListener instance) {
    instance.createGestureDetector();
  }
}
