package app.sheet.contract;

import sheet.json.DocInfo;

/**
 * One part a response handler takes (see app.sheet.response).
 */
public interface AccessToken {

    void setDocInfo(DocInfo docInfo);
}
