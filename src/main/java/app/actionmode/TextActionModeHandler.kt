/*
 * Builds and maintains the copy, paste, cut and select-all entries of a text action menu from
 * optional callbacks, and an entry belongs in the menu only while its callback is non-null.
 * onCreateMenu adds entries for the callbacks set at that moment. The callbacks are mutable, so
 * onPrepareMenu reconciles the menu with their current values. A handled click runs its callback
 * and then finishes the mode. rect supplies the content bounds that the framework asks for when
 * placing the menu.
 */
package app.actionmode

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.compose.ui.platform.actionmodecallback.MenuItemOption
import geometry.ContentRect

class TextActionModeHandler(
    private val onDismiss: (() -> Unit)? = null,
    var rect: ContentRect = ContentRect.empty(),
    var onCopy: (() -> Unit)? = null,
    var onPaste: (() -> Unit)? = null,
    var onCut: (() -> Unit)? = null,
    var onSelectAll: (() -> Unit)? = null,
) {
    fun addMenuItem(
        menu: Menu,
        item: MenuItemOption,
    ) {
        // The option's own order value fixes each item's relative position whatever the insertion
        // order. SHOW_AS_ACTION_IF_ROOM puts the item in the bar when space allows and in the
        // overflow otherwise.
        menu.add(Menu.NONE, item.id, item.order, item.titleResource)
            .apply { setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM) }
    }

    private fun updateMenuItem(
        menu: Menu,
        item: MenuItemOption,
        itemAction: (() -> Unit)?,
    ) {
        // An item is added only when missing and removed only when present, so repeated prepares
        // never duplicate it. For example, setting onPaste to null after creation removes Paste on
        // the next prepare.
        if (itemAction != null && menu.findItem(item.id) == null) {
            addMenuItem(menu, item)
        } else if (itemAction == null && menu.findItem(item.id) != null) {
            menu.removeItem(item.id)
        }
    }

    fun onMenuItemClicked(
        mode: ActionMode?,
        item: MenuItem?,
    ): Boolean {
        // Ids other than the four options return false and leave the mode open.
        when (item!!.itemId) {
            MenuItemOption.Copy.id -> onCopy?.invoke()
            MenuItemOption.Paste.id -> onPaste?.invoke()
            MenuItemOption.Cut.id -> onCut?.invoke()
            MenuItemOption.SelectAll.id -> onSelectAll?.invoke()
            else -> return false
        }
        mode?.finish()
        return true
    }

    fun onCreateMenu(
        mode: ActionMode?,
        menu: Menu?,
    ): Boolean {
        // Null arguments throw IllegalArgumentException here, whereas onPrepareMenu just returns
        // false.
        requireNotNull(menu)
        requireNotNull(mode)

        onCopy?.also { addMenuItem(menu, MenuItemOption.Copy) }
        onPaste?.also { addMenuItem(menu, MenuItemOption.Paste) }
        onCut?.also { addMenuItem(menu, MenuItemOption.Cut) }
        onSelectAll?.also { addMenuItem(menu, MenuItemOption.SelectAll) }

        return true
    }

    fun onDismissed() {
        onDismiss?.invoke()
    }

    fun onPrepareMenu(
        mode: ActionMode?,
        menu: Menu?,
    ): Boolean {
        if (mode == null || menu == null) {
            return false
        }

        updateMenu(menu)

        return true
    }

    fun updateMenu(menu: Menu) {
        updateMenuItem(menu, MenuItemOption.Copy, onCopy)
        updateMenuItem(menu, MenuItemOption.Paste, onPaste)
        updateMenuItem(menu, MenuItemOption.Cut, onCut)
        updateMenuItem(menu, MenuItemOption.SelectAll, onSelectAll)
    }
}
