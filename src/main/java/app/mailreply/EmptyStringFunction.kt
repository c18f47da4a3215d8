/*
 * Stateless singleton function that returns an empty string on each call.
 */
package app.mailreply

internal object EmptyStringFunction : () -> String {
    override fun invoke(): String = ""
}
