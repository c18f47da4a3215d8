/*
 * Builds the contact-person list for a finance callout. When the view is created, it reads the
 * callout view model from the FinanceCalloutHolder singleton, so the holder has to be filled
 * first. If that model has a contact result, it inflates one row per contact person into the
 * container. Each row hides empty fields, tints its email, phone and mobile icons by theme, and
 * wires them to IntentHelper email and dial calls. An empty contact list swaps the container for
 * the no-contacts layout.
 */
package com.zoho.searchsdk.fragments.callout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.prefs.ColorRes;
import app.prefs.LayoutRes;
import app.prefs.StringRes;
import app.prefs.ViewIds;

import com.zoho.search.android.client.model.callout.FinanceContact;
import com.zoho.searchsdk.cache.FinanceCalloutHolder;
import com.zoho.searchsdk.util.IntentHelper;
import com.zoho.searchsdk.util.StringUtils;
import com.zoho.searchsdk.util.ThemeColors;
import com.zoho.searchsdk.util.ThemeUtils;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.viewmodel.callout.FinanceCalloutViewModel;

import java.util.List;

public class FinanceModuleContactFragment extends Fragment {

    /**
     * Root of the inflated layout, kept so the same instance is returned at the end of
     * onCreateView.
     */
    private View rootView;
    private LinearLayout contactsLayout;
    /**
     * Finance callout taken from the holder singleton when the view is created, not passed in as a
     * fragment argument.
     */
    private FinanceCalloutViewModel calloutViewModel;
    /**
     * Contact persons of the current finance contact result; every row comes from this list in its
     * order.
     */
    private List<FinanceContact.FinanceContactPerson> contacts;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false because the fragment manager attaches the
        // returned view itself.
        rootView = inflater.inflate(LayoutRes.searchsdk_finance_module_contact, container, false);
        contactsLayout = rootView.findViewById(ViewIds.container);
        setHasOptionsMenu(true);

        calloutViewModel = FinanceCalloutHolder.getInstance().getFinanceCallout();

