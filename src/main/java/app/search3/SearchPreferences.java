/*
 * Wraps one private SharedPreferences file behind typed getters and setters for search settings.
 * Most keys get a per-user suffix from getUserKeySuffix, which is derived from
 * SearchSdk.getZuid(); a few keys are global. The current user ZUID and the preferred-service list
 * pass through RsaKeyStoreHelper under the alias "SP_KEY" before they are written and after they
 * are read. Every write goes through the shared editor and commits at once. Many methods take a
 * service argument that never enters the key, so one stored flag serves every service.
 */
package app.search3;

import android.content.Context;
import android.content.SharedPreferences;

import app.prefs.SearchSdk;
import app.search.crypto.HashException;
import app.search.crypto.HashUtil;
import app.search.crypto.RsaKeyStoreHelper;

import com.zoho.searchsdk.util.Logger2;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import services.ServiceNames;

/**
 * This class manages the shared preferences file which is used to control various settings.
 */
public class SearchPreferences {


    /**
     * Used only when hashing the ZUID fails in getUserKeySuffix.
     */
    private static final String LOG_TAG = "qi.d";
    private SharedPreferences prefs;
    /**
     * Created once per instance and reused by every setter. Each put commits synchronously, except
     * clearAll and clearWidgetData, which batch their removals before a single commit.
     */
    private SharedPreferences.Editor editor;



