package api;

import app.sheet.spi.Exporter;

/**
 * An exporter of sheet changes (SheetJsonExporter).
 */
public interface ResponseExporter extends Exporter {
}
