package app.editor.link

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.res2.StringIds
import b1.d0_2

/**
 * Each item is an object property, so every caller gets the same lambda instance rather than a new
 * one per access.
 */
object TableOptionsComposables {

    /**
     * All seven items use the same text color, so a color change must be made in each of them.
     */
    val addColumnLeftItem: @Composable () -> Unit = {
        Text(text = stringResource(StringIds.add_column_to_left), color = d0_2.b.g())
    }

    val addColumnRightItem: @Composable () -> Unit = {
        Text(text = stringResource(StringIds.add_column_to_right), color = d0_2.b.g())
    }

    val deleteColumnItem: @Composable () -> Unit = {
        Text(text = stringResource(StringIds.delete_column), color = d0_2.b.g())
    }

    val addRowAboveItem: @Composable () -> Unit = {
        Text(text = stringResource(StringIds.add_row_above), color = d0_2.b.g())
    }

    val addRowBelowItem: @Composable () -> Unit = {
        Text(text = stringResource(StringIds.add_row_below), color = d0_2.b.g())
    }

    val deleteRowItem: @Composable () -> Unit = {
        Text(text = stringResource(StringIds.delete_row), color = d0_2.b.g())
    }

    val deleteTableItem: @Composable () -> Unit = {
        Text(text = stringResource(StringIds.delete_table), color = d0_2.b.g())
    }
}
