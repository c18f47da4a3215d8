/*
 * Builds a callout screen for one finance record taken from the shared FinanceCalloutHolder. The
 * record is a contact when its module name is "contacts", and a recurring invoice for any other
 * module name. onCreateView inflates the layout and binds every widget through findViews. The view
 * model's module then picks the branch that fills the header, the contact lines and four summary
 * figures, and that builds the tab titles. Contact values stored in fields while filling are read
 * later by the icon click listeners, and the tab titles go with the same view model to
 * ContactTabsAdapter, which backs the pager and tab strip. With no view model, only the message
 * panel is shown, with a network or generic error.
 */
package com.zoho.searchsdk.fragments.callout;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zoho.searchsdk.adapters.ContactTabsAdapter;
import com.zoho.searchsdk.cache.FinanceCalloutHolder;
import com.zoho.searchsdk.util.IntentHelper;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.util.StringUtils;
import com.zoho.searchsdk.util.ThemeColors;
import com.zoho.searchsdk.util.ThemeUtils;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.view.ZOSViewPager;
import com.zoho.searchsdk.viewmodel.callout.FinanceCalloutViewModel;

import app.prefs.ColorRes;
import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.StringRes;
import app.prefs.ViewIds;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes no arguments. All its data comes from the holder singleton when the view is created, so a
 * recreated view shows whatever the holder holds at that moment.
 */
public class BooksContactsCalloutFragment extends Fragment {
    private View rootView;
    private ZOSTextView titleView;
    private ZOSTextView statusView;
    private ZOSTextView paymentTermsView;
    private ZOSTextView companyNameView;
    private ZOSTextView customerNameView;
    private ZOSTextView emailView;
    private ZOSTextView phoneView;
    private ZOSTextView mobileView;
    private ZOSTextView receivablesTitleView;
    private ZOSTextView receivablesView;
    private ZOSTextView receivablesCreditsTitleView;
    private ZOSTextView receivablesCreditsView;
    private ZOSTextView payablesTitleView;
    private ZOSTextView payablesView;
    private ZOSTextView payablesCreditsTitleView;
    private ZOSTextView payablesCreditsView;
    private FinanceCalloutViewModel financeCalloutViewModel;
    private TabLayout tabLayout;
    AppBarLayout appBarLayout;
    private ZOSViewPager viewPager;
    private ContactTabsAdapter adapter;
    /**
     * List order is tab order: three tabs for a contact, two for a recurring invoice, and none
     * when the invoice result is null.
     */
    private List<String> tabTitles;
    private ImageView mailIconView, phoneIconView, mobileIconView;
    /**
     * Set only when the matching value is non-empty, and never reset. When a value is absent, its
     * icon is hidden, so a stale or null field cannot be acted on by a tap.
     */
    private String contactName, contactEmail, contactPhone, contactMobile;
    private LinearLayout paymentTermsLayout, messageLayout;
    private ImageView imageView;
    private ZOSTextView messageView, messageInfoView;

