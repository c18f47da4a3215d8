package builder;

import app.sheet.spi.Exporter;

/**
 * An exporter that builds a JSON response (CommandResponseBuilder); its export is the JSON.
 */
public interface JsonBuilder extends Exporter {

    Object toJson();

    @Override
    default Object export() {
        return toJson();
    }
}
