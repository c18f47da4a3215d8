package com.adventnet.zoho.websheet.model.xlsxaparser_;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The shared-strings step of opening an XLSX file: the part sharedStrings.xml read through the
 * engine's XmlPullReader into the list that cells index by position.
 */
public class SharedStringsHandlerTest {

    /** Drives the handler over the document the way XlsxWorkbookParser's walker does. */
    private static List<String> read(String xml) throws Exception {
        XmlPullReader reader = new XmlPullReader(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        SharedStringsHandler handler = new SharedStringsHandler(reader, new ArrayList<XLSXException>());
        List<String> strings = handler.getStrings();
        reader.skipToNextTag();
        String root = reader.getName();
        handler.finish();
        handler.handleElement(root);
        while (true) {
            reader.skipToNextTag();
            if (reader.getEventType() == 1 || root.equals(reader.getName())) break;
            handler.handleElement(reader.getName());
        }
        handler.begin();
        return strings;
    }

    @Test
    public void readsOneStringPerItemInOrder() throws Exception {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<sst xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\" count=\"3\" uniqueCount=\"3\">"
                + "<si><t>Name</t></si><si><t>Qty</t></si><si><t>Price &amp; tax</t></si></sst>";
        assertEquals(Arrays.asList("Name", "Qty", "Price & tax"), read(xml));
    }

    @Test
    public void joinsRichTextRunsAndSkipsPhoneticText() throws Exception {
        String xml = "<sst><si><r><t>ab</t></r><r><rPr><b/></rPr><t>c</t></r>"
                + "<rPh sb=\"0\" eb=\"1\"><t>IGNORED</t></rPh></si><si><t>d</t></si></sst>";
        assertEquals(Arrays.asList("abc", "d"), read(xml));
    }

    @Test
    public void keepsEmptyItemsSoLaterIndicesStay() throws Exception {
        String xml = "<sst><si><t></t></si><si/><si><t>x</t></si></sst>";
        assertEquals(Arrays.asList("", "", "x"), read(xml));
    }
}
