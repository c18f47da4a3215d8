/*
 * Turns double taps and confirmed single taps on an attached photo view into zoom steps and tap
 * callbacks. It reads the scale limits, the display rectangle and the listeners from the attacher
 * it holds. While no attacher is set, both handlers do nothing and return false.
 */
package com.zoho.searchsdk.imageviewer.view.photoview;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

public class PhotoViewGestureListener implements GestureDetector.OnDoubleTapListener {

	private PhotoViewAttacher attacher;

	public PhotoViewGestureListener(PhotoViewAttacher attacher) {
		setAttacher(attacher);
	}

	public void setAttacher(PhotoViewAttacher attacher) {
		this.attacher = attacher;
	}

	@Override
	public boolean onDoubleTap(MotionEvent ev) {
		if (null == attacher)
			return false;

		try {
			float scale = attacher.getScale();
			float x = ev.getX();
			float y = ev.getY();

			// Cycles the zoom around the tap point with animation. With min 1, mid 1.75 and max 3,
			// a scale of 1.2 goes to 1.75, a scale of 2 goes to 3, and a scale of 3 or more goes
			// back to 1.
			if (scale < attacher.getMinScale()) {
				attacher.setScale(attacher.getMinScale(), x, y, true);
			} else if (scale >= attacher.getMinScale() && scale < attacher.getMidScale()) {
				attacher.setScale(attacher.getMidScale(), x, y, true);
			} else {
				attacher.setScale(scale < attacher.getMaxScale() ? attacher.getMaxScale() : attacher.getMinScale(), x, y, true);
			}
		} catch (ArrayIndexOutOfBoundsException e) {
		}

		return true;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent e) {
		// Wait for the confirmed onDoubleTap() instead
		return false;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		if (null == attacher)
			return false;

		final ImageView imageView = attacher.getImageView();

		if (null != attacher.getOnPhotoTapListener()) {
			final RectF displayRect = attacher.getDisplayRect();

			if (null != displayRect) {
				final float x = e.getX(), y = e.getY();

				// Check to see if the user tapped on the photo
				if (displayRect.contains(x, y)) {

					// Converts the tap to a fraction of the drawn image: with left 100 and width
					// 400, x 300 gives 0.5.
					float xResult = (x - displayRect.left) / displayRect.width();
					float yResult = (y - displayRect.top) / displayRect.height();

					// A hit inside the image returns here, so the view tap listener is skipped; an
					// outside tap falls through to it.
					attacher.getOnPhotoTapListener().onPhotoTap(imageView, xResult, yResult);
					return true;
				} else {
					attacher.getOnPhotoTapListener().onOutsidePhotoTap();
				}
			}
		}

		if (null != attacher.getOnViewTapListener()) {
			attacher.getOnViewTapListener().onViewTap(imageView, e.getX(), e.getY());
		}

		return false;
	}
}
