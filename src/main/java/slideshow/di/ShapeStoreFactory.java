/*
 * Supplies SlideRenderer2 from NetworkModule by handing a ShapeApi and a Context to
 * provideShapeRepository. It is the last link of the shape chain, and the component injects its
 * memoized result into PreviewFragment.
 */
package slideshow.di;

import android.content.Context;

import com.zoho.shapes.ShapeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import slides.SlideRenderer2;

public final class ShapeStoreFactory implements Factory<SlideRenderer2> {
  private final NetworkModule module;

  private final Provider<ShapeApi> shapeApiProvider;

  private final Provider<Context> contextProvider;

  public ShapeStoreFactory(NetworkModule module,
      Provider<ShapeApi> shapeApiProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.shapeApiProvider = shapeApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SlideRenderer2 get() {
    // Each call resolves the ShapeApi, then the context, and asks the module for a new renderer;
    // caching is added by the component.
    return provideInstance(module, shapeApiProvider, contextProvider);
  }

  public static SlideRenderer2 provideInstance(NetworkModule module,
      Provider<ShapeApi> shapeApiProvider, Provider<Context> contextProvider) {
    return proxyProvideShapeRepository(module, shapeApiProvider.get(), contextProvider.get());
  }

  public static ShapeStoreFactory create(NetworkModule module,
      Provider<ShapeApi> shapeApiProvider, Provider<Context> contextProvider) {
    return new ShapeStoreFactory(module, shapeApiProvider, contextProvider);
  }

  public static SlideRenderer2 proxyProvideShapeRepository(NetworkModule instance,
      ShapeApi shapeApi, Context context) {
    // A null from provideShapeRepository throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideShapeRepository(shapeApi, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
