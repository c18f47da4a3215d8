/*
 * Completes a CollaboratorPresenceView whose constructor has already run, so the lifecycle owner
 * and the view model are not among its providers. injectMembers pulls one value from each of eight
 * providers. It assigns six of them to view fields and hands the last two to attachListeners as
 * one method-injection step. The static setters are shared with CollaboratorPresenceView_Factory,
 * which calls them in the same order after constructing the view.
 */
package com.zoho.sheet.android.reader.feature.userpresence;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;

import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackView;
import com.zoho.sheet.android.reader.feature.grid.GridViewManager;
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter;
import com.zoho.sheet.android.reader.feature.selection.SelectionView;
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode;
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView;





public final class CollaboratorPresenceView_MembersInjector implements MembersInjector<CollaboratorPresenceView> {
  private final Provider<StringBuffer> ridProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<GridViewPresenter> gridViewPresenterProvider;

  private final Provider<GridViewManager> gridViewManagerProvider;

  private final Provider<ToolbarView> toolbarViewProvider;

  private final Provider<RangeSelectorMode> rangeSelectorModeProvider;

  private final Provider<SelectionView> selectionViewProvider;

  private final Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider;

  /**
   * Holds eight providers and resolves none of them here. Resolution is deferred to injectMembers.
   */
  public CollaboratorPresenceView_MembersInjector(Provider<StringBuffer> ridProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<ToolbarView> toolbarViewProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider,
      Provider<SelectionView> selectionViewProvider,
      Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider) {
    this.ridProvider = ridProvider;
    this.activityProvider = activityProvider;
    this.gridViewPresenterProvider = gridViewPresenterProvider;
    this.gridViewManagerProvider = gridViewManagerProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.rangeSelectorModeProvider = rangeSelectorModeProvider;
    this.selectionViewProvider = selectionViewProvider;
    this.gridLayoutCallbackViewProvider = gridLayoutCallbackViewProvider;
  }

  /**
   * Exposed only through the MembersInjector interface. Each call builds a separate injector
   * around the given providers.
   */
  public static MembersInjector<CollaboratorPresenceView> create(
      Provider<StringBuffer> ridProvider, Provider<AppCompatActivity> activityProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<ToolbarView> toolbarViewProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider,
      Provider<SelectionView> selectionViewProvider,
      Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider) {
    return new CollaboratorPresenceView_MembersInjector(ridProvider, activityProvider, gridViewPresenterProvider, gridViewManagerProvider, toolbarViewProvider, rangeSelectorModeProvider, selectionViewProvider, gridLayoutCallbackViewProvider);
  }

  /**
   * Every call assigns all six fields again and calls attachListeners again. It works on any
   * existing instance, including one produced by the factory.
   */
  @Override
  public void injectMembers(CollaboratorPresenceView instance) {
    injectRid(instance, ridProvider.get());
    injectActivity(instance, activityProvider.get());
    injectGridViewPresenter(instance, gridViewPresenterProvider.get());
    injectGridViewManager(instance, gridViewManagerProvider.get());
    injectToolbarView(instance, toolbarViewProvider.get());
    injectRangeSelectorMode(instance, rangeSelectorModeProvider.get());
    // Kept after the six field assignments so attachListeners can rely on them. The two listener
    // targets are fetched just for this call and are not kept by the injector.
    injectAttachListeners(instance, selectionViewProvider.get(), gridLayoutCallbackViewProvider.get());
  }

  /**
   * Assigns the StringBuffer reference itself, so the view and whoever supplied the provider hold
   * the same buffer object.
   */
  public static void injectRid(CollaboratorPresenceView instance, StringBuffer rid) {
    instance.rid = rid;
  }

  public static void injectActivity(CollaboratorPresenceView instance, AppCompatActivity activity) {
    instance.activity = activity;
  }

  public static void injectGridViewPresenter(CollaboratorPresenceView instance,
      GridViewPresenter gridViewPresenter) {
    instance.gridViewPresenter = gridViewPresenter;
  }

  public static void injectGridViewManager(CollaboratorPresenceView instance,
      GridViewManager gridViewManager) {
    instance.gridViewManager = gridViewManager;
  }

  public static void injectToolbarView(CollaboratorPresenceView instance, ToolbarView toolbarView) {
    instance.toolbarView = toolbarView;
  }

  public static void injectRangeSelectorMode(CollaboratorPresenceView instance,
      RangeSelectorMode rangeSelectorMode) {
    instance.rangeSelectorMode = rangeSelectorMode;
  }

  /**
   * Unlike the setters, this passes both values into attachListeners and leaves what is stored up
   * to the view. It is the only injection step that takes two arguments.
   */
  public static void injectAttachListeners(CollaboratorPresenceView instance,
      SelectionView selectionView, GridLayoutCallbackView gridLayoutCallbackView) {
    instance.attachListeners(selectionView, gridLayoutCallbackView);
  }
}
