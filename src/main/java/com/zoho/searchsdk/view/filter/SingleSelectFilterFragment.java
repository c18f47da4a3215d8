/*
 * Shows a list of filter options, sends the single tapped option to the parent fragment manager as
 * a fragment result under the request key, then pops the back stack. The arguments supply the
 * title, the request key, the option list and the current selection; the option list and the
 * selection are held in static fields. The current selection is highlighted in the clickable theme
 * colour, and other rows use a medium text colour. A search box, shown only for longer lists,
 * narrows the rows by display-name prefix.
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.ColorRes;
import app.prefs.LayoutRes;
import app.prefs.ViewIds;

import com.zoho.search.android.client.model.filter.SimpleFilterObject;
import com.zoho.searchsdk.util.ThemeColors;
import com.zoho.searchsdk.view.ZOSTextView;

import java.util.ArrayList;
import java.util.List;

public class SingleSelectFilterFragment extends Fragment implements TextView.OnEditorActionListener {
    private View rootView;
    String requestKey;
    /**
     * Static, so it is shared by every instance and overwritten by each one created with a
     * "request_key" argument.
     */
    private static SimpleFilterObject selectedFilter;
    String title;
    List<SimpleFilterObject> filteredList;
    private static List<SimpleFilterObject> items;
    SingleFilterAdapter adapter;
    LinearLayout searchBarLayout;
    /**
     * Obtained from the activity scope, so it is the same instance that other fragments of that
     * activity get for this class.
     */
    FilterBottomSheetFragment.FilterViewModel viewModel;

    boolean nameType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutRes.searchsdk_fragment_bottom_list_dialog, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("title"))
                title = bundle.getString("title");
        }
        if (bundle != null && bundle.containsKey("filter_obj_name_type"))
            nameType = bundle.getBoolean("filter_obj_name_type", false);
        else
            nameType = false;
        // items and selectedFilter are set only when a request key is given; items.size() below
        // needs items to have been set here or by an earlier instance.
        if (bundle != null) {
            if (bundle.containsKey("request_key")) {
                requestKey = bundle.getString("request_key");
                items = (List<SimpleFilterObject>) bundle.getSerializable("list");
                selectedFilter = (SimpleFilterObject) bundle.getSerializable("selected_filter");
            }
        }

        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(ViewIds.list);
        EditText search_box = (EditText) rootView.findViewById(ViewIds.search_box);
        search_box.setOnEditorActionListener(this);
        TextView cancel_btn = (TextView) rootView.findViewById(ViewIds.cancel);
        cancel_btn.setVisibility(View.GONE);
        TextView bottomSheet_title = (TextView) rootView.findViewById(ViewIds.title);
        ImageButton back_btn = (ImageButton) rootView.findViewById(ViewIds.back_icon);
        searchBarLayout = (LinearLayout) rootView.findViewById(ViewIds.search_bar_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        bottomSheet_title.setText(title);

        // requireActivity throws if the fragment is not attached to an activity.
        viewModel = new ViewModelProvider(requireActivity()).get(FilterBottomSheetFragment.FilterViewModel.class);

        // The search bar appears only when there are more than ten options.
        if (items.size() > 10) {
            searchBarLayout.setVisibility(View.VISIBLE);
        } else {
            searchBarLayout.setVisibility(View.GONE);
        }
        // A copy, so filtering leaves items whole; the adapter shares filteredList and sees each
        // change in place.
        filteredList = new ArrayList<>(items);
        adapter = new SingleFilterAdapter(filteredList);
        recyclerView.setAdapter(adapter);

        search_box.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                String text = search_box.getText().toString();

                // Keeps options whose full display name starts with the query, ignoring case;
                // there is no per-word match, so "al" does not find "Project Alpha", and an empty
                // query restores every option.
                filteredList.clear();

                for (SimpleFilterObject filter : items) {
                    if (filter.getDisplayName().toLowerCase().startsWith(text.toLowerCase())) {
                        filteredList.add(filter);
                    }
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        cancel_btn.setOnClickListener(new View.OnClickListener() {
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
     * Row holder with a text view for the option's display name and a divider below it.
     */
    public class SingleFilterViewHolder extends RecyclerView.ViewHolder {
        final ZOSTextView nameView;

        View divider;

        SingleFilterViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(LayoutRes.searchsdk_list_view_item, parent, false));
            nameView = itemView.findViewById(ViewIds.name);
            divider = itemView.findViewById(ViewIds.divider);
        }

    }

    private class SingleFilterAdapter extends RecyclerView.Adapter<SingleFilterViewHolder> {

        private List<SimpleFilterObject> items;

        public SingleFilterAdapter(List<SimpleFilterObject> items) {
            this.items = items;
        }

        @Override
        public SingleFilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SingleFilterViewHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindViewHolder(SingleFilterViewHolder holder, int pos) {

            SimpleFilterObject item = items.get(pos);

            holder.nameView.setText(item.getDisplayName());
            // Text colour and divider visibility are set only when a current selection exists.
            if (selectedFilter != null) {
                String color_res;
                if (selectedFilter.getName().equals(item.getName())) {
                    color_res = String.valueOf(ThemeColors.getClickableColor());
                } else {
                    color_res = String.valueOf(ColorRes.searchsdk_text_medium_color);
                }
                // Colour values are resource ids carried as strings and parsed back to int before
                // the colour is looked up.
                holder.nameView.setTextColor(getResources().getColor(Integer.parseInt(color_res)));
                if (pos != items.size() - 1) {
                    holder.divider.setVisibility(View.VISIBLE);
                } else {
                    holder.divider.setVisibility(View.GONE);
                }
                // This second comparison sets the final colour: by name when nameType is true,
                // otherwise by id; with nameType false, a selected id of 7 highlights a row with
                // id 7 even if the names differ.
                if (nameType) {
                    if (selectedFilter.getName().equals(item.getName())) {
                        color_res = String.valueOf(ThemeColors.getClickableColor());
                    } else {
                        color_res = String.valueOf(ColorRes.searchsdk_text_medium_color);
                    }
                } else {
                    if (selectedFilter.getId() == item.getId()) {
                        color_res = String.valueOf(ThemeColors.getClickableColor());
                    } else {
                        color_res = String.valueOf(ColorRes.searchsdk_text_medium_color);
                    }
                }
                holder.nameView.setTextColor(getResources().getColor(Integer.parseInt(color_res)));
            }

            // Tapping a row returns that option as "selected_filter" to the listener for
            // requestKey and closes the list; there is no separate apply step.
            holder.nameView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Bundle result = new Bundle();
                    result.putSerializable("selected_filter", item);
                    getParentFragmentManager().setFragmentResult(requestKey, result);
                    getParentFragmentManager().popBackStack();
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

    }
}
