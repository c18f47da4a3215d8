package app.sheet.contract;

import sheet.json.RangeChange;

/**
 * One part a response handler takes (see app.sheet.response).
 */
public interface FontLoader {

    void addSingleRange(RangeChange range);
}
