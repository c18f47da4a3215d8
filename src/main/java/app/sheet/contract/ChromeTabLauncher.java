package app.sheet.contract;

import java.util.List;
import sheet.json.StyleRange;

/**
 * One part a response handler takes (see app.sheet.response).
 */
public interface ChromeTabLauncher {

    void addStyleRanges(List<StyleRange> styles);
}
