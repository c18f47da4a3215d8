package analytics.provider;

/**
 * The signed-in user as the app's sign-in hands it to the search SDK (AnalyticsProvider.getTracker).
 * Written from its callers (com.zoho.search.auth.ZOSAuthImpl fills zuid, display name and email;
 * app.prefs.SearchSdk and com.zoho.searchsdk read them; WidgetDataWriter stores the profile).
 */
public class AuthUser {
    private String zuid;
    private String zoid;
    private String email;
    private String firstName;
    private String lastName;
    private String displayName;
    private String country;
    private String language;
    private String timezone;

    public String getZuid() {
        return zuid;
    }

    public void setZuid(String zuid) {
        this.zuid = zuid;
    }

    public String getZoid() {
        return zoid;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getCountry() {
        return country;
    }

    public String getLanguage() {
        return language;
    }

    public String getTimezone() {
        return timezone;
    }
}
