/*
 * Plain mutable holder for one cell's spans, indices, sizes and style codes; every field starts at
 * zero and nothing checks them.
 */
package style

class CellDimensions {
  var leftPadding = 0
  var rowSpan = 0
  var columnSpan = 0
  var rowIndex = 0
  var width = 0f
  var height = 0f
  var marginTop = 0f
  var marginLeft = 0f
  var alignmentFlags = 0
  var fontSize = 0
  var borderStyle = 0
  var columnIndex = 0
  var cellType = 0
  var lineSpacing = 0
  var wrapMode = 0
  var verticalAlign = 0
  var horizontalAlign = 0
  var textRotation = 0
  var indent = 0
  var underline = 0
}
