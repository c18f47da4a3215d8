package app.sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.EOFException;
import java.io.StringReader;
import java.util.Arrays;
import org.junit.Test;

/** The record reader the CSV/TSV import walks: quoting, line ends and the end of data. */
public class CsvReaderTest {

    @Test
    public void quotedFieldsKeepDelimitersLineBreaksAndDoubledQuotes() throws Exception {
        CsvReader r = new CsvReader(new StringReader("a,\"b,c\",\"say \"\"hi\"\"\"\r\n\"two\nlines\",x\n"), ',', '"', true, false);
        assertEquals(Arrays.asList("a", "b,c", "say \"hi\""), r.readRecord());
        assertEquals(Arrays.asList("two\nlines", "x"), r.readRecord());
        try {
            r.readRecord();
            fail("the end of data is an EOFException");
        } catch (EOFException expected) {
        }
    }

    @Test
    public void tabSeparatedWithEmptyFieldsAndNoFinalLineEnd() throws Exception {
        CsvReader r = new CsvReader(new StringReader("1\t\t3\n\tlast"), '\t', '"', true, false);
        assertEquals(Arrays.asList("1", "", "3"), r.readRecord());
        assertEquals(Arrays.asList("", "last"), r.readRecord());
        try {
            r.readRecord();
            fail("the end of data is an EOFException");
        } catch (EOFException expected) {
        }
    }

    @Test
    public void trimmingLeavesQuotedSpaces() throws Exception {
        CsvReader r = new CsvReader(new StringReader(" a , \" b \" "), ',', '"', true, true);
        assertEquals(Arrays.asList("a", " b "), r.readRecord());
    }
}
