package callbacks;

import android.app.Activity;
import android.view.View;

import com.zoho.searchsdk.util.IntentUtils;

/**
 * The "download app" action of a snackbar: opens the service's app in the store (written from its
 * caller, NoResultsFragment).
 */
public class DownloadAppListener implements View.OnClickListener {

    private final Activity activity;
    private final String serviceName;

    public DownloadAppListener(Activity activity, String serviceName) {
        this.activity = activity;
        this.serviceName = serviceName;
    }

    @Override
    public void onClick(View view) {
        IntentUtils.openAppInStore(activity, serviceName);
    }
}
