/*
 * A bottom-sheet filter for notebook search: the user picks a search-in module from a
 * single-select list and, only when that module is "notes", can also limit results to note-card
 * types through a multi-select list, alongside a date filter. setUI casts the inherited filter to
 * a NoteBookFilterObject, builds both rows, and registers child-fragment result listeners keyed
 * "nb_module" and "notebook_type" that write each pick back into that object. A view-model
 * observer and setTextView keep the labels in step with the object. applyFilter stores the object
 * in SearchFiltersHolder under "notebook", and onSaveInstanceState stores it there as a
 * non-applied filter.
 */
package com.zoho.searchsdk.view.filter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;

import com.zoho.search.android.client.model.filter.AbstractFilter;
import com.zoho.search.android.client.model.filter.ChildFilterObject;
import com.zoho.search.android.client.model.filter.NoteBookFilterObject;
import com.zoho.search.android.client.model.filter.SimpleFilterObject;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.util.SearchUtils;
import com.zoho.searchsdk.view.ZOSTextView;

import app.prefs.AnimResources;
import app.prefs.ArrayResources;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import app.search2.SearchActions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The fragment used to apply the user selected filters.
 */
public class NoteBookFilterDialog extends FilterBottomSheetFragment {

    /**
     * Joined with a trimmed server code to form the localized-string key for a module name, e.g.
     * code "notes" gives "searchsdk_filter_notebook_type_notes".
     */
    public static final String NOTEBOOK_PREFIX = "searchsdk_filter_notebook_type_";
    /**
     * The filter being edited. The observer replaces it on every publish, so the listeners read
     * this field instead of holding their own copy.
     */
    private NoteBookFilterObject noteBookFilterObject;
    private View parentView;
    private RelativeLayout selectedFilterLayout;
    private ZOSTextView selectedAppText;
    private ZOSTextView selectedModuleTextView;
    private ZOSTextView selectedModuleCountView;
    /**
     * The note-card type row, made visible only while the module is "notes".
     */
    private View  typeListView;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The base dialog receives the service name through this bundle, so a new bundle is
        // created when there is no saved state.
        if(savedInstanceState == null)
            savedInstanceState = new Bundle();
        savedInstanceState.putString("serviceName","notebook");
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    protected void applyFilter() {
        SearchFiltersHolder.getInstance().addFilters(noteBookFilterObject,"notebook");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Unapplied edits are kept in the shared holder under "non_applied_filter" before the base
        // class saves its own state.
        SearchFiltersHolder.getInstance().addNonAppliedFilter(noteBookFilterObject, "non_applied_filter");
        outState.putBoolean( "fromSavedInstance",true);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void resetFilter() {
        // After the base reset, the module returns to "notes" and the type row is rebuilt for it.
        // The type list is then emptied before the view model republishes the object, so the
        // observer redraws the labels from the reset state.
        super.resetFilter();
        setNotes();
        loadNoteCardFilters(noteBookFilterObject.getModuleObject().getName());
        noteBookFilterObject.clearFileTypeList();
        filterViewModel.setFilterData(noteBookFilterObject);
        SearchActions.joinChannel("notebook");
    }

    @Override
    protected void setUI() {
        // The module defaults to "notes" when missing, because later steps call
        // getModule().getName() without a null check.
        noteBookFilterObject = (NoteBookFilterObject) abstractFilter;
        if(noteBookFilterObject.getModuleObject() == null) {
            setNotes();
        }
        View searchInView = addSpinnerView(StringRes.searchsdk_filter_searchin_title);
        selectedAppText = searchInView.findViewById(ViewIds.selected_filter_title);
        RelativeLayout searchInLayout = searchInView.findViewById(ViewIds.selected_filter_layout);
        typeListView = createBottomSpinnerView(StringRes.searchsdk_filter_notebook_notecard_type_title);
        layout.addView(typeListView);
        selectedFilterLayout = typeListView.findViewById(ViewIds.selected_filter_layout);
        selectedModuleTextView = typeListView.findViewById(ViewIds.selected_filter_title);
        selectedModuleCountView = typeListView.findViewById(ViewIds.number);
        // Runs on each publish, including the one made by resetFilter, and redraws the labels from
        // the published object.
        filterViewModel.getFilterData().observe(this, new Observer<AbstractFilter>() {
            @Override
            public void onChanged(AbstractFilter abstractFilter) {
                noteBookFilterObject = (NoteBookFilterObject) abstractFilter;
                setTextView(noteBookFilterObject);
            }
        });
        // Module choices come from a server-code string array. Each code becomes a
        // ChildFilterObject whose display name is looked up with NOTEBOOK_PREFIX.
        List<String> serverCodes =  Arrays.asList(getContext().getResources().getStringArray(ArrayResources.searchsdk_notebook_filter_types_server_code));
        final List<SimpleFilterObject> filterItems = new ArrayList<>();
        for (String s : serverCodes) {
            SimpleFilterObject childFilterObject = new ChildFilterObject();
            childFilterObject.setName(s);
            childFilterObject.setDisplayName(SearchUtils.getLocalizedString(NOTEBOOK_PREFIX+s.trim()));
            filterItems.add(childFilterObject);
        }
        setTextView(noteBookFilterObject);
        // Receives the module chosen in the picker. The new module replaces the old one, and
        // loadNoteCardFilters then shows or hides the type row for it.
        getChildFragmentManager().setFragmentResultListener("nb_module",  this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(String requestKey, Bundle result) {
                if(requestKey.equals("nb_module")) {
                    ChildFilterObject moduleObject = (ChildFilterObject) result.getSerializable("selected_filter");
                    noteBookFilterObject.setModuleObject(moduleObject);
                    selectedAppText.setText(noteBookFilterObject.getModuleObject().getDisplayName());
                    // True is passed only when the chosen module is "notes".
                    setTextColor(selectedAppText,noteBookFilterObject.getModuleObject().getName().equals("notes"));
                    loadNoteCardFilters(moduleObject.getName());
                }
            }
        });
        searchInLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the module picker with the current module preselected and the choices
                // built above as the full list.
                Fragment singleSelectFilterFragment = new SingleSelectFilterFragment();
                Bundle args = new Bundle();
                args.putString("title", getString(StringRes.searchsdk_filter_searchin_title));
                args.putBoolean("filter_obj_name_type", true);
                args.putString("request_key", "nb_module");
                args.putSerializable("selected_filter",noteBookFilterObject.getModuleObject());
                args.putSerializable("list", (java.io.Serializable) filterItems);
                singleSelectFilterFragment.setArguments(args);
                // Replaces the content of ViewIds.parent and adds the transaction to the back
                // stack, so going back leaves the picker.
                getChildFragmentManager().beginTransaction().setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right).replace(ViewIds.parent, singleSelectFilterFragment).addToBackStack("null").commit();
            }
        });
        // This runs last because it needs typeListView, selectedFilterLayout and a non-null
        // module, all of which are set above.
        loadNoteCardFilters(noteBookFilterObject.getModuleObject().getName());
        addAndHandleDateFilter(true);
    }

    /**
     * For "notes", this shows the type row, builds the type choices, and registers the result
     * listener and click handler. Registering again for the same key replaces the earlier
     * listener. For any other module, it hides the row and empties the type list, so a non-notes
     * module never carries a type restriction.
     */
    private void loadNoteCardFilters(String c){
        if(c.equals("notes")){
            typeListView.setVisibility(View.VISIBLE);
            List<String> serverCodes =  Arrays.asList(getContext().getResources().getStringArray(ArrayResources.searchsdk_filter_notebook_notecard_type_server_code));
            final List<SimpleFilterObject> filterItems = new ArrayList<>();
            for (String s : serverCodes) {
                SimpleFilterObject childFilterObject = new ChildFilterObject();
                childFilterObject.setName(s);
                childFilterObject.setDisplayName(SearchUtils.getLocalizedString("searchsdk_filter_notebook_notecard_type_"+s.trim()));
                filterItems.add(childFilterObject);
            }
            getChildFragmentManager().setFragmentResultListener("notebook_type",  this, new FragmentResultListener() {
                @Override
                public void onFragmentResult(String requestKey, Bundle result) {
                    if(requestKey.equals("notebook_type")) {
                        // For example, if the array has four codes and all four come back
                        // selected, the list is cleared instead of being stored.
                        ArrayList selected = (ArrayList) result.getSerializable("selected_list");
                        // Every type selected means no type restriction
                        if(selected.size() == filterItems.size()){
                            noteBookFilterObject.clearFileTypeList();
                        }else {
                            noteBookFilterObject.setFileTypeList(selected);
                        }

                        setTextView(noteBookFilterObject);
                    }
                }
            });
            selectedFilterLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Fragment multiSelectFilterFragment = new MultiSelectFilterFragment();
                    Bundle args = new Bundle();
                    args.putString("title", getString(StringRes.searchsdk_filter_notebook_notecard_type_title));
                    args.putBoolean("filter_obj_name_type", true);
                    args.putString("request_key","notebook_type");
                    // A new list is passed so that the picker does not share the object's own
                    // list.
                    args.putSerializable("selected_list", new ArrayList<>(noteBookFilterObject.getFileTypeList()));
                    args.putSerializable("list", (java.io.Serializable) filterItems);
                    multiSelectFilterFragment.setArguments(args);
                    getChildFragmentManager().beginTransaction().setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right).replace(ViewIds.parent, multiSelectFilterFragment).addToBackStack("null").commit();
                }
            });
        }else {
            typeListView.setVisibility(View.GONE);
            noteBookFilterObject.clearFileTypeList();
            setTextView(noteBookFilterObject);
        }
    }

    /**
     * Makes "notes" the module, with its display name localized through NOTEBOOK_PREFIX.
     */
    private void setNotes(){
        ChildFilterObject childFilterObject = new ChildFilterObject();
        childFilterObject.setName("notes");
        childFilterObject.setDisplayName(SearchUtils.getLocalizedString(NOTEBOOK_PREFIX+childFilterObject.getName()));
        noteBookFilterObject.setModuleObject(childFilterObject);
    }

    /**
     * If the module is missing, it falls back to "notes". The label then shows the module and the
     * chosen types, with the notes-type string resource passed as the type row's label.
     */
    private void setTextView(NoteBookFilterObject noteBookFilterObject){
        if(noteBookFilterObject.getModuleObject() == null){
            setNotes();
        }
        setTextColor(selectedAppText,noteBookFilterObject.getModuleObject().getName().equals("notes"));
        selectedAppText.setText(noteBookFilterObject.getModuleObject().getDisplayName());
        setSelectedFilterTextView(noteBookFilterObject.getFileTypeList(),selectedModuleTextView,selectedModuleCountView,StringRes.searchsdk_filter_notebook_notecard_type_notes);
    }

}
