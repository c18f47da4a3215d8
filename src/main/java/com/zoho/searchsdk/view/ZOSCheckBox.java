package com.zoho.searchsdk.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.callbacks.ToggleListener;
import app.prefs.ViewIds;

/**
 * The search SDK's check box row: a box, its text and two lines under it (sub_text, sub_text2; nothing fills them,
 * so hidden). A tap on the row toggles the box (setClickListener) and tells the ToggleListener.
 */
public class ZOSCheckBox extends LinearLayout {
    private final CheckBox checkBox;
    private final ZOSTextView subText;
    private final ZOSTextView subText2;
    private final ImageView image;
    private int imageResId;
    private ToggleListener toggleListener;

    public ZOSCheckBox(Context context) {
        this(context, null);
    }

    public ZOSCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        image = new ImageView(context);
        image.setVisibility(GONE);
        addView(image);
        checkBox = new CheckBox(context);
        checkBox.setId(ViewIds.checkbox);
        addView(checkBox, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        subText = new ZOSTextView(context);
        subText.setId(ViewIds.sub_text);
        subText.setVisibility(GONE);
        addView(subText);
        subText2 = new ZOSTextView(context);
        subText2.setId(ViewIds.sub_text2);
        subText2.setVisibility(GONE);
        addView(subText2);
        checkBox.setOnCheckedChangeListener((button, isChecked) -> {
            if (toggleListener != null) {
                toggleListener.onToggled(isChecked);
            }
        });
        setClickListener();
    }

    public void setText(int textRes) {
        setText(getContext().getText(textRes));
    }

    public void setText(CharSequence text) {
        checkBox.setText(text);
    }

    public void setCheckBox(boolean checked) {
        checkBox.setChecked(checked);
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    public void setOnCheckChangedListener(ToggleListener listener) {
        this.toggleListener = listener;
    }

    /** A tap anywhere on the row toggles the box. */
    public void setClickListener() {
        setOnClickListener(v -> checkBox.toggle());
        checkBox.setEnabled(true);
    }

    /** The row no longer takes taps (the box shows its state only). */
    public void clearClickListener() {
        setOnClickListener(null);
        setClickable(false);
        checkBox.setEnabled(false);
    }

    public void setImageSize(int width, int height) {
        ViewGroup.LayoutParams params = image.getLayoutParams();
        params.width = width;
        params.height = height;
        image.setLayoutParams(params);
    }

    /** The service icon beside the box (hidden until shown). */
    public int getImageVisibility() {
        return image.getVisibility();
    }

    public void setImageVisibility(int visibility) {
        image.setVisibility(visibility);
    }

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int resId) {
        imageResId = resId;
        image.setImageResource(resId);
    }

    public Drawable getImageBackground() {
        return image.getBackground();
    }

    public void setImageBackground(Drawable background) {
        image.setBackground(background);
    }
}
