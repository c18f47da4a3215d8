/*
 * Supplies Retrofit from NetworkModule by combining an OkHttpClient and an AuthenticationHelper.
 * get and provideInstance resolve both providers, the client first, and pass them to
 * provideRetrofit; create builds the factory for the component.
 */
package slideshow.di;

import auth.AuthenticationHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * In the component this is the unmemoized helper adapter, so the AuthProvider is consulted each
   * time a Retrofit is built.
   */
  private final Provider<AuthenticationHelper> httpConfigProvider;

  public RetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthenticationHelper> httpConfigProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.httpConfigProvider = httpConfigProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, okHttpClientProvider, httpConfigProvider);
  }

  public static Retrofit provideInstance(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthenticationHelper> httpConfigProvider) {
    // The client provider is the component's memoized one, so every Retrofit built shares one
    // OkHttpClient.
    return proxyProvideRetrofit(module, okHttpClientProvider.get(), httpConfigProvider.get());
  }

  public static RetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthenticationHelper> httpConfigProvider) {
    return new RetrofitFactory(module, okHttpClientProvider, httpConfigProvider);
  }

  public static Retrofit proxyProvideRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      AuthenticationHelper httpConfig) {
    // A null from provideRetrofit throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRetrofit(okHttpClient, httpConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
