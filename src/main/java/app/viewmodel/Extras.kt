/*
 * Typed key-value store whose keys carry their value type; EmptyExtras answers null for every key.
 */
package app.viewmodel

abstract class Extras {

    val map: MutableMap<Key<*>, Any?> = mutableMapOf()

    interface Key<T>

    object EmptyExtras : Extras() {
        override fun <T> get(key: Key<T>): T? {
            return null
        }
    }

    abstract fun <T> get(key: Key<T>): T?

}
