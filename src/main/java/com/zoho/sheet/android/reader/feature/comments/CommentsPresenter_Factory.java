/*
 * Builds CommentsPresenter objects for Dagger from twelve providers. The constructor and create
 * only store the providers, and all the work happens in get. It passes the lifecycle owner and
 * view model to the constructor, then writes ten more values into the presenter through the static
 * setters of CommentsPresenter_MembersInjector. Last it calls inflate and then injectListeners.
 * Every field is written before those two calls, so both run on a fully populated presenter.
 */
package com.zoho.sheet.android.reader.feature.comments;

import androidx.lifecycle.LifecycleOwner;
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

import dagger.internal.Factory;



public final class CommentsPresenter_Factory implements Factory<CommentsPresenter> {
    /**
     * Supplies the first constructor argument. Like every provider here it is read once per get
     * call.
     */
    private final Provider<LifecycleOwner> ownerProvider;

    private final Provider<CommentsViewModel> viewModelProvider;

    /**
     * The presenter receives whatever StringBuffer object this provider returns, and no copy is
     * made here. Any other holder of that same buffer therefore sees changes made through it.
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
     * Only stores the providers and calls none of them. Building the factory creates no presenter
     * or dependency until get is called.
     */
    public CommentsPresenter_Factory(Provider<LifecycleOwner> ownerProvider,
                                     Provider<CommentsViewModel> viewModelProvider,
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
        this.ownerProvider = ownerProvider;
        this.viewModelProvider = viewModelProvider;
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
     * Static entry equivalent to the constructor, taking the providers in the same order. The
     * order matters because each argument fills the field of the same name.
     */
    public static CommentsPresenter_Factory create(Provider<LifecycleOwner> ownerProvider,
                                                  Provider<CommentsViewModel> viewModelProvider,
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
        return new CommentsPresenter_Factory(ownerProvider, viewModelProvider, ridProvider, activityProvider, toolbarViewProvider, gridViewPresenterProvider, sheetListViewProvider, gridViewManagerProvider, formulaBarEnabledProvider, fullScreenModeProvider, rangeSelectorModeProvider, olePresenterProvider);
    }

    /**
     * Runs only the constructor. A presenter made this way has none of the ten injected fields set
     * and has not run inflate or injectListeners, so a caller using it directly must finish the
     * object the way get does.
     */
    public static CommentsPresenter newInstance(LifecycleOwner owner,
                                                CommentsViewModel viewModel) {
        return new CommentsPresenter(owner, viewModel);
    }

    @Override
    public CommentsPresenter get() {
        // Owner and view model are read first because they are constructor arguments. Whether two
        // presenters share a dependency depends on how each provider is bound, not on this method,
        // which asks each provider exactly once per call.
        CommentsPresenter instance = newInstance(ownerProvider.get(), viewModelProvider.get());
        // The ten field writes follow the same order as
        // CommentsPresenter_MembersInjector.injectMembers, so a new injected field has to be added
        // in both places to keep the two paths alike. If any provider throws, the half-filled
        // presenter is dropped and nothing is returned.
        CommentsPresenter_MembersInjector.injectRid(instance, ridProvider.get());
        CommentsPresenter_MembersInjector.injectActivity(instance, activityProvider.get());
        CommentsPresenter_MembersInjector.injectToolbarView(instance, toolbarViewProvider.get());
        CommentsPresenter_MembersInjector.injectGridViewPresenter(instance, gridViewPresenterProvider.get());
        CommentsPresenter_MembersInjector.injectSheetListView(instance, sheetListViewProvider.get());
        CommentsPresenter_MembersInjector.injectGridViewManager(instance, gridViewManagerProvider.get());
        CommentsPresenter_MembersInjector.injectFormulaBarEnabled(instance, formulaBarEnabledProvider.get());
        CommentsPresenter_MembersInjector.injectFullScreenMode(instance, fullScreenModeProvider.get());
        CommentsPresenter_MembersInjector.injectRangeSelectorMode(instance, rangeSelectorModeProvider.get());
        CommentsPresenter_MembersInjector.injectOlePresenter(instance, olePresenterProvider.get());
        // inflate comes after every field write and before injectListeners, the same order
        // injectMembers uses.
        CommentsPresenter_MembersInjector.injectInflate(instance);
        CommentsPresenter_MembersInjector.injectInjectListeners(instance);
        return instance;
    }
}
