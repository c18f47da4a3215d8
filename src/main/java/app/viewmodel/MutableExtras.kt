/*
 * Extras whose entries can be set, starting with a copy of another Extras' entries.
 */
package app.viewmodel

class MutableExtras(initialExtras: Extras = Extras.EmptyExtras) : Extras() {

    init {
        // Entries are copied into this map, so later sets here leave initialExtras unchanged.
        map.putAll(initialExtras.map)
    }

    override fun <T> get(key: Key<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return map[key] as? T
    }

    fun <T> set(key: Key<T>, value: T) {
        map[key] = value
    }

}
