package com.zoho.sheet.util;

import app.sheet.EngineTestSettings;
import static org.junit.Assert.assertEquals;

import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.ConditionalStyleObject;
import com.adventnet.zoho.websheet.model.DataBar;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.Workbook;

import java.util.Arrays;

import net.sf.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Conditional styles added from the request JSON the client sends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConditionFormatUtilsTest {

    /** A data bar sent without db_border gets no border. */
    @Test
    public void dataBarWithoutBorderKeyIsAddedWithNoBorder() throws Exception {
        EngineTestSettings.load();
        Workbook book = new Workbook();
        book.insertSheet("Sheet1", 0);
        Sheet2 sheet = book.getSheet(0);
        JSONObject style = new JSONObject();
        style.put("noofcond", 2);
        style.put("cr_ty1", "AUTO_MINIMUM");
        style.put("cval1", "");
        style.put("cr_ty2", "AUTO_MAXIMUM");
        style.put("cval2", "");
        style.put("db_fillpc", "#638EC6");
        style.put("db_fillnc", "#FF0000");
        style.put("db_axist", "AUTOMATIC");
        style.put("db_axisc", "#000000");
        style.put("istheme", false);

        ConditionFormatUtils.addConditionalStyles(style, Arrays.asList(new CellRange(sheet, 0, 0, 4, 0)), 781);

        assertEquals(1, sheet.getConditionalStyles().size());
        ConditionalStyleObject added = sheet.getConditionalStyles().values().iterator().next();
        assertEquals(DataBar.Type.NONE, ((DataBar) added.getConditionalStyle()).getBorderType());
    }
}
