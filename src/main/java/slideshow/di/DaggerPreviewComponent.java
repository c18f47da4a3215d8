/*
 * Builds the object graph that PreviewComponent exposes, from an AuthProvider and a NetworkModule.
 * initialize creates the providers in dependency order. The authentication helper feeds the
 * OkHttpClient, then Retrofit, NetworkRequestApi and DocumentFetcher; the context and the helper
 * feed ShapeNetworkRequestImpl, then ShapeApi and SlideRenderer2. Every provider except the
 * context and helper adapters is wrapped in DoubleCheck, so each of those objects is created once
 * per component and then reused. getApi returns the shared DocumentFetcher, and inject fills a
 * PreviewFragment with the shared SlideRenderer2 and an authentication helper.
 */
package slideshow.di;

import android.content.Context;

import app.preview.inject.PreviewFragment_MembersInjector;
import auth.AuthenticationHelper;
import com.zoho.graphikos.slideshow.network.NetworkRequestApi;
import com.zoho.graphikos.slideshow.view.PreviewFragment;
import com.zoho.shapes.ShapeApi;
import dagger.internal.Preconditions;
import desk.auth.AuthProvider;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import slideshow.network.DocumentFetcher;
import slideshow.network.ShapeNetworkRequestImpl;
import slides.SlideRenderer2;

public final class DaggerPreviewComponent implements PreviewComponent {
  private ContextProvider contextProvider;

  private Provider<ShapeNetworkRequestImpl> shapeRepositoryProvider;

  private ApiProvider apiProvider;

  private Provider<NetworkRequestApi> networkRequestApiProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<DocumentFetcher> slideshowServiceProvider;

  private Provider<ShapeApi> shapeApiProvider;

  private Provider<SlideRenderer2> shapeStoreProvider;

  private AuthProvider appComponent;

  private DaggerPreviewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The helper and context adapters are not memoized, so each get calls the AuthProvider again;
    // the memoized objects built from them fetch them only once.
    this.apiProvider = new ApiProvider(builder.appComponent);

    // Each provider must be created after the providers it takes, because the factories keep
    // references to them; moving a line earlier would pass a still-null field.
    this.okHttpClientProvider = dagger.internal.DoubleCheck.provider(OkHttpClientFactory.create(builder.apiModule, this.apiProvider));

    this.retrofitProvider = dagger.internal.DoubleCheck.provider(RetrofitFactory.create(builder.apiModule, this.okHttpClientProvider, this.apiProvider));

    this.networkRequestApiProvider = dagger.internal.DoubleCheck.provider(NetworkRequestApiFactory.create(builder.apiModule, this.retrofitProvider));

    this.slideshowServiceProvider = dagger.internal.DoubleCheck.provider(SlideshowServiceFactory.create(builder.apiModule, this.networkRequestApiProvider));

    this.contextProvider = new ContextProvider(builder.appComponent);

    this.shapeRepositoryProvider = dagger.internal.DoubleCheck.provider(ShapeRepositoryFactory.create(builder.apiModule, this.contextProvider, this.apiProvider));

    this.shapeApiProvider = dagger.internal.DoubleCheck.provider(ShapeApiFactory.create(builder.apiModule, this.shapeRepositoryProvider, this.contextProvider));

    this.shapeStoreProvider = dagger.internal.DoubleCheck.provider(ShapeStoreFactory.create(builder.apiModule, this.shapeApiProvider, this.contextProvider));

    this.appComponent = builder.appComponent;
  }

  private PreviewFragment injectFragment(PreviewFragment instance) {
    // The first injection creates the whole shape chain through this get; later injections receive
    // the same SlideRenderer2.
    PreviewFragment_MembersInjector.injectTracker(instance, this.shapeStoreProvider.get());

    // The helper is read straight from the AuthProvider at each injection rather than through
    // apiProvider. A null from it throws a NullPointerException with this message.
    PreviewFragment_MembersInjector.injectCallbacks(instance, Preconditions.checkNotNull(appComponent.getAuthenticationHelper(), "Cannot return null from a non-@Nullable component method"));

    return instance;
  }

  @Override
  public DocumentFetcher getApi() {
    return this.slideshowServiceProvider.get();
  }

  @Override
  public void inject(PreviewFragment fragment) {
   injectFragment(fragment);
  }

  public static final class Builder {
    private AuthProvider appComponent;

    private NetworkModule apiModule;

    private Builder() {
    }

    /**
     * Both modules are required, and a missing one throws an IllegalStateException naming its
     * class; passing null to either setter throws at once.
     */
    public PreviewComponent build() {
      if (apiModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AuthProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerPreviewComponent(this);
    }

    public Builder appComponent(AuthProvider appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder apiModule(NetworkModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final AuthProvider authProvider;

    ContextProvider(AuthProvider authProvider) {
      this.authProvider = authProvider;
    }

    @Override
    public Context get() {
      // Preconditions.checkNotNull throws a NullPointerException with this message when the
      // AuthProvider returns null.
      return Preconditions.checkNotNull(authProvider.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApiProvider implements Provider<AuthenticationHelper> {
    private final AuthProvider authProvider;

    ApiProvider(AuthProvider authProvider) {
      this.authProvider = authProvider;
    }

    @Override
    public AuthenticationHelper get() {
      return Preconditions.checkNotNull(authProvider.getAuthenticationHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
