/*
 * Delivers the parameters of an external share of one resource, or signals that back was pressed.
 */
package com.zoho.work.drive.kit.features.interfaces;

public interface WDExternalShareListener {
    void onExternalShareFile(String personalData,String shareAccess,int emailNot,String externalEmail,int resourcePermission,String resourceId,String userId,String serviceName);

    void onBackPressCalled();
}
