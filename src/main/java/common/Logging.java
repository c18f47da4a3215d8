package common;

import java.util.logging.Logger;

/** The engine's shared logger (ConditionalStyleObject logs through it). */
public final class Logging {
    public static final Logger LOG = Logger.getLogger("com.adventnet.zoho.websheet.model");

    private Logging() {
    }
}
