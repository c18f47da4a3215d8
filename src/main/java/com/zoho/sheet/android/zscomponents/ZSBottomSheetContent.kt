/*
 * Holds a bottom sheet's header settings and body slot, and draws them as one vertical column
 * through Content.
 */
package com.zoho.sheet.android.zscomponents

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

private class ZSBottomSheetContent(
    private val title: String?,
    private  val content: @Composable () -> Unit,
    private  val shape: Shape,
    private val paddingValues: PaddingValues,
    private val isDragIconVisible: Boolean,
    private val trailingIcon:@Composable () -> Unit,
    private val leadingIcon: @Composable () -> Unit
) {

    /**
     * Content of the [ZSBottomSheet]: the optional title with a divider, followed by [content].
     */

    @Composable
    fun Content() {
        Column {
            if (title != null) {
                // The shape, padding, drag-icon flag and both icon slots are used only by this
                // title call, so they have no effect when the title is null.
                ZSBottomSheetTitle(title, shape, paddingValues, isDragIconVisible, trailingIcon, leadingIcon)
                HorizontalDivider(thickness = 1.dp, color = MaterialTheme.colorScheme.outlineVariant)
            }
            // The body is drawn in every case: under the divider when there is a title, or at the
            // top of the column when there is none.
            content()
        }
    }
}
