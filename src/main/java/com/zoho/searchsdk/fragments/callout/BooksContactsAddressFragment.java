package com.zoho.searchsdk.fragments.callout;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.zoho.search.android.client.model.callout.FinanceContact;
import com.zoho.search.android.client.model.callout.FinanceRecurringInvoice;
import com.zoho.searchsdk.cache.FinanceCalloutHolder;
import com.zoho.searchsdk.util.IntentHelper;
import com.zoho.searchsdk.util.StringUtils;
import com.zoho.searchsdk.util.ThemeColors;
import com.zoho.searchsdk.util.ThemeUtils;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.viewmodel.callout.FinanceCalloutViewModel;

import app.prefs.ColorRes;
import app.prefs.LayoutRes;
import app.prefs.ViewIds;

/**
 * Shows the billing and shipping addresses of one finance callout record. Which record is read
 * depends on the "module" argument: exactly "contacts" reads the contact result, and any other
 * value reads the recurring invoice result. The data comes from the shared FinanceCalloutHolder,
 * not from the arguments, so the holder must already hold the matching result when this fragment
 * builds its view.
 */
public class BooksContactsAddressFragment extends Fragment {
    private ImageView billingAddressIcon;
    private LinearLayout billingAddressLayout;
    private ZOSTextView billingAddressAttention;
    private ZOSTextView billingAddressAddress;
    private ZOSTextView billingAddressStreet2;
    private ZOSTextView billingAddressCity;
    private ZOSTextView billingAddressState;
    private ZOSTextView billingAddressCountry;
    private ZOSTextView billingAddressZip;
    private ZOSTextView billingAddressPhone;
    private ImageView billingAddressMobileIcon;
    private ZOSTextView noBillingAddressText;
    private LinearLayout noBillingAddressLayout;
    private ImageView shippingAddressIcon;
    private LinearLayout shippingAddressLayout;
    private ZOSTextView shippingAddressAttention;
    private ZOSTextView shippingAddressAddress;
    private ZOSTextView shippingAddressStreet2;
    private ZOSTextView shippingAddressCity;
    private ZOSTextView shippingAddressState;
    private ZOSTextView shippingAddressCountry;
    private ZOSTextView shippingAddressZip;
    private ZOSTextView shippingAddressPhone;
    private ImageView shippingAddressMobileIcon;
    private ZOSTextView noShippingAddressText;
    private LinearLayout noShippingAddressLayout;
    private FinanceCalloutViewModel viewModel;
    private View rootView;
    private String moduleName;

