/*
 * Lays out a TextView and a second view so that the second one sits at the bottom-right corner:
 * beside the text's last line when it fits there, and below the text otherwise. The constructor
 * reads the child ids and the wrap mode from XML attributes, and the children are looked up when
 * the view is attached. onMeasure then picks the total size and onLayout pins both children. The
 * width limit used for wrapping can be pushed in from outside through setMaxWidth.
 */
package com.zoho.searchsdk.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.prefs.FlexBoxStyleable;

import java.text.Bidi;

public class MyFlexBoxLayout extends RelativeLayout {

    private TypedArray attributes;
    private TextView mainView;
    private View slaveView;

    /**
     * This is the slave view's size including margins. onMeasure computes it and onLayout reuses
     * it to place that view.
     */
    private int slaveWidth;
    private int slaveHeight;

    /**
     * Wrap mode: -1 is unset, 1 wraps, 0 does not. The constructor always replaces -1 with 0 or 1.
     */
    private int parentWrap = -1;
    private int mainViewId = -1;
    private int slaveViewId = -1;
    /**
     * Upper width limit in pixels; onMeasure takes 24dp off it before use.
     */
    private int maxWidth = dpToPx(266);
    private boolean allowCustomMeasure = true;

    public MyFlexBoxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        attributes = context.obtainStyledAttributes(attrs, FlexBoxStyleable.MyFlexBoxLayout, 0, 0);
        try {
            // A missing attribute gives id -1.
            mainViewId = attributes.getResourceId(FlexBoxStyleable.MyFlexBoxLayout_viewPartMain, -1);
            slaveViewId = attributes.getResourceId(FlexBoxStyleable.MyFlexBoxLayout_viewPartSlave, -1);
            if (parentWrap == -1) {
                parentWrap = attributes.getBoolean(FlexBoxStyleable.MyFlexBoxLayout_viewPartParentWrap, false) ? 1 : 0;
            }
        } catch (Exception e) {

        } finally {
            attributes.recycle();
        }
    }

    // obtain separate subviews
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // A view that is not found or has the wrong type leaves the fields null, which
            // turns the custom measure into a no-op.
            mainView = (TextView) findViewById(mainViewId);
            slaveView = findViewById(slaveViewId);
        } catch (Exception e) {

        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // RelativeLayout positions the children first, then both are moved. The main view goes to
        // the top-left padding corner. The slave goes where its right and bottom edges meet the
        // padding, using r - l and b - t as the local width and height.
        super.onLayout(changed, l, t, r, b);

        if (mainView != null && slaveView != null) {
            mainView.layout(getPaddingLeft(), getPaddingTop(), mainView.getWidth() + getPaddingLeft(), mainView.getHeight() + getPaddingTop());
            slaveView.layout(r - l - slaveWidth - getPaddingRight(), b - t - getPaddingBottom() - slaveHeight, r - l - getPaddingRight(), b - t - getPaddingBottom());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first super call measures the children, so their measured sizes and the text's line
        // layout are ready for the code below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int calculatedWidth; //total width
        int calculatedHeight; //total height

        int modifiedWidthMeasureSpec;
        int modifiedHeightMeasureSpec;


        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);

        if (mainView == null || slaveView == null || measuredWidth <= 0 || !allowCustomMeasure) {
            return;
        }
        int layoutParentWidth = measuredWidth - getPaddingLeft() - getPaddingRight();

        RelativeLayout.LayoutParams mainLayoutParams = (RelativeLayout.LayoutParams) mainView.getLayoutParams();
        int mainViewWidth = mainView.getMeasuredWidth() + mainLayoutParams.leftMargin + mainLayoutParams.rightMargin;
        int mainViewHeight = mainView.getMeasuredHeight() + mainLayoutParams.topMargin + mainLayoutParams.bottomMargin;
        // Text that is not wholly left-to-right skips the side-by-side cases and always stacks the
        // slave below the text.
        Bidi bi = new Bidi(mainView.getText().toString(), Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);

        RelativeLayout.LayoutParams slaveLayoutParams = (RelativeLayout.LayoutParams) slaveView.getLayoutParams();
        slaveWidth = slaveView.getMeasuredWidth() + slaveLayoutParams.leftMargin + slaveLayoutParams.rightMargin;

        // E.g. a maxWidth of 266dp at density 2 gives 532 - 48 = 484px.
        int maxParentWidth = maxWidth - dpToPx(24) ;
        slaveHeight = slaveView.getMeasuredHeight() + slaveLayoutParams.topMargin + slaveLayoutParams.bottomMargin;
        int mainLinesCount = mainView.getLineCount();

        float lineWidth = 0;


        if (mainLinesCount > 0) {
            lineWidth = mainView.getLayout().getLineWidth(mainLinesCount - 1);
        }

        int layoutWidth = getPaddingLeft() + getPaddingRight();
        int layoutHeight = getPaddingTop() + getPaddingBottom();
        if (bi.isLeftToRight()) {
            // Here the slave fits beside the last line. E.g. a last line of 120, a slave of 60 and
            // a text width of 280 give 180 < 280, so the size is just the text's size.
            if (mainLinesCount > 1 && lineWidth + slaveWidth < mainView.getMeasuredWidth()) {
                layoutWidth += mainViewWidth;
                layoutHeight += mainViewHeight;
            } else if (mainLinesCount > 1 && lineWidth + slaveWidth > layoutParentWidth) {
                layoutWidth += mainViewWidth;
                layoutHeight += mainViewHeight + slaveHeight;
            } else if (mainLinesCount == 1 && mainViewWidth >= layoutParentWidth) {
                mainViewWidth = Math.max(mainViewWidth, slaveWidth);
                layoutWidth += mainViewWidth;
                layoutHeight += mainViewHeight + slaveHeight;
            } else {
                if (parentWrap == 1) { // if parent is configure to wrap
                    if (mainLinesCount == 1 && (mainViewWidth + slaveWidth) > layoutParentWidth) {
                        mainViewWidth = Math.max(mainViewWidth, slaveWidth);
                        layoutWidth += mainViewWidth;
                        layoutHeight += mainViewHeight + slaveHeight;
                    } else {
                        if ((mainViewWidth + slaveWidth) > layoutParentWidth) {
                            // On overflow the reduced maximum width is used; the height still
                            // covers only the text.
                            layoutWidth += maxParentWidth;
                        } else {
                            layoutWidth += mainViewWidth + slaveWidth;
                        }
                        layoutHeight += mainViewHeight;
                    }
                } else {
                    // No wrap: the reduced maximum, capped at the inner width, becomes the whole
                    // width, because the padding added above is subtracted again.
                    if (maxParentWidth > layoutParentWidth) {
                        maxParentWidth = layoutParentWidth;
                    }
                    layoutWidth += maxParentWidth - getPaddingLeft() - getPaddingRight();
                    layoutHeight += mainViewHeight;
                    // Only a single line that overflows adds room for the slave below.
                    if (mainLinesCount == 1 && mainViewWidth + slaveWidth > layoutParentWidth) {
                        layoutHeight += slaveHeight;
                    }

                }
            }
        } else {
            layoutWidth += mainViewWidth;
            layoutHeight += mainViewHeight + slaveHeight;
        }

        calculatedWidth = layoutWidth;
        calculatedHeight = layoutHeight;
        setMeasuredDimension(calculatedWidth, calculatedHeight);
        // The second super call re-measures the children with the chosen size as exact, so
        // RelativeLayout's rules work within the final bounds.
        modifiedWidthMeasureSpec = MeasureSpec.makeMeasureSpec(calculatedWidth, MeasureSpec.EXACTLY);
        modifiedHeightMeasureSpec = MeasureSpec.makeMeasureSpec(calculatedHeight, MeasureSpec.EXACTLY);
        super.onMeasure(modifiedWidthMeasureSpec, modifiedHeightMeasureSpec);
    }

    /**
     * With false, onMeasure keeps RelativeLayout's own result.
     */
    public void setAllowCustomMeasure(boolean allowCustomMeasure) {
        this.allowCustomMeasure = allowCustomMeasure;
    }

    /**
     * BoundedLinearLayout calls this during its own measure, passing its capped width.
     */
    public void setMaxWidth(int width) {
        this.maxWidth = width;
        requestLayout();
        invalidate();
    }

    public void setViewPartParentWrap(boolean wrap) {
        this.parentWrap = wrap ? 1 : 0;
        requestLayout();
        invalidate();
    }

    /**
     * Truncates to whole pixels; e.g. 24dp at density 2.75 gives 66px.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

}
