package modules;

import sdklog.SdkLogHandler;

/** Settings of the search client: the handler its errors are logged to. */
public class ModuleBuilder {
    private SdkLogHandler logger;

    public ModuleBuilder addLogger(SdkLogHandler logger) {
        this.logger = logger;
        return this;
    }

    public SdkLogHandler getLogger() {
        return logger;
    }
}
