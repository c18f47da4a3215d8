/*
 * Shows a black panel for editing a link's text and URL, seeded from the given selection and URL,
 * and reports the outcome through callbacks. The two fields keep their own state. Pressing OK adds
 * a scheme to the URL if needed, checks the URL and the title through LinkUtils, then either hands
 * a NoteLink to onInsertLink or shows a short toast. The close icon and the Cancel button both
 * only call onCancel.
 */
package app.editor.link

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editor.util.LinkUtils
import app.note.xml.NoteLink
import app.res2.ColorRes
import app.res2.StringIds

/**
 * onCancel defaults to null, in which case tapping the close icon or the Cancel button does
 * nothing.
 */
@Composable
fun LinkOptions(
    context: Context,
    selectedText: String,
    url: String,
    onCancel: (() -> Unit)?= null,
    onInsertLink: (NoteLink) -> Unit
) {
    // remember has no keys here, so typed text survives recomposition, and a different
    // selectedText or url passed in after the first composition does not replace what the fields
    // hold.
    val linkTitleTxt = remember { mutableStateOf(selectedText) }
    val linkTxt = remember { mutableStateOf(url) }
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val textColor = Color.White
    val backgroundColor = Color.Black
    Column (
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
    ) {
        // The Box lets the heading sit centred while the close icon pins to the right edge of the
        // same row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Text(
                text = stringResource(id = StringIds.link),
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clickable {
                        onCancel?.invoke()
                    },
                tint = Color.White
            )
        }

        // Title field; its text becomes the NoteLink title only if LinkUtils.isValidTitle accepts
        // it.
        TextField(
            value = linkTitleTxt.value,
            onValueChange = { newValue ->
                linkTitleTxt.value = newValue
            },
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth()
                .focusRequester(focusRequester),
            placeholder = { Text(text = "Text") },
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                textColor = textColor,
                cursorColor = textColor.copy(alpha = 0.6f),
                focusedIndicatorColor = textColor.copy(alpha = 0.6f),
                unfocusedIndicatorColor = textColor.copy(alpha = 0.2f),
                placeholderColor = textColor.copy(alpha = ContentAlpha.medium)
            )
        )

        // URL field; the user may type a bare host because a scheme is added on submit.
        TextField(
            value = linkTxt.value,
            onValueChange = { newValue ->
                linkTxt.value = newValue
            },
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth()
                .focusRequester(focusRequester),
            placeholder = { Text(text = "URL") },
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                textColor = textColor,
                cursorColor = textColor.copy(alpha = 0.6f),
                focusedIndicatorColor = textColor.copy(alpha = 0.6f),
                unfocusedIndicatorColor = textColor.copy(alpha = 0.2f),
                placeholderColor = textColor.copy(alpha = ContentAlpha.medium)
            )
        )

        // Arrangement.End pushes both buttons to the right edge, OK first and then Cancel.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.End
        ) {
            Button(
                onClick = {
                    var link = linkTxt.value
                    if(!link.startsWith("http")) {
                        link = "http://$link"
                    }
                    if (LinkUtils.isValidUrl(link)) {
                        var linkTitle = linkTitleTxt.value
                        if(LinkUtils.isValidTitle(linkTitle)){
                            // The link passed on is the prefixed form, so the caller never sees a
                            // URL without the added scheme.
                            onInsertLink(NoteLink(link, linkTitle))

                        } else {
                            // When the typed title fails the title check, the title falls back to
                            // the edited link.
                            onInsertLink(NoteLink(link, link))
                        }
                    } else {
                        // Neither callback runs, so the fields keep their text for correction; the
                        // Int overload of makeText treats StringIds.invalid_url as a string
                        // resource id.
                        Toast.makeText(context, StringIds.invalid_url, Toast.LENGTH_SHORT).show()
                    }
                },
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(ColorRes.blue_selection_color)

                ),
                content = { Text(text = "OK") }


                )

            Button(
                onClick = {
                    onCancel?.invoke()
                },
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(ColorRes.blue_selection_color)

                ),
                content = { Text(text = "Cancel") }
            )
        }
    }
}
