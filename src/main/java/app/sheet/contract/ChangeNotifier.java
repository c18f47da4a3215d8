package app.sheet.contract;

import sheet.json.RangeChange;

/**
 * One part a response handler takes (see app.sheet.response).
 */
public interface ChangeNotifier {

    void addSheetChange(RangeChange range);
}
