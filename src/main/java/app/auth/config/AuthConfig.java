/*
 * Gathers authentication settings into final fields through the nested Builder. Callers set values
 * on a Builder, build() checks the one required field, and the constructor copies each value
 * across. The endpoint, timing and source objects are kept by reference, so their own setters
 * still change a config after it is built. Neither path sets theme, so it keeps its default.
 */
package app.auth.config;

import app.prefs.SearchSdk;

public final class AuthConfig {
    private final ApiEndpoint apiEndpoint;
    private final TimingConfig timingConfig;
    private final SourceInfo sourceInfo;
    private final boolean debug;
    private final int maxRetries;
    private final String authImplClassName;
    /** The SDK colour theme code (0 blue, 1 red, 2 green, 3 yellow); no setter gives it another value yet. */
    private int theme;

    public static class Builder {
        ApiEndpoint apiEndpoint;
        int maxRetries;
        String authImplClassName;
        boolean debug;
        SourceInfo sourceInfo;
        TimingConfig timingConfig;

        public Builder() {
        }

        /**
         * Seeds a Builder from an existing config so a changed copy can be built; every builder
         * field is copied, and the shared objects are copied by reference.
         */
        public Builder(AuthConfig authConfig) {
            this.authImplClassName = authConfig.authImplClassName;
            this.apiEndpoint = authConfig.apiEndpoint;
            this.sourceInfo = authConfig.sourceInfo;
            this.timingConfig = authConfig.timingConfig;
            this.maxRetries = authConfig.maxRetries;
            this.debug = authConfig.debug;
        }

        public Builder setAuthImplClassName(String authImplClassName) {
            this.authImplClassName = authImplClassName;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setApiEndpoint(ApiEndpoint apiEndpoint) {
            this.apiEndpoint = apiEndpoint;
            return this;
        }

        public Builder setSourceInfo(SourceInfo sourceInfo) {
            this.sourceInfo = sourceInfo;
            return this;
        }

        public Builder setTimingConfig(TimingConfig timingConfig) {
            this.timingConfig = timingConfig;
            return this;
        }

        public Builder setMaxRetries(int maxRetries) {
            this.maxRetries = maxRetries;
            return this;
        }

        public AuthConfig build() {
            // authImplClassName is the only required value; the others may stay at their defaults
            // of null, 0 and false.
            if (this.authImplClassName != null) {
                return new AuthConfig(this);
            }
            throw new IllegalStateException("authImplClassName == null");
        }
    }

    /**
     * Public, so a caller that passes a Builder here directly skips the null check in build().
     */
    public AuthConfig(Builder builder) {
        this.authImplClassName = builder.authImplClassName;
        this.debug = builder.debug;
        this.apiEndpoint = builder.apiEndpoint;
        this.sourceInfo = builder.sourceInfo;
        this.timingConfig = builder.timingConfig;
        this.maxRetries = builder.maxRetries;
    }

    public int getTheme() {
        return theme;
    }

    public Object getCellGridRenderer() {
        return null;
    }

    public static String getDefaultServices() {
        // Two different classes named SearchSdk meet here: the imported app.prefs one supplies the
        // default services, and the fully qualified search.sdk one turns them into the returned
        // string.
        return search.sdk.SearchSdk.buildServiceList(SearchSdk.getDefaultServices());
    }

    public String getAuthImplClassName() {
        return this.authImplClassName;
    }

    public ApiEndpoint getApiEndpoint() {
        return this.apiEndpoint;
    }

    public SourceInfo getSourceInfo() {
        return this.sourceInfo;
    }

    public TimingConfig getTimingConfig() {
        return this.timingConfig;
    }

    public int getMaxRetries() {
        return this.maxRetries;
    }
}
