/*
 * Turns raw touches on a shape view into shape and table events for a ShapeEventListener, each
 * tagged with shape, parent shape and slide ids. onTouch filters events: on ACTION_DOWN it accepts
 * only hits on the shape path, and for table frames it finds the cell child under the finger. The
 * event then goes to a GestureDetector for taps and long press, and afterwards to handleAction for
 * drag, two-finger zoom and rotation. Both paths share mutable gesture state (actionType,
 * isSloppyTouch, isPointerDown and the start and previous coordinates). The GestureListener's
 * onDown resets that state, so the detector must see each event before handleAction.
 */
package com.zoho.shapes.editor;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.zoho.shapes.ShapeNodeTypeProtos;
import com.zoho.shapes.editor.perceiver.ShapeEventListener;
import com.zoho.shapes.view.BaseShapeView;
import com.zoho.shapes.view.TableView;

public class ShapeTouchListener implements View.OnTouchListener {

	/**
	 * Gesture modes stored in actionType. The mode stays NONE until movement, a second pointer or
	 * a long press selects one.
	 */
	private final static int DRAG = 0;
	private final static int ROTATE = 1;
	private final static int NONE = 2;
	private final static int ZOOM = 3;

	private GestureDetector mGestureDetector;

	private ShapeEventListener shapeEventListener;
	private final String currentSlideID;
	private BaseShapeView baseShapeView;
	private String baseParentShapeId;
	/**
	 * True while the finger has stayed within mTouchSlop of the down position. Tap and long-press
	 * events fire only while it holds.
	 */
	private boolean isSloppyTouch = true;
	/**
	 * Table cell under the touch, or null. It decides whether tap events are sent as Shape events
	 * or as Table events.
	 */
	private BaseShapeView childShapeView = null;
    /**
     * Raw screen position of the previous handled event, so Move deltas are per event rather than
     * cumulative.
     */
    private float initX;
	private float initY;

	/**
	 * Raw screen position at touch down, used for the slop test.
	 */
	private float startX;
	private float startY;

	/**
	 * Last two-finger angle in degrees, shifted into the range 1 to 360.
	 */
	private int refRotation;
	/**
	 * Shape rotation captured when the second pointer goes down. getRawPoint uses it.
	 */
	private int viewRotation;
	private int actionType = NONE;
	private boolean isPointerDown;

	/**
	 * Set by onLongPress so that onDoubleTapEvent ignores the release that ends a long press.
	 */
	private boolean longPressConfirmed = false;
	private final int mTouchSlop;

	/**
	 * Type of the PlaceHolder
	 */
	public enum PlaceHolderType {
		IMAGE, CHART, TABLE, MEDIA
	}

	public ShapeTouchListener(BaseShapeView shapeView, String parentShapeId, ShapeEventListener shapeEventListener, String slideId) {

		currentSlideID = slideId;
		this.shapeEventListener = shapeEventListener;
		this.baseParentShapeId = parentShapeId;
		this.baseShapeView = shapeView;

		mGestureDetector = new GestureDetector(shapeView.getContext(), new GestureListener());

		final ViewConfiguration vc = ViewConfiguration.get(shapeView.getContext());
		mTouchSlop = vc.getScaledTouchSlop();
	}

	/**
	 * Rotates the pointer's view-local position by viewRotation about the view origin, then adds
	 * the view's screen location. Example: local (10, 0) with viewRotation 90 gives angle 90 and
	 * length 10, so the offset is about (0, 10).
	 */
	private PointF getRawPoint(MotionEvent event, int pointerIndex, View view) {

		int[] location = new int[]{0, 0};
		view.getLocationOnScreen(location);

		double rValue;
		float xValue = event.getX(pointerIndex);
		float yValue = event.getY(pointerIndex);

		rValue = Math.toDegrees(Math.atan2(yValue, xValue)) + viewRotation;

		double hyp =  PointF.length(xValue, yValue);

		float aXValue = (float)(Math.cos(Math.toRadians(rValue)) * hyp) + location[0];
		float aYValue = (float)(hyp * Math.sin(Math.toRadians(rValue))) + location[1];

		return new PointF(aXValue, aYValue);
	}

	/**
	 * Angle in degrees of the line from pointer two to pointer one, rounded, from -180 to 180, and
	 * 0 with a single pointer. Example: one at (0, 10) and two at (0, 0) gives 90.
	 */
	private int getRotation(MotionEvent event, View view) {

		int rotation;

		if (event.getPointerCount() > 1) {

			PointF pointerOne = getRawPoint(event, 0, view);
			PointF pointerTwo = getRawPoint(event, 1, view);

			rotation = (int) Math.round(Math.toDegrees(Math.atan2(pointerOne.y - pointerTwo.y, pointerOne.x - pointerTwo.x)));

		} else {
			rotation = 0;
		}

		return rotation;
	}

