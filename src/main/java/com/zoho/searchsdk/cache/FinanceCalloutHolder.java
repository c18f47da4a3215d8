/*
 * Keeps one FinanceCalloutViewModel in a lazily created shared holder, so one caller can set a
 * finance callout through getInstance and another can read it back later. The holder is
 * Parcelable, but parcelling writes no fields.
 */
package com.zoho.searchsdk.cache;

import android.os.Parcel;
import android.os.Parcelable;

import com.zoho.searchsdk.viewmodel.callout.FinanceCalloutViewModel;

public class FinanceCalloutHolder implements Parcelable {


    private static FinanceCalloutHolder instance;

    private FinanceCalloutViewModel financeCalloutViewModel;

    protected FinanceCalloutHolder() {
    }


    public static FinanceCalloutHolder getInstance() {
        if (instance == null) {
            instance = new FinanceCalloutHolder();
        }
        return instance;
    }

    /**
     * Nothing is read from the parcel, so this builds a new empty holder that is separate from the
     * shared instance returned by getInstance.
     */
    public static final Creator<FinanceCalloutHolder> CREATOR = new Creator<FinanceCalloutHolder>() {
        @Override
        public FinanceCalloutHolder createFromParcel(Parcel in) {
            return new FinanceCalloutHolder();
        }

        @Override
        public FinanceCalloutHolder[] newArray(int size) {
            return new FinanceCalloutHolder[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }

    public FinanceCalloutViewModel getFinanceCallout() {
        return financeCalloutViewModel;
    }

    public void setFinanceCallout(FinanceCalloutViewModel financeCalloutViewModel) {
        this.financeCalloutViewModel = financeCalloutViewModel;
    }
}
