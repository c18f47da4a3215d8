package app.calendar;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

/**
 * A single-choice list dialog (sort orders, modules, portals) with an apply button. Written from its callers: they
 * set the title, the checked item and the two listeners, then show it.
 */
public class AlertDialogHelper {
    private final List<String> items;
    private final Context context;
    private int titleResource;
    private int checkedItem = -1;
    private DialogInterface.OnClickListener itemClickListener;
    private DialogInterface.OnClickListener applyListener;
    private AlertDialog dialog;

    public AlertDialogHelper(List<String> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setTitleResource(int titleResource) {
        this.titleResource = titleResource;
    }

    public int getCheckedItem() {
        return checkedItem;
    }

    public void setCheckedItem(int checkedItem) {
        this.checkedItem = checkedItem;
    }

    public void setItemClickListener(DialogInterface.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setApplyListener(DialogInterface.OnClickListener applyListener) {
        this.applyListener = applyListener;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (titleResource != 0) {
            builder.setTitle(titleResource);
        }
        builder.setSingleChoiceItems(items.toArray(new String[0]), checkedItem, (d, which) -> {
            checkedItem = which;
            if (itemClickListener != null) {
                itemClickListener.onClick(d, which);
            }
        });
        builder.setPositiveButton(android.R.string.ok, applyListener);
        builder.setNegativeButton(android.R.string.cancel, null);
        dialog = builder.show();
    }

    public void show2() {
        show();
    }

    public void showDialog() {
        show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
