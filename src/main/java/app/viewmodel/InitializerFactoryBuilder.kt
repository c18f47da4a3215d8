/*
 * Collects initializers in order and builds an InitializerFactory from a copy of them, so later
 * additions do not reach an already built factory.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

class InitializerFactoryBuilder {

    private val initializers = mutableListOf<Initializer<*>>()

    fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer: (extras: Extras) -> T) {
        initializers.add(Initializer(clazz.java, initializer))
    }

    fun build(): ViewModelProvider.Factory {
        return InitializerFactory(*initializers.toTypedArray())
    }

}
