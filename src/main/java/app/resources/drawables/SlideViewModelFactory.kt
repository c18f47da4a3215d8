/*
 * Builds a DocumentLoadViewModel from the app component's API for any requested class and returns
 * it as T, whatever modelClass is.
 */
package app.resources.drawables

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.document.DocumentLoadViewModel
import slideshow.di.ComponentHolder

class SlideViewModelFactory() : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // !! throws if the component has not been set.
        val appComponent = ComponentHolder.component!!
        return DocumentLoadViewModel(appComponent.getApi()) as T
    }
}
