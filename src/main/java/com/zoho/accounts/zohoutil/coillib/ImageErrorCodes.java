package com.zoho.accounts.zohoutil.coillib;

/**
 * Why a photo could not be had, as the photo loaders hand it to their callbacks.
 */
public enum ImageErrorCodes {
    PHOTO_FETCH_FAILED
}
