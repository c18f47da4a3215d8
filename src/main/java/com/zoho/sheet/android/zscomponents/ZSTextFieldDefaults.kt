/*
 * Holds the padding and the theme-based color set for filled Material 3 text fields, with one
 * padding variant for fields that show a label and one for fields that don't.
 */
package com.zoho.sheet.android.zscomponents

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

private object ZSTextFieldDefaults {

    /**
     * Vertical padding totals 32dp, the same as the unlabeled variant (20 + 12 versus 16 + 16),
     * but 4dp is moved from the bottom to the top.
     */
    val paddingWithLabel: PaddingValues = PaddingValues(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 12.dp)
    val paddingWithOutLabel: PaddingValues = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)

    @Composable
    fun filledTextFieldColors(): TextFieldColors {
        // Disabled text and the unfocused label reuse the focused text color at 38% and 26% alpha;
        // the cursor, focused indicator and focused label all share one scheme color.
        return TextFieldDefaults.textFieldColors(
            focusedTextColor = MaterialTheme.colorScheme.n(),
            disabledTextColor = MaterialTheme.colorScheme.n().copy(alpha = 0.38f),
            containerColor = MaterialTheme.colorScheme.E(),
            cursorColor = MaterialTheme.colorScheme.A(),
            focusedIndicatorColor = MaterialTheme.colorScheme.A(),
            unfocusedIndicatorColor = MaterialTheme.colorScheme.y(),
            focusedLabelColor = MaterialTheme.colorScheme.A(),
            unfocusedLabelColor = MaterialTheme.colorScheme.n().copy(alpha = 0.26f),
        )
    }
}
