package com.zoho.work.drive.kit.core.interfaces;

/**
 * Drives the loading view, the empty view and the list view around a server query.
 */
public interface ILottieAnimationListener {

    /**
     * This method will be invoked when server api is requested
     */
    void onQueryServer();

    /**
     * This method will be invoked when refresh lottie files view is to be hidden/shown
     * @param visible provides parameter to indicate whether lottie view has to be shown or not
     */
    void onHideRefreshLoader(int visible);

    /**
     * This method will be invoked when lottie no files view is to be hidden/shown
     */
    void onShowLottieNoFilesView(int visible);

    /**
     * This method will be invoked when no files view is no longer displayed and a list is to be shown.
     */
    void onShowMoveCopyRecyclerView();


}
