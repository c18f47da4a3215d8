/*
 * Collects one data validation rule from a dataValidation element. Its start tag's attributes give
 * the prompt and error messages, the blank-cell flag, the type, the operator and the range. The
 * formula1, formula2 and xm:sqref children then add their text. When the dataValidation end tag
 * arrives, these parts are combined into a condition expression by
 * XlsxValueConverter.buildConditionalFormula. The attributes must be read before that end tag,
 * because evaluate depends on dataType. Callers read the results through the getters after the
 * walk.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import com.adventnet.zoho.websheet.model.ErrorCode;
import com.adventnet.zoho.websheet.model.ErrorMessage;
import com.adventnet.zoho.websheet.model.HelpMessage;

import java.util.List;

import org.xmlpull.v1.XmlPullParser;

class DataValidationHandler extends HandlerBase implements XmlCallbacks {
    private String operator;
    private String ref;
    private String formula1=null;
    private String formula2=null;
    private String dataType;
    private String expression;
    private boolean allowBlank;
    private HelpMessage inputMessage = null;
    private ErrorMessage errorAlert = null;

    DataValidationHandler(XmlPullReader reader, List<XLSXException> exceptions) {
        super(reader, exceptions);
        // Stays true until readAttributes runs, and there only an allowBlank of exactly "0" turns
        // it off.
        allowBlank=true;
    }

    /**
     * With no type attribute, dataType is null, nothing is built and getExpression returns null.
     * On a conversion failure the exception is tagged with the type, both formulas and the ref, so
     * the log shows which rule failed, and is then rethrown.
     */
    private void evaluate() throws XLSXException {
        if (dataType != null) {
            try {
                expression = XlsxValueConverter.buildConditionalFormula(dataType,operator,formula1,formula2);
            } catch (XLSXException ex) {
                XLSXException.Identity.TYPE id = XLSXException.Identity.TYPE.TYPE;
                ex.addIdentity(new XLSXException.Identity(id, dataType));
                id = XLSXException.Identity.TYPE.FORMULA_ONE;
                ex.addIdentity(new XLSXException.Identity(id, formula1));
                id = XLSXException.Identity.TYPE.FORMULA_TWO;
                ex.addIdentity(new XLSXException.Identity(id, formula2));
                id = XLSXException.Identity.TYPE.REF;
                ex.addIdentity(new XLSXException.Identity(id, ref));
                throw ex;
            }
        }
    }

    private void readFormula1() throws XLSXException {
        formula1 = reader.readElementText();
    }

    private void readFormula2() throws XLSXException {
        formula2 = reader.readElementText();
    }

    private void readRef() throws XLSXException {
        // xm:sqref is a child element, so it is read after the start tag's sqref attribute and
        // replaces that ref.
        ref = reader.readElementText();
    }

    private void readAttributes() {
        String promptTitle = reader.getAttribute("promptTitle");
        String prompt = reader.getAttribute("prompt");
        String errStyle = reader.getAttribute("errorStyle");
        String errMsgTitle = reader.getAttribute("errorTitle");
        String errMsg = reader.getAttribute("error");
        // An input message is created only when promptTitle is present; a missing prompt body
        // becomes an empty string.
        if(promptTitle != null){
            if(prompt == null){
                prompt = "";
            }
            inputMessage = new HelpMessage(true, promptTitle, prompt);
        }
        // A missing errorStyle falls back to "stop"; upper-casing lets valueOf match the value
        // against MsgType constant names.
        if(errStyle == null){
            errStyle = "stop";
        }
        ErrorCode.MsgType msgType = ErrorCode.MsgType.valueOf(errStyle.toUpperCase());
        // Default title and text mean errorAlert is always built once readAttributes runs.
        if(errMsg == null){
            errMsg = "The value entered violates data validation rules set in cell";
        }
        if(errMsgTitle == null){
            errMsgTitle = "The value you entered is not valid.";
        }
        errorAlert = new ErrorMessage(msgType, true, errMsgTitle, errMsg);
        String allowBlankStr = reader.getAttribute("allowBlank");
        // For example, allowBlank="1", "false" or a missing attribute all leave blanks allowed.
        allowBlank = !("0".equals(allowBlankStr));
        dataType = reader.getAttribute("type");
        operator = reader.getAttribute("operator");
        ref = reader.getAttribute("sqref");
        // The operator defaults to between before it is passed to buildConditionalFormula.
        if(operator ==null){
            operator="between";
        }
    }

    @Override
    public void handleElement(String element) throws XLSXException {
        switch (reader.getEventType()) {
            case XmlPullParser.START_TAG:
                switch (element) {
                    case "formula1":
                        readFormula1();
                        break;
                    case "formula2":
                        readFormula2();
                        break;
                    case "xm:sqref":
                        readRef();
                        break;
                    case "dataValidation":
                        readAttributes();
                        break;
                    default:
                        return;
                }
                return;

            case XmlPullParser.END_TAG:
                switch (element) {
                    case "dataValidation":
                        evaluate();
                        break;
                    default:
                        return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void begin() {

    }

    @Override
    public void finish() throws XLSXException {

    }

    public String getExpression() {
        return expression;
    }

    public String getRef() {
        return ref;
    }

    public ErrorMessage getErrorAlert() {
        return errorAlert;
    }

    public HelpMessage getInputMessage() {
        return inputMessage;
    }

    public boolean isAllowBlank() {
        return allowBlank;
    }

}