    /**
     * Opens the same file as the other constructor but does not call ensureKeyPair.
     */
    public SearchPreferences() {
        prefs = SearchSdk.getContext().getSharedPreferences("ZohoSearchSDK_Pref.properties", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * The context argument is used only to ensure the "SP_KEY" key pair exists. The preferences
     * still come from SearchSdk.getContext(). Key-pair exceptions are printed and construction
     * continues regardless.
     */
    public SearchPreferences(Context context) {
        try {
            RsaKeyStoreHelper.ensureKeyPair(context, "SP_KEY");
        } catch (NoSuchProviderException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        }
        prefs = SearchSdk.getContext().getSharedPreferences("ZohoSearchSDK_Pref.properties", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * Writes the encrypted comma-joined id list under the integer-format key, then calls
     * SearchSdk.resetServices after the commit.
     */
    private void putPreferredServicesEncrypted(String value) {
        String encrypted = RsaKeyStoreHelper.encrypt("SP_KEY", value);
        putString("user_preferred_services_integer_" + getUserKeySuffix(), encrypted);
        SearchSdk.resetServices();
    }


    public void putLong(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }



    /**
     * Removes both preferred-service formats and all other user-scoped keys, plus the global ZUID,
     * zrAuthKey and dashboard flag, then commits once. The suffix is recomputed from the current
     * SearchSdk ZUID, so only that user's scoped keys go. The db passkey and "isnewpassword" are
     * left in place.
     */
    public void clearAll() {
        editor.remove("last_widget_sync_" + getUserKeySuffix());
        editor.remove("last_contacts_sync_" + getUserKeySuffix());
        editor.remove("widget_data_inprogress_" + getUserKeySuffix());
        editor.remove("user_preferred_services_" + getUserKeySuffix());
        editor.remove("user_preferred_services_integer_" + getUserKeySuffix());
        editor.remove("enabled_services_id_" + getUserKeySuffix());
        editor.remove("default_service_" + getUserKeySuffix());
        editor.remove("highlight_switch_" + getUserKeySuffix());
        editor.remove("pull_to_refresh_switch_" + getUserKeySuffix());
        editor.remove("service_reorder_help_card_visibility_" + getUserKeySuffix());
        editor.remove("default_service_help_card_visibility_" + getUserKeySuffix());
        editor.remove("force_sync_on_update" + getUserKeySuffix());
        editor.remove("has_more_contacts_in_server" + getUserKeySuffix());
        editor.remove("currentUserZuid");
        editor.remove("workdriveedition" + getUserKeySuffix());
        editor.remove("projecttimezone" + getUserKeySuffix());
        editor.remove("zrAuthKey");
        editor.remove("is_dashboard_enabled");
        editor.commit();
    }

    /**
     * Resets only the widget sync time and in-progress flag for the current user.
     */
    public void clearWidgetData() {
        editor.remove("last_widget_sync_" + getUserKeySuffix());
        editor.remove("widget_data_inprogress_" + getUserKeySuffix());
        editor.commit();
    }

    public boolean hasKey(String key) {
        return prefs.contains(key);
    }


    public boolean hasDbPasskey() {
        return hasKey("searchsdk_dbpasskey");
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    /**
     * Decrypts the stored value. When nothing is stored, it returns null without touching the key
     * store.
     */
    public String getCurrentUserZuid() {
        String encryptedZuid = getString("currentUserZuid", null);
        if (encryptedZuid != null) {
            return RsaKeyStoreHelper.decrypt("SP_KEY", encryptedZuid);
        }
        return encryptedZuid;
    }

    public String getDbPasskey() {
        return getString("searchsdk_dbpasskey", "");
    }

    public String getDefaultService() {
        return getString("default_service_" + getUserKeySuffix(), "all");
    }


    /**
     * The service argument is ignored, so every service shares one visibility flag.
     */
    public boolean isDefaultServiceHelpCardVisible(String service) {
        return getBoolean("default_service_help_card_visibility_" + getUserKeySuffix(), true);
    }


    /**
     * Per-user suffix for user-scoped preference keys; empty if it cannot be computed.
     */
    public String getUserKeySuffix() {
        // SHA-1 of "search_sdk_" plus the SDK ZUID, recomputed on every call. If hashing fails the
        // suffix is empty, and scoped keys collapse to their bare prefixes, which every user then
        // shares.
        String input = "search_sdk_" + SearchSdk.getZuid();
        String uniqueUserId = "";
        try {
            uniqueUserId = HashUtil.sha1(input);
        } catch (HashException e) {
            Logger2.logError(LOG_TAG, "Failed to encrypt the user zuid");
        }
        return uniqueUserId;
    }


    public boolean isForceSyncOnUpdate(String service) {
        return getBoolean("force_sync_on_update" + getUserKeySuffix(), true);
    }


    public boolean isHighlightSwitchOn(String service) {
        return getBoolean("highlight_switch_" + getUserKeySuffix(), true);
    }

    public boolean isDashboardEnabled() {
        return getBoolean("is_dashboard_enabled", false);
    }

    public long getLastContactsSync() {
        // Returns -1 while no sync time has been stored for this user.
        return getLong("last_contacts_sync_" + getUserKeySuffix(), -1);
    }

    public long getLastWidgetSync(String service) {
        return getLong("last_widget_sync_" + getUserKeySuffix(), -1);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }


    public boolean isPullToRefreshEnabled(String service) {
        return getBoolean("pull_to_refresh_switch_" + getUserKeySuffix(), true);
    }

    /**
     * Two stored formats exist. If the integer-format key is present it alone is used: its value
     * is decrypted, split on commas and mapped through ServiceNames.namesById. Otherwise the older
     * key is decrypted and split into names directly, and that LinkedList can be modified by the
     * caller. The fallback is an immutable empty list.
     */
    public List<String> getPreferredServices() {
        if (prefs.contains("user_preferred_services_integer_" + getUserKeySuffix())) {
            String preferredServices = getString("user_preferred_services_integer_" + getUserKeySuffix(), "");
            // A present but blank value skips the older key entirely and returns the empty list.
            if (!preferredServices.trim().isEmpty()) {
                String decryptedServices = RsaKeyStoreHelper.decrypt("SP_KEY", preferredServices);
                List<String> result = new ArrayList<>();
                if (!decryptedServices.trim().isEmpty()) {
                    // The regex also drops spaces around commas, so " 3 , 7" splits into "3" and
                    // "7".
                    List<String> serviceIds = Arrays.asList(decryptedServices.split("\\s*,\\s*"));
                    for (String serviceId : serviceIds) {
                        // Ids missing from namesById are dropped silently, so the result can be
                        // shorter than the stored list.
                        if (ServiceNames.namesById.containsKey(Integer.parseInt(serviceId))) {
                            result.add(ServiceNames.namesById.get(Integer.parseInt(serviceId)));
                        }
                    }
                }
                return result;
            }
        } else {
            // Older format: the decrypted text is already a comma-separated list of service names.
            String preferredServices = getString("user_preferred_services_" + getUserKeySuffix(), "");
            if (!preferredServices.isEmpty()) {
                String decryptedServices = RsaKeyStoreHelper.decrypt("SP_KEY", preferredServices);
                return new LinkedList<>(Arrays.asList(decryptedServices.split("\\s*,\\s*")));
            }
        }
        return Collections.emptyList();
    }

    public boolean isServiceReorderHelpCardVisible(String service) {
        return getBoolean("service_reorder_help_card_visibility_" + getUserKeySuffix(), true);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public boolean isWidgetDataInProgress(String service) {
        return getBoolean("widget_data_inprogress_" + getUserKeySuffix(), false);
    }

    public String getMeldaLorEdition() {
        return getString("workdriveedition" + getUserKeySuffix(), "");
    }

    public String getZrAuthKey() {
        return getString("zrAuthKey", "");
    }

    public boolean isNewPassword() {
        return getBoolean("isnewpassword", false);
    }

    public boolean isProjectTimezoneEnabled() {
        return getBoolean("projecttimezone" + getUserKeySuffix(), true);
    }


    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Stored under a global key with no user suffix, encrypted like the preferred-service list.
     */
    public void setCurrentUserZuid(String zuid) {
        String encrypted = RsaKeyStoreHelper.encrypt("SP_KEY", zuid);
        putString("currentUserZuid", encrypted);
    }

    public void setDbPasskey(String value) {
        putString("searchsdk_dbpasskey", value);
    }

    public void setDefaultService(String service) {
        putString("default_service_" + getUserKeySuffix(), service);
    }

    public void setDefaultServiceHelpCardVisible(String service, boolean visible) {
        putBoolean("default_service_help_card_visibility_" + getUserKeySuffix(), visible);
    }

    public void setForceSyncOnUpdate(String service, boolean value) {
        putBoolean("force_sync_on_update" + getUserKeySuffix(), value);
    }

    public void setHighlightSwitch(String service, boolean value) {
        putBoolean("highlight_switch_" + getUserKeySuffix(), value);
    }

    public void setDashboardEnabled(boolean value) {
        putBoolean("is_dashboard_enabled", value);
    }

    public void setLastContactsSync(long value) {
        putLong("last_contacts_sync_" + getUserKeySuffix(), value);
    }

    public void setLastWidgetSync(String service, long value) {
        putLong("last_widget_sync_" + getUserKeySuffix(), value);
    }

    public void setNewPassword(boolean value) throws GeneralSecurityException, IOException {
        putBoolean("isnewpassword", value);
    }


    public void setPullToRefreshSwitch(String service, boolean value) {
        putBoolean("pull_to_refresh_switch_" + getUserKeySuffix(), value);
    }

    /**
     * Joins ids with commas and no spaces, e.g. [3, 7, 12] becomes "3,7,12". An empty list stores
     * an encrypted empty string, which getPreferredServices reads back as an empty result. The
     * older-format key is not removed, but the integer key takes precedence on read.
     */
    public void setPreferredServices(List<Integer> serviceIds) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < serviceIds.size(); i++) {
            int id = serviceIds.get(i);
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(id);
        }
        putPreferredServicesEncrypted(builder.toString());
    }

    public void setServiceReorderHelpCardVisible(String service, boolean visible) {
        putBoolean("service_reorder_help_card_visibility_" + getUserKeySuffix(), visible);
    }

    public void setWidgetDataInProgress(String service, boolean value) {
        putBoolean("widget_data_inprogress_" + getUserKeySuffix(), value);
    }

    public void setMeldaLorEdition(String value) {
        putString("workdriveedition" + getUserKeySuffix(), value);
    }

    public void setZrAuthKey(String zrAuthKey) {
        putString("zrAuthKey", zrAuthKey);
    }
}
