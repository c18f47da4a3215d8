package savedsearch;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.prefs.StringRes;

/**
 * Asks for a name and a description for the current search and hands them to the host screen,
 * which must implement SaveSearchListener. An empty name is refused and the dialog stays open.
 * Written from its caller, SearchActivity.
 */
public class SaveSearchDialog extends DialogFragment {

    public interface SaveSearchListener {
        void onSaveSearch(String name, String description);
    }

    private SaveSearchListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (SaveSearchListener) context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final EditText name = new EditText(getContext());
        name.setHint(StringRes.searchsdk_saved_search_name_field_hint);
        final EditText description = new EditText(getContext());
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(name);
        layout.addView(description);
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(StringRes.searchsdk_saved_search_dialog_title)
                .setView(layout)
                .setPositiveButton(StringRes.searchsdk_saved_search_save_button, null)
                .setNegativeButton(StringRes.searchsdk_saved_search_cancel_button, null)
                .create();
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String searchName = name.getText().toString().trim();
            if (searchName.isEmpty()) {
                name.setError(getString(StringRes.searchsdk_saved_search_error_empty_name));
                return;
            }
            listener.onSaveSearch(searchName, description.getText().toString().trim());
            dialog.dismiss();
        }));
        return dialog;
    }
}