    /**
     * Looks up every address row and icon in rootView. It has to run after rootView is inflated in
     * onCreateView, because every lookup goes through it.
     */
    private void bindViews() {
        billingAddressIcon = rootView.findViewById(ViewIds.billing_address_icon);
        billingAddressLayout = rootView.findViewById(ViewIds.billing_address_layout);
        billingAddressAttention = rootView.findViewById(ViewIds.billing_address_attention);
        billingAddressAddress = rootView.findViewById(ViewIds.billing_address_address);
        billingAddressStreet2 = rootView.findViewById(ViewIds.billing_address_street2);
        billingAddressCity = rootView.findViewById(ViewIds.billing_address_city);
        billingAddressState = rootView.findViewById(ViewIds.billing_address_state);
        billingAddressCountry = rootView.findViewById(ViewIds.billing_address_country);
        billingAddressZip = rootView.findViewById(ViewIds.billing_address_zip);
        billingAddressPhone = rootView.findViewById(ViewIds.billing_address_phone);
        billingAddressMobileIcon = rootView.findViewById(ViewIds.billing_address_mobile_icon);
        noBillingAddressText = rootView.findViewById(ViewIds.no_billing_address_text);
        noBillingAddressLayout = rootView.findViewById(ViewIds.no_billing_address_layout);
        shippingAddressIcon = rootView.findViewById(ViewIds.shipping_address_icon);
        shippingAddressLayout = rootView.findViewById(ViewIds.shipping_address_layout);
        shippingAddressAttention = rootView.findViewById(ViewIds.shipping_address_attention);
        shippingAddressAddress = rootView.findViewById(ViewIds.shipping_address_address);
        shippingAddressStreet2 = rootView.findViewById(ViewIds.shipping_address_street2);
        shippingAddressCity = rootView.findViewById(ViewIds.shipping_address_city);
        shippingAddressState = rootView.findViewById(ViewIds.shipping_address_state);
        shippingAddressCountry = rootView.findViewById(ViewIds.shipping_address_country);
        shippingAddressZip = rootView.findViewById(ViewIds.shipping_address_zip);
        shippingAddressPhone = rootView.findViewById(ViewIds.shipping_address_phone);
        shippingAddressMobileIcon = rootView.findViewById(ViewIds.shipping_address_mobile_icon);
        noShippingAddressText = rootView.findViewById(ViewIds.no_shipping_address_text);
        noShippingAddressLayout = rootView.findViewById(ViewIds.no_shipping_address_layout);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(LayoutRes.searchsdk_books_contact_address, container, false);
        // The string comparison below calls a method on moduleName, so callers are expected to
        // pass a "module" argument.
        if(getArguments() != null)
            moduleName = getArguments().getString("module");
        // This reads the shared view model from the singleton at view creation time, so the
        // fragment shows whatever result the holder has at that moment.
        viewModel = FinanceCalloutHolder.getInstance().getFinanceCallout();
        bindViews();
        // All four icon backgrounds are tinted in both themes. SRC_ATOP keeps each drawable's
        // shape and alpha and replaces only its colour. In dark theme every icon gets the same
        // result background colour. In light theme each icon gets a pastel of its own fixed
        // colour, and both mobile icons share one colour.
        if(ThemeUtils.isDarkTheme(getContext())) {
            billingAddressIcon.getBackground().setColorFilter(getContext().getResources().getColor(ColorRes.searchsdk_result_background_color), PorterDuff.Mode.SRC_ATOP);
            shippingAddressIcon.getBackground().setColorFilter(getContext().getResources().getColor(ColorRes.searchsdk_result_background_color), PorterDuff.Mode.SRC_ATOP);
            billingAddressMobileIcon.getBackground().setColorFilter(getContext().getResources().getColor(ColorRes.searchsdk_result_background_color), PorterDuff.Mode.SRC_ATOP);
            shippingAddressMobileIcon.getBackground().setColorFilter(getContext().getResources().getColor(ColorRes.searchsdk_result_background_color), PorterDuff.Mode.SRC_ATOP);
        } else {
            billingAddressIcon.getBackground().setColorFilter(ThemeColors.toPastelColor(Color.parseColor("#DE4478")), PorterDuff.Mode.SRC_ATOP);
            shippingAddressIcon.getBackground().setColorFilter(ThemeColors.toPastelColor(Color.parseColor("#FF660F")), PorterDuff.Mode.SRC_ATOP);
            billingAddressMobileIcon.getBackground().setColorFilter(ThemeColors.toPastelColor(Color.parseColor("#23A282")), PorterDuff.Mode.SRC_ATOP);
            shippingAddressMobileIcon.getBackground().setColorFilter(ThemeColors.toPastelColor(Color.parseColor("#23A282")), PorterDuff.Mode.SRC_ATOP);
        }
        // Only the exact value "contacts" selects the contact branch. Both branches fill the same
        // views with the same rules, so a change to one branch normally needs the same change in
        // the other.
        if(!moduleName.equals("contacts")) {
            FinanceRecurringInvoice recurringInvoice = viewModel.getFinanceRecurringInvoiceResult();
            // The layout and its "no address" counterpart are toggled as a pair, so exactly one of
            // them is visible.
            if (recurringInvoice.hasBillingAddress()) {
                billingAddressLayout.setVisibility(View.VISIBLE);
                noBillingAddressLayout.setVisibility(View.GONE);
                // Each address row below is only ever switched to VISIBLE, never hidden. A row
                // whose value is empty keeps the visibility it had in the inflated layout.
                if(StringUtils.isNotEmpty(recurringInvoice.getBillingAddress().getAttention())) {
                    billingAddressAttention.setVisibility(View.VISIBLE);
                    billingAddressAttention.applyBoldFont(getContext());
                    billingAddressAttention.setText(recurringInvoice.getBillingAddress().getAttention());
                }
                // An empty string counts as "no value" for this row. The check compares against ""
                // only, so a value made of whitespace is still shown.
                if(!recurringInvoice.getBillingAddress().getAddress().equals("")) {
                    billingAddressAddress.setVisibility(View.VISIBLE);
                    billingAddressAddress.setText(recurringInvoice.getBillingAddress().getAddress());
                }
                if(!recurringInvoice.getBillingAddress().getStreet2().equals("")) {
                    billingAddressStreet2.setVisibility(View.VISIBLE);
                    billingAddressStreet2.setText(recurringInvoice.getBillingAddress().getStreet2());
                }
                if(!recurringInvoice.getBillingAddress().getCity().equals("")) {
                    billingAddressCity.setVisibility(View.VISIBLE);
                    billingAddressCity.setText(recurringInvoice.getBillingAddress().getCity());
                }
                if(!recurringInvoice.getBillingAddress().getState().equals("")) {
                    billingAddressState.setVisibility(View.VISIBLE);
                    billingAddressState.setText(recurringInvoice.getBillingAddress().getState());
                }
                if(!recurringInvoice.getBillingAddress().getCountry().equals("")) {
                    billingAddressCountry.setVisibility(View.VISIBLE);
                    billingAddressCountry.setText(recurringInvoice.getBillingAddress().getCountry());
                }
                // The phone text and its mobile icon are shown together, so the dial icon appears
                // only when there is a number to dial.
                if(!recurringInvoice.getBillingAddress().getPhone().equals("")) {
                    billingAddressPhone.setVisibility(View.VISIBLE);
                    billingAddressMobileIcon.setVisibility(View.VISIBLE);
                    billingAddressPhone.setText(recurringInvoice.getBillingAddress().getPhone());
                }
                if(!recurringInvoice.getBillingAddress().getZip().equals("")) {
                    billingAddressZip.setVisibility(View.VISIBLE);
                    billingAddressZip.setText(recurringInvoice.getBillingAddress().getZip());
                }
                // The listener is attached even when the icon stays hidden. It reads the phone
                // number from the invoice when the icon is clicked, not when the listener is
                // attached.
                billingAddressMobileIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentHelper.dial(getContext(), getActivity(), recurringInvoice.getBillingAddress().getPhone());
                    }
                });
            } else {
                // With no billing address, only the placeholder layout is shown, and its text is
                // made bold.
                billingAddressLayout.setVisibility(View.GONE);
                noBillingAddressLayout.setVisibility(View.VISIBLE);
                noBillingAddressText.applyBoldFont(getContext());
            }
            // The shipping block follows the same pattern as billing, with the condition inverted.
            // Here the empty-address case comes first.
            if(!recurringInvoice.hasShippingAddress()) {
                shippingAddressLayout.setVisibility(View.GONE);
                noShippingAddressLayout.setVisibility(View.VISIBLE);
                noShippingAddressText.applyBoldFont(getContext());
            } else {
                shippingAddressLayout.setVisibility(View.VISIBLE);
                noShippingAddressLayout.setVisibility(View.GONE);
                // Shipping attention is checked with equals(""), while billing attention uses
                // StringUtils.isNotEmpty.
                if(!recurringInvoice.getShippingAddress().getAttention().equals("")) {
                    shippingAddressAttention.setVisibility(View.VISIBLE);
                    shippingAddressAttention.applyBoldFont(getContext());
                    shippingAddressAttention.setText(recurringInvoice.getShippingAddress().getAttention());
                }
                if(!recurringInvoice.getShippingAddress().getAddress().equals("")) {
                    shippingAddressAddress.setVisibility(View.VISIBLE);
                    shippingAddressAddress.setText(recurringInvoice.getShippingAddress().getAddress());
                }
                if(!recurringInvoice.getShippingAddress().getStreet2().equals("")) {
                    shippingAddressStreet2.setVisibility(View.VISIBLE);
                    shippingAddressStreet2.setText(recurringInvoice.getShippingAddress().getStreet2());
                }
                if(!recurringInvoice.getShippingAddress().getCity().equals("")) {
                    shippingAddressCity.setVisibility(View.VISIBLE);
                    shippingAddressCity.setText(recurringInvoice.getShippingAddress().getCity());
                }
                if(!recurringInvoice.getShippingAddress().getState().equals("")) {
                    shippingAddressState.setVisibility(View.VISIBLE);
                    shippingAddressState.setText(recurringInvoice.getShippingAddress().getState());
                }
                if(!recurringInvoice.getShippingAddress().getCountry().equals("")) {
                    shippingAddressCountry.setVisibility(View.VISIBLE);
                    shippingAddressCountry.setText(recurringInvoice.getShippingAddress().getCountry());
                }
                // As with billing, the phone row and its dial icon become visible together.
                if(!recurringInvoice.getShippingAddress().getPhone().equals("")) {
                    shippingAddressPhone.setVisibility(View.VISIBLE);
                    shippingAddressMobileIcon.setVisibility(View.VISIBLE);
                    shippingAddressPhone.setText(recurringInvoice.getShippingAddress().getPhone());
                }
                if(!recurringInvoice.getShippingAddress().getZip().equals("")) {
                    shippingAddressZip.setVisibility(View.VISIBLE);
                    shippingAddressZip.setText(recurringInvoice.getShippingAddress().getZip());
                }

                // The shipping number is read from the invoice when the icon is clicked.
                shippingAddressMobileIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentHelper.dial(getContext(), getActivity(), recurringInvoice.getShippingAddress().getPhone());
                    }
                });
            }
        } else {
            // This branch is the contact counterpart of the recurring invoice branch above. It
            // reads the contact result from the same view model.
            FinanceContact contact = viewModel.getFinanceContactResult();
            if(contact.hasBillingAddress()) {
                billingAddressLayout.setVisibility(View.VISIBLE);
                // Here the placeholder text view is hidden, not the placeholder layout as in the
                // invoice branch. The no-billing branch below shows the layout.
                noBillingAddressText.setVisibility(View.GONE);
                if(StringUtils.isNotEmpty(contact.getBillingAddress().getAttention())) {
                    billingAddressAttention.setVisibility(View.VISIBLE);
                    billingAddressAttention.applyBoldFont(getContext());
                    billingAddressAttention.setText(contact.getBillingAddress().getAttention());
                }
                if(!contact.getBillingAddress().getAddress().equals("")) {
                    billingAddressAddress.setVisibility(View.VISIBLE);
                    billingAddressAddress.setText(contact.getBillingAddress().getAddress());
                }
                if(!contact.getBillingAddress().getStreet2().equals("")) {
                    billingAddressStreet2.setVisibility(View.VISIBLE);
                    billingAddressStreet2.setText(contact.getBillingAddress().getStreet2());
                }
                if(!contact.getBillingAddress().getCity().equals("")) {
                    billingAddressCity.setVisibility(View.VISIBLE);
                    billingAddressCity.setText(contact.getBillingAddress().getCity());
                }
                if(!contact.getBillingAddress().getState().equals("")) {
                    billingAddressState.setVisibility(View.VISIBLE);
                    billingAddressState.setText(contact.getBillingAddress().getState());
                }
                if(!contact.getBillingAddress().getCountry().equals("")) {
                    billingAddressCountry.setVisibility(View.VISIBLE);
                    billingAddressCountry.setText(contact.getBillingAddress().getCountry());
                }
                // The dial icon is shown only alongside a non-empty phone number.
                if(!contact.getBillingAddress().getPhone().equals("")) {
                    billingAddressPhone.setVisibility(View.VISIBLE);
                    billingAddressMobileIcon.setVisibility(View.VISIBLE);
                    billingAddressPhone.setText(contact.getBillingAddress().getPhone());
                }
                if(!contact.getBillingAddress().getZip().equals("")) {
                    billingAddressZip.setVisibility(View.VISIBLE);
                    billingAddressZip.setText(contact.getBillingAddress().getZip());
                }
                // The contact is captured by the listener, and its billing phone is read when the
                // icon is clicked.
                billingAddressMobileIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentHelper.dial(getContext(), getActivity(), contact.getBillingAddress().getPhone());
                    }
                });
            } else {
                billingAddressLayout.setVisibility(View.GONE);
                noBillingAddressLayout.setVisibility(View.VISIBLE);
                noBillingAddressText.applyBoldFont(getContext());
            }
            // With no shipping address, only the placeholder is shown, and its text is bold.
            if(!contact.hasShippingAddress()) {
                shippingAddressLayout.setVisibility(View.GONE);
                noShippingAddressLayout.setVisibility(View.VISIBLE);
                noShippingAddressText.applyBoldFont(getContext());
            }
            else {
                shippingAddressLayout.setVisibility(View.VISIBLE);
                noShippingAddressLayout.setVisibility(View.GONE);
                if(!contact.getShippingAddress().getAttention().equals("")) {
                    shippingAddressAttention.setVisibility(View.VISIBLE);
                    shippingAddressAttention.applyBoldFont(getContext());
                    shippingAddressAttention.setText(contact.getShippingAddress().getAttention());
                }
                if(!contact.getShippingAddress().getAddress().equals("")) {
                    shippingAddressAddress.setVisibility(View.VISIBLE);
                    shippingAddressAddress.setText(contact.getShippingAddress().getAddress());
                }
                if(!contact.getShippingAddress().getStreet2().equals("")) {
                    shippingAddressStreet2.setVisibility(View.VISIBLE);
                    shippingAddressStreet2.setText(contact.getShippingAddress().getStreet2());
                }
                if(!contact.getShippingAddress().getCity().equals("")) {
                    shippingAddressCity.setVisibility(View.VISIBLE);
                    shippingAddressCity.setText(contact.getShippingAddress().getCity());
                }
                if(!contact.getShippingAddress().getState().equals("")) {
                    shippingAddressState.setVisibility(View.VISIBLE);
                    shippingAddressState.setText(contact.getShippingAddress().getState());
                }
                if(!contact.getShippingAddress().getCountry().equals("")) {
                    shippingAddressCountry.setVisibility(View.VISIBLE);
                    shippingAddressCountry.setText(contact.getShippingAddress().getCountry());
                }
                if(!contact.getShippingAddress().getPhone().equals("")) {
                    shippingAddressPhone.setVisibility(View.VISIBLE);
                    shippingAddressMobileIcon.setVisibility(View.VISIBLE);
                    shippingAddressPhone.setText(contact.getShippingAddress().getPhone());
                }
                if(!contact.getShippingAddress().getZip().equals("")) {
                    shippingAddressZip.setVisibility(View.VISIBLE);
                    shippingAddressZip.setText(contact.getShippingAddress().getZip());
                }

                // The contact's shipping phone is read when the icon is clicked. The icon is
                // visible only if that phone was non-empty when the view was built.
                shippingAddressMobileIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentHelper.dial(getContext(), getActivity(), contact.getShippingAddress().getPhone());
                    }
                });
            }
        }
        return rootView;
    }
}
