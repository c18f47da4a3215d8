/*
 * Bundles a resource's id, owner Zuid, docs space id and integer type; values are set only through
 * the constructor and read back by getters.
 */
package com.zoho.sheet.authorization;

public class ResourceIdentity {

	private String resourceId = null;
	private String resourceOwnerZuid = null;
	private int resourceType;
	private String docsSpaceId = null;

	/**
	 * docsSpaceId comes before resourceType here, unlike the field order, so callers must pass
	 * arguments in this order.
	 */
	public ResourceIdentity(String resourceId, String resourceOwnerZuid, String docsSpaceId, int resourceType) {
		super();
		this.resourceId = resourceId;
		this.resourceOwnerZuid = resourceOwnerZuid;
		this.resourceType = resourceType;
		this.docsSpaceId = docsSpaceId;
	}

	/**
	 * Only this class can call it; the strings stay null and resourceType defaults to 0.
	 */
	private ResourceIdentity() {
		super();
	}

	public String getDocsSpaceId() {
		return docsSpaceId;
	}

	public String getResourceId() {
		return resourceId;
	}

	public String getResourceOwnerZuid() {
		return resourceOwnerZuid;
	}

	public int getResourceType() {
		return resourceType;
	}

}
