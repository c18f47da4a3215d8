/*
 * Called with the entity id of a chosen breadcrumb entry so the host can navigate there.
 */
package com.zoho.work.drive.kit.features.module.files;

public interface FileBreadCrumbAdapterListener {
    void onNavigationItemClick(String navigationEntityId);
}
