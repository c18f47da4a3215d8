package sparkline.model

/**
 * Colour, dimension and style are all returned as plain strings.
 */
interface SparklineStyle {

    fun getColor():String
    fun getDimension():String
    fun getStyle():String
}
