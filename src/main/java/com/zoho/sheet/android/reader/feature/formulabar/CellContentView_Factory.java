/*
 * Builds CellContentView objects in two stages. The constructor receives the lifecycle owner and
 * its view model; five fields are then written from their providers; finally initViews runs with a
 * SelectionView. Each get() call asks every provider once and returns a new view, and initViews
 * runs last, after all five field writes. The factory holds providers rather than values, so no
 * dependency is resolved until a view is actually requested.
 */
package com.zoho.sheet.android.reader.feature.formulabar;

import androidx.lifecycle.LifecycleOwner;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;


import com.zoho.sheet.android.reader.feature.grid.GridViewManager;
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter;
import com.zoho.sheet.android.reader.feature.selection.SelectionView;
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode;

import dagger.internal.Factory;



@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CellContentView_Factory implements Factory<CellContentView> {
  private final Provider<LifecycleOwner> ownerProvider;

  private final Provider<CellContentViewModel> viewModelProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<GridViewManager> gridViewManagerProvider;

  private final Provider<EditMode> editModeProvider;

  private final Provider<GridViewPresenter> gridViewPresenterProvider;

  // Supplies a mutable StringBuffer rather than a String. The view receives whatever instance the
  // provider returns; no copy is made here.
  private final Provider<StringBuffer> resourceIdProvider;

  private final Provider<SelectionView> selectionViewProvider;

  // Each provider is stored exactly as given. A null provider is not detected here and fails only
  // when get() calls it.
  public CellContentView_Factory(Provider<LifecycleOwner> ownerProvider,
      Provider<CellContentViewModel> viewModelProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<EditMode> editModeProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<StringBuffer> resourceIdProvider, Provider<SelectionView> selectionViewProvider) {
    this.ownerProvider = ownerProvider;
    this.viewModelProvider = viewModelProvider;
    this.activityProvider = activityProvider;
    this.gridViewManagerProvider = gridViewManagerProvider;
    this.editModeProvider = editModeProvider;
    this.gridViewPresenterProvider = gridViewPresenterProvider;
    this.resourceIdProvider = resourceIdProvider;
    this.selectionViewProvider = selectionViewProvider;
  }

  @Override
  public CellContentView get() {
    // Only the owner and the view model go through the constructor. Every other dependency is set
    // on the finished object afterwards.
    CellContentView instance = newInstance(ownerProvider.get(), viewModelProvider.get());
    CellContentView_MembersInjector.injectActivity(instance, activityProvider.get());
    CellContentView_MembersInjector.injectGridViewManager(instance, gridViewManagerProvider.get());
    CellContentView_MembersInjector.injectEditMode(instance, editModeProvider.get());
    CellContentView_MembersInjector.injectGridViewPresenter(instance, gridViewPresenterProvider.get());
    CellContentView_MembersInjector.injectResourceId(instance, resourceIdProvider.get());
    // This step is a method call, not a field write: the SelectionView is passed to the view's
    // initViews. It runs after the activity, grid manager, edit mode, grid presenter and resource
    // id have been assigned.
    CellContentView_MembersInjector.injectInitViews(instance, selectionViewProvider.get());
    return instance;
  }

  public static CellContentView_Factory create(Provider<LifecycleOwner> ownerProvider,
      Provider<CellContentViewModel> viewModelProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<EditMode> editModeProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<StringBuffer> resourceIdProvider, Provider<SelectionView> selectionViewProvider) {
    return new CellContentView_Factory(ownerProvider, viewModelProvider, activityProvider, gridViewManagerProvider, editModeProvider, gridViewPresenterProvider, resourceIdProvider, selectionViewProvider);
  }

  // Runs only the constructor. A view made this way has none of the injected members set and
  // initViews has not run, until CellContentView_MembersInjector or equivalent code finishes it.
  public static CellContentView newInstance(LifecycleOwner owner, CellContentViewModel viewModel) {
    return new CellContentView(owner, viewModel);
  }
}
