package app.sheet.contract;

import com.adventnet.zoho.websheet.model.response.data.ArrayBundle;

/**
 * One part a response handler takes (see app.sheet.response).
 */
public interface AuthSdk {

    void addArrayBundle(ArrayBundle arrayBundle);
}
