/*
 * Sets the resourceId, activity and toolbarView fields on a PrintView that already exists.
 * injectMembers pulls one value from each of its three providers and hands them to the static
 * setters in that order. PrintView_Factory calls the same setters right after construction. The
 * owner and view model are not touched here because they arrive through the constructor.
 */
package com.zoho.sheet.android.reader.feature.print;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;

import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView;





public final class PrintView_MembersInjector implements MembersInjector<PrintView> {
  private final Provider<StringBuffer> resourceIdProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ToolbarView> toolbarViewProvider;

  public PrintView_MembersInjector(Provider<StringBuffer> resourceIdProvider,
      Provider<AppCompatActivity> activityProvider, Provider<ToolbarView> toolbarViewProvider) {
    this.resourceIdProvider = resourceIdProvider;
    this.activityProvider = activityProvider;
    this.toolbarViewProvider = toolbarViewProvider;
  }

  public static MembersInjector<PrintView> create(
      Provider<StringBuffer> resourceIdProvider, Provider<AppCompatActivity> activityProvider,
      Provider<ToolbarView> toolbarViewProvider) {
    return new PrintView_MembersInjector(resourceIdProvider, activityProvider, toolbarViewProvider);
  }

  @Override
  public void injectMembers(PrintView instance) {
    injectResourceId(instance, resourceIdProvider.get());
    injectActivity(instance, activityProvider.get());
    injectToolbarView(instance, toolbarViewProvider.get());
  }

  /**
   * Plain field assignment with no checks: a null buffer is stored as is, and a later call
   * replaces the earlier value.
   */
  public static void injectResourceId(PrintView instance, StringBuffer resourceId) {
    instance.resourceId = resourceId;
  }

  public static void injectActivity(PrintView instance, AppCompatActivity activity) {
    instance.activity = activity;
  }

  public static void injectToolbarView(PrintView instance, ToolbarView toolbarView) {
    instance.toolbarView = toolbarView;
  }
}
