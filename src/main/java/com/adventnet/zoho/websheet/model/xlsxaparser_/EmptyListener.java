package com.adventnet.zoho.websheet.model.xlsxaparser_;

/**
 * Empty implementation of ChartStore.
 */
class EmptyListener implements ChartStore {

    /**
     * Declares nothing beyond a no-argument constructor.
     */
    EmptyListener() {
    }

}
