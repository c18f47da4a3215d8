package com.zoho.desk.image

@Suppress("UNCHECKED_CAST")
@Throws(ClassCastException::class)
fun <T : Number?> T?.orZero(): T {
    if (this == null) {
        try {
            return 0 as T
        } catch (e: ClassCastException) {
            throw ClassCastException("This object type is not a Number")
        }
    }
    return this
}
