/*
 * Supplies ShapeNetworkRequestImpl from NetworkModule, given an Android Context and an
 * AuthenticationHelper. get and provideInstance resolve the context, then the helper, and pass
 * both to provideShapeNetworkRequest. The component uses create to build the factory that starts
 * the shape chain.
 */
package slideshow.di;

import android.content.Context;

import auth.AuthenticationHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import slideshow.network.ShapeNetworkRequestImpl;

public final class ShapeRepositoryFactory implements Factory<ShapeNetworkRequestImpl> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  /**
   * In the component this is the same unmemoized helper adapter that OkHttpClientFactory and
   * RetrofitFactory receive.
   */
  private final Provider<AuthenticationHelper> httpConfigProvider;

  public ShapeRepositoryFactory(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<AuthenticationHelper> httpConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.httpConfigProvider = httpConfigProvider;
  }

  @Override
  public ShapeNetworkRequestImpl get() {
    // Builds a new instance on every call; reuse comes only from the component's DoubleCheck
    // wrapper.
    return provideInstance(module, contextProvider, httpConfigProvider);
  }

  public static ShapeNetworkRequestImpl provideInstance(NetworkModule module,
      Provider<Context> contextProvider, Provider<AuthenticationHelper> httpConfigProvider) {
    return proxyProvideShapeNetworkRequest(module, contextProvider.get(), httpConfigProvider.get());
  }

  public static ShapeRepositoryFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<AuthenticationHelper> httpConfigProvider) {
    return new ShapeRepositoryFactory(module, contextProvider, httpConfigProvider);
  }

  public static ShapeNetworkRequestImpl proxyProvideShapeNetworkRequest(NetworkModule instance,
      Context context, AuthenticationHelper httpConfig) {
    // A null from provideShapeNetworkRequest throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideShapeNetworkRequest(context, httpConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
