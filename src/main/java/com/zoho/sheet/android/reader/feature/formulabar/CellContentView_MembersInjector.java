/*
 * Completes a CellContentView that has already been constructed. injectMembers takes one value
 * from each of six providers and passes it to the matching static method. Five of those methods
 * write a field on the view; the sixth, injectInitViews, calls initViews with the SelectionView
 * instead. CellContentView_Factory calls the same static methods in the same order right after
 * construction, so both paths end with the same member assignments and a single initViews call.
 */
package com.zoho.sheet.android.reader.feature.formulabar;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;

import com.zoho.sheet.android.reader.feature.grid.GridViewManager;
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter;
import com.zoho.sheet.android.reader.feature.selection.SelectionView;
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode;





@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CellContentView_MembersInjector implements MembersInjector<CellContentView> {
  // There is no provider for the lifecycle owner or the view model, because those reach the view
  // through its constructor rather than as members.
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<GridViewManager> gridViewManagerProvider;

  private final Provider<EditMode> editModeProvider;

  private final Provider<GridViewPresenter> gridViewPresenterProvider;

  private final Provider<StringBuffer> resourceIdProvider;

  private final Provider<SelectionView> selectionViewProvider;

  public CellContentView_MembersInjector(Provider<AppCompatActivity> activityProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<EditMode> editModeProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<StringBuffer> resourceIdProvider, Provider<SelectionView> selectionViewProvider) {
    this.activityProvider = activityProvider;
    this.gridViewManagerProvider = gridViewManagerProvider;
    this.editModeProvider = editModeProvider;
    this.gridViewPresenterProvider = gridViewPresenterProvider;
    this.resourceIdProvider = resourceIdProvider;
    this.selectionViewProvider = selectionViewProvider;
  }

  public static MembersInjector<CellContentView> create(
      Provider<AppCompatActivity> activityProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<EditMode> editModeProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<StringBuffer> resourceIdProvider, Provider<SelectionView> selectionViewProvider) {
    return new CellContentView_MembersInjector(activityProvider, gridViewManagerProvider, editModeProvider, gridViewPresenterProvider, resourceIdProvider, selectionViewProvider);
  }

  @Override
  public void injectMembers(CellContentView instance) {
    injectActivity(instance, activityProvider.get());
    injectGridViewManager(instance, gridViewManagerProvider.get());
    injectEditMode(instance, editModeProvider.get());
    injectGridViewPresenter(instance, gridViewPresenterProvider.get());
    injectResourceId(instance, resourceIdProvider.get());
    injectInitViews(instance, selectionViewProvider.get());
  }

  // Each inject method below assigns straight to a field, so those fields must be visible within
  // this package. Null values are stored unchecked.
  public static void injectActivity(CellContentView instance, AppCompatActivity activity) {
    instance.activity = activity;
  }

  public static void injectGridViewManager(CellContentView instance,
      GridViewManager gridViewManager) {
    instance.gridViewManager = gridViewManager;
  }

  public static void injectEditMode(CellContentView instance, EditMode editMode) {
    instance.editMode = editMode;
  }

  public static void injectGridViewPresenter(CellContentView instance,
      GridViewPresenter gridViewPresenter) {
    instance.gridViewPresenter = gridViewPresenter;
  }

  public static void injectResourceId(CellContentView instance, StringBuffer resourceId) {
    instance.resourceId = resourceId;
  }

  // Unlike the other inject methods, this one runs view code. Whatever initViews does happens at
  // injection time, once per injection.
  public static void injectInitViews(CellContentView instance, SelectionView selectionView) {
    instance.initViews(selectionView);
  }
}
