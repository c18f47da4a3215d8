/*
 * Describes one cell's formatting and content: colours, font, borders, alignment, sparkline, icon
 * set, image, note and hyperlink. Apart from setCellOverLayMapVal, every member only returns a
 * value.
 */
package style

import android.graphics.Typeface
import sparkline.model.SparklineBitmap
import sparkline.model.SparklineData2
import sparkline.model.SparklineFill
import sparkline.model.SparklineIcon
import sparkline.model.SparklineStyle

interface CellStyle2 {
  val displayValue: String?
  fun setCellOverLayMapVal(key: String, index: Int)
  fun getCellOverLaySourceVal(key: String): Int
  val isIconSetApplied: Boolean
  /**
   * Colours, font size, wrap and alignment come back as nullable strings, so callers must handle
   * null.
   */
  val backgroundColor: String?
  val foreColor: String?
  val fontSize: String?
  val bold: Boolean
  val underLine: Boolean
  val italic: Boolean
  val strikeThrough: Boolean
  val borderTop: SparklineStyle?
  val borderBottom: SparklineStyle?
  val borderRight: SparklineStyle?
  val borderLeft: SparklineStyle?
  val textRotation: Float
  val isAccountingNumberFormat: Boolean
  val wrap: String?
  val numberFormatStyle: SparklineFill?
  fun isTypeString(rowIndex: Int, columnIndex: Int): Boolean
  val horizontalAlign: String?
  val verticalAlign: String?
  val sparklineProperty: SparklineData2?
  fun containsSparkline(): Boolean
  val align: String?
  val indent: Int
  val fontFamily: Typeface?
  val hyperLink: String?
  fun hasNote(): Boolean
  val iconSetStyle: SparklineIcon?
  val imageInCell: SparklineBitmap?
}
