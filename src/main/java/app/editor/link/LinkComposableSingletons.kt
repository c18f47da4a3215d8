/*
 * Holds four composable lambdas that show localized text for a title, a URL, an OK label and a
 * cancel label, created once and reused by callers.
 */
package app.editor.link

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.res2.StringIds
import b1.d0_2

object LinkComposableSingletons {
    val titleComposable: @Composable () -> Unit = {
        Text(text = stringResource(StringIds.title))
    }

    val urlComposable: @Composable () -> Unit = {
        Text(text = stringResource(StringIds.url))
    }

    /**
     * Both button labels take RowScope as receiver, so they run inside a row-based content slot,
     * and both use the color from d0_2.b.g().
     */
    val okButtonComposable: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(StringIds.OK), color = d0_2.b.g())
    }

    val cancelButtonComposable: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(StringIds.caption_cancel), color = d0_2.b.g())
    }
}
