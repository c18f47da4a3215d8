package app.editor.link

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Note colours the picker offers besides the recent ones. */
private val NOTE_COLORS = listOf("#FFFFFF", "#F28B82", "#FBBC04", "#FFF475", "#CCFF90", "#A7FFEB", "#CBF0F8", "#AECBFA",
    "#D7AEFB", "#FDCFE8", "#E6C9A8", "#E8EAED", "#202124")

/**
 * The colour sheet's content: the recent colours, then the note colours; a tap selects the colour (kept in
 * selectedColor), hands it to onColorSelected and closes the sheet.
 */
@Composable
fun ColorPicker(
    context: Context,
    selectedColor: MutableState<String>,
    recentColors: List<String>,
    onColorSelected: (String) -> Unit,
    onDismiss: () -> Unit
) {
    Column(Modifier.padding(16.dp)) {
        listOf(recentColors, NOTE_COLORS).filter { it.isNotEmpty() }.forEach { colors ->
            colors.chunked(7).forEach { row ->
                Row {
                    row.forEach { hex ->
                        val color = Color(android.graphics.Color.parseColor(hex))
                        val mark = if (hex.equals(selectedColor.value, true)) Color.Black else Color.LightGray
                        Spacer(Modifier.padding(4.dp).size(36.dp).background(color).border(2.dp, mark).clickable {
                            selectedColor.value = hex
                            onColorSelected(hex)
                            onDismiss()
                        })
                    }
                }
            }
        }
    }
}
