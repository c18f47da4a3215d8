package com.zoho.shapes.editor.bboxView.bboxShapeView

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

private fun Canvas.drawDiamond(
    cX: Float,
    cY: Float,
    semiDiagonalLength: Float,
    paint: Paint
) {
    val path = Path().apply {
        // Vertices go top, left, bottom, right, so the diamond spans 2 * semiDiagonalLength each
        // way.
        moveTo(cX, cY - semiDiagonalLength)
        lineTo(cX - semiDiagonalLength, cY)
        lineTo(cX, cY + semiDiagonalLength)
        lineTo(cX + semiDiagonalLength, cY)
        close()
    }

    drawPath(path, paint)
}

private fun Canvas.drawSquare(
    cX: Float,
    cY: Float,
    sideLength: Float,
    paint: Paint
) {
    // Square centered on (cX, cY). Side 10 at (50, 50) covers 45 to 55.
    val rectLeft = cX - (sideLength / 2)
    val rectTop = cY - (sideLength / 2)
    val rectRight = cX + (sideLength / 2)
    val rectBottom = cY + (sideLength / 2)

    drawRect(
        rectLeft, rectTop, rectRight, rectBottom, paint
    )
}
