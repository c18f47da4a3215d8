/*
 * Repaints the clicked row's service card whenever the observed mail flag LiveData emits. The
 * value is ignored, and only the listener's stored adapter position is used.
 */
package com.zoho.searchsdk.adapters;

import androidx.lifecycle.Observer;

class ServiceFlagObserver implements Observer<Integer> {

    final ServiceItemClickListener listener;

    ServiceFlagObserver(final ServiceItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onChanged(Integer integer) {
        ServiceItemClickListener serviceItemClickListener = listener;
        serviceItemClickListener.adapter.notifyItemChanged(serviceItemClickListener.position);
    }
}