	/**
	 * Reads pointer index 1, so it needs at least two pointers. The second pointer's local
	 * position is shifted by the shape's rotated left and top.
	 */
	private PointF getRotationValueRenderPoint(MotionEvent event) {

		PointF pointerOne = new PointF(event.getX(1), event.getY(1));

		pointerOne.x += baseShapeView.getRotatedLeft();
		pointerOne.y += baseShapeView.getRotatedTop();

		return pointerOne;
	}



	private void handleAction(MotionEvent event, View view) {
		BaseShapeView localShapeView1 = (BaseShapeView) view;

		String currentShapeId = localShapeView1.getShapeId();

		switch (event.getActionMasked()) {

			case MotionEvent.ACTION_POINTER_DOWN:

				// A second pointer switches to ZOOM only from NONE or DRAG, so ZoomBegin is sent
				// once per switch.
				if (actionType == NONE || actionType == DRAG) {
					actionType = ZOOM;

					shapeEventListener.onEventTriggered(
							new ViewEventType.Shape.ZoomBegin(currentShapeId, baseParentShapeId, currentSlideID)
					);
				}

				isPointerDown = true;

				// Rotation waits until a later move again passes the slop, which is still measured
				// from the original down point.
				isSloppyTouch = true;

				viewRotation = localShapeView1.getRotationValue();
				int refRotation1 = getRotation(event, view);

				int refRotation2 = getRotation(event, view);

				// Both values come from the same event. Angles of 0 or less get 360 added, so -30
				// becomes 330, while 45 stays 45.
				this.refRotation = refRotation1 > 0 ? refRotation2 : refRotation2 + 360;

				break;

			case MotionEvent.ACTION_MOVE:

				// initX and initY are reassigned after every handled event in onTouch, so this is
				// the step since the previous event.
				float difX = event.getRawX() - initX;
				float difY = event.getRawY() - initY;

				if (Math.abs(event.getRawX() - startX) > mTouchSlop || Math.abs(event.getRawY() - startY) > mTouchSlop) {
					isSloppyTouch = false;

					// Drag starts only from NONE with one pointer. Once ZOOM or ROTATE is set,
					// movement never becomes a drag.
					if (actionType == NONE && !isPointerDown) {
						actionType = DRAG;
					}
				}

				if (actionType == DRAG && !isSloppyTouch) {

					shapeEventListener.onEventTriggered(
							new ViewEventType.Shape.Move(difX, difY, currentShapeId, baseParentShapeId, currentSlideID)
					);

				} else if (isPointerDown && !isSloppyTouch) {

					refRotation1 = getRotation(event, view);

					refRotation2 = getRotation(event, view);

					int currentRotation = refRotation1 > 0 ? refRotation2 : refRotation2 + 360;

					// A change of more than 20 degrees switches to ROTATE and rebases the
					// reference, so the first Rotate carries 0. Example: ref 100 and current 125
					// sends Rotate(0); a next current of 130 sends Rotate(5).
					if (Math.abs(currentRotation - refRotation) > 20) {
						actionType = ROTATE;
						refRotation = currentRotation;
					}

					if (actionType == ROTATE) {

						shapeEventListener.onEventTriggered(
								new ViewEventType.Shape.Rotate(currentRotation - refRotation, getRotationValueRenderPoint(event), currentShapeId, baseParentShapeId, currentSlideID));

						refRotation = currentRotation;
					}
				}

				break;

			// Sent whenever an extra pointer lifts. actionType keeps its value until ACTION_UP or
			// ACTION_CANCEL.
			case MotionEvent.ACTION_POINTER_UP:

				shapeEventListener.onEventTriggered(
						new ViewEventType.Shape.ZoomEnd(currentShapeId, currentSlideID)
				);

				isPointerDown = false;

				break;

			case MotionEvent.ACTION_UP:

				shapeEventListener.onEventTriggered(
						new ViewEventType.Shape.Up(currentShapeId, baseParentShapeId, currentSlideID)
				);

				actionType = NONE;

				break;


			case MotionEvent.ACTION_CANCEL:

				shapeEventListener.onEventTriggered(
						new ViewEventType.Shape.Cancel(currentShapeId, baseParentShapeId, currentSlideID)
				);

				actionType = NONE;

				break;
		}
	}



