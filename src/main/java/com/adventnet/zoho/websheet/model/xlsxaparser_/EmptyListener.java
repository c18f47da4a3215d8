package com.adventnet.zoho.websheet.model.xlsxaparser_;

/**
 * Empty implementation of TableModel.
 */
class EmptyListener implements TableModel {

    /**
     * Declares nothing beyond a no-argument constructor.
     */
    EmptyListener() {
    }

}
