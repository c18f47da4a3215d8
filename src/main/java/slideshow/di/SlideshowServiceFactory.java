/*
 * Supplies DocumentFetcher from NetworkModule by passing a NetworkRequestApi to
 * provideNetworkRepository. It ends the network chain of helper, OkHttpClient, Retrofit and
 * NetworkRequestApi, and the component returns its memoized result from getApi.
 */
package slideshow.di;

import com.zoho.graphikos.slideshow.network.NetworkRequestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import slideshow.network.DocumentFetcher;

public final class SlideshowServiceFactory implements Factory<DocumentFetcher> {
  private final NetworkModule module;

  private final Provider<NetworkRequestApi> networkRequestApiProvider;

  public SlideshowServiceFactory(NetworkModule module,
      Provider<NetworkRequestApi> networkRequestApiProvider) {
    this.module = module;
    this.networkRequestApiProvider = networkRequestApiProvider;
  }

  @Override
  public DocumentFetcher get() {
    // Resolves the NetworkRequestApi on each call; in the component, that is a single shared
    // instance.
    return provideInstance(module, networkRequestApiProvider);
  }

  public static DocumentFetcher provideInstance(NetworkModule module,
      Provider<NetworkRequestApi> networkRequestApiProvider) {
    return proxyProvideNetworkRepository(module, networkRequestApiProvider.get());
  }

  public static SlideshowServiceFactory create(NetworkModule module,
      Provider<NetworkRequestApi> networkRequestApiProvider) {
    return new SlideshowServiceFactory(module, networkRequestApiProvider);
  }

  public static DocumentFetcher proxyProvideNetworkRepository(NetworkModule instance,
      NetworkRequestApi networkRequestApi) {
    // A null from provideNetworkRepository throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNetworkRepository(networkRequestApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
