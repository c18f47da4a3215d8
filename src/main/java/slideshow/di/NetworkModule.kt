/*
 * Supplies the networking graph of the preview component through Dagger: an OkHttp client whose
 * interceptor adds authorization headers, a Retrofit instance on the authentication helper's base
 * URL, and the request API and document fetcher built on that Retrofit instance. Shape rendering
 * comes from a separate chain, a shape API over its own shape request implementation. Each
 * provider is scoped as a singleton within the component, so the auth id passed to the constructor
 * applies to every request made through this graph.
 */
package slideshow.di

import android.content.Context
import auth.AuthenticationHelper
import com.zoho.graphikos.slideshow.network.NetworkRequestApi
import com.zoho.shapes.ShapeApi
import com.zoho.shapes.ShapeApiImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import slides.SlideRenderer2
import slides.SlideThumbnailRenderer
import slideshow.network.DocumentFetcher
import slideshow.network.ShapeNetworkRequestImpl

@Module
class NetworkModule(private val authId: String) {

    @Provides
    @Singleton
    fun provideShapeRepository(shapeApi: ShapeApi, context: Context): SlideRenderer2 = SlideThumbnailRenderer(context, shapeApi)

    @Provides
    @Singleton
    fun provideOkHttpClient(authenticationHelper: AuthenticationHelper) = OkHttpClient.Builder()
        .addInterceptor(object : Interceptor {
            // Runs on every request: it attaches the OAuth token authorization header, then adds
            // the auth id header when an id is set, or a fixed User-Agent when the id is empty.
            override fun intercept(chain: Interceptor.Chain): Response {
                val requestBuilder = chain.request().newBuilder()
                requestBuilder.addHeader("Authorization", "Zoho-oauthtoken ${authenticationHelper.getOAuthToken()}")
                authenticationHelper.getAuthToken()
                if (authId.isNotEmpty()) {
                    requestBuilder.addHeader("x-auth-id", authId)
                } else {
                    requestBuilder.addHeader("User-Agent", "show_android/2.5.12")
                }
                return chain.proceed(requestBuilder.build())
            }
        })
        .build()

    @Provides
    @Singleton
    fun provideNetworkRequestApi(retrofit: Retrofit): NetworkRequestApi =
            retrofit.create(NetworkRequestApi::class.java)

    @Provides
    @Singleton
    fun provideNetworkRepository(networkRequestApi: NetworkRequestApi): DocumentFetcher =
            DocumentFetcher(networkRequestApi)

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient,authenticationHelper: AuthenticationHelper): Retrofit =
            Retrofit.Builder()
                    .baseUrl(authenticationHelper.getBaseUrl())
                    .client(okHttpClient)
                    .build()


    @Provides
    @Singleton
    fun provideShapeApi(shapeNetworkRequestImpl: ShapeNetworkRequestImpl, context: Context): ShapeApi = ShapeApiImpl(context, shapeNetworkRequestImpl)


    /**
     * The shape requests receive the OAuth token read once, when this singleton is created, with a
     * null token turned into an empty string, rather than a token looked up for each request.
     */
    @Provides
    @Singleton
    fun provideShapeNetworkRequest(context: Context, authenticationHelper: AuthenticationHelper) = ShapeNetworkRequestImpl(context
    , authenticationHelper.getOAuthToken().orEmpty(), authId )
}
