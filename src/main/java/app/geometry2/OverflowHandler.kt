package app.geometry2

/**
 * Overflow of a cell's text into its neighbours. The text renderer keeps one instance and one
 * input, as it does for the other geometry2 layouts.
 */
class OverflowHandler {
    abstract class OverflowInput
}
