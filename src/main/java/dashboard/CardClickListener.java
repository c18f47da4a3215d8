/*
 * Handles a tap on a dashboard callout by recording an analytics event and opening the callout
 * through ViewBindingUtils. For mail cards it then observes the view model's read status with a
 * ReadStatusObserver. That observer rebinds the card's adapter position each time the status
 * emits.
 */
package dashboard;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import analytics.events.AnalyticsEvents;

import com.zoho.searchsdk.model.SearchCard;
import com.zoho.searchsdk.util.ViewBindingUtils;
import com.zoho.searchsdk.viewmodel.callout.CalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.MailCalloutViewModel;

class CardClickListener implements View.OnClickListener {
    final DashboardAdapter adapter;
    final CalloutViewModel calloutViewModel;
    final SearchCard card;
    final int position;

    CardClickListener(DashboardAdapter dashboardAdapter, CalloutViewModel calloutViewModel, SearchCard searchCard, int position) {
        this.adapter = dashboardAdapter;
        this.calloutViewModel = calloutViewModel;
        this.card = searchCard;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AnalyticsEvents.getInstance().trackOpenCardFromDashboardPage();
        ViewBindingUtils.openCalloutResult(this.adapter.context, this.calloutViewModel, view);
        // The view model is cast to MailCalloutViewModel and the adapter's context to
        // LifecycleOwner, so a "mails" card needs both to hold or the cast throws.
        if (this.card.getServiceName().equals("mails")) {
            ((MailCalloutViewModel) this.calloutViewModel).getReadStatusLiveData().observe((LifecycleOwner) this.adapter.context, new ReadStatusObserver(this));
        }
    }
}
