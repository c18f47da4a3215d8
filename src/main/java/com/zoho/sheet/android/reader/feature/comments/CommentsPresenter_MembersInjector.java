/*
 * Fills the field-injected dependencies of an already constructed CommentsPresenter and then runs
 * its two setup methods. An instance holds ten providers. injectMembers reads each provider once,
 * writes the value into the matching presenter field through the static setters, then calls
 * inflate and then injectListeners. CommentsPresenter_Factory calls the same static setters
 * without creating an instance of this class, so both paths set fields in the same order. The
 * lifecycle owner and view model are not handled here because the presenter takes them as
 * constructor arguments.
 */
package com.zoho.sheet.android.reader.feature.comments;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;

import com.zoho.sheet.android.reader.feature.grid.GridViewManager;
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter;
import com.zoho.sheet.android.reader.feature.ole.OlePresenter;
import com.zoho.sheet.android.reader.feature.sheetlist.SheetListView;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaBarEnabled;
import com.zoho.sheet.android.reader.feature.stateidentifier.FullscreenMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode;
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView;





public final class CommentsPresenter_MembersInjector implements MembersInjector<CommentsPresenter> {
    /**
     * Kept as a provider rather than a value, so the StringBuffer is fetched only when
     * injectMembers runs.
     */
    private final Provider<StringBuffer> ridProvider;

    private final Provider<AppCompatActivity> activityProvider;

    private final Provider<ToolbarView> toolbarViewProvider;

    private final Provider<GridViewPresenter> gridViewPresenterProvider;

    private final Provider<SheetListView> sheetListViewProvider;

    private final Provider<GridViewManager> gridViewManagerProvider;

    private final Provider<FormulaBarEnabled> formulaBarEnabledProvider;

    private final Provider<FullscreenMode> fullScreenModeProvider;

    private final Provider<RangeSelectorMode> rangeSelectorModeProvider;

    private final Provider<OlePresenter> olePresenterProvider;

    /**
     * Only stores the providers. None is called until injectMembers.
     */
    public CommentsPresenter_MembersInjector(Provider<StringBuffer> ridProvider,
                                             Provider<AppCompatActivity> activityProvider,
                                             Provider<ToolbarView> toolbarViewProvider,
                                             Provider<GridViewPresenter> gridViewPresenterProvider,
                                             Provider<SheetListView> sheetListViewProvider,
                                             Provider<GridViewManager> gridViewManagerProvider,
                                             Provider<FormulaBarEnabled> formulaBarEnabledProvider,
                                             Provider<FullscreenMode> fullScreenModeProvider,
                                             Provider<RangeSelectorMode> rangeSelectorModeProvider,
                                             Provider<OlePresenter> olePresenterProvider) {

        this.ridProvider = ridProvider;
        this.activityProvider = activityProvider;
        this.toolbarViewProvider = toolbarViewProvider;
        this.gridViewPresenterProvider = gridViewPresenterProvider;
        this.sheetListViewProvider = sheetListViewProvider;
        this.gridViewManagerProvider = gridViewManagerProvider;
        this.formulaBarEnabledProvider = formulaBarEnabledProvider;
        this.fullScreenModeProvider = fullScreenModeProvider;
        this.rangeSelectorModeProvider = rangeSelectorModeProvider;
        this.olePresenterProvider = olePresenterProvider;
    }

    /**
     * Returns the injector typed as MembersInjector, so callers of this method see only
     * injectMembers. The static setters stay reachable through the class name.
     */
    public static MembersInjector<CommentsPresenter> create(
            Provider<StringBuffer> ridProvider,
            Provider<AppCompatActivity> activityProvider,
            Provider<ToolbarView> toolbarViewProvider,
            Provider<GridViewPresenter> gridViewPresenterProvider,
            Provider<SheetListView> sheetListViewProvider,
            Provider<GridViewManager> gridViewManagerProvider,
            Provider<FormulaBarEnabled> formulaBarEnabledProvider,
            Provider<FullscreenMode> fullScreenModeProvider,
            Provider<RangeSelectorMode> rangeSelectorModeProvider,
            Provider<OlePresenter> olePresenterProvider) {
        return new CommentsPresenter_MembersInjector(ridProvider, activityProvider, toolbarViewProvider, gridViewPresenterProvider, sheetListViewProvider, gridViewManagerProvider, formulaBarEnabledProvider, fullScreenModeProvider, rangeSelectorModeProvider, olePresenterProvider);
    }

