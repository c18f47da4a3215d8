package com.zoho.teamdrive.sdk.constants;

/** A role that can be granted on a file, folder or team folder; the server knows it by its id. */
public interface ZTeamDriveRoles {
    int getRoleId();
}
