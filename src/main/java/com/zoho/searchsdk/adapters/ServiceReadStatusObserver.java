/*
 * Repaints the clicked row's service card whenever the observed mail read-status LiveData emits.
 * The new value is ignored, and only the listener's stored adapter position is used.
 */
package com.zoho.searchsdk.adapters;

import androidx.lifecycle.Observer;

class ServiceReadStatusObserver implements Observer<Boolean> {

    final ServiceItemClickListener listener;

    ServiceReadStatusObserver(final ServiceItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        listener.adapter.notifyItemChanged(listener.position);
    }
}
