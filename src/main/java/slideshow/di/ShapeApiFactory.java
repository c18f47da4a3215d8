/*
 * Supplies ShapeApi from NetworkModule by combining a ShapeNetworkRequestImpl and an Android
 * Context. get and provideInstance resolve the repository before the context and pass both to
 * provideShapeApi. create builds the factory that the component wraps in DoubleCheck.
 */
package slideshow.di;

import android.content.Context;

import com.zoho.shapes.ShapeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import slideshow.network.ShapeNetworkRequestImpl;

public final class ShapeApiFactory implements Factory<ShapeApi> {
  private final NetworkModule module;

  private final Provider<ShapeNetworkRequestImpl> shapeRepositoryProvider;

  /**
   * The Context source; in DaggerPreviewComponent it reads the AuthProvider again on each get.
   */
  private final Provider<Context> contextProvider;

  public ShapeApiFactory(NetworkModule module,
      Provider<ShapeNetworkRequestImpl> shapeRepositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.shapeRepositoryProvider = shapeRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShapeApi get() {
    return provideInstance(module, shapeRepositoryProvider, contextProvider);
  }

  public static ShapeApi provideInstance(NetworkModule module,
      Provider<ShapeNetworkRequestImpl> shapeRepositoryProvider,
      Provider<Context> contextProvider) {
    // In the component's graph, resolving shapeRepositoryProvider here creates the
    // ShapeNetworkRequestImpl on first use, and that step pulls in the context and the
    // authentication helper.
    return proxyProvideShapeApi(module, shapeRepositoryProvider.get(), contextProvider.get());
  }

  public static ShapeApiFactory create(NetworkModule module,
      Provider<ShapeNetworkRequestImpl> shapeRepositoryProvider,
      Provider<Context> contextProvider) {
    return new ShapeApiFactory(module, shapeRepositoryProvider, contextProvider);
  }

  public static ShapeApi proxyProvideShapeApi(NetworkModule instance,
      ShapeNetworkRequestImpl shapeNetworkRequestImpl, Context context) {
    // A null from provideShapeApi throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideShapeApi(shapeNetworkRequestImpl, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
