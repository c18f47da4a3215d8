/*
 * Supplies the pages of a tabbed contact view, one page per title. getItem picks a fragment class
 * from the title text and passes the view model's module name to it as a "module" argument.
 * instantiateItem and destroyItem keep a position-keyed SparseArray of the fragments currently
 * attached to the pager.
 */
package com.zoho.searchsdk.adapters;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zoho.searchsdk.fragments.callout.BooksContactsAddressFragment;
import com.zoho.searchsdk.fragments.callout.BooksContactsDetailsFragment;
import com.zoho.searchsdk.fragments.callout.FinanceModuleContactFragment;
import com.zoho.searchsdk.viewmodel.callout.FinanceCalloutViewModel;

import java.util.List;

public class ContactTabsAdapter extends FragmentPagerAdapter {
    private Context context;
    private List<String> titles;
    private FinanceCalloutViewModel viewModel;
    /**
     * Fragments currently alive in the pager, keyed by position; filled in instantiateItem and
     * cleared in destroyItem.
     */
    private SparseArray<Fragment> fragments = new SparseArray<>();


    public ContactTabsAdapter(FragmentManager fm, Context context, List<String> titles, FinanceCalloutViewModel viewModel) {
        super(fm);
        this.context = context;
        this.titles = titles;
        this.viewModel = viewModel;
    }

    @Override
    public Fragment getItem(int position) {
        // Titles are matched exactly and case-sensitively: "Details" and "Address" get dedicated
        // fragments, and any other title gets the generic finance module fragment.
        String title = titles.get(position);

        Bundle bundle = new Bundle();
        // Every page gets the same module argument, whichever fragment class is chosen.
        bundle.putString("module", viewModel.getModuleName());

        Fragment fragment;
        if (title.equals("Details")) {
            fragment = new BooksContactsDetailsFragment();
        } else if (title.equals("Address")) {
            fragment = new BooksContactsAddressFragment();
        } else {
            fragment = new FinanceModuleContactFragment();
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // FragmentPagerAdapter reuses a fragment already held by the FragmentManager and calls
        // getItem only when none exists, so the stored fragment may be one restored earlier rather
        // than newly built.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }
}
