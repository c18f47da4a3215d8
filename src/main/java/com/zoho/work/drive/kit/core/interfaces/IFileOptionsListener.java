package com.zoho.work.drive.kit.core.interfaces;

import android.os.Parcelable;

import com.zoho.teamdrive.sdk.model.Files;

/**
 * position is the index within the option menu, not within the file list.
 */
public interface IFileOptionsListener {

    /**
     *This method will invoked when any of the item in option menu is clicked
     * @param position of the clicked item in menu
     */
    void onFileOptionsItemClicked(int position, Parcelable serializable, Files files);
}
