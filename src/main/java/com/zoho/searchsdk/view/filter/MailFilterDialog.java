/*
 * Builds the mail search filter sheet. It has an account picker, a folder multi-picker, a date
 * filter and three checkboxes for attachment, flagged and reply, all writing into one
 * MailFilterObject. setUI creates the views in a fixed order and loads the current account right
 * away; the view-model observer reloads it on later changes. loadAccountsData hides the folder
 * section for the all-accounts entry, or calls setMailFoldersForAccount to fetch folders and bind
 * the folder picker. Pickers are child fragments answering on the "mail_account" and
 * "mail_folders" keys. Checking a box also calls a SearchActions method.
 */
package com.zoho.searchsdk.view.filter;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.zoho.search.android.client.model.filter.AbstractFilter;
import com.zoho.search.android.client.model.filter.ChildFilterObject;
import com.zoho.search.android.client.model.filter.MailFilterObject;
import com.zoho.search.android.client.model.filter.ParentFilterObject;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.data.SearchDataQuery;
import com.zoho.searchsdk.view.ZOSCheckBox2;
import com.zoho.searchsdk.view.ZOSTextView;

import app.callbacks.ToggleListener;
import app.prefs.AnimResources;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import app.search2.SearchActions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MailFilterDialog extends FilterBottomSheetFragment {

    private ZOSTextView selectedFolderTextView;
    private ZOSTextView selectedFolderCountView;
    private RelativeLayout selectedFolderFilterLayout;
    /**
     * Working filter read by every listener. It is created in setUI when abstractFilter is null
     * and replaced by each view-model update.
     */
    private MailFilterObject mailFilterObject;
    /**
     * Folders of the current account. A folder selection is compared against its size to detect
     * "all folders".
     */
    private List<ChildFilterObject> folderObjectList;
    /**
     * The three checkboxes are assigned at the end of setUI, so loadCheckBoxes and resetFilter
     * depend on setUI having run.
     */
    private ZOSCheckBox2 attachCheck;
    private ZOSCheckBox2 flagCheck;
    private ZOSCheckBox2 replyCheck;
    /**
     * Holds the view returned by addPortalSpinner.
     */
    private View accountView;

    /**
     * Syncs the account label and folder section with the given account. Unlike the books dialogs,
     * folders are not cleared here; the "mail_account" listener does that before the portal
     * changes.
     */
    private void loadAccountsData(ParentFilterObject parentFilterObject) {
        selectedPortalTextView.setText(parentFilterObject.getDisplayName());
        setTextColor(selectedPortalTextView, parentFilterObject.getId() == 0L);

        // An id of 0 searches across every account
        if (parentFilterObject.getId() == 0L) {
            // The folder row was added to this container, so hiding the container hides the folder
            // picker for a cross-account search.
            layout.setVisibility(View.GONE);
            mailFilterObject.setMultiPortalSearch(true);
        } else {
            layout.setVisibility(View.VISIBLE);
            mailFilterObject.setMultiPortalSearch(false);
            setMailFoldersForAccount(parentFilterObject);
        }
    }

    /**
     * Attaches the three checkbox listeners and then restores each box from the filter object.
     * Each listener marks the filter as no longer the default. Only a change to checked calls a
     * SearchActions method; unchecking just clears the flag.
     */
    private void loadCheckBoxes() {
        attachCheck.setOnCheckChangedListener(new ToggleListener() {
            @Override
            public void onToggled(boolean isChecked) {
                isDefaultFilterApplied = false;
                if (isChecked) {
                    mailFilterObject.setHasAttachment(true);
                    SearchActions.startMailSession();
                } else {
                    mailFilterObject.setHasAttachment(false);
                }
            }
        });

        // Handler() binds to the current thread's looper. Each restore is posted 100 ms later,
        // after the matching listener has already been attached.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                attachCheck.setCheckBox(mailFilterObject.getHasAttachment());
            }
        }, 100);

        flagCheck.setOnCheckChangedListener(new ToggleListener() {
            @Override
            public void onToggled(boolean isChecked) {
                isDefaultFilterApplied = false;
                if (isChecked) {
                    mailFilterObject.setHasFlagged(true);
                    SearchActions.pauseMail();
                } else {
                    mailFilterObject.setHasFlagged(false);
                }
            }
        });

        handler.postDelayed(new Runnable() {
            public void run() {
                flagCheck.setCheckBox(mailFilterObject.getHasFlagged());
            }
        }, 100);

        replyCheck.setOnCheckChangedListener(new ToggleListener() {
            @Override
            public void onToggled(boolean isChecked) {
                isDefaultFilterApplied = false;
                if (isChecked) {
                    mailFilterObject.setHasReply(true);
                    SearchActions.stopMail();
                } else {
                    mailFilterObject.setHasReply(false);
                }
            }
        });

        handler.postDelayed(new Runnable() {
            public void run() {
                replyCheck.setCheckBox(mailFilterObject.getHasReply());
            }
        }, 100);
    }

    /**
     * Fetches the account's folders, refreshes the folder label and rebinds the picker.
     * Re-registering the "mail_folders" key replaces the earlier result listener.
     */
    private void setMailFoldersForAccount(ParentFilterObject parentAccountObject) {
        folderObjectList = SearchDataQuery.getFoldersByAccount(parentAccountObject);
        setSelectedFolderTextView(mailFilterObject.getFolderObjectList());

        getChildFragmentManager().setFragmentResultListener("mail_folders", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(String requestKey, Bundle result) {
                if (requestKey.equals("mail_folders")) {
                    ArrayList<ChildFilterObject> selectedFolders = (ArrayList<ChildFilterObject>) result.getSerializable("selected_list");

                    // An empty folder list stands for all folders. For example, 6 of 6 clears the
                    // list, while 2 of 6 stores those 2.
                    if (selectedFolders.size() == folderObjectList.size()) {
                        //All folders selected
                        mailFilterObject.clearFolderObjectList();
                    } else {
                        mailFilterObject.setFolderObjectList(selectedFolders);
                    }
                    setSelectedFolderTextView(mailFilterObject.getFolderObjectList());
                }
            }
        });

        selectedFolderFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                Fragment fragment = new MultiSelectFilterFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(StringRes.searchsdk_filter_mail_folder_title));
                bundle.putString("request_key", "mail_folders");
                // A new ArrayList instance is passed, so the picker does not hold the filter
                // object's own list.
                bundle.putSerializable("selected_list", new ArrayList<>(mailFilterObject.getFolderObjectList()));
                bundle.putSerializable("list", (Serializable) folderObjectList);
                fragment.setArguments(bundle);
                // This picker is added on top of ViewIds.parent rather than replacing it as in the
                // books dialogs.
                fragmentTransaction.setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right).add(ViewIds.parent, fragment).addToBackStack(null).commit();
            }
        });
    }

    private void setSelectedFolderTextView(List<ChildFilterObject> selectedFolderList) {
        // Unlike the books dialogs, this call passes searchsdk_all_folders as an extra fourth
        // argument.
        setSelectedFilterTextView(selectedFolderList, selectedFolderTextView, selectedFolderCountView, StringRes.searchsdk_all_folders);
    }

    @Override
    protected void applyFilter() {
        // Stores the filter under the fixed key "mails" instead of serviceName.
        SearchFiltersHolder.getInstance().addFilters(mailFilterObject, "mails");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if(savedInstanceState == null) {
            savedInstanceState = new Bundle();
        }
        // A fresh creation gets null, so a bundle is made to hand the "mails" service key to the
        // base class.
        savedInstanceState.putString("serviceName", "mails");
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Unapplied edits are kept in the singleton holder, since the filter object is not written
        // to outState.
        SearchFiltersHolder.getInstance().addNonAppliedFilter(mailFilterObject, "non_applied_filter");
        outState.putBoolean("fromSavedInstance", true);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void resetFilter() {
        super.resetFilter();
        attachCheck.setCheckBox(false);
        flagCheck.setCheckBox(false);
        replyCheck.setCheckBox(false);
        // The checkboxes are cleared before the object is reset. Re-posting the object then makes
        // the observer redraw the account and folder rows.
        mailFilterObject.reset();
        filterViewModel.setFilterData(mailFilterObject);
        SearchActions.joinChannel("mails");
    }

    @Override
    protected void setUI() {
        // A missing filter falls back to a new MailFilterObject, so the cast below and the
        // listeners always have an object.
        if (abstractFilter == null) {
            abstractFilter = new MailFilterObject();
        }

        mailFilterObject = (MailFilterObject) abstractFilter;
        accountView = addPortalSpinner(StringRes.searchsdk_filter_mail_acc_title);

        View filterView = createBottomSpinnerView(StringRes.searchsdk_filter_mail_folder_title);
        layout.addView(filterView);

        // These must be bound before loadAccountsData below, because it can reach
        // setMailFoldersForAccount, which uses selectedFolderFilterLayout.
        selectedFolderFilterLayout = (RelativeLayout) filterView.findViewById(ViewIds.selected_filter_layout);
        selectedFolderTextView = (ZOSTextView) filterView.findViewById(ViewIds.selected_filter_title);
        selectedFolderCountView = (ZOSTextView) filterView.findViewById(ViewIds.number);

        // The account is loaded directly here, as well as by the observer when the view model
        // delivers a value.
        loadAccountsData(mailFilterObject.getPortalObject());
        filterViewModel.getFilterData().observe(this, new Observer<AbstractFilter>() {
            @Override
            public void onChanged(AbstractFilter filter) {
                mailFilterObject = (MailFilterObject) filter;
                loadAccountsData(mailFilterObject.getPortalObject());
            }
        });

        getChildFragmentManager().setFragmentResultListener("mail_account", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(String requestKey, Bundle result) {
                if (requestKey.equals("mail_account")) {
                    ParentFilterObject parentFilterObject = (ParentFilterObject) result.getSerializable("selected_filter");

                    // Folders are cleared only when moving to a different account id, for example
                    // 12 to 15. This check must precede updatePortalObject, which replaces the
                    // stored portal it compares against.
                    if(mailFilterObject.getPortalObject() != null && mailFilterObject.getPortalObject().getId() != parentFilterObject.getId()) {
                        mailFilterObject.clearFolderObjectList();
                    }

                    mailFilterObject.updatePortalObject(parentFilterObject);
                    loadAccountsData(mailFilterObject.getPortalObject());
                    SearchActions.refreshMail();
                }
            }
        });

        selectedPortalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                Fragment fragment = new SingleSelectFilterFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(StringRes.searchsdk_filter_mail_acc_title));
                bundle.putString("request_key", "mail_account");
                bundle.putSerializable("selected_filter", mailFilterObject.getPortalObject());
                bundle.putSerializable("list", (Serializable) portalList);
                fragment.setArguments(bundle);
                fragmentTransaction.setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right).add(ViewIds.parent, fragment).addToBackStack(null).commit();
            }
        });

        addAndHandleDateFilter(true);

        // The checkboxes must be created before loadCheckBoxes, which dereferences all three
        // fields.
        attachCheck = addCheckBox(StringRes.searchsdk_filter_mail_with_attach);
        flagCheck = addCheckBox(StringRes.searchsdk_filter_mail_flagged);
        replyCheck = addCheckBox(StringRes.searchsdk_filter_mail_with_reply);

        loadCheckBoxes();
    }


}
