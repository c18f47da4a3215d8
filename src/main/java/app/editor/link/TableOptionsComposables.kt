/*
 * Defines seven composable lambdas, each rendering one table-editing action label as black text
 * from a string resource; they carry no click handling or layout, so the caller supplies those.
 */
package app.editor.link

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.res2.StringIds
import androidx.compose.ui.graphics.Color

/**
 * Stored as vals rather than functions, so each label can be passed as a composable slot.
 */
object TableOptionsComposables {

    /**
     * stringResource resolves during composition, so the text follows the current locale; the
     * color is fixed rather than taken from the theme.
     */
    val addColumnLeftItem: @Composable () -> Unit = {
        Text(text = stringResource(StringIds.add_column_to_left), color = Color.Black)
    }

    val addColumnRightItem: @Composable () -> Unit = {
        Text(text = stringResource(StringIds.add_column_to_right), color = Color.Black)
    }

    val deleteColumnItem: @Composable () -> Unit = {
        Text(text = stringResource(StringIds.delete_column), color = Color.Black)
    }

    val addRowAboveItem: @Composable () -> Unit = {
        Text(text = stringResource(StringIds.add_row_above), color = Color.Black)
    }

    val addRowBelowItem: @Composable () -> Unit = {
        Text(text = stringResource(StringIds.add_row_below), color = Color.Black)
    }

    val deleteRowItem: @Composable () -> Unit = {
        Text(text = stringResource(StringIds.delete_row), color = Color.Black)
    }

    /**
     * Same shape as the row and column entries; only the string id differs.
     */
    val deleteTableItem: @Composable () -> Unit = {
        Text(text = stringResource(StringIds.delete_table), color = Color.Black)
    }
}
