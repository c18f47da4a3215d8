/*
 * Dagger component that joins the auth manager and the network module, injects the preview
 * fragment and exposes the singleton document fetcher.
 */
package slideshow.di

import com.zoho.graphikos.slideshow.view.PreviewFragment
import dagger.Component
import desk.auth.AuthManager
import javax.inject.Singleton
import slideshow.network.DocumentFetcher

@Singleton
@Component(modules = [AuthManager::class, NetworkModule::class])
interface PreviewComponent {
    fun inject(previewFragment: PreviewFragment)
    fun getApi(): DocumentFetcher
}
