package mailview.util;

import app.sdk.AppSdk;
import app.sdk.ArrayIds;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

/**
 * Determines whether a url is trusted based on the hosts
 * configured to be trusted within app resources.
 */
public class TrustedUrlChecker {

    /**
     * Loaded lazily from resources on first use and kept for the life of the process.
     */
    private static List<String> trustedHosts;

    /**
     * For all the hosts configured to be trusted within app resources,
     * find whether the host passed in this url exactly matches the same.
     * @param url - url to check
     * @return - whether or not the host of this url is trusted
     */
    public static boolean isTrustedUrl(String url){
        try {
            URL urlObj = new URL(url);
            String host = urlObj.getHost();
            if(null == trustedHosts) {
                trustedHosts = Arrays.asList(AppSdk.getContext().getResources().getStringArray(ArrayIds.mail_view_sdk_trusted_urls));
            }
            int trustedUrlsSize = trustedHosts.size();
            if(trustedUrlsSize>0) {
                for (int i = 0; i < trustedUrlsSize; i++) {
                    // Matching is on the whole host, ignoring case, so a subdomain of a trusted
                    // host is not trusted.
                    if (host.equalsIgnoreCase(trustedHosts.get(i))) {
                        return true;
                    }
                }
                return false;
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return false;
    }
}
