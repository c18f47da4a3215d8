package com.zoho.shapes.editor.bboxView.bboxShapeView

import android.graphics.PointF
import com.zoho.shapes.editor.ConnectorPointsMap
import com.zoho.shapes.editor.ITalkToZoomView
import com.zoho.shapes.util.MathUtil
import java.util.TreeMap
import kotlin.math.max
import kotlin.math.min

/**
 *  * SnapHandler  -   Class defining the range of points from the edge of shape from which the sticky points has to be set.
 * `snapVolume` - Initial Snap Volume to detect Sticky Points
 * `bBoxPadding` - Logical Value of Invisible Band around the Shape.
 *
 * Some of the variables are valid Only during Resize and Some of them may be valid during Move.
 *
 *  */
class SnapHandler(
  private val iTalkToZoomView: ITalkToZoomView) {
  //  width and height specific to Shape associated with this info
  private var totalWidthSR: Float = 0f
  private var totalHeightSR: Float = 0f
  private var initialWidth = 0f
  private var initialHeight = 0f
  private var bBoxPadding = 0f
  private var snapVolume: Float = 0f

  var vut = 0f
  /**
   * Signed offsets from the nearest guide found by the last nearestGrid call, for the axis and
   * mode in the name.
   */
  var hMoveAllowance = 0f
  var hResizeAllowance = 0f
  var vMoveAllowance = 0f
  var vResizeAllowance = 0f

  private var xOffsetSR = 0f
  private var yOffsetSR = 0f


  var rotation = 0f

  private fun isPointInsideShape(shapeConnectorData: ConnectorPointsMap.ShapeConnectorData, currentPoint: PointF): Boolean {
    val rotation = shapeConnectorData.shapeRotation.toInt()

    // These are the corners of the shape grown by the snap band on each side, rotated about the
    // shape center by the shape's own rotation. The band is snapVolume / zoomScale in document
    // units, so it spans snapVolume pixels on screen.
    val rTL = MathUtil.getRotatedValue(
        rotation,
        (shapeConnectorData.shapeLeft - (snapVolume / iTalkToZoomView.zoomScale)),
        (shapeConnectorData.shapeTop - (snapVolume / iTalkToZoomView.zoomScale)),
        shapeConnectorData.shapeLeft + shapeConnectorData.shapeWidth/2,
        shapeConnectorData.shapeTop + shapeConnectorData.shapeHeight/2
    )
    val rTR = MathUtil.getRotatedValue(
        rotation,
        (shapeConnectorData.shapeLeft + shapeConnectorData.shapeWidth + (snapVolume / iTalkToZoomView.zoomScale)),
        (shapeConnectorData.shapeTop - (snapVolume / iTalkToZoomView.zoomScale)),
        shapeConnectorData.shapeLeft + shapeConnectorData.shapeWidth/2,
        shapeConnectorData.shapeTop + shapeConnectorData.shapeHeight/2
    )
    val rBR = MathUtil.getRotatedValue(
        rotation,
        (shapeConnectorData.shapeLeft + shapeConnectorData.shapeWidth + (snapVolume / iTalkToZoomView.zoomScale)),
        (shapeConnectorData.shapeTop + shapeConnectorData.shapeHeight + (snapVolume / iTalkToZoomView.zoomScale)),
        shapeConnectorData.shapeLeft + shapeConnectorData.shapeWidth/2,
        shapeConnectorData.shapeTop + shapeConnectorData.shapeHeight/2
    )
    val rBL = MathUtil.getRotatedValue(
        rotation,
        (shapeConnectorData.shapeLeft - (snapVolume / iTalkToZoomView.zoomScale)),
        (shapeConnectorData.shapeTop + shapeConnectorData.shapeHeight + (snapVolume / iTalkToZoomView.zoomScale)),
        shapeConnectorData.shapeLeft + shapeConnectorData.shapeWidth/2,
        shapeConnectorData.shapeTop + shapeConnectorData.shapeHeight/2
    )
    val center = PointF(shapeConnectorData.shapeLeft + shapeConnectorData.shapeWidth/2, shapeConnectorData.shapeTop + shapeConnectorData.shapeHeight/2)


    val screenLocation = iTalkToZoomView.editorContainerLocation

    // Corners and center of the shape in screen coordinates
    val highlightTL = PointF(
        screenLocation[0] + rTL.x * iTalkToZoomView.zoomScale,
        screenLocation[1] + rTL.y * iTalkToZoomView.zoomScale
    )
    val highlightTR = PointF(
        screenLocation[0] + rTR.x * iTalkToZoomView.zoomScale,
        screenLocation[1] + rTR.y * iTalkToZoomView.zoomScale
    )
    val highlightBR = PointF(
        screenLocation[0] + rBR.x * iTalkToZoomView.zoomScale,
        screenLocation[1] + rBR.y * iTalkToZoomView.zoomScale
    )
    val highlightBL = PointF(
        screenLocation[0] + rBL.x * iTalkToZoomView.zoomScale,
        screenLocation[1] + rBL.y * iTalkToZoomView.zoomScale
    )
    val highlightCenter = PointF(
        screenLocation[0] + center.x * iTalkToZoomView.zoomScale,
        screenLocation[1] + center.y * iTalkToZoomView.zoomScale
    )

    // This is the center of the selection box. With padding 10, offset 0 and totalWidthSR 120 it
    // gives 0 + 10 + 50 = 60, the same as offset plus half the total width.
    val pivotX = screenLocation[0] + (xOffsetSR + bBoxPadding + (totalWidthSR-bBoxPadding*2)/2) * iTalkToZoomView.zoomScale
    val pivotY = screenLocation[1] + (yOffsetSR + bBoxPadding + (totalHeightSR-bBoxPadding*2)/2) * iTalkToZoomView.zoomScale


    // Undoes the box rotation so the corners share the unrotated frame, which currentPoint must
    // also be given in.
    val rShapeTopLeft = MathUtil.getRotatedValue(
        (-this.rotation).toInt(),
        highlightTL.x,
        highlightTL.y,
        pivotX,
        pivotY)
    val rShapeTopRight = MathUtil.getRotatedValue(
        (-this.rotation).toInt(),
        highlightTR.x,
        highlightTR.y,
        pivotX,
        pivotY)
    val rShapeBottomRight = MathUtil.getRotatedValue(
        (-this.rotation).toInt(),
        highlightBR.x,
        highlightBR.y,
        pivotX,
        pivotY)
    val rShapeBottomLeft = MathUtil.getRotatedValue(
        (-this.rotation).toInt(),
        highlightBL.x,
        highlightBL.y,
        pivotX,
        pivotY)
    val rShapeCenter = MathUtil.getRotatedValue(
        (-this.rotation).toInt(),
        highlightCenter.x,
        highlightCenter.y,
        pivotX,
        pivotY)

    // A point is inside when, for each of the four edges, it lies on the same side as the center.
    // A product of zero (a point on an edge) counts as inside. This test only holds for a convex
    // outline such as this rotated rectangle.
    return lineFunction(rShapeCenter, rShapeTopLeft, rShapeTopRight) * lineFunction(currentPoint, rShapeTopLeft, rShapeTopRight) >= 0 &&
        lineFunction(rShapeCenter, rShapeTopRight, rShapeBottomRight) * lineFunction(currentPoint, rShapeTopRight, rShapeBottomRight) >= 0 &&
        lineFunction(rShapeCenter, rShapeBottomRight, rShapeBottomLeft) * lineFunction(currentPoint, rShapeBottomRight, rShapeBottomLeft) >= 0 &&
        lineFunction(rShapeCenter, rShapeBottomLeft, rShapeTopLeft) * lineFunction(currentPoint, rShapeBottomLeft, rShapeTopLeft) >= 0
  }

  private fun lineFunction(x: Float, y: Float, aspectRatio: Float): Float {
    return x - y * aspectRatio
  }

  /**
   * Returns the signed value of p1 against the line through p2 and p3. Only its sign compared with
   * another point on the same line matters. For p2 (0,0) and p3 (2,2), (1,0) gives -1 and (0,1)
   * gives 1, so they are on opposite sides.
   */
  private fun lineFunction(p1: PointF, p2: PointF, p3: PointF): Float {
    var a = 0f
    var b = 0f
    var c = 0f
    // A vertical line has no slope, so it is written as x - p3.x to avoid dividing by zero.
    if(p3.x == p2.x) {
      b = 0f
      a = 1f
      c = -p3.x
    } else {
      b = 1f
      a = -(p3.y - p2.y)/(p3.x - p2.x)
      c = -a*p2.x - p2.y
    }
    return a*p1.x + b*p1.y + c
  }

  /**
   * Gives the smallest span covering both ranges: (10, 20) and (15, 30) give (10, 30).
   */
  private fun modifiedRange(nnSP: Pair<Float, Float>, eventRange: Pair<Float, Float>) = (min(nnSP.first, eventRange.first)) to (max(nnSP.second, eventRange.second))

  /**
   * A range lying wholly before or after nnSP is first slid, keeping its width, until it touches
   * nnSP. Overlapping ranges are left as is. nnSP (0, 10) with event (30, 40) becomes (10, 20), so
   * the result is (0, 20).
   */
  private fun modifiedRangeForCropPicture(nnSP: Pair<Float, Float>, eventRange: Pair<Float,Float>):Pair<Float,Float>{
    var newEventRange = eventRange
    if (nnSP.first > eventRange.second) {
      val rangeWidth = eventRange.second - eventRange.first
      newEventRange = Pair(nnSP.first - rangeWidth, nnSP.first)
    } else if (nnSP.second < eventRange.first) {
      val rangeWidth = eventRange.second - eventRange.first
      newEventRange = Pair(nnSP.second, nnSP.second + rangeWidth)
    }
    return modifiedRange(nnSP, newEventRange)
  }

  private fun nearestGrid(
    p1: Map.Entry<Float, Pair<Float, Float>>?,
    p2: Map.Entry<Float, Pair<Float, Float>>?,
    p3: Map.Entry<Float, Pair<Float, Float>>?,
    o1: Float,
    o2: Float,
    o3: Float,
    currentPosition: Pair<Float, Float>,
    isVertical: Boolean,
    isResize: Boolean,
    modifiedRange: (Pair<Float, Float>, Pair<Float, Float>) -> Pair<Float, Float>): ArrayList<Pair<Float, Pair<Float, Float>>> {

    val retNewValue = arrayListOf<Pair<Float, Pair<Float, Float>>>()

    // Debug messages, built but not logged
    if (!isVertical) {
      "::::::$p1::::::$o1"
      "::::::$p2::::::$o2"
      "::::::$p3::::::$o3"
    }

    var retDtR: Float
    if (p3 != null) {
      retNewValue.add(Pair(p3.key, modifiedRange.invoke(p3.value, currentPosition)))
      retDtR = o3 - p3.key
    } else {
      retDtR = 0f
    }

    if (p2 != null) {
      if (retNewValue.size > 0) {
        // Offsets within 5E-4 of the current best count as a tie, so every guide at that offset is
        // kept. A strictly smaller absolute offset replaces the list. Equal sizes with opposite
        // signs are not a tie, and the earlier candidate stays.
        if (Math.abs(o2 - p2.key - retDtR) < 5E-4f) {
          retNewValue.add(Pair(p2.key, modifiedRange.invoke(p2.value, currentPosition)))
        } else if (Math.abs(o2 - p2.key) < Math.abs(retDtR)) {
          retNewValue.clear()
          retNewValue.add(Pair(p2.key, modifiedRange.invoke(p2.value, currentPosition)))
          retDtR = o2 - p2.key
        }
      } else {
        retNewValue.add(Pair(p2.key, modifiedRange.invoke(p2.value, currentPosition)))
        retDtR = o2 - p2.key
      }
    }

    if (p1 != null) {
      // During resize the center offset is doubled before comparing, so a center 3 units from a
      // guide weighs as 6 against edge offsets.
      val centerDtR = if (isResize) 2 * (o1 - p1.key) else o1 - p1.key
      if (retNewValue.size > 0) {
        if (Math.abs(centerDtR - retDtR) < 5E-4f) {
          retNewValue.add(Pair(p1.key, modifiedRange.invoke(p1.value, currentPosition)))
        } else if (Math.abs(centerDtR) < Math.abs(retDtR)) {
          retNewValue.clear()
          retNewValue.add(Pair(p1.key, modifiedRange.invoke(p1.value, currentPosition)))
          retDtR = centerDtR
        }
      } else {
        retNewValue.add(Pair(p1.key, modifiedRange.invoke(p1.value, currentPosition)))
        retDtR = centerDtR
      }
    }

    // With no candidates the list is empty and the allowance is set to 0.
    if (isVertical) {
      if (isResize) {
        hResizeAllowance = retDtR
      } else {
        hMoveAllowance = retDtR
      }
    } else if (isResize) {
      vResizeAllowance = retDtR
    } else {
      vMoveAllowance = retDtR
    }
    return retNewValue
  }

  private fun nearestGrid(
    cHG: Map.Entry<Float, Pair<Float, Float>>?,
    vHG: Map.Entry<Float, Pair<Float, Float>>?,
    cVG: Map.Entry<Float, Pair<Float, Float>>?,
    vVG: Map.Entry<Float, Pair<Float, Float>>?,
    origCHG: Float,
    origVHG: Float,
    origCVG: Float,
    origVVG: Float,
    cHR: Pair<Float, Float>,
    cVR: Pair<Float, Float>,
    pOrNBool: Boolean): Pair<ArrayList<Pair<Float, Pair<Float, Float>>>, ArrayList<Pair<Float, Pair<Float, Float>>>> {

    val retNewCHGValue = arrayListOf<Pair<Float, Pair<Float, Float>>>()

    val retNewCVGValue = arrayListOf<Pair<Float, Pair<Float, Float>>>()
    val wtHt = if(rotation == 90f || rotation == 270f) {
      initialHeight to initialWidth
    } else {
      initialWidth to initialHeight
    }

    val aspectRatio = wtHt.first/wtHt.second
    var retDtR = 0f


    if (cVG != null) {
      retNewCHGValue.add(Pair(cVG.key, modifiedRange(cVG.value, cHR)))
      retDtR = (origCVG - cVG.key)
    }

    if (cHG != null) {
      if (retNewCHGValue.size > 0) {
        // Center guides count double here too, and the tie tolerance is 5E-3 rather than 5E-4.
        if (Math.abs(((origCHG - cHG.key) * 2) - retDtR) < 5E-3f) {
          retNewCHGValue.add(Pair(cHG.key, modifiedRange(cHG.value, cHR)))
        } else if (Math.abs(((origCHG - cHG.key) * 2)) < Math.abs(retDtR)) {
          retNewCHGValue.clear()
          retNewCHGValue.add(Pair(cHG.key, modifiedRange(cHG.value, cHR)))
          retDtR = (origCHG - cHG.key) * 2
        }
      } else {
        retNewCHGValue.add(Pair(cHG.key, modifiedRange(cHG.value, cHR)))
        retDtR = 2 * (origCHG - cHG.key)
      }
    }

    // Scales the horizontal offset by aspectRatio (width over height, swapped at 90 or 270
    // degrees) so the vertical candidates below are compared on the same scale. For 200 by 100, an
    // offset of 3 becomes 6. The sign flips when pOrNBool is false.
    retDtR = retDtR * (aspectRatio)
    if (!pOrNBool) retDtR = -retDtR

    if (vVG != null) {
      if (retNewCHGValue.size > 0) {
        if (Math.abs((origVVG - vVG.key) - retDtR) < 5E-3f) {
          retNewCVGValue.add(Pair(vVG.key, modifiedRange(vVG.value, cVR)))
        } else if (Math.abs((origVVG - vVG.key)) < Math.abs(retDtR)) {
          // A closer vertical match drops the horizontal ones, so only one axis's guides remain
          // unless they tie.
          retNewCHGValue.clear()
          retNewCVGValue.add(Pair(vVG.key, modifiedRange(vVG.value, cVR)))
          retDtR = (origVVG - vVG.key)
        }
      } else {
        retNewCVGValue.add(Pair(vVG.key, modifiedRange(vVG.value, cVR)))
        retDtR = (origVVG - vVG.key)
      }

    }

    if (vHG != null) {
      if (retNewCHGValue.size > 0 || retNewCVGValue.size > 0) {
        if (Math.abs(((origVHG - vHG.key) * 2) - retDtR) < 5E-3f) {
          retNewCVGValue.add(Pair(vHG.key, modifiedRange(vHG.value, cVR)))
        } else if (Math.abs(((origVHG - vHG.key) * 2)) < Math.abs(retDtR)) {
          retNewCHGValue.clear()
          retNewCVGValue.clear()
          retNewCVGValue.add(Pair(vHG.key, modifiedRange(vHG.value, cVR)))
          retDtR = (origVHG - vHG.key) * 2
        }
      } else {
        retNewCVGValue.add(Pair(vHG.key, modifiedRange(vHG.value, cVR)))
        retDtR = (origVHG - vHG.key) * 2
      }
    }

    // Only hResizeAllowance is written here, holding the winning offset after the aspect-ratio
    // scaling.
    hResizeAllowance = retDtR
    return Pair(retNewCHGValue, retNewCVGValue)
  }

  private fun nearestGrid(
    oFV: Float,
    gridRecOrPath: TreeMap<Float, Pair<Float, Float>>,
    snapVolume: Float
  ): Map.Entry<Float, Pair<Float, Float>>? {
    val ceilE = gridRecOrPath.ceilingEntry(oFV)
    val floorE = gridRecOrPath.floorEntry(oFV)
    if (ceilE != null && floorE != null) {
      // On an equal distance the floor entry wins. When oFV is itself a key, both lookups return
      // that entry.
      val retEnt = if ((ceilE.key - oFV) < (oFV - floorE.key)) ceilE else floorE

      // snapVolume is in screen pixels, so it is divided by zoomScale to get document units. A
      // snapVolume of 10 at zoom 2 allows 5 units.
      return if (Math.abs(oFV - retEnt.key) <= (snapVolume / iTalkToZoomView.zoomScale)) {
        retEnt
      } else {
        null
      }
    } else{
      // With one side missing, the other entry is used. An empty map leaves both null and the !!
      // throws, so callers must pass at least one entry.
      val retEnt = ceilE ?: floorE!!
      return if (Math.abs(oFV - retEnt.key) <= (snapVolume / iTalkToZoomView.zoomScale)) {
        retEnt
      } else {
        null
      }
    }

  }

  /**
   * Needs at least one value strictly above and one strictly below oFV, or a !! throws. Values
   * equal to oFV are ignored. Ties go to the lower value, and when several points share the
   * winning value the first in the map's iteration order is returned.
   */
  private fun setNearestGrid(oFV: Float, cPT: MutableMap<ConnectorPoint, Float>, snapVolume: Float): Triple<ConnectorPoint, Float, Float>? {
    val ceilCPTValues = cPT.values.filter { value -> value > oFV }
    val ceilVal = Math.abs(ceilCPTValues.min()!!-oFV)
    val floorCPTValues = cPT.values.filter { value -> value < oFV }
    val floorVal = Math.abs(floorCPTValues.max()!!-oFV)
    return if (ceilVal < floorVal) {
      val ceilMin = ceilCPTValues.min()!!
      val ceilKey = cPT.filter { value -> value.value == ceilMin}.keys.first()
      Triple(ceilKey, ceilVal, ceilMin)
    } else {
      val floorMax = floorCPTValues.max()!!
      val floorKey = cPT.filter { value -> value.value == floorMax }.keys.first()
      Triple(floorKey, floorVal, floorMax)
    }

  }

}
