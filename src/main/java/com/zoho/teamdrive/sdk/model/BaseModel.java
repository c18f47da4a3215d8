package com.zoho.teamdrive.sdk.model;

/** Common parent of the drive API's resources. */
public abstract class BaseModel implements java.io.Serializable {
}
