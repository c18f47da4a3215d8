/*
 * Fills the fetchFallbackFontsService field of a FetchFallbackFontsTask that is already
 * constructed. injectMembers fetches a service from the stored provider and passes it to the
 * static inject method, which the factory in the same package also calls directly after
 * construction.
 */
package com.zoho.sheet.android.reader.task.fonts;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.reader.service.web.fonts.FetchFallbackFontsService;





public final class FetchFallbackFontsTask_MembersInjector implements MembersInjector<FetchFallbackFontsTask> {
  private final Provider<FetchFallbackFontsService> fetchFallbackFontsServiceProvider;

  public FetchFallbackFontsTask_MembersInjector(Provider<FetchFallbackFontsService> fetchFallbackFontsServiceProvider) {
    this.fetchFallbackFontsServiceProvider = fetchFallbackFontsServiceProvider;
  }

  public static MembersInjector<FetchFallbackFontsTask> create(Provider<FetchFallbackFontsService> fetchFallbackFontsServiceProvider) {
    return new FetchFallbackFontsTask_MembersInjector(fetchFallbackFontsServiceProvider);
  }

  @Override
  public void injectMembers(FetchFallbackFontsTask instance) {
    injectFetchFallbackFontsService(instance, fetchFallbackFontsServiceProvider.get());
  }

  public static void injectFetchFallbackFontsService(FetchFallbackFontsTask instance,
      FetchFallbackFontsService fetchFallbackFontsService) {
    // This is a direct field write, so the field must stay non-private and visible within this
    // package, and a null service is stored unchecked.
    instance.fetchFallbackFontsService = fetchFallbackFontsService;
  }
}
