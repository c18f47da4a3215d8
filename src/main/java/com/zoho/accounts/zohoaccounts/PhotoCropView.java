/*
 * Image-crop view that draws a bitmap fitted inside its bounds, dims everything outside a movable
 * crop rectangle, and lets the user drag the rectangle or its four corners. setBitmap stores the
 * image and requests layout; onLayout then measures the usable area, and updateLayout fits the
 * image and places or rescales the crop. Touches change cropLeft, cropTop, cropWidth and
 * cropHeight in view pixels, clamped to the drawn image with a 160-pixel minimum side, and each
 * move redraws. getBitmap maps the rectangle back to bitmap pixels, cuts and rescales it, and
 * records the source region that getImageCoordinates returns.
 */
package com.zoho.accounts.zohoaccounts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;

public class PhotoCropView extends FrameLayout {

    private Bitmap bitmap;
    Paint borderPaint = null;
    Paint handlePaint = null;
    /**
     * offsetX and offsetY are the view position of the drawn image's top-left corner, and
     * scaledWidth and scaledHeight are its drawn size. imageX through imageHeight hold the region
     * last cut by getBitmap, in bitmap pixels.
     */
    int viewWidth, viewHeight, imageWidth, imageHeight, imageX, imageY, scaledWidth, scaledHeight, offsetX, offsetY;
    /**
     * The crop rectangle, in view pixels. cropLeft and cropTop both at -1 mean it has not been
     * placed yet, so the first layout replaces the 600 by 600 starting values.
     */
    float cropWidth = 600, cropHeight = 600, cropLeft = -1, cropTop = -1;
    boolean lockAspectRatio; // when true, width and height are resized independently; otherwise the crop stays square
    Paint overlayPaint = null;
    private BitmapDrawable bitmapDrawable;

    // Touch handling state
    int dragMode = 0;
    /**
     * The previous touch position, so each move applies only the change since the last event.
     * dragMode is 0 for none, 1 to 4 for the top-left, top-right, bottom-left and bottom-right
     * corners, and 5 for the body.
     */
    float lastTouchX = 0;
    float lastTouchY = 0;

