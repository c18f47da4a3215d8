package app.calendar;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.callbacks.PageListener;
import com.zoho.searchsdk.adapters.AppSelectionAdapter;

import java.util.List;

/**
 * Lists the services passed in "service_list" with the one in "service_name" marked, and tells the
 * host screen, which must implement AppSelectionListener, which service was picked.
 */
public class AppSelectionDialog extends DialogFragment {

    public interface AppSelectionListener {
        void onAppSelected(String selectedService);
    }

    private AppSelectionListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (AppSelectionListener) context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<String> services = requireArguments().getStringArrayList("service_list");
        String selected = requireArguments().getString("service_name");
        ListView listView = new ListView(getContext());
        listView.setAdapter(new AppSelectionAdapter(getContext(), services, selected, new PageListener() {
            @Override
            public void onPageSelected(int position, String service) {
                listener.onAppSelected(service);
                dismiss();
            }
        }));
        return new AlertDialog.Builder(getContext()).setView(listView).create();
    }
}
