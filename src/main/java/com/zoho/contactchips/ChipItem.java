package com.zoho.contactchips;

import android.view.View;

/**
 * One chip of a ChipsView: the view shown for it and the object it stands for.
 */
public class ChipItem {
    private View view;
    private Object data;

    public View getView() { return view; }
    public void setView(View view) { this.view = view; }
    public Object getData() { return data; }
    public void setData(Object data) { this.data = data; }
}
