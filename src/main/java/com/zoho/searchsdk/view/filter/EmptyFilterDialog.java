/*
 * Filter sheet whose UI setup, reset and apply hooks all do nothing.
 */
package com.zoho.searchsdk.view.filter;

public class EmptyFilterDialog extends FilterBottomSheetFragment {


    @Override
    protected void setUI() {

    }

    @Override
    protected void resetFilter() {

    }

    @Override
    protected void applyFilter() {

    }
}
