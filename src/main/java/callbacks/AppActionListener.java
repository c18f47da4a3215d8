package callbacks;

import android.content.Context;
import android.view.View;

import com.zoho.searchsdk.util.IntentUtils;

/** The action of an "install" or "update" prompt: opens the service's app in the store. */
public class AppActionListener implements View.OnClickListener {
    private final Context context;
    private final String serviceName;

    public AppActionListener(Context context, String serviceName) {
        this.context = context;
        this.serviceName = serviceName;
    }

    @Override
    public void onClick(View view) {
        IntentUtils.openPlayStore(context, serviceName);
    }
}
