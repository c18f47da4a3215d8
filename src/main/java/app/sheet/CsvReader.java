package app.sheet;

import java.io.EOFException;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads delimited text one record at a time. A field may be quoted; inside quotes the delimiter
 * and line breaks are kept, and a doubled quote stands for one quote (when doubledQuotes is set).
 * Records end at CR, LF or CRLF outside quotes. readRecord throws EOFException once the input is
 * used up, which is how the importer learns that the data has ended.
 */
public class CsvReader {

    private final Reader reader;
    private final char delimiter;
    private final char quote;
    private final boolean doubledQuotes;
    private final boolean trimFields;
    private int pushedBack = -2;
    private boolean ended;

    public CsvReader(Reader reader, char delimiter, char quote, boolean doubledQuotes, boolean trimFields) {
        this.reader = reader;
        this.delimiter = delimiter;
        this.quote = quote;
        this.doubledQuotes = doubledQuotes;
        this.trimFields = trimFields;
    }

    private int read() throws IOException {
        if (pushedBack != -2) {
            int c = pushedBack;
            pushedBack = -2;
            return c;
        }
        return reader.read();
    }

    public List<String> readRecord() throws IOException {
        if (ended) {
            throw new EOFException();
        }
        int c = read();
        if (c == -1) {
            ended = true;
            throw new EOFException();
        }
        List<String> fields = new ArrayList<>();
        StringBuilder field = new StringBuilder();
        boolean inQuotes = false;
        boolean wasQuoted = false;
        while (true) {
            if (c == -1) {
                ended = true;
                break;
            }
            char ch = (char) c;
            if (inQuotes) {
                if (ch == quote) {
                    int next = read();
                    if (doubledQuotes && next == quote) {
                        field.append(quote);
                    } else {
                        inQuotes = false;
                        pushedBack = next;
                    }
                } else {
                    field.append(ch);
                }
            } else if (ch == quote && field.toString().trim().isEmpty() && !wasQuoted) {
                field.setLength(0);
                inQuotes = true;
                wasQuoted = true;
            } else if (ch == delimiter) {
                fields.add(finish(field, wasQuoted));
                field.setLength(0);
                wasQuoted = false;
            } else if (wasQuoted && (ch == ' ' || ch == '\t') && ch != delimiter) {
                // spaces between a closing quote and the delimiter are not part of the field
            } else if (ch == '\r' || ch == '\n') {
                if (ch == '\r') {
                    int next = read();
                    if (next != '\n') {
                        pushedBack = next;
                    }
                }
                break;
            } else {
                field.append(ch);
            }
            c = read();
        }
        fields.add(finish(field, wasQuoted));
        return fields;
    }

    private String finish(StringBuilder field, boolean quoted) {
        String value = field.toString();
        return trimFields && !quoted ? value.trim() : value;
    }

    public void close() throws IOException {
        reader.close();
    }
}