	public boolean onTouch(View view, MotionEvent event)
	{
		StringBuilder stringBuilder = new StringBuilder();


		stringBuilder.append("parentShapeId: ").append(baseParentShapeId).append(", shapeId: ").append(baseShapeView.getShapeId());


		if (view instanceof BaseShapeView) {
			// Cleared on each event, so only a cell found for this event is used.
			childShapeView = null;

			// Only ACTION_DOWN is hit-tested against the shape path, so a drag may continue off
			// the path. A miss returns false, and the down is not consumed.
			if (event.getAction() != MotionEvent.ACTION_DOWN || ((BaseShapeView) view).isTouchOnShapePath(event.getX(), event.getY())) {

				BaseShapeView baseShapeView = (BaseShapeView) view;
				// Bounds are inclusive and in the parent's coordinates, and the first matching
				// visible child wins.
				if (baseShapeView.getShapeType() == ShapeNodeTypeProtos.ShapeNodeType.GRAPHICFRAME && view instanceof TableView) {
					int childCount = baseShapeView.getChildCount();

					/*
					 * Finds the visible child under the touch point, skipping the first child.
					 */
					for (int i = 1; i < childCount; i++) {
						View childView = baseShapeView.getChildAt(i);
						if (childView.getVisibility() != View.INVISIBLE) {
							if (event.getX() >= childView.getX() && event.getX() <= childView.getX() + childView.getWidth()) {
								if (event.getY() >= childView.getY() && event.getY() <= (childView.getY() + childView.getHeight())) {
									childShapeView = (BaseShapeView) childView;
									break;
								}
							}
						}
					}
				}

				// Must run before handleAction, so that onDown's reset precedes the mode logic.
				mGestureDetector.onTouchEvent(event);

				handleAction(event, view);

				// Stored after handleAction so the next Move measures from this event.
				initX = event.getRawX();
				initY = event.getRawY();

				return true;
			}

			return false;
		}
		// handleAction casts to BaseShapeView, so other views are consumed without any processing.
		return true;
	}

	/**
	 * Sends a placeholder tap carrying only its type and resource id, with no shape or slide id.
	 */
	public void sendPlaceHolderClickEvent(ShapeTouchListener.PlaceHolderType placeHolderType, String resourceID) {
		shapeEventListener.onEventTriggered(new ViewEventType.ImagePlaceHolder.SingleTapConfirmed(placeHolderType, resourceID));
	}

	private class GestureListener extends GestureDetector.SimpleOnGestureListener {

		/**
		 * Resets all per-gesture state at the start of each touch sequence and sends Down.
		 */
		@Override
		public boolean onDown(MotionEvent event) {
			longPressConfirmed = false;
			isPointerDown = false;
			actionType = NONE;
			isSloppyTouch = true;
			initX = event.getRawX();
			initY = event.getRawY();

			startX = event.getRawX();
			startY = event.getRawY();


			shapeEventListener.onEventTriggered(
					new ViewEventType.Shape.Down(baseShapeView.getShapeId(), baseParentShapeId, currentSlideID)
			);
			return true;
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent event) {

			if (childShapeView == null) {
				shapeEventListener.onEventTriggered(
						new ViewEventType.Shape.SingleTapConfirmed(baseShapeView.getShapeId(), baseParentShapeId, currentSlideID)
				);
			} else {
				shapeEventListener.onEventTriggered(
						new ViewEventType.Table.SingleTapConfirm(baseShapeView.getShapeId(), childShapeView.getShapeId(), currentSlideID)
				);
			}

			return true;
		}

		@Override
		public boolean onSingleTapUp(MotionEvent event) {

			// Sent only if the finger never passed the slop; otherwise returns false.
			if (isSloppyTouch) {

				if (childShapeView == null) {
					shapeEventListener.onEventTriggered(
							new ViewEventType.Shape.SingleTapUp(event.getRawX(), event.getRawY(), baseShapeView.getShapeId(), baseParentShapeId, currentSlideID)
					);
				} else {
					shapeEventListener.onEventTriggered(
							new ViewEventType.Table.SingleTapUp(event.getRawX(), event.getRawY(), baseShapeView.getShapeId(), childShapeView.getShapeId(), currentSlideID)
					);
				}

				return true;
			}

			return false;
		}


		@Override
		public boolean onDoubleTapEvent(MotionEvent event) {

			// Reacts only to the release of the second tap, and not after a long press or while
			// dragging.
			if (!longPressConfirmed && event.getAction() == MotionEvent.ACTION_UP && actionType != DRAG) {

				if (childShapeView == null) {

					shapeEventListener.onEventTriggered(
							new ViewEventType.Shape.DoubleTapConfirmed(event.getRawX(), event.getRawY(), baseShapeView.getShapeId(), baseParentShapeId, currentSlideID)
					);

				} else {

					shapeEventListener.onEventTriggered(
							new ViewEventType.Table.DoubleTapConfirmed(event.getRawX(), event.getRawY(), baseShapeView.getShapeId(), childShapeView.getShapeId(), currentSlideID)
					);
				}

				return true;
			}

			return false;
		}

		@Override
		public void onLongPress(MotionEvent event) {

			// Counts only if the finger has not moved past the slop. Setting DRAG lets later moves
			// beyond the slop send Move events.
			if (isSloppyTouch) {
				super.onLongPress(event);

				shapeEventListener.onEventTriggered(
						new ViewEventType.Shape.LongPressDown(baseShapeView.getShapeId(), baseParentShapeId, currentSlideID)
				);

				actionType = DRAG;
				longPressConfirmed = true;
			}
		}
	}
}
