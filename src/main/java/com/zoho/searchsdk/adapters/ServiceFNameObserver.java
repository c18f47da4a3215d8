package com.zoho.searchsdk.adapters;

import androidx.lifecycle.Observer;

/**
 * Redraws the clicked row's card when the MeldaLor name changes. The new name passed in is not
 * read here.
 */
class ServiceFNameObserver implements Observer<String> {

    final ServiceItemClickListener listener;

    ServiceFNameObserver(final ServiceItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onChanged(String fname) {
        ServiceItemClickListener serviceItemClickListener = listener;
        serviceItemClickListener.adapter.notifyItemChanged(serviceItemClickListener.position);
    }
}
