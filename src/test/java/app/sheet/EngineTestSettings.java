package app.sheet;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.robolectric.RuntimeEnvironment;

/** The engine's settings as SheetReader.init gives them (engineproperties.conf values), for the engine tests. */
public final class EngineTestSettings {

    private EngineTestSettings() {
    }

    public static void load() throws IOException {
        EngineProperties.loadProperties(new ByteArrayInputStream(("ACTIONS_QUEUE_SIZE=50\nX_ACTIONS_LIST_SIZE=50\n"
                + "REDIS_MAX_ACTIVE_CONNECTION=8\nEXECUTED_ACTIONS_LIST_WARNING_LIMIT=500\n").getBytes(StandardCharsets.ISO_8859_1)));
        ServerConfig2.setContext(RuntimeEnvironment.getApplication());
        // The ODS manifest TextUtil reads when it loads (text measuring, documents written).
        ServerConfig2.setInputStream(new ByteArrayInputStream(("<manifest:manifest xmlns:manifest=\"urn:oasis:names:tc:opendocument:xmlns:manifest:1.0\">\n"
                + "</manifest:manifest>\n").getBytes(StandardCharsets.UTF_8)));
    }
}
