/*
 * Assigns the four field-injected members of an existing SparklineView: activity, rid,
 * formulaBarEnabled and gridViewPresenter. injectMembers() fetches one value from each provider in
 * that order and writes it straight into the view's fields. The owner and view model are not
 * handled here because the view receives them through its constructor. SparklineView_Factory calls
 * the same static inject methods right after construction.
 */
package com.zoho.sheet.android.reader.feature.sparkline;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;

import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaBarEnabled;




public final class SparklineView_MembersInjector implements MembersInjector<SparklineView> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<StringBuffer> ridProvider;

  private final Provider<FormulaBarEnabled> formulaBarEnabledProvider;

  private final Provider<GridViewPresenter> gridViewPresenterProvider;

  /**
   * Holds providers only; nothing is fetched until injectMembers() is called, so each call asks
   * the providers again.
   */
  public SparklineView_MembersInjector(Provider<AppCompatActivity> activityProvider,
      Provider<StringBuffer> ridProvider, Provider<FormulaBarEnabled> formulaBarEnabledProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider) {
    this.activityProvider = activityProvider;
    this.ridProvider = ridProvider;
    this.formulaBarEnabledProvider = formulaBarEnabledProvider;
    this.gridViewPresenterProvider = gridViewPresenterProvider;
  }

  public static MembersInjector<SparklineView> create(
      Provider<AppCompatActivity> activityProvider, Provider<StringBuffer> ridProvider,
      Provider<FormulaBarEnabled> formulaBarEnabledProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider) {
    return new SparklineView_MembersInjector(activityProvider, ridProvider, formulaBarEnabledProvider, gridViewPresenterProvider);
  }

  /**
   * Unlike the view model's injector, this calls no setup method afterwards, so the view gets no
   * notice once its fields are filled.
   */
  @Override
  public void injectMembers(SparklineView instance) {
    injectActivity(instance, activityProvider.get());
    injectRid(instance, ridProvider.get());
    injectFormulaBarEnabled(instance, formulaBarEnabledProvider.get());
    injectGridViewPresenter(instance, gridViewPresenterProvider.get());
  }

  public static void injectActivity(SparklineView instance, AppCompatActivity activity) {
    instance.activity = activity;
  }

  /**
   * Stores the given buffer reference itself, so later changes made to that StringBuffer are seen
   * by the view.
   */
  public static void injectRid(SparklineView instance, StringBuffer rid) {
    instance.rid = rid;
  }

  public static void injectFormulaBarEnabled(SparklineView instance,
      FormulaBarEnabled formulaBarEnabled) {
    instance.formulaBarEnabled = formulaBarEnabled;
  }

  public static void injectGridViewPresenter(SparklineView instance,
      GridViewPresenter gridViewPresenter) {
    instance.gridViewPresenter = gridViewPresenter;
  }
}
