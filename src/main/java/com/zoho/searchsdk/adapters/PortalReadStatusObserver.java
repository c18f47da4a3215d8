/*
 * Repaints the clicked row's portal card whenever the observed mail read-status LiveData emits.
 * The new value is ignored, and only the listener's stored card position is used.
 */
package com.zoho.searchsdk.adapters;

import androidx.lifecycle.Observer;

class PortalReadStatusObserver implements Observer<Boolean> {

    final PortalItemClickListener listener;

    PortalReadStatusObserver(final PortalItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        listener.adapter.notifyItemChanged(listener.position);
    }
}
