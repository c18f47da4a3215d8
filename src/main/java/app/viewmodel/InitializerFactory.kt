/*
 * Creates ViewModels by finding the initializer registered for the requested class and running it
 * with the given Extras; a class with no initializer makes create throw IllegalArgumentException.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InitializerFactory(private vararg val initializers: Initializer<*>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: Extras): T {
        var initializer: ViewModel? = null
        // Every matching initializer runs, so when one class is registered twice the last one
        // wins.
        initializers.forEach {
            if (it.viewModelClass == modelClass) {
                initializer = it.initializer(extras) as? T

            }
        }
        if (initializer == null) throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
        else return initializer as T
    }

}
