package com.zoho.contactchips;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * A field of chips followed by a text box: typing filters the adapter's objects into a drop-down,
 * picking one adds its chip; chips are laid out in rows that wrap.
 */
public class ChipsView extends ViewGroup {

    /** How a chip is removed: by the view's own delete action, or by the host (CUSTOM). */
    public enum ChipRemoveStyle {
        DEFAULT, CUSTOM
    }

    /** Told when chips are added, removed or picked, and when the field is tapped. */
    public interface ChipsListener {
        void onChipAdded(Object object);

        void onChipRemoved(Object object);

        void onChipSelected(Object object);

        void onChipViewClicked();
    }

    public final EditText editText;
    public ChipRemoveStyle chipRemoveStyle = ChipRemoveStyle.DEFAULT;
    private final List<ChipItem> chips = new ArrayList<>();
    private ChipsAdapter adapter;
    private ChipsListener listener;
    private ListPopupWindow popup;

    public ChipsView(Context context) {
        this(context, null);
    }

    public ChipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setBackground(null);
        editText.setMinWidth((int) (120 * context.getResources().getDisplayMetrics().density));
        addView(editText);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showSuggestions(s);
            }
        });
        setOnClickListener(null);
    }

    public void setAdapter(ChipsAdapter adapter) {
        this.adapter = adapter;
    }

    public void setChipsListener(ChipsListener listener) {
        this.listener = listener;
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    /** Turns the text box's cut, copy, paste and select-all actions on or off. */
    public void setClipboardActionsEnabled(final boolean cut, final boolean copy, final boolean paste, final boolean selectAll) {
        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                if (!cut) menu.removeItem(android.R.id.cut);
                if (!copy) menu.removeItem(android.R.id.copy);
                if (!paste) menu.removeItem(android.R.id.paste);
                if (!selectAll) menu.removeItem(android.R.id.selectAll);
                return true;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }

    public List<Object> getAllObjects() {
        List<Object> objects = new ArrayList<>();
        for (ChipItem chip : chips) {
            objects.add(chip.getData());
        }
        return objects;
    }

    public void addChip(ChipItem chip) {
        chips.add(chip);
        addView(chip.getView(), getChildCount() - 1);
        editText.setText("");
        if (listener != null) {
            listener.onChipAdded(chip.getData());
        }
    }

    public void removeChip(int index) {
        ChipItem chip = chips.remove(index);
        removeView(chip.getView());
        if (listener != null) {
            listener.onChipRemoved(chip.getData());
        }
    }

    private void showSuggestions(CharSequence text) {
        if (adapter == null || text == null || text.length() == 0 || !isAttachedToWindow()) {
            if (popup != null) popup.dismiss();
            return;
        }
        adapter.filterNow(text);
        if (adapter.getCount() == 0) {
            if (popup != null) popup.dismiss();
            return;
        }
        if (popup == null) {
            popup = new ListPopupWindow(getContext());
            popup.setAnchorView(this);
            popup.setAdapter(adapter);
            popup.setOnItemClickListener((parent, view, position, id) -> {
                Object picked = adapter.getItem(position);
                ChipItem chip = new ChipItem();
                chip.setView(adapter.getViewForChipItem(this, picked, chips.size()));
                chip.setData(picked);
                popup.dismiss();
                if (chip.getView() != null) {
                    addChip(chip);
                }
                if (listener != null) {
                    listener.onChipSelected(picked);
                }
            });
        }
        popup.show();
    }

    @Override
    public void setOnClickListener(final OnClickListener l) {
        super.setOnClickListener(v -> {
            editText.requestFocus();
            if (listener != null) {
                listener.onChipViewClicked();
            }
            if (l != null) {
                l.onClick(v);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : width - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, MeasureSpec.makeMeasureSpec(Math.max(0, maxWidth), MeasureSpec.AT_MOST), heightMeasureSpec);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth();
            widest = Math.max(widest, x);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + child.getMeasuredWidth(), getPaddingTop() + y + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
