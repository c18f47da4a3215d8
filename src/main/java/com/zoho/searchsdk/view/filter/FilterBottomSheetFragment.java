/*
 * Base bottom-sheet dialog for one service's search filters. Subclasses add their rows in setUI
 * and commit choices in applyFilter, while this class supplies the dialog, the buttons, portal
 * reset and the whole date-filter section. onCreateDialog loads the service's filter from
 * SearchFiltersHolder, or an unapplied copy when restoring. It then publishes the filter through
 * the activity-scoped FilterViewModel and calls init, which wires the buttons and calls setUI.
 * Edits go to the shared abstractFilter. Apply lets the subclass commit, records the apply status
 * and notifies the hosting activity, which must implement FilterApplyListener.
 */
package com.zoho.searchsdk.view.filter;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zoho.search.android.client.model.filter.AbstractFilter;
import com.zoho.search.android.client.model.filter.ChildFilterObject;
import com.zoho.search.android.client.model.filter.ParentFilterObject;
import com.zoho.search.android.client.model.filter.SimpleFilterObject;
import com.zoho.searchsdk.activities.search.SearchSettings;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.data.SearchDataQuery;
import com.zoho.searchsdk.util.DateFormatter;
import com.zoho.searchsdk.util.FilterUtil;
import com.zoho.searchsdk.util.KeyboardUtils;
import com.zoho.searchsdk.util.SearchUtils;
import com.zoho.searchsdk.util.ThemeColors;
import com.zoho.searchsdk.view.ZOSCheckBox2;
import com.zoho.searchsdk.view.ZOSTextView;

