/*
 * Immutable drawable, type and display-text triple; toString reports it as ZDActionItems.
 */
package app.mailreply

data class ActionItem(val drawable: Int, val type: String?, val displayValue: String?) {
    override fun toString(): String =
        "ZDActionItems(drawable=$drawable, type=$type, displayValue=$displayValue)"
}
