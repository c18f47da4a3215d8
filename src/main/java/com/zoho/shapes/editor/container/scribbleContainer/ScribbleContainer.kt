/*
 * Runs a full-screen drawing overlay that records finger strokes as typed points and reports them
 * back to the editor as shape data. setScribbleMode must run first: it shows the view, deep-copies
 * the given ScribbledData, maps its points from unzoomed shape coordinates into view pixels and
 * rebuilds the drawn path. Each touch then goes through optional grid snapping and a per-mode
 * down, move or up handler, which appends CustomPointF entries and extends drawPath. On release,
 * getScribbledData shifts the points to their bounds' origin and converts the bounds back to
 * unzoomed coordinates for the listener. onDraw strokes drawPath with the DrawMode paint and draws
 * the snap guides over it.
 */
package com.zoho.shapes.editor.container.scribbleContainer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import com.zoho.shapes.PathObjectProtos
import com.zoho.shapes.editor.GridLines
import com.zoho.shapes.editor.ITalkToZoomView
import com.zoho.shapes.util.MathUtil

@SuppressLint("ViewConstructor")
@Suppress("MaxLineLength")
class ScribbleContainer @JvmOverloads constructor(
  context: Context,
  private val iTalkToZoomView: ITalkToZoomView,
  private var isSnapEnabled: Boolean = true
) : FrameLayout(context) {

  /**
   * Snap radius of 6 dp converted to pixels; it is also the radius of the guide end circles and
   * both the dash and the gap length of dashPathEffect.
   */
  private val SNAP_VOLUME: Float
  private val paint: Paint
  /**
   * The path actually stroked in onDraw, in view pixels; it holds the committed strokes plus any
   * preview segment being dragged.
   */
  private val drawPath: Path
  /**
   * Committed segments in LineMode and PolyLineMode, so each ACTION_MOVE can rebuild drawPath as
   * this path plus one rubber-band segment.
   */
  private val polyLinePath: Path
  /**
   * The last accepted touch point and the one before it, shifted in onTouchEvent after each
   * handler runs; SmoothScribbleMode derives its cubic handles from them, and both the move
   * threshold and the NormalScribbleMode release check are measured from minus1Point.
   */
  private val minus1Point: CustomPointF
  private val minus2Point: CustomPointF
  /**
   * Start of the current stroke; a release or drag within SNAP_VOLUME of it closes the shape onto
   * it.
   */
  private val firstPoint: CustomPointF
  /**
   * Guides to draw, copied from SnapHandler on each snapped touch: vGrid entries are (x, (yStart,
   * yEnd)) and hGrid entries are (y, (xStart, xEnd)), as onDrawGridLines reads them.
   */
  private val vGrid: ArrayList<Pair<Float, Pair<Float, Float>>>
  private val hGrid: ArrayList<Pair<Float, Pair<Float, Float>>>
  /**
   * Holds the snap targets in gridLines; every new stroke in the line and curve modes registers
   * its start point there.
   */
  private val snapHandler: SnapHandler
  private val dashPathEffect: DashPathEffect
  private val STROKE_WIDTH = 2f

  /**
   * All three are assigned by setScribbleMode, so reading them before that call throws
   * UninitializedPropertyAccessException; drawMode can also be changed later through setDrawMode.
   */
  private lateinit var drawMode: DrawMode
  private lateinit var scribbledData: ScribbledData
  private lateinit var scribbleListener: (ScribbledData, Float) -> Unit

  init {
    SNAP_VOLUME = TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP, 6f,
      context.resources.displayMetrics
    )
    paint = Paint()
    drawPath = Path()
    polyLinePath = Path()
    minus1Point = CustomPointF()
    minus2Point = CustomPointF()
    firstPoint = CustomPointF()
    vGrid = arrayListOf()
    hGrid = arrayListOf()
    snapHandler = SnapHandler(snapVolume = SNAP_VOLUME)
    // Dash and gap are both SNAP_VOLUME long, with the pattern starting at phase 0.
    dashPathEffect = DashPathEffect(FloatArray(2) { SNAP_VOLUME }, 0f)
    // Translucent black dims the editor below; the overlay stays hidden until setScribbleMode
    // turns it on.
    setBackgroundColor(Color.parseColor("#77000000"))
    visibility = View.GONE
    paint.isAntiAlias = true
  }

  /**
   * Changes the color, width and alpha used by later draws; it does not request a redraw itself.
   */
  fun setDrawMode(drawMode: DrawMode) {
    this.drawMode = drawMode
  }

  /**
   * Entering copies scribbledData point by point, so edits here never change the caller's list,
   * and then maps it into view pixels. Leaving hides the view and clears both paths but keeps the
   * last data. drawMode and scribbleListener are replaced in both cases.
   */
  fun setScribbleMode(
    isScribbleMode: Boolean,
    drawMode: DrawMode = DrawMode.PenMode(),
    scribbledData: ScribbledData,
    scribbleListener: (ScribbledData, Float) -> Unit
  ) {
    if (isScribbleMode) {
      this.visibility = View.VISIBLE
      // Initial width scaled by zoom; each onDraw pass sets the width again from drawMode or
      // STROKE_WIDTH.
      paint.strokeWidth = STROKE_WIDTH * iTalkToZoomView.zoomScale
      this.scribbledData = ScribbledData(scribbledData)
      updatePathFromShapeObject()
    } else {
      this.visibility = View.GONE
      clearAllPaths()
    }
    this.drawMode = drawMode
    this.scribbleListener = scribbleListener
  }

  private fun clearAllPaths() {
    drawPath.reset()
    polyLinePath.reset()
  }

  private fun clearGridLines() {
    hGrid.clear()
    vGrid.clear()
  }

  /**
   * Turns typed points into a Path. FIRST starts a subpath; smooth and curve modes join points
   * with cubics through the previous point's after handle and this point's before handle; other
   * modes use straight lines, and CLOSE closes the subpath. It also mutates the points: with
   * changeZeroDimensionLine it collapses widened straight-line markers, and with nonZeroDimensions
   * it widens a path of zero height or width, rebuilding the path from scratch in both cases.
   */
  private fun createPathFromScribbledData(
    scribbledData: ScribbledData,
    changeZeroDimensionLine: Boolean = true,
    nonZeroDimensions: Boolean = false
  ): Path {
    val path = Path()
    var index = 0
    while (index < scribbledData.size) {
      val point = scribbledData[index]
      when (point.pointType) {
        CustomPointF.PointType.FIRST -> path.moveTo(point.x, point.y)
        // A tap is stored as three SINGLE_POINT entries, e.g. (99,49), (100,50), (101,51) for a
        // tap at (100,50), drawn as a 2-pixel diagonal so the dot has a size; index jumps to the
        // third entry and the loop's increment moves past it.
        CustomPointF.PointType.SINGLE_POINT -> {
          path.moveTo(point.x, point.y)
          val secondPoint = scribbledData[index + 1]
          path.lineTo(secondPoint.x, secondPoint.y)
          index += 2
          val thirdPoint = scribbledData[index]
          path.lineTo(thirdPoint.x, thirdPoint.y)
        }
        // Only the first and last points carry HORIZONTAL_LINE, and only after the widening
        // further below.
        CustomPointF.PointType.HORIZONTAL_LINE -> {
          if (changeZeroDimensionLine) {
            // Collapse the widened line back onto its middle height
            val startPoint = point
            // For example, ends widened to y 19 and 21 meet again at y 20 and become FIRST and
            // LAST; the data changes in place and the whole path is rebuilt.
            val endPoint = scribbledData.last { it.pointType == CustomPointF.PointType.HORIZONTAL_LINE }
            val midPoint = MathUtil.getMidPoint(startPoint, endPoint)
            startPoint.y = midPoint.y
            startPoint.pointType = CustomPointF.PointType.FIRST
            endPoint.y = midPoint.y
            endPoint.pointType = CustomPointF.PointType.LAST
            return createPathFromScribbledData(scribbledData, changeZeroDimensionLine = false)
          }
          // With collapsing off, the markers stay and the widened ends are drawn like ordinary
          // line points.
          if (index != 0) {
            path.lineTo(point.x, point.y)
          } else {
            path.moveTo(point.x, point.y)
          }
        }
        CustomPointF.PointType.VERTICAL_LINE -> {
          if (changeZeroDimensionLine) {
            // Collapse the widened line back onto its middle width
            val startPoint = point
            // Same as the horizontal case but on x; e.g. ends at x 29 and 31 return to x 30.
            val endPoint = scribbledData.last { it.pointType == CustomPointF.PointType.VERTICAL_LINE }
            val midPoint = MathUtil.getMidPoint(startPoint, endPoint)
            startPoint.x = midPoint.x
            startPoint.pointType = CustomPointF.PointType.FIRST
            endPoint.x = midPoint.x
            endPoint.pointType = CustomPointF.PointType.LAST
            return createPathFromScribbledData(scribbledData, changeZeroDimensionLine = false)
          }
          if (index != 0) {
            path.lineTo(point.x, point.y)
          } else {
            path.moveTo(point.x, point.y)
          }
        }
        else -> {
          // Every other type (INTERMEDIATE, LAST, CLOSE, NONE) ends a segment at this point.
          when (scribbledData.scribbleMode) {
            is ScribbleMode.SmoothScribbleMode, is ScribbleMode.CurveMode -> {
              // Needs a preceding point, because the previous entry's after handle starts the
              // cubic.
              val previousPoint = scribbledData[index - 1]
              path.cubicTo(
                previousPoint.after.x, previousPoint.after.y,
                point.before.x, point.before.y,
                point.x, point.y
              )
            }
            else -> {
              path.lineTo(point.x, point.y)
              // Only straight-line modes apply Path.close for CLOSE; in curve modes the closing
              // cubic itself ends on the start point.
              if (point.pointType == CustomPointF.PointType.CLOSE) {
                path.close()
              }
            }
          }
        }
      }
      index++
    }
    // Bounds that are zero in both directions, a lone point, are left as they are;
    // getScribbledData rejects them.
    if (nonZeroDimensions && scribbledData.isNotEmpty()) {
      val bounds = RectF()
      path.computeBounds(bounds, false)
      // For example, a line from (10,20) to (60,20) has height 0, so its ends become (10,19) and
      // (60,21), typed HORIZONTAL_LINE, and the bounds become 2 pixels tall.
      if ((bounds.width() == 0f) xor (bounds.height() == 0f)) {
        // Widen a line of zero height or width by one pixel on each side
        val startPoint = scribbledData.first()
        val endPoint = scribbledData.last()
        if (bounds.height() == 0f) {
          startPoint.pointType = CustomPointF.PointType.HORIZONTAL_LINE
          endPoint.pointType = CustomPointF.PointType.HORIZONTAL_LINE
          startPoint.y -= 1
          endPoint.y += 1
        } else if (bounds.width() == 0f) {
          startPoint.pointType = CustomPointF.PointType.VERTICAL_LINE
          endPoint.pointType = CustomPointF.PointType.VERTICAL_LINE
          startPoint.x -= 1
          endPoint.x += 1
        }
        // Rebuilt with collapsing off so the new markers are drawn as they are instead of being
        // collapsed straight back.
        return createPathFromScribbledData(scribbledData, changeZeroDimensionLine = false)
      }
    }
    return path
  }

  /**
   * Maps stored data, whose points are relative to their own bounds, into this view: the raw path
   * is scaled to shapeRectF times zoomScale and shifted to the shape's zoomed origin plus the
   * editor container's offset from this view. Points and handles get the same matrix so that later
   * touches share their space; then snap targets and firstPoint are rebuilt and drawPath is
   * regenerated.
   */
  private fun updatePathFromShapeObject() {
    clearAllPaths()
    // Widened markers are kept here, so a stored straight line still has nonzero bounds for the
    // scale divisions below.
    drawPath.addPath(createPathFromScribbledData(scribbledData, changeZeroDimensionLine = false))
    val rect = RectF()
    drawPath.computeBounds(rect, false)// USE FLAG FALSE
    val shapeRectF = scribbledData.shapeRectF
    // For example, a shape saved at zoom 1 with a path 200 pixels wide has shapeRectF 200 wide;
    // reopened at zoom 2 this gives 200 * 2 / 200 = 2.
    val scaleX = (shapeRectF.width() * iTalkToZoomView.zoomScale) / rect.width()
    val scaleY = (shapeRectF.height() * iTalkToZoomView.zoomScale) / rect.height()
    val editorContainerLocation = iTalkToZoomView.editorContainerLocation
    val location = iTalkToZoomView.location
    // Offset of the editor container from this view, taken from the two locations reported by
    // iTalkToZoomView.
    val startX = editorContainerLocation[0] - location[0]
    val startY = editorContainerLocation[1] - location[1]
    val matrix = Matrix()
    // Scale first, then translate, so the path's origin lands on the shape's zoomed top-left
    // corner.
    matrix.setScale(scaleX, scaleY)
    matrix.postTranslate(
      (shapeRectF.left * iTalkToZoomView.zoomScale) + startX,
      (shapeRectF.top * iTalkToZoomView.zoomScale) + startY
    )
    drawPath.transform(matrix)
    // Curve handles move with their anchors; the other modes only store anchors.
    if (scribbledData.scribbleMode is ScribbleMode.SmoothScribbleMode || scribbledData.scribbleMode is ScribbleMode.CurveMode) {
      scribbledData.forEach {
        val mapPoint = MathUtil.getTransformedPoint(
          floatArrayOf(
            it.before.x, it.before.y,
            it.x, it.y,
            it.after.x, it.after.y
          ), matrix
        )
        it.before.x = mapPoint[0]
        it.before.y = mapPoint[1]
        it.x = mapPoint[2]
        it.y = mapPoint[3]
        it.after.x = mapPoint[4]
        it.after.y = mapPoint[5]
      }
    } else {
      scribbledData.forEach {
        val mapPoint = MathUtil.getTransformedPoint(
          floatArrayOf(
            it.x, it.y
          ), matrix
        )
        it.x = mapPoint[0]
        it.y = mapPoint[1]
      }
    }

    // Registers the anchors as snap targets and recovers firstPoint, which takes its value from
    // the last FIRST, tap or straight-line entry visited.
    val gridLines = GridLines()
    var index = 0
    while (index < scribbledData.size) {
      val point = scribbledData[index]
      when {
        // Only the middle entry of a tap triple becomes a target; index skips the other two.
        point.pointType == CustomPointF.PointType.SINGLE_POINT -> {
          val secondPoint = scribbledData[index + 1]
          firstPoint.set(secondPoint.x, secondPoint.y)
          gridLines.add(secondPoint.x, secondPoint.y)
          index += 2
        }
        // Straight-line markers register at the midline between the widened ends, which is where
        // the line sits once it is collapsed.
        point.pointType == CustomPointF.PointType.HORIZONTAL_LINE -> {
          val firstPoint = scribbledData.first()
          val lastPoint = scribbledData.last()
          val finalPoint = MathUtil.getMidPoint(firstPoint, lastPoint)
          this.firstPoint.set(firstPoint.x, finalPoint.y)
          gridLines.add(point.x, finalPoint.y)
        }
        point.pointType == CustomPointF.PointType.VERTICAL_LINE -> {
          val firstPoint = scribbledData.first()
          val lastPoint = scribbledData.last()
          val finalPoint = MathUtil.getMidPoint(firstPoint, lastPoint)
          this.firstPoint.set(finalPoint.x, firstPoint.y)
          gridLines.add(finalPoint.x, point.y)
        }
        else -> {
          if (point.pointType == CustomPointF.PointType.FIRST) {
            this.firstPoint.set(point.x, point.y)
          }
          gridLines.add(point.x, point.y)
        }
      }
      index++
    }
    snapHandler.gridLines = gridLines
    // Rebuilt with collapsing on, which also turns straight-line markers in scribbledData back
    // into FIRST and LAST at their real position for editing.
    drawPath.reset()
    drawPath.addPath(createPathFromScribbledData(scribbledData))
    // The line modes keep the committed shape in polyLinePath so that drags can add a preview
    // segment to it.
    when (scribbledData.scribbleMode) {
      is ScribbleMode.PolyLineMode -> polyLinePath.addPath(drawPath)
      is ScribbleMode.LineMode -> polyLinePath.addPath(drawPath)
      else -> {
      }
    }
    invalidate()
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(event: MotionEvent?): Boolean {
    // Stops ancestor views from intercepting the rest of this gesture.
    parent.requestDisallowInterceptTouchEvent(true)
    // Snapping applies only when it is enabled and the mode is LineMode, PolyLineMode or
    // CurveMode; it also stores the guide lines to draw.
    val scribblePair = if (isSnapEnabled && scribbledData.isGridSupported) {
      snapTouch(event!!.x, event.y)
    } else {
      Pair(event!!.x, event.y)
    }
    val x = scribblePair.first
    val y = scribblePair.second
    when (val scribbleMode = scribbledData.scribbleMode) {
      is ScribbleMode.ViewMode -> {
        // Do nothing
      }
      else -> {
        when (event.actionMasked) {
          MotionEvent.ACTION_DOWN -> handleActionDown(x, y)
          MotionEvent.ACTION_MOVE -> {
            // Only the freehand modes have a threshold; the rest use 0, which still drops moves
            // that land exactly on the previous point.
            val threshold = when (scribbleMode) {
              is ScribbleMode.NormalScribbleMode -> {
                scribbleMode.thresholdDistance
              }
              is ScribbleMode.SmoothScribbleMode -> {
                scribbleMode.thresholdDistance
              }
              else -> 0f
            }
            // A dropped move returns before the history shifts, so the next move is measured from
            // the same accepted point; e.g. with threshold 5, moves 3 and 4 pixels from
            // minus1Point are both dropped.
            if (!isDistanceGreaterThanThresholdLimit(
                minus1Point.x, minus1Point.y, x, y, threshold
              )
            ) return true
            handleActionMove(x, y)
          }
          MotionEvent.ACTION_UP -> handleActionUp(x, y)
        }
        // The history shifts only after the handler has run, so handlers see minus1Point as the
        // previous accepted point and minus2Point as the one before it.
        when (event.actionMasked) {
          MotionEvent.ACTION_DOWN -> {
            minus2Point.set(minus1Point)
            minus1Point.set(x, y, CustomPointF.PointType.FIRST)
          }
          MotionEvent.ACTION_MOVE -> {
            minus2Point.set(minus1Point)
            minus1Point.set(x, y, CustomPointF.PointType.INTERMEDIATE)
          }
          else -> {
            minus1Point.clear()
            minus2Point.clear()
            invalidate()
            return true
          }
        }
      }
    }
    invalidate()
    return true
  }

  /**
   * SnapHandler returns the adjusted coordinates together with the horizontal and vertical guides
   * to show; the guides are kept for onDraw.
   */
  private fun snapTouch(eventX: Float, eventY: Float): Pair<Float, Float> {
    val drawList = snapHandler.snapTouchPair(eventX, eventY)
    drawGridLines(drawList.second)
    return drawList.first
  }

  /**
   * Returns firstPoint itself when currentPoint is within SNAP_VOLUME (an equal distance counts),
   * otherwise currentPoint; callers test the result with firstPoint == point to decide whether to
   * close the shape. For example, with SNAP_VOLUME at 18 pixels, a touch 10 pixels from the start
   * snaps onto it.
   */
  private fun getSnappedPoint(firstPoint: PointF, currentPoint: PointF): PointF {
    return if (MathUtil.distanceBetweenPoints(firstPoint, currentPoint) > SNAP_VOLUME) {
      currentPoint
    } else {
      firstPoint
    }
  }

  /**
   * Starts a stroke or continues the current one, depending on the mode. A new stroke adds a FIRST
   * point, resets firstPoint, registers the point as a snap target and starts the subpaths.
   */
  private fun handleActionDown(eventX: Float, eventY: Float) {
    when (val scribbleMode = scribbledData.scribbleMode) {
      is ScribbleMode.LineMode -> {
        // Pressing exactly on the previous line's end continues from it: that end becomes
        // INTERMEDIATE, so the new segment joins the same chain instead of starting a new stroke.
        if (scribbledData.isNotEmpty() && scribbledData.last().equals(eventX, eventY)) {
          scribbledData.last().pointType = CustomPointF.PointType.INTERMEDIATE
          drawPath.moveTo(eventX, eventY)
        } else {
          polyLinePath.moveTo(eventX, eventY)
          firstPoint.set(eventX, eventY)
          scribbledData.add(CustomPointF(eventX, eventY, CustomPointF.PointType.FIRST))
          snapHandler.gridLines.add(eventX, eventY)
          drawPath.moveTo(eventX, eventY)
        }
      }
      is ScribbleMode.PolyLineMode -> {
        // A new polyline starts on empty data or after a closed one; otherwise the press only
        // previews, and the vertex is stored on release.
        if (scribbledData.isEmpty() || scribbledData.last().pointType == CustomPointF.PointType.CLOSE) {
          polyLinePath.moveTo(eventX, eventY)
          firstPoint.set(eventX, eventY)
          scribbledData.add(CustomPointF(eventX, eventY, CustomPointF.PointType.FIRST))
          snapHandler.gridLines.add(eventX, eventY)
          drawPath.moveTo(eventX, eventY)
        } else {
          // A previous tap triple is replaced by a FIRST at its middle, e.g. (99,49), (100,50),
          // (101,51) becomes FIRST (100,50), so the polyline starts from the tapped spot; removal
          // runs from the highest index down so the lower indexes stay valid.
          if (scribbledData.last().pointType == CustomPointF.PointType.SINGLE_POINT) {
            val lastIndex = scribbledData.size - 1
            val secondlastIndex = lastIndex - 1
            val secondPoint = scribbledData[secondlastIndex].x
            val thirdPoint = scribbledData[secondlastIndex].y
            scribbledData.removeAt(lastIndex)
            scribbledData.removeAt(secondlastIndex)
            val firstIndex = secondlastIndex - 1
            scribbledData.removeAt(firstIndex)
            scribbledData.add(
              CustomPointF(
                secondPoint,
                thirdPoint,
                CustomPointF.PointType.FIRST
              )
            )
          }
          // Rebuilds both paths from the data and previews a segment from the last vertex to the
          // press.
          clearAllPaths()
          polyLinePath.addPath(createPathFromScribbledData(scribbledData))
          drawPath.addPath(polyLinePath)
          drawPath.lineTo(eventX, eventY)
          drawPath.moveTo(eventX, eventY)
        }
      }
      is ScribbleMode.CurveMode -> {
        if (scribbledData.isEmpty() || scribbledData.last().pointType == CustomPointF.PointType.CLOSE) {
          polyLinePath.moveTo(eventX, eventY)
          firstPoint.set(eventX, eventY)
          scribbledData.add(CustomPointF(eventX, eventY, CustomPointF.PointType.FIRST))
          snapHandler.gridLines.add(eventX, eventY)
          drawPath.moveTo(eventX, eventY)
        } else {
          if (scribbledData.last().pointType == CustomPointF.PointType.SINGLE_POINT) {
            val lastIndex = scribbledData.size - 1
            val secondlastIndex = lastIndex - 1
            val secondPoint = scribbledData[secondlastIndex].x
            val thirdPoint = scribbledData[secondlastIndex].y
            scribbledData.removeAt(lastIndex)
            scribbledData.removeAt(secondlastIndex)
            val firstIndex = secondlastIndex - 1
            scribbledData.removeAt(firstIndex)
            scribbledData.add(
              CustomPointF(
                secondPoint,
                thirdPoint,
                CustomPointF.PointType.FIRST
              )
            )
            drawPath.reset()
            drawPath.addPath(createPathFromScribbledData(scribbledData))
            drawPath.lineTo(eventX, eventY)
            drawPath.moveTo(eventX, eventY)
          } else {
            // Previews the next curve segment: modifyControlPoints realigns the last stored
            // point's handles toward the press, which changes that stored point even though
            // newPoint itself is not stored.
            val lastIndex = scribbledData.size - 1
            val penUltimate = lastIndex - 1
            val penUltimatePoint = scribbledData[lastIndex]
            val antipenUltimatePoint = scribbledData[penUltimate]
            val newPoint = CustomPointF(eventX, eventY, CustomPointF.PointType.INTERMEDIATE)
            modifyControlPoints(
              antipenUltimatePoint,
              penUltimatePoint,
              newPoint,
              scribbleMode.editPointLengthRatio
            )
            // newPoint's incoming handle sits halfway between newPoint and the last point's
            // outgoing handle.
            newPoint.before.set(MathUtil.getMidPoint(newPoint, penUltimatePoint.after))
            drawPath.reset()
            drawPath.addPath(createPathFromScribbledData(scribbledData))
            drawPath.cubicTo(
              penUltimatePoint.after.x, penUltimatePoint.after.y,
              newPoint.before.x, newPoint.before.y,
              newPoint.x, newPoint.y
            )
            drawPath.moveTo(eventX, eventY)
          }
        }
      }
      else -> {
        // Freehand modes: a later press adds another FIRST, starting a separate subpath in the
        // same data without touching firstPoint or the snap targets.
        if (scribbledData.isEmpty() || scribbledData.last().pointType == CustomPointF.PointType.CLOSE) {
          polyLinePath.moveTo(eventX, eventY)
          firstPoint.set(eventX, eventY)
          scribbledData.add(CustomPointF(eventX, eventY, CustomPointF.PointType.FIRST))
          snapHandler.gridLines.add(eventX, eventY)
          drawPath.moveTo(eventX, eventY)
        } else {
          scribbledData.add(CustomPointF(eventX, eventY, CustomPointF.PointType.FIRST))
          drawPath.moveTo(eventX, eventY)
        }
      }
    }
  }

  /**
   * Extends or previews the stroke for an accepted move; only the freehand modes store points
   * here, while the line and curve modes redraw a preview and store on release.
   */
  private fun handleActionMove(eventX: Float, eventY: Float) {
    when (val scribbleMode = scribbledData.scribbleMode) {
      is ScribbleMode.NormalScribbleMode -> {
        scribbledData.add(CustomPointF(eventX, eventY, CustomPointF.PointType.INTERMEDIATE))
        drawPath.lineTo(eventX, eventY)
      }
      is ScribbleMode.SmoothScribbleMode -> {
        // Acts only from the second accepted move on, because after the first move minus1Point is
        // still typed FIRST. The curve lags one point: it ends at minus1Point, the stored copy has
        // type NONE with its before handle set, and the previous stored point gets the after
        // handle.
        if (minus1Point.pointType == CustomPointF.PointType.INTERMEDIATE) {
          val currentPoint = CustomPointF(eventX, eventY, CustomPointF.PointType.INTERMEDIATE)
          val controlPointsList = getCubicPointsList(minus2Point, minus1Point, currentPoint)
          val controlPoints =
            ArrayList<PathObjectProtos.PathObject.Point>()
          val builder = PathObjectProtos.PathObject.Point.newBuilder()
          controlPointsList.forEach {
            controlPoints.add(
              builder.setX(it.x)
                .setY(it.y)
                .build()
            )
          }
          drawPath.cubicTo(
            controlPointsList[0].x, controlPointsList[0].y,
            controlPointsList[1].x, controlPointsList[1].y,
            controlPointsList[2].x, controlPointsList[2].y
          )
          scribbledData.last().after.set(controlPointsList[0])
          scribbledData.add(CustomPointF(currentPoint = controlPointsList[2]))
          scribbledData.last().before.set(controlPointsList[1])
        }
      }
      is ScribbleMode.PolyLineMode -> {
        val currentPoint = PointF(eventX, eventY)
        // polyLinePath holds the committed segments; only the segment being dragged is redrawn
        drawPath.reset()
        drawPath.addPath(polyLinePath)
        val point = getSnappedPoint(firstPoint, currentPoint)
        if (firstPoint == point) {
          drawPath.close()
        } else {
          drawPath.lineTo(
            eventX,
            eventY
          )
        }
      }
      // Line mode behaves the same as PolyLine mode.
      ScribbleMode.LineMode -> {
        drawPath.reset()
        drawPath.addPath(polyLinePath)
        val point = getSnappedPoint(firstPoint, PointF(eventX, eventY))
        if (firstPoint == point) {
          drawPath.close()
        } else {
          drawPath.lineTo(eventX, eventY)
        }
      }
      is ScribbleMode.CurveMode -> {
        // Finds the last FIRST, the start of the stroke being drawn, so that closing can adjust
        // that point's outgoing handle.
        val lastIndex = scribbledData.size - 1
        var firstIndex = 0
        for (index in lastIndex downTo 0) {
          if (scribbledData[index].pointType == CustomPointF.PointType.FIRST) {
            firstIndex = index
            break
          }
        }
        val penUltimate = lastIndex - 1
        val ultimatePoint = scribbledData[lastIndex]
        val currentPoint = PointF(eventX, eventY)
        val point = getSnappedPoint(firstPoint, currentPoint)
        // Once a segment exists, a position near the start snaps onto firstPoint and the last
        // point's handles are realigned; closing gives both sides of the join their handles
        // through modifyEndPoints, otherwise the start's and the new point's handles go to
        // midpoints.
        if (ultimatePoint.pointType != CustomPointF.PointType.FIRST) {
          val penUltimatePoint = scribbledData[penUltimate]
          val newPoint = CustomPointF(eventX, eventY, CustomPointF.PointType.INTERMEDIATE)
          if (firstPoint == point) {
            newPoint.set(firstPoint.x, firstPoint.y)
          }
          modifyControlPoints(
            penUltimatePoint,
            ultimatePoint,
            newPoint,
            scribbleMode.editPointLengthRatio
          )
          if (firstPoint == point) {
            modifyEndPoints(
              scribbledData[firstIndex],
              scribbledData[firstIndex + 1],
              scribbledData[lastIndex],
              newPoint,
              scribbleMode.editPointLengthRatio
            )
          } else {
            scribbledData[firstIndex].after.set(MathUtil.getMidPoint(scribbledData[firstIndex], scribbledData[firstIndex + 1].before))
            newPoint.before.set(MathUtil.getMidPoint(newPoint, scribbledData[lastIndex].after))
          }
          drawPath.reset()
          drawPath.addPath(createPathFromScribbledData(scribbledData))
          drawPath.cubicTo(
            ultimatePoint.after.x, ultimatePoint.after.y,
            newPoint.before.x, newPoint.before.y,
            newPoint.x, newPoint.y
          )
        } else if (firstPoint == point) {
          drawPath.reset()
          drawPath.addPath(createPathFromScribbledData(scribbledData))
        } else {
          drawPath.reset()
          drawPath.addPath(createPathFromScribbledData(scribbledData))
          drawPath.lineTo(eventX, eventY)
        }
      }
      else -> {
      }
    }
  }

  /**
   * Commits the stroke or vertex for the mode, then clears the guides and sends the listener a
   * normalized copy of all data, unless the path has no extent or a line mode returned early.
   */
  private fun handleActionUp(eventX: Float, eventY: Float) {
    when (val scribbleMode = scribbledData.scribbleMode) {
      is ScribbleMode.NormalScribbleMode -> {
        // A release on the same spot as the last accepted point adds nothing, so a plain tap
        // leaves a lone FIRST.
        val currentPoint = CustomPointF(eventX, eventY, CustomPointF.PointType.LAST)
        if (!minus1Point.compareWithoutControlPoint(currentPoint)) {
          drawPath.lineTo(eventX, eventY)
          scribbledData.add(currentPoint)
        }
      }
      is ScribbleMode.SmoothScribbleMode -> {
        val currentPoint = CustomPointF(eventX, eventY, CustomPointF.PointType.LAST)
        // getCubicPointsList returns 0, 3 or 6 points: none for a tap, one cubic when the stroke
        // had no accepted move or ended on its last point, and otherwise two cubics, to
        // minus1Point and to the release.
        val controlPointsList = getCubicPointsList(minus2Point, minus1Point, currentPoint)
        val controlPoints =
          ArrayList<PathObjectProtos.PathObject.Point>()
        val builder = PathObjectProtos.PathObject.Point.newBuilder()
        controlPointsList.forEach {
          controlPoints.add(
            builder.setX(it.x)
              .setY(it.y)
              .build()
          )
        }
        if (controlPointsList.isNotEmpty()) {
          drawPath.cubicTo(
            controlPointsList[0].x, controlPointsList[0].y,
            controlPointsList[1].x, controlPointsList[1].y,
            controlPointsList[2].x, controlPointsList[2].y
          )
          scribbledData.last().after.set(controlPointsList[0])
          scribbledData.add(CustomPointF(currentPoint = controlPointsList[2]))
          scribbledData.last().before.set(controlPointsList[1])
          if (controlPointsList.size == 6) {
            drawPath.cubicTo(
              controlPointsList[3].x, controlPointsList[3].y,
              controlPointsList[4].x, controlPointsList[4].y,
              controlPointsList[5].x, controlPointsList[5].y
            )
            scribbledData.last().after.set(controlPointsList[3])
            scribbledData.add(CustomPointF(currentPoint = controlPointsList[5]))
            scribbledData.last().before.set(controlPointsList[4])
          }
        }
      }
      is ScribbleMode.PolyLineMode, ScribbleMode.LineMode -> {
        val point = PointF(eventX, eventY)
        val ultimatePoint = scribbledData.last()
        // isFirstAnimNeeded is true when no segment is stored yet, and always in LineMode; only
        // then can a release on the last point become a tap dot.
        val isFirstAnimNeeded = ultimatePoint.pointType == CustomPointF.PointType.FIRST || scribbleMode is ScribbleMode.LineMode
        val finalPoint = getSnappedPoint(firstPoint, point)
        if (!isFirstAnimNeeded || !ultimatePoint.compareWithCurrentPoint(
            finalPoint
          )
        ) {
          val last = scribbledData.last()
          // Only the newest vertex stays LAST.
          if (last.pointType == CustomPointF.PointType.LAST) {
            last.pointType = CustomPointF.PointType.INTERMEDIATE
          }
          // Released within SNAP_VOLUME of the start: the shape closes and a CLOSE point at
          // firstPoint is stored.
          if (firstPoint == finalPoint) {
            polyLinePath.close()
            val newLast = CustomPointF(currentPoint = firstPoint, pointType = CustomPointF.PointType.CLOSE)
            scribbledData.add(newLast)
          } else {
            // A zero-length segment is discarded, and the method returns before the listener is
            // notified.
            if (scribbledData.last().compareWithCurrentPoint(point)) {
              clearGridLines()
              invalidate()
              return
            }
            polyLinePath.lineTo(eventX, eventY)
            val newLast = CustomPointF(currentPoint = point, pointType = CustomPointF.PointType.LAST)
            scribbledData.add(newLast)
          }
          drawPath.reset()
        } else {
          // Tap: the FIRST becomes the middle of a SINGLE_POINT triple, with the offset points
          // inserted before and after it.
          ultimatePoint.pointType = CustomPointF.PointType.SINGLE_POINT
          val penultimateIndex = scribbledData.size - 1
          scribbledData.add(
            penultimateIndex, CustomPointF(
              ultimatePoint.x - 1,
              ultimatePoint.y - 1,
              ultimatePoint.pointType
            )
          )
          scribbledData.add(
            CustomPointF(
              ultimatePoint.x + 1,
              ultimatePoint.y + 1,
              ultimatePoint.pointType
            )
          )
          polyLinePath.reset()
          polyLinePath.addPath(createPathFromScribbledData(scribbledData))
        }
        drawPath.addPath(polyLinePath)
      }
      is ScribbleMode.CurveMode -> {
        val lastIndex = scribbledData.size - 1
        var firstIndex = 0
        for (index in lastIndex downTo 0) {
          if (scribbledData[index].pointType == CustomPointF.PointType.FIRST) {
            firstIndex = index
            break
          }
        }
        val penUltimate = lastIndex - 1
        val ultimatePoint = scribbledData[lastIndex]
        val currentPoint = CustomPointF(eventX, eventY, CustomPointF.PointType.LAST)
        val point = getSnappedPoint(firstPoint, currentPoint)
        // No segment yet: a release on the start becomes a tap triple; otherwise the first segment
        // is a cubic whose handles come from MathUtil.getRatioPoint with ratios 1:2 and 2:1
        // between its two ends.
        if (ultimatePoint.pointType == CustomPointF.PointType.FIRST) {
          if (ultimatePoint.compareWithCurrentPoint(point)) {
            ultimatePoint.pointType = CustomPointF.PointType.SINGLE_POINT
            scribbledData.add(
              lastIndex, CustomPointF(
                ultimatePoint.x - 1,
                ultimatePoint.y - 1,
                ultimatePoint.pointType
              )
            )
            scribbledData.add(
              CustomPointF(
                ultimatePoint.x + 1,
                ultimatePoint.y + 1,
                ultimatePoint.pointType
              )
            )
            drawPath.reset()
            drawPath.addPath(createPathFromScribbledData(scribbledData))
          } else {
            drawPath.reset()
            ultimatePoint.after.set(
              MathUtil.getRatioPoint(
                ultimatePoint,
                currentPoint,
                1f,
                2f
              )
            )
            currentPoint.before.set(
              MathUtil.getRatioPoint(
                ultimatePoint,
                currentPoint,
                2f,
                1f
              )
            )
            scribbledData.add(currentPoint)
            drawPath.addPath(createPathFromScribbledData(scribbledData))
          }
        } else {
          val penUltimatePoint = scribbledData[penUltimate]
          val ultimatePoint = scribbledData.last()
          // The previous end stops being LAST; the new point stays LAST unless it closes the
          // curve, in which case it becomes CLOSE at firstPoint.
          if (ultimatePoint.pointType == CustomPointF.PointType.LAST) {
            ultimatePoint.pointType = CustomPointF.PointType.INTERMEDIATE
          }
          if (firstPoint == point) {
            currentPoint.set(firstPoint.x, firstPoint.y)
          }
          modifyControlPoints(
            penUltimatePoint,
            ultimatePoint,
            currentPoint,
            scribbleMode.editPointLengthRatio
          )
          if (firstPoint == point) {
            modifyEndPoints(
              scribbledData[firstIndex],
              scribbledData[firstIndex + 1],
              scribbledData[lastIndex],
              currentPoint,
              scribbleMode.editPointLengthRatio
            )
            currentPoint.pointType = CustomPointF.PointType.CLOSE
          } else {
            scribbledData[firstIndex].after.set(MathUtil.getMidPoint(scribbledData[firstIndex], scribbledData[firstIndex + 1].before))
            currentPoint.before.set(MathUtil.getMidPoint(currentPoint, scribbledData[lastIndex].after))
          }
          scribbledData.add(currentPoint)
          drawPath.reset()
          drawPath.addPath(createPathFromScribbledData(scribbledData))
        }
      }
      else -> {
      }
    }
    // The guides disappear once the finger lifts.
    clearGridLines()
    // getScribbledData returns null when the path has neither width nor height, and then the
    // listener is not called.
    val data = getScribbledData()
    data?.let { scribbleListener(it, iTalkToZoomView.zoomScale) }
  }

  /**
   * The comparison is strictly greater, so a move exactly at the threshold, or at distance 0 with
   * threshold 0, is rejected.
   */
  private fun isDistanceGreaterThanThresholdLimit(
    previousX: Float, previousY: Float,
    currentX: Float, currentY: Float,
    threshold: Float = 0f
  ): Boolean {
    return MathUtil.distanceBetweenPoints(
      previousX, previousY, currentX, currentY
    ) > threshold
  }

  /**
   * Sets the handles through updateControlPoints, then lists cubic control points in drawing
   * order: [antipen.after, pen.before, pen] for the segment ending at penUltimatePoint and, for a
   * LAST currentPoint, [pen.after, current.before, current]. When penUltimatePoint is FIRST,
   * antipenUltimatePoint dates from before the press, so its segment is dropped.
   */
  private fun getCubicPointsList(
    antipenUltimatePoint: CustomPointF,
    penUltimatePoint: CustomPointF,
    currentPoint: CustomPointF
  ): List<PointF> {
    val controlPointsLits = ArrayList<PointF>()
    updateControlPoints(antipenUltimatePoint, penUltimatePoint, currentPoint)
    controlPointsLits.add(antipenUltimatePoint.after)
    controlPointsLits.add(penUltimatePoint.before)
    controlPointsLits.add(penUltimatePoint)
    if (currentPoint.pointType == CustomPointF.PointType.LAST) {
      if (currentPoint.compareWithoutControlPoint(penUltimatePoint)) {
        if (penUltimatePoint.pointType == CustomPointF.PointType.FIRST) {
          controlPointsLits.clear()
        } else {
          when (antipenUltimatePoint.pointType) {
            else -> {
            }
          }
        }
      } else {
        if (penUltimatePoint.pointType == CustomPointF.PointType.FIRST) {
          controlPointsLits.clear()
        }
        controlPointsLits.add(penUltimatePoint.after)
        controlPointsLits.add(currentPoint.before)
        controlPointsLits.add(currentPoint)
      }
    }
    return controlPointsLits
  }

  /**
   * Chooses how handles are set: special cases cover a LAST point that arrives right after the
   * start or on top of the previous point, and the rest fall through to modifyControlPoints. That
   * fallback casts the mode to SmoothScribbleMode, so only that mode may call this.
   */
  private fun updateControlPoints(
    antipenUltimatePoint: CustomPointF,
    penUltimatePoint: CustomPointF,
    currentPoint: CustomPointF
  ) {
    if (currentPoint.pointType == CustomPointF.PointType.LAST) {
      if (currentPoint.compareWithoutControlPoint(penUltimatePoint)) {
        if (penUltimatePoint.pointType == CustomPointF.PointType.FIRST) {
          return
        } else {
          when (antipenUltimatePoint.pointType) {
            // Release on the previous point right after the first point: the single segment gets
            // handles at the 1:2 and 2:1 ratio points between its ends.
            CustomPointF.PointType.FIRST -> {
              antipenUltimatePoint.after.set(
                MathUtil.getRatioPoint(
                  antipenUltimatePoint,
                  penUltimatePoint,
                  1f,
                  2f
                )
              )
              penUltimatePoint.before.set(
                MathUtil.getRatioPoint(
                  antipenUltimatePoint,
                  penUltimatePoint,
                  2f,
                  1f
                )
              )
              return
            }
            else -> {
              // Otherwise the last point's incoming handle goes halfway to the previous point's
              // outgoing handle.
              penUltimatePoint.before.set(MathUtil.getMidPoint(antipenUltimatePoint.after, penUltimatePoint))
              return
            }
          }
        }
      } else {
        // The release follows the start directly, so this one segment gets the same 1:2 and 2:1
        // ratio handles.
        if (penUltimatePoint.pointType == CustomPointF.PointType.FIRST) {
          penUltimatePoint.after.set(
            MathUtil.getRatioPoint(
              penUltimatePoint,
              currentPoint,
              1f,
              2f
            )
          )
          currentPoint.before.set(
            MathUtil.getRatioPoint(
              penUltimatePoint,
              currentPoint,
              2f,
              1f
            )
          )
          return
        }
      }
    }
    modifyControlPoints(
      antipenUltimatePoint,
      penUltimatePoint,
      currentPoint,
      (scribbledData.scribbleMode as ScribbleMode.SmoothScribbleMode).editPointLengthRatio
    )
  }

  /**
   * Sets secondPoint's before and after handles to the two points that
   * MathUtil.getEquiDistancePointsParallelToTheLine derives from the two neighbours, secondPoint
   * and a length of editPointLengthRatio times the neighbours' distance; e.g. neighbours 80 pixels
   * apart with the default 0.125 give length 10. A neighbour typed FIRST or LAST gets a halfway
   * handle toward secondPoint.
   */
  private fun modifyControlPoints(
    startPoint: CustomPointF,
    secondPoint: CustomPointF,
    lastButOnePoint: CustomPointF,
    editPointLengthRatio: Float
  ) {
    val distance = MathUtil.distanceBetweenPoints(startPoint, lastButOnePoint)
    val extendLength = distance * editPointLengthRatio
    val controlPoints = MathUtil.getEquiDistancePointsParallelToTheLine(
      startPoint,
      lastButOnePoint,
      secondPoint,
      extendLength
    )
    secondPoint.before.set(controlPoints[0])
    secondPoint.after.set(controlPoints[1])
    if (lastButOnePoint.pointType == CustomPointF.PointType.LAST) {
      lastButOnePoint.before.set(MathUtil.getMidPoint(secondPoint.after, lastButOnePoint))
    }
    if (startPoint.pointType == CustomPointF.PointType.FIRST) {
      startPoint.after.set(MathUtil.getMidPoint(startPoint, secondPoint.before))
    }
  }

  /**
   * Used when a curve closes: startPoint is treated as a middle point between lastButOnePoint and
   * secondPoint, so both handles at the join come from one call. lastPoint's coordinates are never
   * read; only its before handle is set.
   */
  private fun modifyEndPoints(
    startPoint: CustomPointF,
    secondPoint: CustomPointF,
    lastButOnePoint: CustomPointF,
    lastPoint: CustomPointF,
    editPointLengthRatio: Float
  ) {
    val distance = MathUtil.distanceBetweenPoints(secondPoint, lastButOnePoint)
    val extendLength = distance * editPointLengthRatio
    val controlPoints = MathUtil.getEquiDistancePointsParallelToTheLine(
      lastButOnePoint,
      secondPoint,
      startPoint,
      extendLength
    )
    lastPoint.before.set(controlPoints[0])
    startPoint.after.set(controlPoints[1])
  }

  /**
   * Builds the listener's result: drawPath is rebuilt with widening so straight lines have extent,
   * every point is deep-copied, and the copies are shifted so the bounds' top-left becomes (0,0).
   * shapeRectF undoes the mapping of updatePathFromShapeObject; e.g. zoom 2, container offset 40
   * and bounds left 240, width 100 give left (240 - 40) / 2 = 100 and width 50. pathWidth and
   * pathHeight stay in current view pixels.
   */
  private fun getScribbledData(): ScribbledData? {
    drawPath.reset()
    // This also widens straight lines in the live scribbledData before the copy is taken.
    drawPath.addPath(createPathFromScribbledData(scribbledData, nonZeroDimensions = true))
    val pointsList = ArrayList<CustomPointF>()
    scribbledData.forEach {
      pointsList.add(CustomPointF().apply { set(it) })
    }
    val rect = RectF()
    drawPath.computeBounds(rect, false) // USE FLAG FALSE
    val pathWidth = rect.width()
    val pathHeight = rect.height()
    // Empty data or a lone point has no extent, so both paths are cleared and null is returned; a
    // tap triple spans 2 by 2 pixels and passes.
    if (pathWidth == 0f && pathHeight == 0f) {
      clearAllPaths()
      return null
    }
    val startPointX = rect.left
    val startPointY = rect.top
    pointsList.forEach {
      // Handles are shifted only in the modes that store them.
      when (scribbledData.scribbleMode) {
        is ScribbleMode.SmoothScribbleMode, is ScribbleMode.CurveMode -> {
          it.before.x -= startPointX
          it.before.y -= startPointY
          it.after.x -= startPointX
          it.after.y -= startPointY
        }
        else -> {
        }
      }
      it.x -= startPointX
      it.y -= startPointY
    }

    val scaledPathWidth = pathWidth / iTalkToZoomView.zoomScale
    val scaledPathHeight = pathHeight / iTalkToZoomView.zoomScale
    val editorContainerLocation = iTalkToZoomView.editorContainerLocation
    val location = iTalkToZoomView.location
    val startX = editorContainerLocation[0] - location[0]
    val startY = editorContainerLocation[1] - location[1]
    val scaledStartPointX = (startPointX - startX) / iTalkToZoomView.zoomScale
    val scaledStartPointY = (startPointY - startY) / iTalkToZoomView.zoomScale
    val shapeRectF =
      CustomRectF(scaledStartPointX, scaledStartPointY, scaledStartPointX + scaledPathWidth, scaledStartPointY + scaledPathHeight)
    return ScribbledData(shapeRectF, pathWidth, pathHeight, scribbledData.scribbleMode, pointsList)
  }

  /**
   * Replaces the previous touch's guides with these, for onDrawGridLines to read.
   */
  private fun drawGridLines(hAndVGrids: Pair<ArrayList<Pair<Float, Pair<Float, Float>>>, ArrayList<Pair<Float, Pair<Float, Float>>>>) {
    val hGrid = hAndVGrids.first
    val vGrid = hAndVGrids.second
    this.hGrid.clear()
    this.hGrid.addAll(hGrid)
    this.vGrid.clear()
    this.vGrid.addAll(vGrid)
  }

  /**
   * Draws each guide as a dashed line with a SNAP_VOLUME circle at both ends; SnapHandler's snap
   * index moves one end circle by its allowance, and with any other index no circles are drawn.
   * The width is not scaled by zoom, and setting the color also restores full alpha after the
   * scribble pass.
   */
  private fun onDrawGridLines(canvas: Canvas) {
    if (!isSnapEnabled) return
    paint.strokeWidth = STROKE_WIDTH
    paint.color = Color.parseColor("#001489")
    hGrid.forEach {
      paint.pathEffect = null
      when (snapHandler.hSnapIndex) {
        SnapHandler.NearerSnapIndex.LOW_INDEX -> {
          val allowance = snapHandler.hAllowance
          canvas.drawCircle(it.second.first + allowance, it.first, SNAP_VOLUME, paint)
          canvas.drawCircle(it.second.second, it.first, SNAP_VOLUME, paint)
        }
        SnapHandler.NearerSnapIndex.HIGH_INDEX -> {
          val allowance = snapHandler.hAllowance
          canvas.drawCircle(it.second.first, it.first, SNAP_VOLUME, paint)
          canvas.drawCircle(it.second.second + allowance, it.first, SNAP_VOLUME, paint)
        }
        SnapHandler.NearerSnapIndex.INTERMEDIATE_INDEX -> {
          canvas.drawCircle(it.second.first, it.first, SNAP_VOLUME, paint)
          canvas.drawCircle(it.second.second, it.first, SNAP_VOLUME, paint)
        }
        else -> {
          // Do nothing
        }
      }
      paint.pathEffect = dashPathEffect
      // The line is drawn from its far end unless the index is LOW_INDEX, which decides at which
      // end the dash pattern begins.
      when (snapHandler.hSnapIndex) {
        SnapHandler.NearerSnapIndex.LOW_INDEX -> canvas.drawLine(
          it.second.first, it.first,
          it.second.second, it.first, paint
        )
        else -> canvas.drawLine(
          it.second.second, it.first,
          it.second.first, it.first, paint
        )
      }
    }
    vGrid.forEach {
      paint.pathEffect = null
      when (snapHandler.vSnapIndex) {
        SnapHandler.NearerSnapIndex.LOW_INDEX -> {
          val allowance = snapHandler.vAllowance
          canvas.drawCircle(it.first, it.second.first + allowance, SNAP_VOLUME, paint)
          canvas.drawCircle(it.first, it.second.second, SNAP_VOLUME, paint)
        }
        SnapHandler.NearerSnapIndex.HIGH_INDEX -> {
          val allowance = snapHandler.vAllowance
          canvas.drawCircle(it.first, it.second.first, SNAP_VOLUME, paint)
          canvas.drawCircle(it.first, it.second.second + allowance, SNAP_VOLUME, paint)
        }
        SnapHandler.NearerSnapIndex.INTERMEDIATE_INDEX -> {
          canvas.drawCircle(it.first, it.second.first, SNAP_VOLUME, paint)
          canvas.drawCircle(it.first, it.second.second, SNAP_VOLUME, paint)
        }
        else -> {
          // Do nothing
        }
      }
      paint.pathEffect = dashPathEffect
      when (snapHandler.vSnapIndex) {
        SnapHandler.NearerSnapIndex.LOW_INDEX -> canvas.drawLine(
          it.first, it.second.first,
          it.first, it.second.second, paint
        )
        else -> canvas.drawLine(
          it.first, it.second.second,
          it.first, it.second.first, paint
        )
      }
    }
  }

  /**
   * paint is shared with the guide pass, so every property used is set again here; the width
   * scales with zoom, e.g. MarkerMode's 18 becomes 36 pixels at zoom 2.
   */
  private fun onDrawScribbledData(canvas: Canvas) {
    paint.pathEffect = null
    paint.color = drawMode.color
    paint.strokeWidth = drawMode.strokeWidth * iTalkToZoomView.zoomScale
    paint.alpha = drawMode.alpha
    paint.style = Paint.Style.STROKE
    paint.strokeCap = Paint.Cap.ROUND
    canvas.drawPath(drawPath, paint)
  }

  /**
   * Scribble first, then guides on top, then the children through super.
   */
  override fun onDraw(canvas: Canvas?) {
    onDrawScribbledData(canvas!!)
    onDrawGridLines(canvas)
    super.onDraw(canvas)
  }

  /**
   * Fixed stroke presets: transparency 0 gives alpha 255, while MarkerMode's 0.6 gives roughly 40%
   * opacity.
   */
  sealed class DrawMode(
    val strokeWidth: Float,
    private val transparency: Float,
    val color: Int
  ) {
    class PenMode(color: Int = Color.YELLOW) : DrawMode(2f, 0f, color)
    class MarkerMode(color: Int = Color.YELLOW) : DrawMode(18f, 0.6f, color)

    val alpha: Int
      get() = ((1 - transparency) * 255).toInt()
  }

  /**
   * ViewMode ignores touches, and InvisibleMode reaches only the generic else branches.
   * thresholdDistance is compared with touch distances in view pixels, and editPointLengthRatio
   * scales handle length against neighbour distance.
   */
  sealed class ScribbleMode {
    object InvisibleMode : ScribbleMode()
    object ViewMode : ScribbleMode()
    class NormalScribbleMode(val thresholdDistance: Float = 0f) : ScribbleMode()
    class SmoothScribbleMode(
      val thresholdDistance: Float = 0f,
      val editPointLengthRatio: Float = 0.125f,
      val isAnimPath: Boolean = false,
      var pathScale: Float = 1f
    ) : ScribbleMode()
    object LineMode : ScribbleMode()
    object PolyLineMode : ScribbleMode()
    class CurveMode(val editPointLengthRatio: Float = 0.125f) : ScribbleMode()
  }

  /**
   * PointType – Defines the type of point captured. Say,
   * SINGLE_POINT = any point from ACTION_DOWN followed by the continuous next two points
   * HORIZONTAL_LINE = any point having the same 'y' value for all of its existing points (Duplication needed for expanse)
   * VERTICAL_LINE = any point having the same 'x' value for all of its existing points (Duplication needed for expanse)
   * FIRST = the firstPoint of ACTION_DOWN of any line or curve (not SINGLE_POINT, HORIZONTAL_LINE or VERTICAL_LINE)
   * INTERMEDIATE = all the points from ACTION_MOVE of any line or curve (not SINGLE_POINT, HORIZONTAL_LINE or VERTICAL_LINE)
   * LAST = the lastPoint of ACTION_UP of any line or curve (not SINGLE_POINT, HORIZONTAL_LINE or VERTICAL_LINE)
   * CLOSE = the point that closes a path back onto its firstPoint
   * NONE = non-initialized point
   */
  class CustomPointF constructor(
    val before: PointF = PointF(),
    val after: PointF = PointF(),
    currentPoint: PointF = PointF(),
    internal var pointType: PointType = PointType.NONE
  ) : PointF(currentPoint.x, currentPoint.y) {

    /**
     * Starts with fresh before and after handles at the origin.
     */
    constructor(x: Float, y: Float, pointType: PointType) : this(pointType = pointType) {
      set(x, y)
    }

    /**
     * Resets the point and its handles to the origin and the type to NONE, the state the touch
     * history returns to between gestures.
     */
    fun clear() {
      before.set(0f, 0f)
      after.set(0f, 0f)
      this.pointType = PointType.NONE
      super.set(0f, 0f)
    }

    /**
     * Exact float equality of the anchors only, ignoring handles and type, so 100.0 and 100.0001
     * count as different.
     */
    fun compareWithoutControlPoint(customPointF: CustomPointF): Boolean {
      return compareWithCurrentPoint(customPointF)
    }

    fun compareWithCurrentPoint(pointF: PointF): Boolean {
      return x == pointF.x && y == pointF.y
    }

    /**
     * Copies values into this point's own handle objects, so a copy never shares handles with its
     * source.
     */
    fun set(customPointF: CustomPointF) {
      this.before.set(customPointF.before)
      this.after.set(customPointF.after)
      this.pointType = customPointF.pointType
      super.set(customPointF)
    }

    fun getPointType(): PointType = pointType

    /**
     * Leaves the handles unchanged.
     */
    fun set(x: Float, y: Float, pointType: PointType) {
      this.pointType = pointType
      super.set(x, y)
    }

    enum class PointType {
      SINGLE_POINT,
      HORIZONTAL_LINE,
      VERTICAL_LINE,
      FIRST,
      INTERMEDIATE,
      LAST,
      CLOSE,
      NONE
    }
  }

  /**
   * Mutable rectangle in unzoomed editor units for shapeRectF; width and height are plain
   * differences with no normalization, so a flipped rectangle gives negative sizes.
   */
  data class CustomRectF(
    var left: Float,
    var top: Float,
    var right: Float,
    var bottom: Float
  ) {
    fun width(): Float {
      return right - left
    }

    fun height(): Float {
      return bottom - top
    }

    fun set(customRectF: CustomRectF) {
      left = customRectF.left
      top = customRectF.top
      right = customRectF.right
      bottom = customRectF.bottom
    }
  }

  /**
   * A list of points that carries the shape rectangle, the path size in pixels and the mode. As a
   * data class, its generated equals, hashCode and toString cover only those four properties, not
   * the points.
   */
  data class ScribbledData(
    val shapeRectF: CustomRectF = CustomRectF(0f, 0f, 0f, 0f),
    val pathWidth: Float = 0f,
    val pathHeight: Float = 0f,
    val scribbleMode: ScribbleMode = ScribbleMode.NormalScribbleMode()
  ) : ArrayList<CustomPointF>() {
    /**
     * Adds the given point references, so the points are shared with pathList.
     */
    constructor(
      shapeRectF: CustomRectF,
      pathWidth: Float,
      pathHeight: Float,
      scribbleMode: ScribbleMode,
      pathList: List<CustomPointF>
    ) : this(shapeRectF, pathWidth, pathHeight, scribbleMode) {
      this.addAll(pathList)
    }

    /**
     * Deep copy: a new rectangle and new points with copied handles, while scribbleMode stays the
     * same instance.
     */
    constructor(scribbledData: ScribbledData) : this(
      CustomRectF(0f, 0f, 0f, 0f),
      scribbledData.pathWidth,
      scribbledData.pathHeight,
      scribbledData.scribbleMode
    ) {
      this.shapeRectF.set(scribbledData.shapeRectF)
      scribbledData.forEach {
        val point = CustomPointF()
        point.set(it)
        this.add(point)
      }
    }

    /**
     * Snapping and guides apply only to these three modes.
     */
    internal val isGridSupported: Boolean
      get() = when (scribbleMode) {
        is ScribbleMode.LineMode, is ScribbleMode.PolyLineMode, is ScribbleMode.CurveMode -> true
        else -> false
      }
  }
}
