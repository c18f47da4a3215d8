/*
 * Decides how key events on the range text field are handled. The handler acts only on events
 * whose native action is 0. For those, codes 4 and 111 clear focus through focusManager, and 66
 * submits the current text via gotoCurrentRange. The left and right arrows move the cursor by
 * rebuilding the p0_2 held in rangeDelegate and passing it to viewModel.setGotoRange, and 19 and
 * 20 are swallowed. The Boolean result reports whether the event was handled.
 */
package com.zoho.sheet.android.reader.feature.gotorange

import androidx.compose.ui.focus.d_2
import androidx.compose.ui.text.e0_2
import androidx.compose.ui.text.f0_2
import androidx.compose.ui.text.input.p0_2

import f1.f_2

import o0.x2_2

import p1.b_2

class GotoRangeKeyHandler(
    private val viewModel: ZSGotoViewModel,
    private val focusManager: f_2,
    private val rangeDelegate: x2_2<p0_2>,
) : Function1<b_2, Boolean> {

    override fun invoke(keyEvent: b_2): Boolean {
        val nativeKeyEvent = keyEvent.f()

        // Events with any action other than 0 are left unhandled, so every branch below runs only
        // for action 0.
        if (nativeKeyEvent.action != 0) return false

        return when (nativeKeyEvent.keyCode) {
            // Codes 4 and 111 make the same focusManager.f(d_2.c()) call, and both report the
            // event as handled.
            4 -> {
                focusManager.f(d_2.c())
                true
            }
            111 -> {
                focusManager.f(d_2.c())
                true
            }
            // Submits the text even when it is empty, because gotoCurrentRange falls back to an
            // empty string.
            66 -> {
                gotoCurrentRange()
                true
            }
            else -> {
                when (nativeKeyEvent.keyCode) {
                    // Left arrow: move the cursor one character back
                    21 -> {
                        val current = rangeDelegate.value
                        if (current != null) {
                            val cursor = rangeDelegate.value?.g()?.let { e0_2.n(it) }!!
                            // Clamped at 0: a cursor at 3 becomes 2, and a cursor at 0 gives
                            // max(-1, 0) = 0, so it never goes negative.
                            val newCursor = (cursor - 1).coerceAtLeast(0)
                            viewModel.setGotoRange(p0_2.c(current, null, f0_2.a(newCursor), null, 5, null))
                        } else {
                            viewModel.setGotoRange(rangeDelegate.value!!)
                        }
                        return true
                    }

                    // Right arrow: move the cursor one character forward, up to the text length
                    22 -> {
                        val current = rangeDelegate.value
                        if (current != null) {
                            val cursor = rangeDelegate.value?.g()?.let { e0_2.i(it) }!!
                            val max = rangeDelegate.value?.h()?.length!!
                            // Clamped to the length of the text from h(): with text of length 5, a
                            // cursor at 2 becomes 3, and a cursor at 5 stays at 5.
                            val newCursor = (cursor + 1).coerceAtMost(max)
                            viewModel.setGotoRange(p0_2.c(current, null, f0_2.a(newCursor), null, 5, null))
                        } else {
                            viewModel.setGotoRange(rangeDelegate.value!!)
                        }
                        return true
                    }

                    // Codes 19 and 20 are reported as handled without changing the text or the
                    // cursor.
                    19, 20 -> {
                        return true
                    }

                    else -> {
                        return false
                    }
                }
            }
        }
    }

    /**
     * Reads the text through h(), or uses an empty string when rangeDelegate holds null, and
     * passes it to viewModel.gotoRange.
     */
    private fun gotoCurrentRange() {
        val searchedRange = rangeDelegate.value?.h() ?: ""
        viewModel.gotoRange(searchedRange)
    }
}
