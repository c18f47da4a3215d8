/*
 * Rebinds the card position held by its CardClickListener each time the observed mail read status
 * emits, whatever the value.
 */
package dashboard;

import androidx.lifecycle.Observer;

class ReadStatusObserver implements Observer<Boolean> {
    final CardClickListener clickListener;

    ReadStatusObserver(CardClickListener cardClickListener) {
        this.clickListener = cardClickListener;
    }

    @Override
    public void onChanged(Boolean bool) {
        this.clickListener.adapter.notifyItemChanged(this.clickListener.position);
    }
}
