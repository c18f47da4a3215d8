package com.zoho.work.drive.kit.core.interfaces;

/**
 * Both callbacks pass only the row position, so the listener must map it back to its own data.
 */
public interface IMultiSelectionListener {

    /**
     * This method will be invoked while clicked on multi-selected icon.
     * @param position of the clicked item.
     */
    void onRowIconClicked(int position);

    /**
     * This method will be invoked while long clicked on multi-selected icon.
     * @param position of the clicked item.
     */
    void onRowIconLongClicked(int position);
}
