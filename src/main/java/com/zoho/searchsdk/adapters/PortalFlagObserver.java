/*
 * Repaints the clicked row's portal card whenever the observed mail flag LiveData emits. The new
 * flag value is ignored, and only the listener's stored card position is used.
 */
package com.zoho.searchsdk.adapters;

import androidx.lifecycle.Observer;

class PortalFlagObserver implements Observer<Integer> {

    final PortalItemClickListener listener;

    PortalFlagObserver(final PortalItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onChanged(Integer integer) {
        PortalItemClickListener PortalItemClickListener =
                listener;
        PortalItemClickListener.adapter.notifyItemChanged(PortalItemClickListener.position);
    }
}