    public PhotoCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }
    /**
     * Uses the system display density and truncates: at density 2.75, 14 dp gives 38.5, which
     * becomes 38.
     */
    public static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int)(dp * displayMetrics.density);
    }
    private void initPaints() {
        borderPaint =new Paint();
        borderPaint.setColor(0x3FFAFAFA); // Translucent white
        borderPaint.setStrokeWidth(dpToPx(2));
        borderPaint.setStyle(Paint.Style.STROKE);

        // Paint for handle (white)
        handlePaint = new Paint();
        handlePaint.setColor(0xFFFFFFFF); // White

        // Paint for the semi-transparent overlay
         overlayPaint = new Paint();
        overlayPaint.setColor(0xC8000000);

        setBackgroundColor(Color.TRANSPARENT);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float touchX = event.getX();
                float touchY = event.getY();
                // A corner counts as hit inside a square of side 2 x handleRadius centred on it.
                // Corners are tested before the body, so a touch near a corner inside the
                // rectangle resizes instead of moving.
                int handleRadius = dpToPx(14);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Determine which part of the crop view was touched
                    if ((cropLeft - handleRadius < touchX && cropLeft + handleRadius > touchX)
                            && (cropTop - handleRadius < touchY && cropTop + handleRadius > touchY)) {
                        dragMode = 1; // Top-left resize handle touched
                    } else if ((cropLeft - handleRadius + cropWidth < touchX && cropLeft + handleRadius + cropWidth > touchX)
                            && (cropTop - handleRadius < touchY && cropTop + handleRadius > touchY)) {
                        dragMode = 2; // Top-right resize handle touched
                    } else if ((cropLeft - handleRadius < touchX && cropLeft + handleRadius > touchX)
                            && (cropTop - handleRadius + cropHeight < touchY && cropTop + handleRadius + cropHeight > touchY)) {
                        dragMode = 3; // Bottom-left resize handle touched
                    } else if ((cropLeft - handleRadius + cropWidth < touchX && cropLeft + handleRadius + cropWidth > touchX)
                            && (cropTop - handleRadius + cropHeight < touchY && cropTop + handleRadius + cropHeight > touchY)) {
                        dragMode = 4; // Bottom-right resize handle touched
                    } else if ((cropLeft < touchX && cropLeft + cropWidth > touchX)
                            && (cropTop < touchY && cropTop + cropHeight > touchY)) {
                        dragMode = 5; // Body of the crop view touched for dragging
                    } else {
                        dragMode = 0; // No specific part touched
                    }
                    if (dragMode != 0) {
                        // Prevent parent scroll from interfering with gesture
                        requestDisallowInterceptTouchEvent(true);
                    }
                    lastTouchX = touchX;
                    lastTouchY = touchY;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    dragMode = 0;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (dragMode != 0) {
                        // Adjust crop view based on drag mode
                        float offsetX = touchX - lastTouchX;
                        float offsetY = touchY - lastTouchY;
                        // Moving keeps the size and clamps the corner so the rectangle stays on
                        // the drawn image. For example, with the image spanning x 40 to 1040 and a
                        // 500-wide crop, newLeft is limited to 40..540.
                        if (dragMode == 5) {
                            float newLeft = cropLeft + offsetX;
                            float newTop = cropTop + offsetY;
                            if (newLeft < PhotoCropView.this.offsetX) {
                                newLeft = PhotoCropView.this.offsetX;
                            } else if (newLeft + cropWidth > PhotoCropView.this.offsetX + scaledWidth) {
                                newLeft = PhotoCropView.this.offsetX + scaledWidth - cropWidth;
                            }
                            if (newTop < PhotoCropView.this.offsetY) {
                                newTop = PhotoCropView.this.offsetY;
                            } else if (newTop + cropHeight > PhotoCropView.this.offsetY + scaledHeight) {
                                newTop = PhotoCropView.this.offsetY + scaledHeight - cropHeight;
                            }
                            cropLeft = newLeft;
                            cropTop = newTop;
                        } else if (dragMode == 1) {
                            // Top-left: a positive offsetX shrinks the crop, so it is capped to
                            // keep the width at least 160. For example, width 500 and a drag of
                            // 400 give offsetX 340 and width 160. It is then capped again so the
                            // left edge stays on the image.
                            if (cropWidth - offsetX < 160) {
                                offsetX = cropWidth - 160;
                            }
                            if (cropLeft + offsetX < PhotoCropView.this.offsetX) {
                                offsetX = PhotoCropView.this.offsetX - cropLeft;
                            }
                            if (lockAspectRatio) {
                                if (cropHeight - offsetY < 160) {
                                    offsetY = cropHeight - 160;
                                }
                                if (cropTop + offsetY < PhotoCropView.this.offsetY) {
                                    offsetY = PhotoCropView.this.offsetY - cropTop;
                                }
                                cropLeft += offsetX;
                                cropTop += offsetY;
                                cropWidth -= offsetX;
                                cropHeight -= offsetY;
                            } else {
                                // Square mode moves the top by the same amount as the left, so the
                                // top bound is checked with offsetX, and the height follows the
                                // width.
                                if (cropTop + offsetX < PhotoCropView.this.offsetY) {
                                    offsetX = PhotoCropView.this.offsetY - cropTop;
                                }
                                cropLeft += offsetX;
                                cropTop += offsetX;
                                cropWidth -= offsetX;
                                cropHeight -= offsetX;
                            }
                        } else if (dragMode == 2) {
                            // Top-right: the width grows with offsetX and is kept at 160 or more
                            // and inside the image's right edge. The top edge moves while the left
                            // stays put.
                            if (cropWidth + offsetX < 160) {
                                offsetX = -(cropWidth - 160);
                            }
                            if (cropLeft + cropWidth + offsetX > PhotoCropView.this.offsetX + scaledWidth) {
                                offsetX = PhotoCropView.this.offsetX + scaledWidth - cropLeft - cropWidth;
                            }
                            if (lockAspectRatio) {
                                if (cropHeight - offsetY < 160) {
                                    offsetY = cropHeight - 160;
                                }
                                if (cropTop + offsetY < PhotoCropView.this.offsetY) {
                                    offsetY = PhotoCropView.this.offsetY - cropTop;
                                }
                                cropTop += offsetY;
                                cropWidth += offsetX;
                                cropHeight -= offsetY;
                            } else {
                                // In square mode the top rises by the width gain, so the bottom
                                // stays fixed; the gain is capped so the top stays on the image.
                                if (cropTop - offsetX < PhotoCropView.this.offsetY) {
                                    offsetX = cropTop - PhotoCropView.this.offsetY;
                                }
                                cropTop -= offsetX;
                                cropWidth += offsetX;
                                cropHeight += offsetX;
                            }
                        } else if (dragMode == 3) {
                            // Bottom-left: the width limits are the same as at the top-left
                            // corner, while the bottom edge follows the vertical drag and the top
                            // stays put.
                            if (cropWidth - offsetX < 160) {
                                offsetX = cropWidth - 160;
                            }
                            if (cropLeft + offsetX < PhotoCropView.this.offsetX) {
                                offsetX = PhotoCropView.this.offsetX - cropLeft;
                            }
                            if (lockAspectRatio) {
                                if (cropTop + cropHeight + offsetY > PhotoCropView.this.offsetY + scaledHeight) {
                                    offsetY = PhotoCropView.this.offsetY + scaledHeight - cropTop - cropHeight;
                                }
                                cropLeft += offsetX;
                                cropWidth -= offsetX;
                                cropHeight += offsetY;
                                // Here the height minimum is applied after the change, rather than
                                // by capping offsetY first.
                                if (cropHeight < 160) {
                                    cropHeight = 160;
                                }
                            } else {
                                // In square mode the new bottom is cropTop plus the new width, so
                                // the change is capped to keep that bottom inside the image.
                                if (cropTop + cropWidth - offsetX > PhotoCropView.this.offsetY + scaledHeight) {
                                    offsetX = cropTop + cropWidth - PhotoCropView.this.offsetY - scaledHeight;
                                }
                                cropLeft += offsetX;
                                cropWidth -= offsetX;
                                cropHeight -= offsetX;
                            }
                        } else if (dragMode == 4) {
                            // Bottom-right: only growth is bounded by the image edges before the
                            // change; the 160 minimum is applied to both sides afterwards.
                            if (cropLeft + cropWidth + offsetX > PhotoCropView.this.offsetX + scaledWidth) {
                                offsetX = PhotoCropView.this.offsetX + scaledWidth - cropLeft - cropWidth;
                            }
                            if (lockAspectRatio) {
                                if (cropTop + cropHeight + offsetY > PhotoCropView.this.offsetY + scaledHeight) {
                                    offsetY = PhotoCropView.this.offsetY + scaledHeight - cropTop - cropHeight;
                                }
                                cropWidth += offsetX;
                                cropHeight += offsetY;
                            } else {
                                if (cropTop + cropWidth + offsetX > PhotoCropView.this.offsetY + scaledHeight) {
                                    offsetX = PhotoCropView.this.offsetY + scaledHeight - cropTop - cropWidth;
                                }
                                cropWidth += offsetX;
                                cropHeight += offsetX;
                            }
                            if (cropWidth < 160) {
                                cropWidth = 160;
                            }
                            if (cropHeight < 160) {
                                cropHeight = 160;
                            }
                        }
                        // Updated only while dragging, so the next move is measured from this
                        // point.
                        lastTouchX = touchX;
                        lastTouchY = touchY;
                        invalidate(); // Request redraw
                    }
                }
                // Returning true for every event, including touches outside the crop, keeps the
                // rest of each gesture coming to this listener.
                return true;
            }
        });
    }
    /**
     * Runs on every layout and does nothing until the view has a size and a bitmap is set.
     */
    private void updateLayout() {
        if (viewWidth != 0 && viewHeight != 0 && bitmap!=null) {
        // The crop as fractions of the previous drawn image, used below to keep the same region
        // when the image is refitted to a new size.
        float prevLeft = (cropLeft - offsetX) / scaledWidth;
        float prevTop = (cropTop - offsetY) / scaledHeight;
        float prevWidth = cropWidth / scaledWidth;
        float prevHeight = cropHeight / scaledHeight;
        float widthRatio = (float) bitmap.getWidth();
        float heightRatio = (float) bitmap.getHeight();
        float viewWidthRatio = (float) viewWidth / widthRatio;
        float viewHeightRatio = (float) viewHeight / heightRatio;
        // Fits the whole bitmap using the smaller scale. For example, a 1000 by 800 area and a
        // 2000 by 1000 bitmap give ratios 0.5 and 0.8, so the width fills and the image is drawn
        // 1000 by 500.
        if (viewWidthRatio > viewHeightRatio) {
            scaledHeight = viewHeight;
            scaledWidth = (int) Math.ceil(widthRatio * viewHeightRatio);
        } else {
            scaledWidth = viewWidth;
            scaledHeight = (int) Math.ceil(heightRatio * viewWidthRatio);
        }
        // Centres the image and adds back the 14 dp margin removed in onLayout; in the example,
        // offsetY is (800 - 500) / 2 = 150, plus 14 dp.
        offsetX = (viewWidth - scaledWidth) / 2 + dpToPx(14);
        offsetY = (viewHeight - scaledHeight) / 2 + dpToPx(14);

        // On first placement, independent mode covers the whole image, and square mode takes the
        // largest centred square. In the example that square is 500 by 500, with left at (1000 -
        // 500) / 2 plus 14 dp.
        if (cropLeft == -1 && cropTop == -1) {
            if (lockAspectRatio) {
                cropLeft = offsetX;
                cropTop = offsetY;
                cropWidth = scaledWidth;
                cropHeight = scaledHeight;
            } else {
                if (scaledWidth > scaledHeight) {
                    cropTop = offsetY;
                    cropLeft = (viewWidth - scaledHeight) / 2 + dpToPx(14);
                    cropWidth = scaledHeight;
                    cropHeight = scaledHeight;
                } else {
                    cropLeft = offsetX;
                    cropTop = (viewHeight - scaledWidth) / 2 + dpToPx(14);
                    cropWidth = scaledWidth;
                    cropHeight = scaledWidth;
                }
            }
        } else {
            // Later layouts restore the same fractions on the new drawn size.
            cropLeft = prevLeft * scaledWidth + offsetX;
            cropTop = prevTop * scaledHeight + offsetY;
            cropWidth = prevWidth * scaledWidth;
            cropHeight = prevHeight * scaledHeight;
        }
        invalidate();
        }
    }

    /**
     * The width is fixed at bound and the height follows the aspect ratio, so a 2000 by 1000 crop
     * becomes 1000 by 500 and a 500 by 1000 crop becomes 1000 by 2000.
     */
    public Bitmap scaleBitmap(Bitmap origBitmap, int bound) {
        float aspectRatio = (float) origBitmap.getWidth() / origBitmap.getHeight();
        int newWidth = bound;
        int newHeight;
        if (aspectRatio > 0.0f) {
            newHeight = (int) (bound / aspectRatio);
        } else {
            newHeight = bound;
            newWidth = (int) (bound * aspectRatio);
        }
        return Bitmap.createScaledBitmap(origBitmap, newWidth, newHeight, true);
    }
    /**
     * Maps the crop from view pixels to bitmap pixels by removing the image offset and dividing by
     * the drawn size. The height uses the width scale, since the bitmap was fitted with one scale
     * for both axes.
     */
    public Bitmap getBitmap() {
        float leftRatio = (cropLeft - offsetX);
        float topRatio = (cropTop - offsetY) / scaledHeight;
        float widthRatio = (cropWidth / scaledWidth);
        float heightRatio = (cropHeight / scaledWidth);
        int ix = (int) (bitmap.getWidth() * (leftRatio / scaledWidth));
        int iy = (int) (bitmap.getHeight() * topRatio);
        int iw = (int) (bitmap.getWidth() * widthRatio);
        int ih = (int) (bitmap.getWidth() * heightRatio);
        // Rounding can push the region past the bitmap, so the start is clamped to 0 and the size
        // trimmed to the bitmap's edges before createBitmap.
        if (ix < 0) {
            ix = 0;
        }
        if (iy < 0) {
            iy = 0;
        }
        if (ix + iw > bitmap.getWidth()) {
            iw = bitmap.getWidth() - ix;
        }
        if (iy + ih > bitmap.getHeight()) {
            ih = bitmap.getHeight() - iy;
        }
        // Saved for getImageCoordinates, which therefore reflects the most recent getBitmap call,
        // or zeros before any call.
        imageX = ix;
        imageY = iy;
        imageWidth = iw;
        imageHeight = ih;
        Bitmap result = null;
        // On any Throwable, such as running out of memory, a garbage collection is requested and
        // the cut is retried once; a second failure returns null.
        try {
            Bitmap bm = Bitmap.createBitmap(bitmap, ix, iy, iw, ih);
            result = scaleBitmap(bm, 1000);
        } catch (Throwable e) {
            System.gc();
            try {
                Bitmap bm = Bitmap.createBitmap(bitmap, ix, iy, iw, ih);
                result = scaleBitmap(bm, 1000);
            } catch (Throwable e2) {
                return null;
            }
        }
        return result;
    }

    /**
     * The keys x, y, w and h give the last cut region in bitmap pixels, and x2 and y2 are x plus w
     * and y plus h.
     */
    public HashMap<String, Integer> getImageCoordinates() {
        HashMap<String, Integer> points = new HashMap<>();
        points.put("x", imageX);
        points.put("y", imageY);
        points.put("x2", imageX + imageWidth);
        points.put("y2", imageY + imageHeight);
        points.put("w", imageWidth);
        points.put("h", imageHeight);
        return points;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A failure while drawing the bitmap is swallowed, so the overlay and crop frame still
        // draw.
        if (bitmapDrawable != null) {
            try {
                bitmapDrawable.setBounds(offsetX, offsetY, offsetX + scaledWidth, offsetY + scaledHeight);
                bitmapDrawable.draw(canvas);
            } catch (Throwable ignored) {
            }
        }

        // Four strips dim the image outside the crop: the full-width band above it, the parts to
        // its left and right, and the full-width band below.
        canvas.drawRect(offsetX, offsetY, offsetX + scaledWidth, cropTop, overlayPaint);
        canvas.drawRect(offsetX, cropTop, cropLeft, cropTop + cropHeight, overlayPaint);
        canvas.drawRect(cropLeft + cropWidth, cropTop, offsetX + scaledWidth, cropTop + cropHeight, overlayPaint);
        canvas.drawRect(offsetX, cropTop + cropHeight, offsetX + scaledWidth, offsetY + scaledHeight, overlayPaint);

        // After the border come the corner marks: each corner gets two 20 dp bars, 2 dp thick and
        // inset 1 dp, forming an L inside the frame.
        canvas.drawRect(cropLeft, cropTop, cropLeft + cropWidth, cropTop + cropHeight, borderPaint);

        int borderThickness = dpToPx(1);

        canvas.drawRect(cropLeft + borderThickness, cropTop + borderThickness, cropLeft + borderThickness + dpToPx(20), cropTop + borderThickness * 3, handlePaint);
        canvas.drawRect(cropLeft + borderThickness, cropTop + borderThickness, cropLeft + borderThickness * 3, cropTop + borderThickness + dpToPx(20), handlePaint);

        canvas.drawRect(cropLeft + cropWidth - borderThickness - dpToPx(20), cropTop + borderThickness, cropLeft + cropWidth - borderThickness, cropTop + borderThickness * 3, handlePaint);
        canvas.drawRect(cropLeft + cropWidth - borderThickness * 3, cropTop + borderThickness, cropLeft + cropWidth - borderThickness, cropTop + borderThickness + dpToPx(20), handlePaint);

        canvas.drawRect(cropLeft + borderThickness, cropTop + cropHeight - borderThickness - dpToPx(20), cropLeft + borderThickness * 3, cropTop + cropHeight - borderThickness, handlePaint);
        canvas.drawRect(cropLeft + borderThickness, cropTop + cropHeight - borderThickness * 3, cropLeft + borderThickness + dpToPx(20), cropTop + cropHeight - borderThickness, handlePaint);

        canvas.drawRect(cropLeft + cropWidth - borderThickness - dpToPx(20), cropTop + cropHeight - borderThickness * 3, cropLeft + cropWidth - borderThickness, cropTop + cropHeight - borderThickness, handlePaint);
        canvas.drawRect(cropLeft + cropWidth - borderThickness * 3, cropTop + cropHeight - borderThickness - dpToPx(20), cropLeft + cropWidth - borderThickness, cropTop + cropHeight - borderThickness, handlePaint);

        // Inner grid lines dividing the crop area into thirds
        for (int a = 1; a < 3; a++) {
            canvas.drawRect(cropLeft + ((cropWidth / 3) * a), cropTop + borderThickness, cropLeft + borderThickness + ((cropWidth / 3) * a), cropTop + cropHeight - borderThickness, handlePaint);
            canvas.drawRect(cropLeft + borderThickness, cropTop + ((cropHeight / 3) * a), cropLeft - borderThickness + cropWidth, cropTop + ((cropHeight / 3) * a) + borderThickness, handlePaint);
        }
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The usable area leaves a 14 dp margin on each side, the same as the handle touch radius;
        // updateLayout adds it back when placing the image.
        viewWidth = right - left-dpToPx(28);
        viewHeight = bottom - top-dpToPx(28);
        updateLayout();
    }

    /**
     * Layout is only requested here, so the image scale and crop are computed when onLayout runs
     * with the new bitmap.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
        requestLayout();
    }


}
