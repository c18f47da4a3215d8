/*
 * Two singleton view states: idle and rendering.
 */
package app.resources.drawables

sealed class ViewState {
    object Idle : ViewState()
    object Rendering : ViewState()
}
