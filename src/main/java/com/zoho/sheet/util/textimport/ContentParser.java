package com.zoho.sheet.util.textimport;

import app.sheet.CsvReader;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/** Splits pasted text into rows (at line breaks) and fields (at the delimiter, quotes kept together) for its listeners. */
public class ContentParser {

    private final char delimiter;
    private final List<PasteTextListener> listeners = new ArrayList<>();

    public ContentParser(char delimiter) {
        this.delimiter = delimiter;
    }

    public void addListener(PasteTextListener listener) {
        listeners.add(listener);
    }

    public void parseContent(String content) throws IOException {
        CsvReader reader = new CsvReader(new StringReader(content), delimiter, '"', true, false);
        try {
            while (true) {
                List<String> fields = reader.readRecord();
                for (PasteTextListener listener : listeners) {
                    listener.onRow(fields);
                }
            }
        } catch (EOFException end) {
            reader.close();
        }
    }
}
