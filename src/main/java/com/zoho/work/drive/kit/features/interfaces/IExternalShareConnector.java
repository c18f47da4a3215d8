/*
 * Reports an external-share request's result: success with the connector and entity id, or error
 * code and message.
 */
package com.zoho.work.drive.kit.features.interfaces;

import com.zoho.teamdrive.sdk.client.ZTeamDriveAPIConnector;

public interface IExternalShareConnector {
    void onExternalShareConnectorSuccess(int RequestId, ZTeamDriveAPIConnector response, String entityId);

    void onExternalShareConnectorError(int errorCode, String message);
}
