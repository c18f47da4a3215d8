package app.calendar;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.LayoutRes;
import app.prefs.ViewIds;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zoho.searchsdk.adapters.ProjectContactAdapter;
import com.zoho.searchsdk.fragments.callout.ProjectsCalloutFragment;

/**
 * Lists the people of one field of a project item (its assignees or owners), under the field's
 * title (written from its caller, ProjectsCalloutFragment, which puts both in the activity's
 * ProjectsAssigneeDataViewModel before showing it).
 */
public class ProjectAttendeesDialog extends BottomSheetDialogBase {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        @SuppressLint("InflateParams")
        View dialogLayout = LayoutInflater.from(getContext()).inflate(LayoutRes.searchsdk_attendees_dialog, null);
        ProjectsCalloutFragment.ProjectsAssigneeDataViewModel assigneeDataViewModel = new ViewModelProvider(requireActivity()).get(ProjectsCalloutFragment.ProjectsAssigneeDataViewModel.class);
        TextView titleView = dialogLayout.findViewById(ViewIds.dialog_title);
        titleView.setText(assigneeDataViewModel.getTitle());
        RecyclerView recycler = dialogLayout.findViewById(ViewIds.attendees_recycler_view);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(new ProjectContactAdapter(getContext(), assigneeDataViewModel.getContacts(), null, dialog));
        dialog.setContentView(dialogLayout);
        return dialog;
    }
}
