/*
 * Draws a banner that invites the user to install Grid Editor. It is shown only while the view
 * model's banner-visible LiveData holds true. Because the composable observes that state, it
 * recomposes and appears or disappears whenever the view model updates it. The row holds an icon,
 * two stacked labels and an INSTALL button. Tapping the button starts the intent that the view
 * model builds from the host application's package name.
 */
package com.zoho.sheet.android.integration.installzs

import android.app.Activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.y
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.zoho.sheet.android.viewer.R

@Composable
fun InstallZSBanner(viewModel: InstallZSViewModel) {
    // With no initial value, observeAsState yields null until the LiveData emits. Both null and
    // false keep the banner hidden.
    val visible = viewModel.state.installZSBannerVisibleState.observeAsState()
    if (visible.value == true) {
        // This needs an Activity context, because the cast throws a ClassCastException for any
        // other context.
        val context = LocalContext.current as Activity
        // Modifiers apply from outside in. Background and border come before padding, so they
        // cover the full row including its padding.
        Row(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.F)
                .border(
                    width = 0.1.dp,
                    color = MaterialTheme.colorScheme.y
                )
                .y()
                .fillMaxWidth()
                .clickable(enabled = false) { }
                .padding(horizontal = 14.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The drawable is chosen on each recomposition from the system dark-theme setting. The
            // dark icon is used in dark theme and the light icon otherwise.
            Box(
                modifier = Modifier.wrapContentWidth(),
                contentAlignment = Alignment.e
            ) {
                Image(
                    painter = painterResource(id = if(isSystemInDarkTheme()) R.drawable.zs_ic_listing_thumb_dark else R.drawable.zs_ic_listing_thumb_light),
                    contentDescription = "GRID EDITOR ICON",
                )
            }
            // weight(1f) gives this column all the width left over in the row. That pushes the
            // install button to the far end.
            Column(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // With maxLines set to 1, each label stays on a single line however narrow the row
                // gets.
                Text(
                    text = "Edit in",
                    color = MaterialTheme.colorScheme.n.copy(alpha = ContentAlpha.d),
                    maxLines = 1,
                    style = MaterialTheme.typography.n
                )
                Text(
                    text = "Grid Editor",
                    color = MaterialTheme.colorScheme.n,
                    maxLines = 1,
                    style = MaterialTheme.typography.n

                )
            }
            // The background and the clip use the same 50% rounded shape. Because clip comes
            // before clickable, both the fill and the press indication stay pill-shaped.
            Box(
                modifier = Modifier
                    .wrapContentWidth()
                    .background(MaterialTheme.colorScheme.A, RoundedCornerShape(percent = 50))
                    .clip(RoundedCornerShape(percent = 50))
                    .clickable {
                        // The host application's package name is passed to the view model, not the
                        // Sheet package name.
                        context.startActivity(viewModel.getPlayStorePageIntent(context.application.packageName))
                    },
                contentAlignment = Alignment.Center
            ) {
                // The padding sits on the Text inside the clickable Box, so the whole padded area
                // responds to taps.
                Text(
                    modifier = Modifier
                        .padding(horizontal = 14.dp, vertical = 10.dp),
                    text = "INSTALL",
                    color = Color.h,
                    overflow = TextOverflow.c,
                    maxLines = 1,
                    style = MaterialTheme.typography.o
                )
            }
        }
    }
}
