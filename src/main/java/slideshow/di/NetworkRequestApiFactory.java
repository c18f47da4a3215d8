/*
 * Supplies NetworkRequestApi from NetworkModule. get and provideInstance take a Retrofit from its
 * provider and hand it to provideNetworkRequestApi, and the component uses create to build this
 * factory.
 */
package slideshow.di;

import com.zoho.graphikos.slideshow.network.NetworkRequestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class NetworkRequestApiFactory implements Factory<NetworkRequestApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkRequestApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetworkRequestApi get() {
    // Not memoized here: each call asks the module again, and DaggerPreviewComponent adds
    // single-instance caching with DoubleCheck.
    return provideInstance(module, retrofitProvider);
  }

  public static NetworkRequestApi provideInstance(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideNetworkRequestApi(module, retrofitProvider.get());
  }

  public static NetworkRequestApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkRequestApiFactory(module, retrofitProvider);
  }

  public static NetworkRequestApi proxyProvideNetworkRequestApi(NetworkModule instance,
      Retrofit retrofit) {
    // A null from the module method is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideNetworkRequestApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
