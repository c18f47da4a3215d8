/*
 * Shows a list of filter options as checkboxes, lets the user pick up to ten of them, and returns
 * the picks to the parent fragment manager as a fragment result. The arguments supply the title,
 * the request key, the full option list and the current selection. The selection is mirrored into
 * lookup lists keyed by name, or by id with a text-id fallback, and the adapter reads these lists
 * to set each checkbox. Typing in the search box rebuilds the shared filtered list in place, and
 * the adapter then redraws. Apply sends the selection back under the request key and pops the back
 * stack; clear empties the selection but keeps the list open.
 */
package com.zoho.searchsdk.view.filter;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.LayoutRes;
import app.prefs.StringRes;
import app.prefs.ViewIds;

import com.zoho.search.android.client.model.filter.SimpleFilterObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MultiSelectFilterFragment extends Fragment implements TextView.OnEditorActionListener {
    /**
     * Static, so it is shared by every instance of this fragment and replaced whenever an instance
     * is created with a "request_key" argument.
     */
    private static List<SimpleFilterObject> items;
    private View rootView;
    String requestKey;
    /**
     * Ordered selection that apply returns; the checkbox listener and clear keep it in step with
     * the lookup lists below.
     */
    List<SimpleFilterObject> selectedList;
    /**
     * Names of the selected objects; used only when nameType is true.
     */
    List<String> selectedStrings;
    /**
     * Ids of selected objects whose id is non-zero; used only when nameType is false.
     */
    List<Long> selectedIds;

    /**
     * Text ids of selected objects whose id is zero; used only when nameType is false.
     */
    List<String> selectedNames;
    /**
     * The same list instance the adapter displays, so the search watcher edits it in place.
     */
    List<SimpleFilterObject> filteredList;
    LinearLayout searchBarLayout;
    String title;
    MultiFilterAdapter adapter;
    LinearLayout footerLayout;
    Button applyButton, clearButton;
    /**
     * When true, options are matched by name; otherwise they are matched by id, or by text id when
     * the id is 0.
     */
    boolean nameType;

    RelativeLayout bottomSheet;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(LayoutRes.searchsdk_fragment_bottom_list_dialog, container, false);
        footerLayout = rootView.findViewById(ViewIds.footer_layout);
        bottomSheet = rootView.findViewById(ViewIds.bottomSheet);
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("title"))
                title = bundle.getString("title");
        }
        // Falls back to id-based matching when the flag is absent.
        if (bundle != null && bundle.containsKey("filter_obj_name_type"))
            nameType = bundle.getBoolean("filter_obj_name_type", false);
        else
            nameType = false;

        if (bundle != null) {
            // The option list and selection are read only when a request key is present;
            // items.size() is read further down, so items must have been set here or by an earlier
            // instance.
            if (bundle.containsKey("request_key")) {
                requestKey = bundle.getString("request_key");
                items = (List<SimpleFilterObject>) bundle.getSerializable("list");
                selectedList = (List<SimpleFilterObject>) bundle.getSerializable("selected_list");

                // Builds the lookup lists once from the incoming selection; after this, the
                // checkbox listener updates them together with selectedList.
                if (nameType) {
                    selectedStrings = new ArrayList<>();
                    for (SimpleFilterObject item : selectedList) {
                        selectedStrings.add(item.getName());
                    }
                } else {
                    selectedIds = new ArrayList<>();
                    selectedNames = new ArrayList<>();
                    for (SimpleFilterObject item : selectedList) {
                        // An id of 0 means the object is keyed by its text id instead; an object
                        // with id 0 and no text id goes into neither lookup.
                        if (item.getId() != 0) {
                            selectedIds.add(item.getId());
                        } else {
                            if (item.getTextID() != null) {
                                selectedNames.add(item.getTextID());
                            }
                        }
                    }
                }
            }
        }

        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(ViewIds.list);
        EditText searchBox = (EditText) rootView.findViewById(ViewIds.search_box);
        searchBox.setOnEditorActionListener(this);
        TextView cancelBtn = (TextView) rootView.findViewById(ViewIds.cancel);
        cancelBtn.setVisibility(View.GONE);
        TextView titleView = (TextView) rootView.findViewById(ViewIds.title);
        ImageButton back_btn = (ImageButton) rootView.findViewById(ViewIds.back_icon);
        searchBarLayout = (LinearLayout) rootView.findViewById(ViewIds.search_bar_layout);
        applyButton = (Button) rootView.findViewById(ViewIds.apply_button);
        clearButton = (Button) rootView.findViewById(ViewIds.clear_button);
        footerLayout = (LinearLayout) rootView.findViewById(ViewIds.footer_layout);
        footerLayout.setVisibility(View.VISIBLE);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        titleView.setText(title);

        // The search bar appears only when there are five or more options.
        if (items.size() > 4) {
            searchBarLayout.setVisibility(View.VISIBLE);
        } else {
            searchBarLayout.setVisibility(View.GONE);
        }
        // A copy, so filtering never removes entries from items.
        filteredList = new ArrayList<>(items);
        adapter = new MultiFilterAdapter(filteredList);
        recyclerView.setAdapter(adapter);

        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                String text = searchBox.getText().toString();

                // Rebuilt from the full list on every keystroke; an empty query keeps every
                // option, because every string starts with the empty string.
                filteredList.clear();

                for (SimpleFilterObject filter : items) {
                    // Matching ignores case; for "Project Alpha" and the query "al", the full name
                    // fails but the word "alpha" matches, so the option stays.
                    String filter_name = filter.getDisplayName().toLowerCase();
                    if (filter_name.startsWith(text.toLowerCase())) {
                        filteredList.add(filter);
                    } else {
                        // also match on the start of any word in the name
                        String[] filter_name_values = filter_name.split("\\s+");
                        for (String str : filter_name_values) {
                            if (str.startsWith(text.toLowerCase())) {
                                filteredList.add(filter);
                                // Stops at the first matching word so the option is added only
                                // once.
                                break;
                            }
                        }
                    }
                }

                // The adapter holds this same list, so a full refresh is enough to show the
                // result.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        searchBox.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragmentManager().popBackStack();
            }
        });

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragmentManager().popBackStack();
            }
        });
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the whole selection, including options hidden by the current search, to
                // the listener registered for requestKey on the parent fragment manager.
                Bundle result = new Bundle();
                result.putSerializable("selected_list", (Serializable) selectedList);
                getParentFragmentManager().setFragmentResult(requestKey, result);
                getParentFragmentManager().popBackStack();
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unchecks every option by emptying the selection and all lookup lists and then
                // rebinding; nothing is sent until apply is pressed.
                selectedList.clear();
                if (nameType) {
                    selectedStrings.clear();
                } else {
                    selectedIds.clear();
                    selectedNames.clear();
                }
                adapter.notifyDataSetChanged();
            }
        });
        return rootView;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Consumes every editor action from the search box; the keyboard is hidden only when the
        // box holds text.
        if (v.getId() == ViewIds.search_box) {
            if (getActivity() != null && isAdded())
                if (!v.getText().toString().isEmpty()) {
                    InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputManager != null) {
                        inputManager.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
                    }
                }
            return true;
        }
        return false;
    }

    /**
     * Row holder with a checkbox labelled by the option's display name and a divider below it.
     */
    private class MultiFilterViewHolder extends RecyclerView.ViewHolder {
        final CheckBox checkBox;

        View divider;

        MultiFilterViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(LayoutRes.searchsdk_list_dialog_item, parent, false));
            checkBox = (CheckBox) itemView.findViewById(ViewIds.check_box);
            divider = itemView.findViewById(ViewIds.divider);
        }

    }

    private class MultiFilterAdapter extends RecyclerView.Adapter<MultiFilterViewHolder> {

        /**
         * Shares the fragment's filteredList rather than a copy.
         */
        private List<SimpleFilterObject> items;

        public MultiFilterAdapter(List<SimpleFilterObject> items) {
            this.items = items;
        }

        @Override
        public MultiFilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MultiFilterViewHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindViewHolder(MultiFilterViewHolder holder, final int pos) {

            final SimpleFilterObject item = items.get(pos);

            holder.checkBox.setText(item.getDisplayName());
            // Checked state comes from the lookup lists, not from the views, so it stays correct
            // when rows are recycled or filtered.
            if (nameType) {
                holder.checkBox.setChecked(selectedStrings.contains(item.getName()));
            } else {
                if (item.getId() != 0) {
                    holder.checkBox.setChecked(selectedIds.contains(item.getId()));
                } else {
                    holder.checkBox.setChecked(selectedNames.contains(item.getTextID()));
                }
            }

            // No divider under the last visible row.
            if (pos != items.size() - 1) {
                holder.divider.setVisibility(View.VISIBLE);
            } else {
                holder.divider.setVisibility(View.GONE);
            }

            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (selectedList == null) {
                        selectedList = new ArrayList<>();
                    }
                    if (isChecked) {
                        // Caps the selection at ten; checking an eleventh option shows a message
                        // and resets the box, which re-enters this listener on the unchecked
                        // branch.
                        if (selectedList.size() >= 10) {
                            if (getContext() != null && isAdded())
                                Toast.makeText(getContext(), getString(StringRes.searchsdk_filter_multi_select_restriction_msg), Toast.LENGTH_SHORT).show();
                            holder.checkBox.setChecked(false);
                        } else {
                            selectedList.add(item);
                            if (nameType) {
                                selectedStrings.add(item.getName());
                            } else {
                                if (item.getId() != 0) {
                                    selectedIds.add(item.getId());
                                } else {
                                    selectedNames.add(item.getTextID());
                                }
                            }
                        }
                    } else {
                        // Iterates over a copy because matches are removed from selectedList
                        // during the loop, which would otherwise throw
                        // ConcurrentModificationException.
                        List<SimpleFilterObject> temp = new ArrayList<>(selectedList);
                        if (nameType) {
                            for (SimpleFilterObject selected_item : temp) {
                                if (item.getName().equals(selected_item.getName())) {
                                    selectedList.remove(selected_item);
                                    selectedStrings.remove(item.getName());
                                }
                            }
                        } else {
                            for (SimpleFilterObject selected_item : temp) {
                                if (item.getId() != 0) {
                                    if (item.getId() == selected_item.getId()) {
                                        selectedList.remove(selected_item);
                                        // The id is boxed to Long, so this removes the id value
                                        // rather than an element at that index.
                                        selectedIds.remove(item.getId());
                                    }
                                } else {
                                    // With no text id, only the very same object counts as a
                                    // match.
                                    if (item.getTextID() == null ? selected_item == item : item.getTextID().equals(selected_item.getTextID())) {
                                        selectedList.remove(selected_item);
                                        selectedNames.remove(item.getTextID());
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onViewRecycled(MultiFilterViewHolder holder) {
            super.onViewRecycled(holder);
            // Detaches the listener so a recycled checkbox does not report changes for the option
            // it was last bound to.
            holder.checkBox.setOnCheckedChangeListener(null);
        }
    }
}
