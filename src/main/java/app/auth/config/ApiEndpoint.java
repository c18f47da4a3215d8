/*
 * Holds an endpoint's base URL and API key, both settable; version starts at -1 and, having no
 * setter, keeps that value.
 */
package app.auth.config;

public class ApiEndpoint {
    private int version = -1;
    private String apiKey;
    private String baseUrl;

    public String getBaseUrl() {
        return this.baseUrl;
    }

    public int getVersion() {
        return this.version;
    }

    public String getApiKey() {
        return this.apiKey;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }
}
