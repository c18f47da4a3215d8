package com.zoho.work.drive.kit.features.fcm;

/**
 * Receives the result of FcmAsyncTask.doOperation on the main thread: the response text, or
 * onNullResponse when nothing was read.
 */
public interface FCMApiListener {

    void onNullResponse();

    void onSuccess(String jsonResponse);
}
