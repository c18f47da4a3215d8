package com.zoho.sheet.util;

import com.adventnet.zoho.websheet.model.DrawControl;
import com.adventnet.zoho.websheet.model.Form;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.WorkbookContainer;

import net.sf.json.JSONArray;

/**
 * The buttons (form controls) of a sheet as a response sends them: each
 * [control id, button name, x, y, width, height] (the position from its draw control).
 */
public class ButtonUtils {

    /** Every button of the sheet. */
    public static JSONArray getAllButtonDetailsInSheet(WorkbookContainer container, Workbook workbook, Sheet2 sheet) {
        JSONArray buttons = new JSONArray();
        if (sheet != null && sheet.getControlForms() != null) {
            for (Form form : sheet.getControlForms().getForms()) {
                for (Form button : form.getChildren()) {
                    JSONArray details = getButtonDetailsAsArray(container, sheet, button.getControlId());
                    if (!details.isEmpty()) {
                        buttons.element(details);
                    }
                }
            }
        }
        return buttons;
    }

    /** The one button whose control id is given; empty when the sheet has none such. */
    public static JSONArray getButtonDetailsAsArray(WorkbookContainer container, Sheet2 sheet, String controlId) {
        JSONArray details = new JSONArray();
        Form form = sheet == null || controlId == null ? null : sheet.findFormByControlId(controlId);
        if (form == null) {
            return details;
        }
        details.element(controlId);
        details.element(form.getName());
        DrawControl control = sheet.findDrawControl(controlId);
        if (control != null) {
            details.element(control.getXValue());
            details.element(control.getYValue());
            details.element(control.getWidthValue());
            details.element(control.getHeightValue());
        }
        return details;
    }
}