import app.calendar.BottomSheetDialogBase;
import app.prefs.AnimResources;
import app.prefs.ArrayResources;
import app.prefs.ColorRes;
import app.prefs.LayoutRes;
import app.prefs.SearchSdk;
import app.prefs.StringRes;
import app.prefs.ViewIds;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public abstract class FilterBottomSheetFragment extends BottomSheetDialogBase {

    /**
     * Bottom sheet created in onCreateDialog; init's view lookups and showDialog depend on it
     * being set first.
     */
    private AppCompatDialog filterDialog;
    private Button apply;
    private Button reset;
    private ZOSTextView closeButton;
    private NestedScrollView scrollView;
    private ZOSTextView errorMsg;
    protected LinearLayout layout;
    protected LinearLayout checkBoxLayout;
    protected LinearLayout dependentLayout;
    protected LinearLayout portalLayout;
    protected LinearLayout errorLayout;
    protected FilterViewModel filterViewModel;
    protected FrameLayout frameLayout;
    private Button goToSettingsButton;
    private LinearLayout footerLayout;
    protected Resources res;
    /**
     * Filter being edited. It is reassigned whenever FilterViewModel emits, and it is read and
     * written by subclasses and the date listener classes.
     */
    protected AbstractFilter abstractFilter;
    /**
     * Set only when restoring from saved state, and only if the holder still had an unapplied
     * filter.
     */
    protected AbstractFilter savedAbstractFilter;
    protected String serviceName;
    protected Context context;
    protected RelativeLayout selectedPortalLayout;
    protected ZOSTextView selectedPortalTextView;
    /**
     * Read on Apply, where the holder records its negation as this service's apply status.
     */
    protected boolean isDefaultFilterApplied;
    /**
     * Portals for the service, loaded in init. Its size decides whether resetFilter chooses
     * all-portal or single-portal mode.
     */
    protected List<ParentFilterObject> portalList;

    /**
     * Epoch-millisecond bounds for the custom-range pickers, where 0 means no bound. Both are
     * re-read from the filter dates on each click.
     */
    private long maximumDate = 0;
    private long minimumDate = 0;
    /**
     * Most recently built picker, package-visible so that DateFilterResultListener can store its
     * specific-date picker here too.
     */
    DatePickerDialog datePickerDialog;
    LinearLayout selectedSpecificDateLayout;
    ZOSTextView selectedDateTextView;
    RelativeLayout selectedCustomDateLayout;
    /**
     * Panel holding the custom-range and specific-date rows. It stays null until
     * addAndHandleDateFilter runs, which is why resetDateFilter checks it.
     */
    View customDateView;

    /**
     * Must run after the content view is set, because every lookup searches filterDialog. Portals
     * are loaded before setUI so that subclasses can read portalList there.
     */
    private void init() {

        apply = filterDialog.findViewById(ViewIds.apply_button);
        reset = filterDialog.findViewById(ViewIds.reset_button);
        closeButton = filterDialog.findViewById(ViewIds.cancel);
        scrollView = filterDialog.findViewById(ViewIds.scrollView);
        errorMsg = filterDialog.findViewById(ViewIds.error_msg);
        layout = filterDialog.findViewById(ViewIds.layout);
        checkBoxLayout = filterDialog.findViewById(ViewIds.checkbox_layout);
        dependentLayout = filterDialog.findViewById(ViewIds.dependent_layout);
        portalLayout = filterDialog.findViewById(ViewIds.portal_layout);
        errorLayout = filterDialog.findViewById(ViewIds.error_layout);
        frameLayout = filterDialog.findViewById(ViewIds.frame_layout);
        goToSettingsButton = filterDialog.findViewById(ViewIds.go_to_settings_button);

        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetFilter();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order matters: the subclass commits its choices first, then the apply status and
                // the activity callback see the final filter, and only then does the sheet close.
                applyFilter();
                SearchFiltersHolder.getInstance().addApplyStatus(serviceName, !isDefaultFilterApplied);
                filterApplyListener.onFilterApplied();
                KeyboardUtils.hideKeyboard(layout);
                filterDialog.dismiss();
            }
        });

        goToSettingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
                Intent intent = new Intent(getContext(), SearchSettings.class);
                getContext().startActivity(intent);
            }
        });

        errorLayout.setVisibility(View.GONE);

        // Loaded after the buttons are wired and before setUI.
        portalList = SearchDataQuery.getPortalsWithOptionalAll(serviceName, true);

        setUI();
    }

    protected abstract void setUI();

    protected abstract void applyFilter();

    /**
     * Restores the portal and date defaults on the current filter and republishes it; a null or
     * empty portal list leaves the portal fields untouched. For example, with three portals the
     * filter gets the all-portals object and both multi-portal flags true, while with one portal
     * it gets that portal and both flags false.
     */
    protected void resetFilter() {

        if (portalList != null && !portalList.isEmpty()) {
            if (portalList.size() > 1) {
                // multi portals
                abstractFilter.setPortalObject(FilterUtil.createAllParentFilter(serviceName));
                abstractFilter.setMultiPortalSearch(true);
                abstractFilter.setHasMultiPortal(true);
            } else {
                abstractFilter.setMultiPortalSearch(false);
                abstractFilter.setHasMultiPortal(false);
                abstractFilter.setPortalObject(portalList.get(0));
            }
        }
        resetDateFilter();
        // Publishing notifies the view model's observers, including the one registered in
        // onCreateDialog.
        filterViewModel.setFilterData(abstractFilter);
    }

    /**
     * Installs a fresh alldays option with its localized name, clears both dates and sets type,
     * value and unit to -1. The views are refreshed only if they exist, since this can run before
     * addAndHandleDateFilter builds them.
     */
    protected void resetDateFilter() {
        ChildFilterObject childFilterObject = new ChildFilterObject();
        childFilterObject.setName("alldays");
        childFilterObject.setDisplayName(SearchUtils.getLocalizedString("searchsdk_filter_date_options_alldays"));
        abstractFilter.setDateFilterObject(childFilterObject);
        abstractFilter.setFromDate(null);
        abstractFilter.setToDate(null);

        // Reset value based on date option

        // All days
        abstractFilter.setDateType(-1);
        abstractFilter.setDateValue(-1);
        abstractFilter.setTimeUnit(-1);

        if (customDateView != null) customDateView.setVisibility(View.GONE);
        if (selectedDateTextView != null) {
            setTextColor(selectedDateTextView, abstractFilter.getDateFilterObject().getName().equals("alldays"));
            selectedDateTextView.setText(abstractFilter.getDateFilterObject().getDisplayName());
        }
    }

    protected void setSelectedFilterTextView(List<ChildFilterObject> list, ZOSTextView selectedFilterTitle, ZOSTextView selectedFilterSubTitle) {
        // Uses the all-modules string as the label when nothing is selected.
        setSelectedFilterTextView(list, selectedFilterTitle, selectedFilterSubTitle, StringRes.searchsdk_filter_crm_all_modules);
    }

    protected void setSelectedFilterTextView(List list, ZOSTextView selectedFilterTitle, ZOSTextView selectedFilterSubTitle, int allFilter) {
        setSelectedFilterTextView(list, selectedFilterTitle, selectedFilterSubTitle, getContext().getString(allFilter));
    }

    /**
     * Summarizes a multi-select row. A null or empty list shows allFilter in the light color.
     * Otherwise the first item's display name is shown in the clickable color, with a count of the
     * rest, so three items show the first name and " + 2". Items must be SimpleFilterObject
     * instances.
     */
    protected void setSelectedFilterTextView(List list, ZOSTextView selectedFilterTitle, ZOSTextView selectedFilterSubTitle, String allFilter) {
        if (list != null && !list.isEmpty()) {
            selectedFilterTitle.setTextColor(getResources().getColor(ThemeColors.getClickableColor()));
            if (list.size() > 1) {
                selectedFilterSubTitle.setVisibility(View.VISIBLE);
                selectedFilterSubTitle.setText(" + " + (list.size() - 1));
            } else {
                selectedFilterSubTitle.setVisibility(View.GONE);
            }
            selectedFilterTitle.setText(((SimpleFilterObject) list.get(0)).getDisplayName());
        } else {
            selectedFilterTitle.setTextColor(getResources().getColor(ColorRes.searchsdk_text_light_color));
            selectedFilterSubTitle.setVisibility(View.GONE);
            selectedFilterTitle.setText(allFilter);
        }
    }

    /**
     * Opens the sheet fully expanded and skips the collapsed state when it is dragged down.
     */
    private void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(ViewIds.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setSkipCollapsed(true);
    }

    /**
     * Appends a titled row to the main layout and returns it, so callers can find its
     * selected-value views.
     */
    protected View addSpinnerView(int id) {
        View createBottomSpinnerView = createBottomSpinnerView(id);
        layout.addView(createBottomSpinnerView);
        return createBottomSpinnerView;
    }

    protected View addSpinnerView(String title) {
        View createBottomSpinnerView = createBottomSpinnerView(title);
        layout.addView(createBottomSpinnerView);
        return createBottomSpinnerView;
    }

    protected View createBottomSpinnerView(String title) {
        // Inflating with a null parent drops any layout attributes on the row's root until the row
        // is added to a layout.
        View view =  LayoutInflater.from(getContext()).inflate(LayoutRes.searchsdk_filter_cell, null, false);
        ZOSTextView filterTitle = view.findViewById(ViewIds.filterTitle);
        filterTitle.applyBoldFont(getContext());
        filterTitle.setText(title);
        return view;
    }

    protected View createBottomSpinnerView(int id) {

        View view =  LayoutInflater.from(getContext()).inflate(LayoutRes.searchsdk_filter_cell, null, false);
        ZOSTextView filterTitle = view.findViewById(ViewIds.filterTitle);
        filterTitle.applyBoldFont(getContext());
        // id is a string resource id, resolved by setText(int).
        filterTitle.setText(id);
        return view;
    }

    /**
     * Like addSpinnerView, but adds the row to portalLayout and keeps its selected-value title and
     * layout in fields for subclasses to update.
     */
    protected View addPortalSpinner(int id) {
        View createBottomSpinnerView = createBottomSpinnerView(id);
        selectedPortalTextView = createBottomSpinnerView.findViewById(ViewIds.selected_filter_title);
        selectedPortalLayout= createBottomSpinnerView.findViewById(ViewIds.selected_filter_layout);
        portalLayout.addView(createBottomSpinnerView);
        return createBottomSpinnerView;
    }

    /**
     * Shows the checkbox area and appends a checkbox labelled from a string resource id.
     */
    protected ZOSCheckBox2 addCheckBox(int id) {
        ZOSCheckBox2 zosCheckBox = new ZOSCheckBox2(getContext());
        zosCheckBox.setText(id);
        checkBoxLayout.setVisibility(View.VISIBLE);
        checkBoxLayout.addView(zosCheckBox);
        return zosCheckBox;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement FilterApplyListener; otherwise this cast throws
        // ClassCastException on attach.
        filterApplyListener = (FilterApplyListener) context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // serviceName comes from the bundle here; if the key is absent, the field keeps whatever
        // value it already had.
        if (savedInstanceState.containsKey("serviceName")) {
            serviceName = savedInstanceState.getString("serviceName");
        }
        filterDialog = new BottomSheetDialog(getContext());

        filterDialog.setContentView(LayoutRes.searchsdk_filter_popup);
        filterDialog.setCancelable(true);

        footerLayout = filterDialog.findViewById(ViewIds.footer_layout);

        // Starts from this service's filter as kept in SearchFiltersHolder.
        abstractFilter = SearchFiltersHolder.getInstance().getFilter(serviceName);

        // When fromSavedInstance is present, the unapplied filter that onSaveInstanceState stored
        // under non_applied_filter replaces it if one exists. The holder's copy is then cleared.
        if (savedInstanceState.containsKey("fromSavedInstance")) {
            savedAbstractFilter = SearchFiltersHolder.getInstance().getNonAppliedFilter("non_applied_filter");
            if (savedAbstractFilter != null) {
                abstractFilter = savedAbstractFilter;
            }
            SearchFiltersHolder.getInstance().resetNonAppliedFilter();
        }

        // Scoped to the activity, so other fragments of the same activity get the same filter
        // data.
        filterViewModel = new ViewModelProvider(requireActivity()).get(FilterViewModel.class);
        filterViewModel.setFilterData(abstractFilter);

        // Keeps abstractFilter in step with any later publish, such as the one in resetFilter.
        filterViewModel.getFilterData().observe(this, new Observer<AbstractFilter>() {
            @Override
            public void onChanged(AbstractFilter abstractFilter) {
                FilterBottomSheetFragment.this.abstractFilter = abstractFilter;
            }
        });

        final FrameLayout bottomSheet = filterDialog.findViewById(ViewIds.design_bottom_sheet);

        final BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        if (SearchSdk.isMultipaneView()) {
            // Layout param heights are in pixels, so multipane mode gets a fixed pixel height.
            bottomSheet.getLayoutParams().height = 1300;
        }

        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setSkipCollapsed(true);
        // init needs the content view and abstractFilter, so it comes after both.
        init();

        filterDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // On key-up, back pops the child back stack first, so back on an option list
                // returns to the sheet; the sheet itself closes only when the stack is empty. Only
                // back key-up events return true.
                if ((i == KeyEvent.KEYCODE_BACK) && (keyEvent.getAction() == KeyEvent.ACTION_UP)) {
                    if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                        if (getChildFragmentManager().getBackStackEntryCount() == 0) {
                            filterDialog.dismiss();
                        } else {
                            getChildFragmentManager().popBackStack();
                        }
                    }
                    return true;
                } else
                    return false;
            }
        });
        return filterDialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Closes a picker that is still showing so it does not outlive the fragment.
        if (datePickerDialog != null && datePickerDialog.isShowing()) {
            datePickerDialog.dismiss();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the current edits in the holder so a recreated dialog can restore them.
        SearchFiltersHolder.getInstance().addNonAppliedFilter(abstractFilter, "non_applied_filter");

        if (datePickerDialog != null && datePickerDialog.isShowing()) {
            outState.putBoolean("datePicker", true);
        }
        super.onSaveInstanceState(outState);
    }

    public void showDialog() {
        filterDialog.show();
    }

    protected void setDefaultFilterApplied(int selectedRadioButton) {
        // Radio index 0 counts as the default filter; any other index does not.
        isDefaultFilterApplied = (selectedRadioButton == 0);
    }

    public interface FilterApplyListener {
        void onFilterApplied();
    }

    private FilterApplyListener filterApplyListener;

    /**
     * Holds the filter in LiveData. setFilterData uses setValue, so it must be called on the main
     * thread.
     */
    public static class FilterViewModel extends ViewModel {

        private MutableLiveData<AbstractFilter> filterData = new MutableLiveData<>();

        public LiveData<AbstractFilter> getFilterData() {
            return filterData;
        }

        public void setFilterData(AbstractFilter filter) {
            filterData.setValue(filter);
        }

    }

    protected void setTextColor(TextView text, boolean restColor) {
        // true gives the light color used for unset values such as alldays, and false gives the
        // clickable theme color.
        text.setTextColor(restColor ? getResources().getColor(ColorRes.searchsdk_text_light_color) : getResources().getColor(ThemeColors.getClickableColor()));
    }

    protected void addAndHandleDateFilter(boolean isDateRangeWithToday) {
        // The calendar service gets its own date keys; every other service uses the general list.
        List<String> dateKeys = serviceName.equals("calendar") ? Arrays.asList(getContext().getResources().getStringArray(ArrayResources.searchsdk_calendar_date_filter_key)) : Arrays.asList(getContext().getResources().getStringArray(ArrayResources.searchsdk_date_filter_key));
        addAndHandleDateFilter(getContext().getString(StringRes.searchsdk_filter_date_range_title), layout, isDateRangeWithToday, dateKeys);
    }

    /**
     * Builds the date section: a summary row that opens the option list, a hidden panel for custom
     * range and specific date, click handlers that open pickers, and the fragment-result listener
     * that applies a chosen option. When isDateRangeWithToday is true, the pickers are capped at
     * today.
     */
    protected void addAndHandleDateFilter(String title, LinearLayout layout, boolean isDateRangeWithToday, List<String> dateKeys) {
        final View spinnerView = createBottomSpinnerView(title);

        layout.addView(spinnerView);
        selectedDateTextView = spinnerView.findViewById(ViewIds.selected_filter_title);
        RelativeLayout selectedFilterLayout = spinnerView.findViewById(ViewIds.selected_filter_layout);

        // A missing option is replaced with alldays before the summary reads its name.
        if (abstractFilter.getDateFilterObject() == null) {
            resetDateFilter();
        }
        setTextColor(selectedDateTextView, abstractFilter.getDateFilterObject().getName().equals("alldays"));
        selectedDateTextView.setText(abstractFilter.getDateFilterObject().getDisplayName());

        // The panel sits below the summary row and is shown or hidden according to the chosen
        // option.
        customDateView = LayoutInflater.from(getContext()).inflate(LayoutRes.searchsdk_custom_date_filter, null, false);
        TextView fromValue = customDateView.findViewById(ViewIds.from_value);
        TextView toValue = customDateView.findViewById(ViewIds.to_value);
        TextView specificDate = customDateView.findViewById(ViewIds.date);
        selectedCustomDateLayout = customDateView.findViewById(ViewIds.layout);
        selectedSpecificDateLayout = customDateView.findViewById(ViewIds.specific_date);

        layout.addView(customDateView);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();
                // Bounds are recomputed from the filter dates on every click, so a chosen to date
                // limits a later from picker and a chosen from date limits a later to picker.
                minimumDate = DateFormatter.parseServerDate(abstractFilter.getFromDate());
                maximumDate = DateFormatter.parseServerDate(abstractFilter.getToDate());

                if (view.getId() == ViewIds.from) {
                    datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                            Calendar cal = Calendar.getInstance();
                            cal.set(year, month, dayOfMonth);
                            fromValue.setText(DateFormatter.formatYmd(dayOfMonth, month, year));
                            abstractFilter.setFromDate(DateFormatter.formatYmd(dayOfMonth, month, year));
                            minimumDate = cal.getTimeInMillis();
                        }
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    // The from picker's maximum is the parsed to date when it is non-zero, and
                    // otherwise now; both cases apply only when capped at today.
                    if (isDateRangeWithToday) {
                        datePickerDialog.getDatePicker().setMaxDate(maximumDate != 0 ? maximumDate : Calendar.getInstance().getTimeInMillis());
                    }
                } else if (view.getId() == ViewIds.to) {
                    // The to picker is capped at now when isDateRangeWithToday is true, and once
                    // the from date is non-zero it can never go earlier than that date.
                    datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                            Calendar cal = Calendar.getInstance();
                            cal.set(year, month, dayOfMonth);
                            toValue.setText(DateFormatter.formatYmd(dayOfMonth, month, year));
                            abstractFilter.setToDate(DateFormatter.formatYmd(dayOfMonth, month, year));
                            maximumDate = cal.getTimeInMillis();
                        }
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                    if (isDateRangeWithToday) {
                        datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                    }

                    if (minimumDate != 0) {
                        datePickerDialog.getDatePicker().setMinDate(minimumDate);
                    }
                } else if (view.getId() == ViewIds.specific_date) {
                    // Both bounds are cleared here, so the specific-date picker is limited only by
                    // the today cap.
                    maximumDate = minimumDate = 0;
                    datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                            Calendar cal = Calendar.getInstance();
                            cal.set(year, month, dayOfMonth);
                            String date = DateFormatter.formatYmd(dayOfMonth, month, year);
                            specificDate.setText(date);
                            abstractFilter.setToDate(date);
                            // The single chosen day becomes both ends of the range.
                            abstractFilter.setFromDate(date);
                        }
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                    if (isDateRangeWithToday) {
                        datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                    }

                    if (minimumDate != 0) {
                        datePickerDialog.getDatePicker().setMinDate(minimumDate);
                    }
                } else {
                    // Clicks from any other view open no picker.
                    return;
                }
                // Buttons exist only after show(), so recoloring has to follow it.
                datePickerDialog.show();
                datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getContext().getResources().getColor(ThemeColors.getClickableColor()));
                datePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getContext().getResources().getColor(ThemeColors.getClickableColor()));

            }
        };

        customDateView.findViewById(ViewIds.from).setOnClickListener(listener);
        customDateView.findViewById(ViewIds.to).setOnClickListener(listener);
        // The specific-date row shares the listener, and its id is the specific_date id checked
        // above.
        selectedSpecificDateLayout.setOnClickListener(listener);

        // Each key becomes an option whose display name is the localized string named
        // searchsdk_filter_date_options_ plus the trimmed key. For example, key today looks up
        // searchsdk_filter_date_options_today, while the option name keeps the key untrimmed.
        List<SimpleFilterObject> dateOptions = new ArrayList<>();
        for (String dateFilterKey : dateKeys) {
            ChildFilterObject childFilterObject = new ChildFilterObject();
            childFilterObject.setName(dateFilterKey);
            childFilterObject.setDisplayName(SearchUtils.getLocalizedString("searchsdk_filter_date_options_" + dateFilterKey.trim()));
            dateOptions.add(childFilterObject);
        }

        // Today's date, captured now, becomes the starting day of the specific-date picker that
        // the result listener builds later.
        final Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Registered on the child fragment manager, with this fragment as lifecycle owner, under
        // the same key that is passed to the option screen as request_key.
        getChildFragmentManager().setFragmentResultListener("date_filter", this, new DateFilterResultListener(this, specificDate, year, month, day, isDateRangeWithToday, fromValue, toValue));

        selectedFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SingleSelectFilterFragment singleSelectFilterFragment = new SingleSelectFilterFragment();
                Bundle bundle = new Bundle();
                // The option screen receives the title, the request key for its result, the
                // current option and the full option list.
                bundle.putString("title", title);
                bundle.putBoolean("filter_obj_name_type", true);
                bundle.putString("request_key", "date_filter");
                bundle.putSerializable("selected_filter", abstractFilter.getDateFilterObject());
                bundle.putSerializable("list", (Serializable) dateOptions);
                singleSelectFilterFragment.setArguments(bundle);
                // Replacing the parent container and adding to the back stack lets the back key
                // handler in onCreateDialog return to the sheet.
                getChildFragmentManager().beginTransaction().setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right).replace(ViewIds.parent, singleSelectFilterFragment).addToBackStack("null").commit();
            }
        });

        // Brings the panel in line with the stored option. specific_date shows the from date in
        // its row, custom_range fills both ends, and every other option hides the panel.
        if (abstractFilter.getDateFilterObject() != null) {
            switch (abstractFilter.getDateFilterObject().getName()) {
                case "specific_date":
                    customDateView.setVisibility(View.VISIBLE);
                    selectedCustomDateLayout.setVisibility(View.GONE);
                    selectedSpecificDateLayout.setVisibility(View.VISIBLE);
                    specificDate.setText(abstractFilter.getFromDate());
                    break;
                case "custom_range":
                    customDateView.setVisibility(View.VISIBLE);
                    selectedCustomDateLayout.setVisibility(View.VISIBLE);
                    selectedSpecificDateLayout.setVisibility(View.GONE);
                    fromValue.setText(abstractFilter.getFromDate());
                    toValue.setText(abstractFilter.getToDate());
                    break;
                default:
                    customDateView.setVisibility(View.GONE);
                    break;
            }
        } else {
            customDateView.setVisibility(View.GONE);
        }
    }
}
