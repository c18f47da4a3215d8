package com.zoho.desk.image

@Suppress("UNCHECKED_CAST")
@Throws(ClassCastException::class)
inline fun <reified T : Number> T?.orZero(): T {
    if (this == null) {
        try {
            // The zero of the receiver's own type: a boxed Int does not cast to Long, Double or Float.
            return when (T::class) {
                Long::class -> 0L
                Double::class -> 0.0
                Float::class -> 0f
                Short::class -> 0.toShort()
                Byte::class -> 0.toByte()
                else -> 0
            } as T
        } catch (e: ClassCastException) {
            throw ClassCastException("This object type is not a Number")
        }
    }
    return this
}
