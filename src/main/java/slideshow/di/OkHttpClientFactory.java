/*
 * Supplies OkHttpClient from NetworkModule. get and provideInstance take an AuthenticationHelper
 * from its provider and pass it to provideOkHttpClient, and the component builds this factory with
 * create.
 */
package slideshow.di;

import auth.AuthenticationHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<AuthenticationHelper> httpConfigProvider;

  public OkHttpClientFactory(NetworkModule module,
      Provider<AuthenticationHelper> httpConfigProvider) {
    this.module = module;
    this.httpConfigProvider = httpConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call builds through the module anew; reuse of a single instance comes from the
    // DoubleCheck wrapper the component puts around this factory.
    return provideInstance(module, httpConfigProvider);
  }

  public static OkHttpClient provideInstance(NetworkModule module,
      Provider<AuthenticationHelper> httpConfigProvider) {
    return proxyProvideOkHttpClient(module, httpConfigProvider.get());
  }

  public static OkHttpClientFactory create(NetworkModule module,
      Provider<AuthenticationHelper> httpConfigProvider) {
    return new OkHttpClientFactory(module, httpConfigProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(NetworkModule instance,
      AuthenticationHelper httpConfig) {
    // A null client from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(httpConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
