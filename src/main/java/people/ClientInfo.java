package people;

/** The app that uses the contacts search: its OAuth client id, name and version. */
public class ClientInfo {
    private final String clientId;
    private final String appName;
    private final String appVersion;

    public ClientInfo(String clientId, String appName, String appVersion) {
        this.clientId = clientId;
        this.appName = appName;
        this.appVersion = appVersion;
    }

    public String getClientId() {
        return clientId;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }
}
