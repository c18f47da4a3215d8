package com.zoho.searchsdk.adapters;

import androidx.lifecycle.Observer;

/**
 * Redraws the clicked row's card when the MeldaLor name changes. The new name passed in is not
 * read here.
 */
class PortalFNameObserver implements Observer<String> {

    final PortalItemClickListener listener;

    PortalFNameObserver(final PortalItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onChanged(String fname) {
        PortalItemClickListener PortalItemClickListener =
                listener;
        PortalItemClickListener.adapter.notifyItemChanged(PortalItemClickListener.position);
    }
}
