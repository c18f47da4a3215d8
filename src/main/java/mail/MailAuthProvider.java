package mail;

import android.content.Context;

import java.util.Map;

/**
 * The auth backend that app.sdk.AppSdk loads by class name (written from its callers: AppSdk and
 * com.zoho.searchsdk.auth.MailDetailsAuthImpl).
 */
public interface MailAuthProvider {

    Map<String, String> getDeviceHeaders();

    void fetchAuthToken(Context context, AuthCallback authCallback);
}
