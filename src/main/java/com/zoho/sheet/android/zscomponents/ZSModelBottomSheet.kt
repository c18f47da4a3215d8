/*
 * Shows a Material modal bottom sheet whose visibility follows a caller-held flag in both
 * directions. One effect animates the sheet toward isVisible. Another watches the sheet's settled
 * value and calls onStateChange when the sheet differs from isVisible, such as after a swipe or
 * scrim tap closes it.
 */
package com.zoho.sheet.android.zscomponents

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@ExperimentalMaterialApi
@Composable
fun ZSModelBottomSheet(
    isVisible: Boolean,
    onStateChange: (Boolean) -> Unit,
    sheetContent: @Composable () -> Unit,
    isTransparent: Boolean = false,
    shape: Shape = RectangleShape,
    padding: PaddingValues = PaddingValues()
) {

    // Skipping half-expanded leaves only Hidden and Expanded, so a show always opens the sheet
    // fully.
    val state =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

    val scope = rememberCoroutineScope()
    // Stays false until the sheet first reaches a visible value, so the initial Hidden value, seen
    // before the show animation runs, is not reported as a dismissal.
    val hasBeenShown = remember { mutableStateOf(false) }

    // Report sheet state changes that differ from the requested visibility
    LaunchedEffect(state.currentValue) {
        if (state.isVisible) hasBeenShown.value = true
        if (!state.isVisible && isVisible && hasBeenShown.value) {
            onStateChange(false)
        } else if (state.isVisible && !isVisible) {
            onStateChange(true)
        }
    }
    // Drive the sheet to match the requested visibility
    LaunchedEffect(isVisible) {
        if (isVisible && !state.isVisible) {
            // Launched in the remembered scope, not in this effect's own coroutine, so the
            // animation is not cancelled when isVisible changes and this effect restarts.
            scope.launch { state.show() }
        } else if(!isVisible && state.isVisible) {
            scope.launch { state.hide() }
        }
    }

    // Keeping the layout while state.isVisible is still true lets the hide animation finish before
    // the sheet leaves composition.
    if(isVisible || state.isVisible) {
        ModalBottomSheetLayout(
            sheetContent = {
                Box(
                    modifier = Modifier
                        .heightIn(40.dp)
                        .align(Alignment.CenterHorizontally)
                        .padding(padding)
                        .navigationBarsPadding()
                        .clip(shape),
                    contentAlignment = Alignment.Center
                ) {
                    sheetContent()
                }
            },
            sheetState = state,
            sheetShape = shape,
            sheetElevation = if (isTransparent) ModalBottomSheetDefaults.Elevation else 0.dp,
            sheetBackgroundColor = Color.Transparent,
            scrimColor = if (isTransparent) Color.Transparent else Color(0xFF000000).copy(alpha = 0.82f),
        ) { }
    }
}
