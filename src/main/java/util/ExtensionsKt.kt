package util

import android.util.Patterns
import desk.sdk.DeskSdk
import java.io.InputStream
import java.io.OutputStream
import java.net.URL

fun <T> Iterable<T>.anyMatch(predicate: (T) -> Boolean): Boolean {
    for (element in this) if (predicate(element)) return true
    return false
}

/**
 * Keeps only the protocol and host, so port, path and query are dropped. Any parse failure returns
 * an empty string rather than throwing.
 */
fun extractOrigin(urlAddress: String): String {
    var origin = ""
    try {
        val url = URL(urlAddress)
        origin = url.protocol + "://" + url.host
    } catch (e: Exception) {
        // a malformed address yields an empty origin
    }
    return origin
}

val Boolean?.isTrue
    get() = this ?: false

inline fun <T> Boolean?.selectIf(predicateIf: () -> T, predicateElse: () -> T): T {
    return if (isTrue) predicateIf() else predicateElse()
}

/**
 * Null and false skip the block. The receiver is returned unchanged so further calls can chain on
 * it.
 */
inline fun Boolean?.onTrue(predicate: () -> Unit): Boolean? {
    if (this == true) {
        predicate()
    }
    return this
}

/**
 * Null or empty input is rejected before the pattern is run.
 */
fun String?.isValidEmail() = this?.isNotEmpty() == true && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Checks whether the provided domain is the contacts domain
 * derived from the current desk domain.
 *
 * @param domain URL domain
 * @return true / false based on whether the domain matches
 */
fun isContactsDomain(domain: String): Boolean = domain == DeskSdk.requireInstance().getBaseUrl().replace("desk", "contacts")
        .replace("desk", "contacts")

/**
 * Null counts as true here, the opposite of isTrue.
 */
fun Boolean?.orTrue() = this ?: true

inline fun <reified T : Number> T?.orZero(): T {
    return if (this != null) {
        this
    } else try {
        // The zero of the receiver's own type: a boxed Int does not cast to Long, Double or Float.
        when (T::class) {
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

// Copies everything from inputStream into this stream, then closes both streams.
fun OutputStream.copyTo(inputStream: InputStream) {
    // Both streams are closed even if a read or write throws, and the input is closed before the
    // output.
    this.use { out ->
        inputStream.use { input ->
            var byteCount = 0
            val buffer = ByteArray(4 * 1024)
            while (true) {
                // Returns -1 only at end of stream, otherwise up to 4096 bytes.
                byteCount = input.read(buffer)
                if (byteCount == -1) break
                out.write(buffer, 0, byteCount)
            }
            out.flush()
        }
    }
}
