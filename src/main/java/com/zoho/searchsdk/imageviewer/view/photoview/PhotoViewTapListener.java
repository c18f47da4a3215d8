/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package com.zoho.searchsdk.imageviewer.view.photoview;

public interface PhotoViewTapListener {
}
