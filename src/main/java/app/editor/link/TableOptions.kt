package app.editor.link

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zoho.notebook.editor.composables.TableEditOption

/** The table options sheet's list: one row per edit, each handing its option to onOptionSelected. */
@Composable
fun TableOptions(onOptionSelected: (TableEditOption) -> Unit) {
    val items = listOf(
        TableEditOption.ADD_COLUMN_LEFT to TableOptionsComposables.addColumnLeftItem,
        TableEditOption.ADD_COLUMN_RIGHT to TableOptionsComposables.addColumnRightItem,
        TableEditOption.DELETE_COLUMN to TableOptionsComposables.deleteColumnItem,
        TableEditOption.ADD_ROW_ABOVE to TableOptionsComposables.addRowAboveItem,
        TableEditOption.ADD_ROW_BELOW to TableOptionsComposables.addRowBelowItem,
        TableEditOption.DELETE_ROW to TableOptionsComposables.deleteRowItem,
        TableEditOption.DELETE_TABLE to TableOptionsComposables.deleteTableItem
    )
    Column(Modifier.fillMaxWidth()) {
        items.forEach { (option, item) ->
            Box(Modifier.fillMaxWidth().clickable { onOptionSelected(option) }.padding(16.dp)) { item() }
        }
    }
}