        // If there is no contact result, neither the contact rows nor the no-contacts state is set
        // up, and the layout keeps its inflated default visibility.
        if (calloutViewModel.getFinanceContactResult() != null) {
            contacts = calloutViewModel.getFinanceContactResult().getContactPersons();
            LinearLayout contactsLayout = rootView.findViewById(ViewIds.container);
            LinearLayout noContactsFoundLayout = rootView.findViewById(ViewIds.no_contact_persons_layout);
            ZOSTextView noContactsFoundText = rootView.findViewById(ViewIds.no_contacts_text);
            // A non-empty list shows the rows and hides the empty state; size 0 takes the else
            // branch below.
            if(contacts.size() > 0) {
                contactsLayout.setVisibility(View.VISIBLE);
                noContactsFoundLayout.setVisibility(View.GONE);
                for (FinanceContact.FinanceContactPerson contact : contacts) {
                    LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // With a null parent the row's root layout_ attributes are not applied, so
                    // addView later gives it the container's default layout params.
                    View view = layoutInflater.inflate(LayoutRes.searchsdk_finance_contact, null);
                    ZOSTextView contactName = view.findViewById(ViewIds.finance_contact_contact_name);
                    // Each field and its icon are shown or hidden together, so a contact with only
                    // a name shows a bare name row.
                    if (StringUtils.isNotEmpty(contact.getName())) {
                        contactName.setVisibility(View.VISIBLE);
                        contactName.setText(contact.getName());
                    } else {
                        contactName.setVisibility(View.GONE);
                    }

                    TextView contactEmail = view.findViewById(ViewIds.finance_contact_email);
                    ImageView emailIcon = view.findViewById(ViewIds.finance_contact_mail_icon);
                    if (StringUtils.isNotEmpty(contact.getEmail())) {
                        contactEmail.setVisibility(View.VISIBLE);
                        emailIcon.setVisibility(View.VISIBLE);
                        contactEmail.setText(contact.getEmail());
                    } else {
                        emailIcon.setVisibility(View.GONE);
                        contactEmail.setVisibility(View.GONE);
                    }

                    TextView contactPhone = view.findViewById(ViewIds.finance_contact_phone);
                    ImageView phoneIcon = view.findViewById(ViewIds.finance_contact_phone_icon);
                    if (StringUtils.isNotEmpty(contact.getPhone())) {
                        contactPhone.setVisibility(View.VISIBLE);
                        phoneIcon.setVisibility(View.VISIBLE);
                        contactPhone.setText(contact.getPhone());
                    } else {
                        contactPhone.setVisibility(View.GONE);
                        phoneIcon.setVisibility(View.GONE);
                    }

                    TextView contactMobile = view.findViewById(ViewIds.finance_contact_mobile);
                    ImageView mobileIcon = view.findViewById(ViewIds.finance_contact_mobile_icon);
                    if (StringUtils.isNotEmpty(contact.getMobile())) {
                        contactMobile.setVisibility(View.VISIBLE);
                        mobileIcon.setVisibility(View.VISIBLE);
                        // The separator is prefixed only when a phone number is also shown, e.g.
                        // phone "123" and mobile "456" give the mobile text " | 456", while mobile
                        // alone gives "456".
                        String mobileText = StringUtils.isNotEmpty(contact.getPhone()) ?
                                " | " + contact.getMobile() : contact.getMobile();
                        contactMobile.setText(mobileText);
                    } else {
                        contactMobile.setVisibility(View.GONE);
                        mobileIcon.setVisibility(View.GONE);
                    }

                    // In the dark theme all three icon backgrounds share the result background
                    // colour. In the light theme each icon keeps its own tint, passed through
                    // ThemeColors.toPastelColor.
                    if (ThemeUtils.isDarkTheme(getContext())) {
                        // SRC_ATOP paints the colour only over the background drawable's existing
                        // pixels, so the icon's background shape is kept and just recoloured.
                        emailIcon.getBackground().setColorFilter(getContext().getResources().getColor(ColorRes.searchsdk_result_background_color), PorterDuff.Mode.SRC_ATOP);
                        phoneIcon.getBackground().setColorFilter(getContext().getResources().getColor(ColorRes.searchsdk_result_background_color), PorterDuff.Mode.SRC_ATOP);
                        mobileIcon.getBackground().setColorFilter(getContext().getResources().getColor(ColorRes.searchsdk_result_background_color), PorterDuff.Mode.SRC_ATOP);
                    } else {
                        emailIcon.getBackground().setColorFilter(ThemeColors.toPastelColor(Color.parseColor("#0080FF")), PorterDuff.Mode.SRC_ATOP);
                        phoneIcon.getBackground().setColorFilter(ThemeColors.toPastelColor(Color.parseColor("#00A7FF")), PorterDuff.Mode.SRC_ATOP);
                        mobileIcon.getBackground().setColorFilter(ThemeColors.toPastelColor(Color.parseColor("#23A282")), PorterDuff.Mode.SRC_ATOP);
                    }

                    // Each listener captures this iteration's contact, so every row's icons act on
                    // their own person, not the last one in the list.
                    emailIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentHelper.sendEmail(getContext(), contact.getEmail(), contact.getName(), null, null);
                        }
                    });

                    phoneIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Phone and mobile icons use the same dial helper, differing only in
                            // which number is passed.
                            IntentHelper.dial(getContext(), getActivity(), contact.getPhone());
                        }
                    });

                    mobileIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentHelper.dial(getContext(), getActivity(), contact.getMobile());
                        }
                    });

                    // Rows are appended in list order to the container looked up in this branch.
                    contactsLayout.addView(view);
                }
            } else {
                //No Contact persons found
                contactsLayout.setVisibility(View.GONE);
                noContactsFoundLayout.setVisibility(View.VISIBLE);
                // The empty-state text is set only while the fragment is attached and has a
                // context, since getString needs one.
                if(getContext() !=null && isAdded()) {
                    noContactsFoundText.setText(getContext().getString(StringRes.searchsdk_callout_finance_no_contacts_available));
                    noContactsFoundText.applyStyle(getContext());
                }
            }
        }

        // The same root view is returned in every case, whether rows were added, the empty state
        // shown or no result existed.
        return rootView;
    }
}