    /**
     * Needs rootView to be inflated first. findViewById returns null for an id the layout lacks,
     * and the branches below use every one of these views without checking.
     */
    private void findViews() {
        titleView = rootView.findViewById(ViewIds.title);
        statusView = rootView.findViewById(ViewIds.status);
        paymentTermsView = rootView.findViewById(ViewIds.payment_terms);
        companyNameView = rootView.findViewById(ViewIds.company_name);
        customerNameView = rootView.findViewById(ViewIds.customer_name);
        emailView = rootView.findViewById(ViewIds.email);
        phoneView = rootView.findViewById(ViewIds.phone);
        mobileView = rootView.findViewById(ViewIds.mobile);
        receivablesTitleView = rootView.findViewById(ViewIds.receivables_title);
        receivablesView = rootView.findViewById(ViewIds.receivables);
        receivablesCreditsTitleView = rootView.findViewById(ViewIds.receivables_credits_title);
        receivablesCreditsView = rootView.findViewById(ViewIds.receivables_credits);
        payablesTitleView = rootView.findViewById(ViewIds.payables_title);
        payablesView = rootView.findViewById(ViewIds.payables);
        payablesCreditsTitleView = rootView.findViewById(ViewIds.payables_credits_title);
        payablesCreditsView = rootView.findViewById(ViewIds.payables_credits);
        tabLayout = rootView.findViewById(ViewIds.tablayout);
        viewPager = rootView.findViewById(ViewIds.books_callout_viewpager);
        appBarLayout = rootView.findViewById(ViewIds.appbar);
        mailIconView = rootView.findViewById(ViewIds.mail_icon);
        phoneIconView = rootView.findViewById(ViewIds.phone_icon);
        mobileIconView = rootView.findViewById(ViewIds.mobile_icon);
        paymentTermsLayout = rootView.findViewById(ViewIds.paymentterms_layout);
        imageView = rootView.findViewById(ViewIds.image);
        messageView = rootView.findViewById(ViewIds.message);
        messageInfoView = rootView.findViewById(ViewIds.message_info);
        messageLayout = rootView.findViewById(ViewIds.message_layout);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(LayoutRes.searchsdk_recurring_invoice, container, false);

        // Asks for options-menu callbacks for this fragment.
        this.setHasOptionsMenu(true);

        // Can be null. A null view model sends control to the error-message branch at the end.
        financeCalloutViewModel = FinanceCalloutHolder.getInstance().getFinanceCallout();

        findViews();
        if(financeCalloutViewModel != null){
            // The message panel is hidden because record data is shown instead.
            messageLayout.setVisibility(View.GONE);
            //color change of mailicon based on theme
            if (ThemeUtils.isDarkTheme(getContext())) {
                mailIconView.getBackground().setColorFilter(getContext().getResources().getColor(ColorRes.searchsdk_result_background_color), PorterDuff.Mode.SRC_ATOP);

                //color change of phoneicon based on theme
                phoneIconView.getBackground().setColorFilter(getContext().getResources().getColor(ColorRes.searchsdk_result_background_color), PorterDuff.Mode.SRC_ATOP);

                //color change of mobileicon based on theme
                mobileIconView.getBackground().setColorFilter(getContext().getResources().getColor(ColorRes.searchsdk_result_background_color), PorterDuff.Mode.SRC_ATOP);
            } else {
                //color change of mailicon based on theme
                mailIconView.getBackground().setColorFilter(ThemeColors.toPastelColor(Color.parseColor("#0080FF")), PorterDuff.Mode.SRC_ATOP);

                //color change of phoneicon based on theme
                phoneIconView.getBackground().setColorFilter(ThemeColors.toPastelColor(Color.parseColor("#00A7FF")), PorterDuff.Mode.SRC_ATOP);

                //color change of mobileicon based on theme
                mobileIconView.getBackground().setColorFilter(ThemeColors.toPastelColor(Color.parseColor("#23A282")), PorterDuff.Mode.SRC_ATOP);
            }

            // A fresh list on every view creation, so titles never pile up across recreations.
            tabTitles = new ArrayList<>();
            // Exact, case-sensitive match. Any other module name is treated as a recurring
            // invoice.
            if (financeCalloutViewModel.getModuleName().equals("contacts")) {
                statusView.setVisibility(View.GONE);
                paymentTermsLayout.setVisibility(View.VISIBLE);
                titleView.setText(financeCalloutViewModel.getFinanceContactResult().getContactName());
                paymentTermsView.setText(financeCalloutViewModel.getFinanceContactResult().getPaymentTerms());

                // Shown explicitly because the recurring-invoice branch hides this pair, which
                // keeps the two branches symmetric.
                payablesCreditsTitleView.setVisibility(View.VISIBLE);
                payablesCreditsView.setVisibility(View.VISIBLE);

                // Without a primary contact, the company line and all three icons are hidden. The
                // name, email, phone and mobile text views keep their layout defaults.
                if (financeCalloutViewModel.getFinanceContactResult().getPrimaryContact() != null) {
                    companyNameView.setVisibility(View.VISIBLE);
                    // For contacts, the company line is reused as a light-coloured "primary
                    // contact" label above the person's details.
                    companyNameView.setText(getContext().getString(StringRes.searchsdk_callout_finance_primary_contact));
                    companyNameView.setTextColor(getContext().getColor(ColorRes.searchsdk_text_light_color));

                    if (StringUtils.isNotEmpty(financeCalloutViewModel.getFinanceContactResult().getPrimaryContact().getName())) {
                        customerNameView.setVisibility(View.VISIBLE);
                        customerNameView.setText(financeCalloutViewModel.getFinanceContactResult().getPrimaryContact().getName());
                    } else {
                        customerNameView.setVisibility(View.GONE);
                    }
                    if (StringUtils.isNotEmpty(financeCalloutViewModel.getFinanceContactResult().getPrimaryContact().getEmail())) {
                        emailView.setVisibility(View.VISIBLE);
                        // The email name comes from the contact record itself, not from the
                        // primary contact's own name.
                        contactName = financeCalloutViewModel.getFinanceContactResult().getContactName();
                        contactEmail = financeCalloutViewModel.getFinanceContactResult().getPrimaryContact().getEmail();
                        mailIconView.setVisibility(View.VISIBLE);
                        emailView.setText(financeCalloutViewModel.getFinanceContactResult().getPrimaryContact().getEmail());
                    } else {
                        emailView.setVisibility(View.GONE);
                        mailIconView.setVisibility(View.GONE);
                    }
                    if (StringUtils.isNotEmpty(financeCalloutViewModel.getFinanceContactResult().getPrimaryContact().getPhone())) {
                        phoneView.setVisibility(View.VISIBLE);
                        contactPhone = financeCalloutViewModel.getFinanceContactResult().getPrimaryContact().getPhone();
                        phoneIconView.setVisibility(View.VISIBLE);
                        phoneView.setText(financeCalloutViewModel.getFinanceContactResult().getPrimaryContact().getPhone());
                    } else {
                        phoneView.setVisibility(View.GONE);
                        phoneIconView.setVisibility(View.GONE);
                    }
                    if (StringUtils.isNotEmpty(financeCalloutViewModel.getFinanceContactResult().getPrimaryContact().getMobile())) {
                        mobileView.setVisibility(View.VISIBLE);
                        contactMobile = financeCalloutViewModel.getFinanceContactResult().getPrimaryContact().getMobile();
                        mobileIconView.setVisibility(View.VISIBLE);
                        // The separator only appears when a phone line precedes the mobile. With
                        // phone "123" and mobile "456", the mobile reads "  |  456". With no
                        // phone, it reads "456".
                        if (StringUtils.isNotEmpty(financeCalloutViewModel.getFinanceContactResult().getPrimaryContact().getPhone())) {
                            mobileView.setText("  |  " + financeCalloutViewModel.getFinanceContactResult().getPrimaryContact().getMobile());
                        } else {
                            mobileView.setText(financeCalloutViewModel.getFinanceContactResult().getPrimaryContact().getMobile());
                        }
                    } else {
                        mobileIconView.setVisibility(View.GONE);
                        mobileView.setVisibility(View.GONE);
                    }
                } else {
                    companyNameView.setVisibility(View.GONE);
                    mailIconView.setVisibility(View.GONE);
                    phoneIconView.setVisibility(View.GONE);
                    mobileIconView.setVisibility(View.GONE);
                }
                // Each of the four summary figures follows one rule: a non-empty value is shown in
                // bold, and an empty one shows "-" in the layout's own typeface.
                payablesTitleView.setText(getContext().getString(StringRes.searchsdk_callout_finance_payables));
                if (StringUtils.isNotEmpty(financeCalloutViewModel.getFinanceContactResult().getOutstandingPayable())) {
                    payablesView.setText(financeCalloutViewModel.getFinanceContactResult().getOutstandingPayable());
                    payablesView.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    payablesView.setText("-");
                }
                // Both credit rows share the same "unused credits" label, under payables here and
                // under receivables below.
                payablesCreditsTitleView.setText(getContext().getString(StringRes.searchsdk_callout_finance_unused_credits));

                if (StringUtils.isNotEmpty(financeCalloutViewModel.getFinanceContactResult().getCreditsPayable())) {
                    payablesCreditsView.setText(financeCalloutViewModel.getFinanceContactResult().getCreditsPayable());
                    payablesCreditsView.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    payablesCreditsView.setText("-");
                }

                receivablesTitleView.setText(getContext().getString(StringRes.searchsdk_callout_finance_receivables));

                if (StringUtils.isNotEmpty(financeCalloutViewModel.getFinanceContactResult().getOutstandingReceivable())) {
                    receivablesView.setText(financeCalloutViewModel.getFinanceContactResult().getOutstandingReceivable());
                    receivablesView.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    receivablesView.setText("-");
                }
                receivablesCreditsTitleView.setText(getContext().getString(StringRes.searchsdk_callout_finance_unused_credits));
                if (StringUtils.isNotEmpty(financeCalloutViewModel.getFinanceContactResult().getCredits())) {
                    receivablesCreditsView.setText(financeCalloutViewModel.getFinanceContactResult().getCredits());
                    receivablesCreditsView.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    receivablesCreditsView.setText("-");
                }

                // Contact tabs in order: contact, address, details. ContactTabsAdapter receives
                // them in this order.
                tabTitles.add(getContext().getString(StringRes.searchsdk_callout_finance_contact));
                tabTitles.add(getContext().getString(StringRes.searchsdk_callout_finance_address));
                tabTitles.add(getContext().getString(StringRes.searchsdk_callout_finance_details));
            } else {
                // The cast needs the status view's background to be a GradientDrawable, or it
                // throws ClassCastException. The stroke width of 3 is in pixels, and the tint is
                // laid over the drawable's fill.
                paymentTermsLayout.setVisibility(View.GONE);
                GradientDrawable statusDrawable = (GradientDrawable) statusView.getBackground();
                statusView.setVisibility(View.VISIBLE);
                statusView.setTextColor(getContext().getResources().getColor(ColorRes.black));
                statusDrawable.setStroke(3, Color.parseColor("#CCCCCC"));
                statusDrawable.setColorFilter(Color.parseColor("#EAEAEA"), PorterDuff.Mode.SRC_ATOP);
                // With a null invoice result, only the status styling is applied, the tab list
                // stays empty, and the pager gets an adapter with no titles.
                if (financeCalloutViewModel.getFinanceRecurringInvoiceResult() != null) {
                    titleView.setText(financeCalloutViewModel.getFinanceRecurringInvoiceResult().getRecipientName());
                    companyNameView.setVisibility(View.VISIBLE);
                    if (StringUtils.isNotEmpty(financeCalloutViewModel.getFinanceRecurringInvoiceResult().getCompanyName())) {
                        companyNameView.setVisibility(View.VISIBLE);
                        companyNameView.setText(financeCalloutViewModel.getFinanceRecurringInvoiceResult().getCompanyName());
                        companyNameView.setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        companyNameView.setVisibility(View.GONE);
                    }
                    statusView.setText(financeCalloutViewModel.getFinanceRecurringInvoiceResult().getStatus());
                    if (StringUtils.isNotEmpty(financeCalloutViewModel.getFinanceRecurringInvoiceResult().getCustomerName())) {
                        customerNameView.setVisibility(View.VISIBLE);
                        customerNameView.setText(financeCalloutViewModel.getFinanceRecurringInvoiceResult().getCustomerName());
                    } else {
                        customerNameView.setVisibility(View.GONE);
                    }
                    if (StringUtils.isNotEmpty(financeCalloutViewModel.getFinanceRecurringInvoiceResult().getEmail())) {
                        emailView.setVisibility(View.VISIBLE);
                        // For invoices, the email name is the customer name, which may itself be
                        // empty.
                        contactName = financeCalloutViewModel.getFinanceRecurringInvoiceResult().getCustomerName();
                        contactEmail = financeCalloutViewModel.getFinanceRecurringInvoiceResult().getEmail();
                        mailIconView.setVisibility(View.VISIBLE);
                        emailView.setText(financeCalloutViewModel.getFinanceRecurringInvoiceResult().getEmail());
                    } else {
                        emailView.setVisibility(View.GONE);
                        mailIconView.setVisibility(View.GONE);
                    }
                    if (StringUtils.isNotEmpty(financeCalloutViewModel.getFinanceRecurringInvoiceResult().getPhone())) {
                        phoneView.setVisibility(View.VISIBLE);
                        contactPhone = financeCalloutViewModel.getFinanceRecurringInvoiceResult().getPhone();
                        phoneIconView.setVisibility(View.VISIBLE);
                        phoneView.setText(financeCalloutViewModel.getFinanceRecurringInvoiceResult().getPhone());
                    } else {
                        phoneView.setVisibility(View.GONE);
                        phoneIconView.setVisibility(View.GONE);
                    }
                    if (StringUtils.isNotEmpty(financeCalloutViewModel.getFinanceRecurringInvoiceResult().getMobile())) {
                        mobileView.setVisibility(View.VISIBLE);
                        contactMobile = financeCalloutViewModel.getFinanceRecurringInvoiceResult().getMobile();
                        mobileIconView.setVisibility(View.VISIBLE);
                        if (StringUtils.isNotEmpty(financeCalloutViewModel.getFinanceRecurringInvoiceResult().getPhone())) {
                            mobileView.setText("  |  " + financeCalloutViewModel.getFinanceRecurringInvoiceResult().getMobile());
                        } else {
                            mobileView.setText(financeCalloutViewModel.getFinanceRecurringInvoiceResult().getMobile());
                        }
                    } else {
                        mobileView.setVisibility(View.GONE);
                        mobileIconView.setVisibility(View.GONE);
                    }

                    // The four summary slots are relabelled for invoices: unpaid invoices, next
                    // invoice date and recurring period, and the fourth pair is hidden. These
                    // values get no "-" fallback and are always bolded.
                    receivablesTitleView.setText(getContext().getString(StringRes.searchsdk_callout_finance_receivables));
                    receivablesView.setText(financeCalloutViewModel.getFinanceRecurringInvoiceResult().getUnpaidInvoices());
                    receivablesView.setTypeface(Typeface.DEFAULT_BOLD);

                    receivablesCreditsTitleView.setText(getContext().getString(StringRes.searchsdk_callout_finance_next_invoice_date));
                    receivablesCreditsView.setText(financeCalloutViewModel.getFinanceRecurringInvoiceResult().getNextInvoice());
                    receivablesCreditsView.setTypeface(Typeface.DEFAULT_BOLD);

                    payablesTitleView.setText(getContext().getString(StringRes.searchsdk_callout_finance_recurring_period));
                    payablesView.setText(financeCalloutViewModel.getFinanceRecurringInvoiceResult().getFrequency());
                    payablesView.setTypeface(Typeface.DEFAULT_BOLD);

                    payablesCreditsTitleView.setVisibility(View.GONE);
                    payablesCreditsView.setVisibility(View.GONE);

                    // Invoice tabs put details before address, the reverse of the contact order.
                    tabTitles.add(getContext().getString(StringRes.searchsdk_callout_finance_details));
                    tabTitles.add(getContext().getString(StringRes.searchsdk_callout_finance_address));
                }
            }
            // Listeners are attached only while the fragment has a context and an activity. Each
            // click reads the contact fields at click time, not when the listener was created.
            if (getContext() != null && getActivity() != null) {
                //Click listener for mail,phone,mobile icons
                mailIconView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The two nulls leave the remaining email parameters unset.
                        IntentHelper.sendEmail(getContext(), contactEmail, contactName, null, null);
                    }
                });
                phoneIconView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        IntentHelper.dial(getContext(), getActivity(), contactPhone);
                    }
                });
                mobileIconView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        IntentHelper.dial(getContext(), getActivity(), contactMobile);
                    }
                });
            }
            // The pages use this fragment's child manager, so they follow this view's lifecycle.
            // Without an attached manager, no tabs or pager are set up.
            if (getFragmentManager() != null) {
                adapter = new ContactTabsAdapter(getChildFragmentManager(), getContext(), tabTitles, financeCalloutViewModel);
                viewPager.setAdapter(adapter);
                // With autoRefresh false, the tab strip takes its titles from the adapter once and
                // does not track later adapter data changes.
                tabLayout.setupWithViewPager(viewPager, false);
            }
        } else {
            // Error path: the message panel replaces the record content, and no listeners or tabs
            // are set up.
            messageLayout.setVisibility(View.VISIBLE);
            // Resources are read only while attached, so a detached fragment returns the panel
            // without image or text.
            if (getContext()!=null&&isAdded()) {
                if (!SearchServiceUtils.isNetworkConnected(getContext())) {
                    // These setText calls take string resource ids, which TextView resolves to the
                    // localized text.
                    messageView.setText(StringRes.searchsdk_error_no_network_connectivity);
                    messageInfoView.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
                    imageView.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
                } else {
                    imageView.setImageResource(DrawableRes.searchsdk_something_went_wrong);
                    messageView.setText(StringRes.searchsdk_error_sorry_something_went_wrong);
                    messageInfoView.setText(StringRes.searchsdk_error_info_please_try_again_or_refresh_the_page);
                }
            }
        }
        // The same root view is returned on both the data path and the error path.
        return rootView;
    }
}
