/*
 * A shared no-op callback; invoking it does nothing and returns Unit.
 */
package com.zoho.sheet.selectionmenu

internal object CustomContextMenuLayoutEmpty : () -> Unit {
    override fun invoke() {}
}
