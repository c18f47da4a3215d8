package app.sheet.spi;

/**
 * Builds a response from what its source holds.
 */
public interface Exporter {

    Object export();
}
