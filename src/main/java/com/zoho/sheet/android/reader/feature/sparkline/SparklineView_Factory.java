/*
 * Builds SparklineView objects for Dagger in two stages. The lifecycle owner and view model are
 * passed to the constructor, and then activity, rid, formulaBarEnabled and gridViewPresenter are
 * assigned to fields through SparklineView_MembersInjector. Because those four fields are set only
 * after the constructor returns, the constructor cannot read them. Each get() call pulls one value
 * from all six providers and returns a new view.
 */
package com.zoho.sheet.android.reader.feature.sparkline;

import androidx.lifecycle.LifecycleOwner;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;


import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaBarEnabled;

import dagger.internal.Factory;



public final class SparklineView_Factory implements Factory<SparklineView> {
  private final Provider<LifecycleOwner> ownerProvider;

  private final Provider<SparklineViewModel> viewModelProvider;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Supplies a StringBuffer named rid; whether several views share one buffer depends on this
   * provider.
   */
  private final Provider<StringBuffer> ridProvider;

  private final Provider<FormulaBarEnabled> formulaBarEnabledProvider;

  private final Provider<GridViewPresenter> gridViewPresenterProvider;

  public SparklineView_Factory(Provider<LifecycleOwner> ownerProvider,
      Provider<SparklineViewModel> viewModelProvider,
      Provider<AppCompatActivity> activityProvider, Provider<StringBuffer> ridProvider,
      Provider<FormulaBarEnabled> formulaBarEnabledProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider) {
    this.ownerProvider = ownerProvider;
    this.viewModelProvider = viewModelProvider;
    this.activityProvider = activityProvider;
    this.ridProvider = ridProvider;
    this.formulaBarEnabledProvider = formulaBarEnabledProvider;
    this.gridViewPresenterProvider = gridViewPresenterProvider;
  }

  @Override
  public SparklineView get() {
    // Both constructor arguments are fetched before construction, in argument order: owner first,
    // then view model.
    SparklineView instance = newInstance(ownerProvider.get(), viewModelProvider.get());
    SparklineView_MembersInjector.injectActivity(instance, activityProvider.get());
    SparklineView_MembersInjector.injectRid(instance, ridProvider.get());
    SparklineView_MembersInjector.injectFormulaBarEnabled(instance, formulaBarEnabledProvider.get());
    SparklineView_MembersInjector.injectGridViewPresenter(instance, gridViewPresenterProvider.get());
    return instance;
  }

  public static SparklineView_Factory create(Provider<LifecycleOwner> ownerProvider,
      Provider<SparklineViewModel> viewModelProvider,
      Provider<AppCompatActivity> activityProvider, Provider<StringBuffer> ridProvider,
      Provider<FormulaBarEnabled> formulaBarEnabledProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider) {
    return new SparklineView_Factory(ownerProvider, viewModelProvider, activityProvider, ridProvider, formulaBarEnabledProvider, gridViewPresenterProvider);
  }

  /**
   * Builds the view with only its constructor dependencies; a caller using this method alone gets
   * a view whose four injected fields are still unassigned.
   */
  public static SparklineView newInstance(LifecycleOwner owner, SparklineViewModel viewModel) {
    return new SparklineView(owner, viewModel);
  }
}
