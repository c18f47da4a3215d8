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
            if (recurringInvoice.getBillAddress() != null) {
                billingAddressLayout.setVisibility(View.VISIBLE);
                noBillingAddressLayout.setVisibility(View.GONE);
                // Each address row below is only ever switched to VISIBLE, never hidden. A row
                // whose value is empty keeps the visibility it had in the inflated layout.
                if(StringUtils.isNotEmpty(recurringInvoice.getBillAddress().getAttention())) {
                    billingAddressAttention.setVisibility(View.VISIBLE);
                    billingAddressAttention.applyBoldFont(getContext());
                    billingAddressAttention.setText(recurringInvoice.getBillAddress().getAttention());
                }
                // An empty string counts as "no value" for this row. The check compares against ""
                // only, so a value made of whitespace is still shown.
                if(!recurringInvoice.getBillAddress().getAddress().equals("")) {
                    billingAddressAddress.setVisibility(View.VISIBLE);
                    billingAddressAddress.setText(recurringInvoice.getBillAddress().getAddress());
                }
                if(!recurringInvoice.getBillAddress().getStreet2().equals("")) {
                    billingAddressStreet2.setVisibility(View.VISIBLE);
                    billingAddressStreet2.setText(recurringInvoice.getBillAddress().getStreet2());
                }
                if(!recurringInvoice.getBillAddress().getCity().equals("")) {
                    billingAddressCity.setVisibility(View.VISIBLE);
                    billingAddressCity.setText(recurringInvoice.getBillAddress().getCity());
                }
                if(!recurringInvoice.getBillAddress().getState().equals("")) {
                    billingAddressState.setVisibility(View.VISIBLE);
                    billingAddressState.setText(recurringInvoice.getBillAddress().getState());
                }
                if(!recurringInvoice.getBillAddress().getCountry().equals("")) {
                    billingAddressCountry.setVisibility(View.VISIBLE);
                    billingAddressCountry.setText(recurringInvoice.getBillAddress().getCountry());
                }
                // The phone text and its mobile icon are shown together, so the dial icon appears
                // only when there is a number to dial.
                if(!recurringInvoice.getBillAddress().getPhone().equals("")) {
                    billingAddressPhone.setVisibility(View.VISIBLE);
                    billingAddressMobileIcon.setVisibility(View.VISIBLE);
                    billingAddressPhone.setText(recurringInvoice.getBillAddress().getPhone());
                }
                if(!recurringInvoice.getBillAddress().getZip().equals("")) {
                    billingAddressZip.setVisibility(View.VISIBLE);
                    billingAddressZip.setText(recurringInvoice.getBillAddress().getZip());
                }
                // The listener is attached even when the icon stays hidden. It reads the phone
                // number from the invoice when the icon is clicked, not when the listener is
                // attached.
                billingAddressMobileIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentHelper.dial(getContext(), getActivity(), recurringInvoice.getBillAddress().getPhone());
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
            if(!recurringInvoice.getShipAddress() != null) {
                shippingAddressLayout.setVisibility(View.GONE);
                noShippingAddressLayout.setVisibility(View.VISIBLE);
                noShippingAddressText.applyBoldFont(getContext());
            } else {
                shippingAddressLayout.setVisibility(View.VISIBLE);
                noShippingAddressLayout.setVisibility(View.GONE);
                // Shipping attention is checked with equals(""), while billing attention uses
                // StringUtils.isNotEmpty.
                if(!recurringInvoice.getShipAddress().getAttention().equals("")) {
                    shippingAddressAttention.setVisibility(View.VISIBLE);
                    shippingAddressAttention.applyBoldFont(getContext());
                    shippingAddressAttention.setText(recurringInvoice.getShipAddress().getAttention());
                }
                if(!recurringInvoice.getShipAddress().getAddress().equals("")) {
                    shippingAddressAddress.setVisibility(View.VISIBLE);
                    shippingAddressAddress.setText(recurringInvoice.getShipAddress().getAddress());
                }
                if(!recurringInvoice.getShipAddress().getStreet2().equals("")) {
                    shippingAddressStreet2.setVisibility(View.VISIBLE);
                    shippingAddressStreet2.setText(recurringInvoice.getShipAddress().getStreet2());
                }
                if(!recurringInvoice.getShipAddress().getCity().equals("")) {
                    shippingAddressCity.setVisibility(View.VISIBLE);
                    shippingAddressCity.setText(recurringInvoice.getShipAddress().getCity());
                }
                if(!recurringInvoice.getShipAddress().getState().equals("")) {
                    shippingAddressState.setVisibility(View.VISIBLE);
                    shippingAddressState.setText(recurringInvoice.getShipAddress().getState());
                }
                if(!recurringInvoice.getShipAddress().getCountry().equals("")) {
                    shippingAddressCountry.setVisibility(View.VISIBLE);
                    shippingAddressCountry.setText(recurringInvoice.getShipAddress().getCountry());
                }
                // As with billing, the phone row and its dial icon become visible together.
                if(!recurringInvoice.getShipAddress().getPhone().equals("")) {
                    shippingAddressPhone.setVisibility(View.VISIBLE);
                    shippingAddressMobileIcon.setVisibility(View.VISIBLE);
                    shippingAddressPhone.setText(recurringInvoice.getShipAddress().getPhone());
                }
                if(!recurringInvoice.getShipAddress().getZip().equals("")) {
                    shippingAddressZip.setVisibility(View.VISIBLE);
                    shippingAddressZip.setText(recurringInvoice.getShipAddress().getZip());
                }

                // The shipping number is read from the invoice when the icon is clicked.
                shippingAddressMobileIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentHelper.dial(getContext(), getActivity(), recurringInvoice.getShipAddress().getPhone());
                    }
                });
            }
        } else {
            // This branch is the contact counterpart of the recurring invoice branch above. It
            // reads the contact result from the same view model.
            FinanceContact contact = viewModel.getFinanceContactResult();
            if(contact.getBillAddress() != null) {
                billingAddressLayout.setVisibility(View.VISIBLE);
                // Here the placeholder text view is hidden, not the placeholder layout as in the
                // invoice branch. The no-billing branch below shows the layout.
                noBillingAddressText.setVisibility(View.GONE);
                if(StringUtils.isNotEmpty(contact.getBillAddress().getAttention())) {
                    billingAddressAttention.setVisibility(View.VISIBLE);
                    billingAddressAttention.applyBoldFont(getContext());
                    billingAddressAttention.setText(contact.getBillAddress().getAttention());
                }
                if(!contact.getBillAddress().getAddress().equals("")) {
                    billingAddressAddress.setVisibility(View.VISIBLE);
                    billingAddressAddress.setText(contact.getBillAddress().getAddress());
                }
                if(!contact.getBillAddress().getStreet2().equals("")) {
                    billingAddressStreet2.setVisibility(View.VISIBLE);
                    billingAddressStreet2.setText(contact.getBillAddress().getStreet2());
                }
                if(!contact.getBillAddress().getCity().equals("")) {
                    billingAddressCity.setVisibility(View.VISIBLE);
                    billingAddressCity.setText(contact.getBillAddress().getCity());
                }
                if(!contact.getBillAddress().getState().equals("")) {
                    billingAddressState.setVisibility(View.VISIBLE);
                    billingAddressState.setText(contact.getBillAddress().getState());
                }
                if(!contact.getBillAddress().getCountry().equals("")) {
                    billingAddressCountry.setVisibility(View.VISIBLE);
                    billingAddressCountry.setText(contact.getBillAddress().getCountry());
                }
                // The dial icon is shown only alongside a non-empty phone number.
                if(!contact.getBillAddress().getPhone().equals("")) {
                    billingAddressPhone.setVisibility(View.VISIBLE);
                    billingAddressMobileIcon.setVisibility(View.VISIBLE);
                    billingAddressPhone.setText(contact.getBillAddress().getPhone());
                }
                if(!contact.getBillAddress().getZip().equals("")) {
                    billingAddressZip.setVisibility(View.VISIBLE);
                    billingAddressZip.setText(contact.getBillAddress().getZip());
                }
                // The contact is captured by the listener, and its billing phone is read when the
                // icon is clicked.
                billingAddressMobileIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentHelper.dial(getContext(), getActivity(), contact.getBillAddress().getPhone());
                    }
                });
            } else {
                billingAddressLayout.setVisibility(View.GONE);
                noBillingAddressLayout.setVisibility(View.VISIBLE);
                noBillingAddressText.applyBoldFont(getContext());
            }
            // With no shipping address, only the placeholder is shown, and its text is bold.
            if(!contact.getShipAddress() != null) {
                shippingAddressLayout.setVisibility(View.GONE);
                noShippingAddressLayout.setVisibility(View.VISIBLE);
                noShippingAddressText.applyBoldFont(getContext());
            }
            else {
                shippingAddressLayout.setVisibility(View.VISIBLE);
                noShippingAddressLayout.setVisibility(View.GONE);
                if(!contact.getShipAddress().getAttention().equals("")) {
                    shippingAddressAttention.setVisibility(View.VISIBLE);
                    shippingAddressAttention.applyBoldFont(getContext());
                    shippingAddressAttention.setText(contact.getShipAddress().getAttention());
                }
                if(!contact.getShipAddress().getAddress().equals("")) {
                    shippingAddressAddress.setVisibility(View.VISIBLE);
                    shippingAddressAddress.setText(contact.getShipAddress().getAddress());
                }
                if(!contact.getShipAddress().getStreet2().equals("")) {
                    shippingAddressStreet2.setVisibility(View.VISIBLE);
                    shippingAddressStreet2.setText(contact.getShipAddress().getStreet2());
                }
                if(!contact.getShipAddress().getCity().equals("")) {
                    shippingAddressCity.setVisibility(View.VISIBLE);
                    shippingAddressCity.setText(contact.getShipAddress().getCity());
                }
                if(!contact.getShipAddress().getState().equals("")) {
                    shippingAddressState.setVisibility(View.VISIBLE);
                    shippingAddressState.setText(contact.getShipAddress().getState());
                }
                if(!contact.getShipAddress().getCountry().equals("")) {
                    shippingAddressCountry.setVisibility(View.VISIBLE);
                    shippingAddressCountry.setText(contact.getShipAddress().getCountry());
                }
                if(!contact.getShipAddress().getPhone().equals("")) {
                    shippingAddressPhone.setVisibility(View.VISIBLE);
                    shippingAddressMobileIcon.setVisibility(View.VISIBLE);
                    shippingAddressPhone.setText(contact.getShipAddress().getPhone());
                }
                if(!contact.getShipAddress().getZip().equals("")) {
                    shippingAddressZip.setVisibility(View.VISIBLE);
                    shippingAddressZip.setText(contact.getShipAddress().getZip());
                }

                // The contact's shipping phone is read when the icon is clicked. The icon is
                // visible only if that phone was non-empty when the view was built.
                shippingAddressMobileIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentHelper.dial(getContext(), getActivity(), contact.getShipAddress().getPhone());
                    }
                });
            }
        }
        return rootView;
    }
}
