/*
 * Builds PrintView objects for Dagger in two stages. The lifecycle owner and PrintViewModel go to
 * the constructor. resourceId, activity and toolbarView are then set through
 * PrintView_MembersInjector's static setters. Each get call takes a value from every provider,
 * whatever those providers return, and constructs a new PrintView.
 */
package com.zoho.sheet.android.reader.feature.print;

import androidx.lifecycle.LifecycleOwner;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;


import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView;

import dagger.internal.Factory;



public final class PrintView_Factory implements Factory<PrintView> {
  private final Provider<LifecycleOwner> ownerProvider;

  private final Provider<PrintViewModel> viewModelProvider;

  /**
   * The injected type is StringBuffer, so the view receives a mutable buffer rather than a fixed
   * string; the provider's binding decides whether that buffer is shared.
   */
  private final Provider<StringBuffer> resourceIdProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ToolbarView> toolbarViewProvider;

  public PrintView_Factory(Provider<LifecycleOwner> ownerProvider,
      Provider<PrintViewModel> viewModelProvider, Provider<StringBuffer> resourceIdProvider,
      Provider<AppCompatActivity> activityProvider, Provider<ToolbarView> toolbarViewProvider) {
    this.ownerProvider = ownerProvider;
    this.viewModelProvider = viewModelProvider;
    this.resourceIdProvider = resourceIdProvider;
    this.activityProvider = activityProvider;
    this.toolbarViewProvider = toolbarViewProvider;
  }

  @Override
  public PrintView get() {
    PrintView instance = newInstance(ownerProvider.get(), viewModelProvider.get());
    // These three run only after the constructor returns, so PrintView's constructor cannot rely
    // on them being set.
    PrintView_MembersInjector.injectResourceId(instance, resourceIdProvider.get());
    PrintView_MembersInjector.injectActivity(instance, activityProvider.get());
    PrintView_MembersInjector.injectToolbarView(instance, toolbarViewProvider.get());
    return instance;
  }

  public static PrintView_Factory create(Provider<LifecycleOwner> ownerProvider,
      Provider<PrintViewModel> viewModelProvider, Provider<StringBuffer> resourceIdProvider,
      Provider<AppCompatActivity> activityProvider, Provider<ToolbarView> toolbarViewProvider) {
    return new PrintView_Factory(ownerProvider, viewModelProvider, resourceIdProvider, activityProvider, toolbarViewProvider);
  }

  public static PrintView newInstance(LifecycleOwner owner, PrintViewModel viewModel) {
    return new PrintView(owner, viewModel);
  }
}