    /**
     * Nothing here guards against repeat calls. Calling this twice on the same presenter writes
     * every field again and runs inflate and injectListeners a second time.
     */
    public void injectMembers(CommentsPresenter instance) {
        // Order is ten field writes, then inflate, then injectListeners. A provider that throws
        // stops the sequence: later fields keep their prior values and neither setup method runs.
        injectRid(instance, ridProvider.get());
        injectActivity(instance, activityProvider.get());
        injectToolbarView(instance, toolbarViewProvider.get());
        injectGridViewPresenter(instance, gridViewPresenterProvider.get());
        injectSheetListView(instance, sheetListViewProvider.get());
        injectGridViewManager(instance, gridViewManagerProvider.get());
        injectFormulaBarEnabled(instance, formulaBarEnabledProvider.get());
        injectFullScreenMode(instance, fullScreenModeProvider.get());
        injectRangeSelectorMode(instance, rangeSelectorModeProvider.get());
        injectOlePresenter(instance, olePresenterProvider.get());
        injectInflate(instance);
        injectInjectListeners(instance);

    }

    /**
     * Writes the field directly, so CommentsPresenter's rid must be visible within this package.
     * No null check is done, so a null from the provider is stored as is.
     */
    public static void injectRid(CommentsPresenter instance, StringBuffer rid) {
        instance.rid = rid;
    }

    /**
     * Like the other setters below, this is a plain assignment with no check. The last write wins
     * if it is called more than once.
     */
    public static void injectActivity(CommentsPresenter instance, AppCompatActivity activity) {
        instance.activity = activity;
    }

    public static void injectToolbarView(CommentsPresenter instance, ToolbarView toolbarView) {
        instance.toolbarView = toolbarView;
    }

    public static void injectGridViewPresenter(CommentsPresenter instance, GridViewPresenter gridViewPresenter) {
        instance.gridViewPresenter = gridViewPresenter;
    }

    public static void injectSheetListView(CommentsPresenter instance, SheetListView sheetListView) {
        instance.sheetListView = sheetListView;
    }

    public static void injectGridViewManager(CommentsPresenter instance, GridViewManager gridViewManager) {
        instance.gridViewManager = gridViewManager;
    }

    public static void injectFormulaBarEnabled(CommentsPresenter instance, FormulaBarEnabled formulaBarEnabled) {
        instance.formulaBarEnabled = formulaBarEnabled;
    }

    public static void injectFullScreenMode(CommentsPresenter instance, FullscreenMode fullScreenMode) {
        instance.fullScreenMode = fullScreenMode;
    }

    public static void injectRangeSelectorMode(CommentsPresenter instance, RangeSelectorMode rangeSelectorMode) {
        instance.rangeSelectorMode = rangeSelectorMode;
    }

    public static void injectOlePresenter(CommentsPresenter instance, OlePresenter olePresenter) {
        instance.olePresenter = olePresenter;
    }

    /**
     * Despite the inject prefix, this takes no value and only calls inflate. Both injectMembers
     * and the factory call it after all ten setters.
     */
    public static void injectInflate(CommentsPresenter instance) {
        instance.inflate();
    }

    /**
     * Calls injectListeners. In both injectMembers and the factory this is the final step, after
     * inflate.
     */
    public static void injectInjectListeners(CommentsPresenter instance) {
        instance.injectListeners();
    }
}
