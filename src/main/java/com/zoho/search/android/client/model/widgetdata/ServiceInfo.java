/*
 * Holds one service's widget settings: its name, its enabled flag, a sort value, lists of all and
 * enabled portal ids, a map from portal id to PortalInfo, and an untyped service-specific payload.
 * Portals go into the map through addPortalInfoMap. addAccountAddedInfo then copies the added time
 * and the auth-error flag from a JSON array onto the matching portals. Only the name, sort value,
 * flag and both lists cross a Parcel, and they are read back in the same order they were written.
 */
package com.zoho.search.android.client.model.widgetdata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class ServiceInfo implements Parcelable {

	private String serviceName;
	private List<String> allPortalList;
	private List<String> enabledPortalList;
	private Map<String, PortalInfo> portalInfoMap;
	private Object serviceSpecificWidgetData;
	private boolean isEnabled;
	private String sortValue;

	/**
	 * Does nothing when the map or the array is null. A portal with no matching element keeps its
	 * earlier date and flag.
	 */
	public void addAccountAddedInfo(JSONArray jsonArray) {
		if(portalInfoMap != null && jsonArray != null) {
			for (int i = 0; i < jsonArray.length(); i++) {
				for (Map.Entry<String, PortalInfo> portalInfoEntry : portalInfoMap.entrySet()) {
					try {
						// The raw JSON value is compared with Object.equals, so a CONNECTOR_ID
						// stored as a JSON number never matches a String key. For example, 5 does
						// not match "5".
						if (jsonArray.getJSONObject(i).get("CONNECTOR_ID").equals(portalInfoEntry.getKey())) {
							// A missing ADDED_TIME becomes an empty string, and a missing
							// AUTH_ERROR on the next line becomes false.
							String date = jsonArray.getJSONObject(i).optString("ADDED_TIME");
							portalInfoMap.get(portalInfoEntry.getKey()).setAccountAddedDate(date);
							portalInfoMap.get(portalInfoEntry.getKey()).setAuthError(jsonArray.getJSONObject(i).optBoolean("AUTH_ERROR"));
							// Map keys are unique, so once one key matches, the other entries need
							// not be checked for this element.
							break;
						}
					} catch (JSONException e) {
						// A thrown JSONException, for example when an element is not an object or
						// has no CONNECTOR_ID, moves on to the next map entry. That entry fails
						// the same way, so the whole element is in effect skipped.
						continue;
					}
				}
			}
		}
	}

	/**
	 * The fields must be read in exactly the order writeToParcel wrote them. The portal map and
	 * the service-specific data are not in the Parcel, so they come back null.
	 */
	protected ServiceInfo(Parcel in) {
		serviceName = in.readString();
		sortValue = in.readString();
		isEnabled = (in.readByte()==0)?false:true;
		allPortalList = in.createStringArrayList();
		enabledPortalList = in.createStringArrayList();
	}

	/**
	 * Android's Parcelable contract needs this static CREATOR to rebuild instances and arrays from
	 * a Parcel.
	 */
	public static final Creator<ServiceInfo> CREATOR = new Creator<ServiceInfo>() {
		@Override
		public ServiceInfo createFromParcel(Parcel in) {
			return new ServiceInfo(in);
		}

		@Override
		public ServiceInfo[] newArray(int size) {
			return new ServiceInfo[size];
		}
	};

	public ServiceInfo(String serviceName) {
		this.serviceName = serviceName;
	}

	/**
	 * Creates the map on first use. A repeated portal id replaces the earlier PortalInfo.
	 */
	public void addPortalInfoMap(String portalID, PortalInfo portalInfo) {
		if(portalInfoMap == null) {
			portalInfoMap = new HashMap<>();
		}
		portalInfoMap.put(portalID, portalInfo);
	}

	public List<String> getAllPortalList() {
		return allPortalList;
	}

	public List<String> getEnabledPortalList() {
		return enabledPortalList;
	}

	/**
	 * Returns null when no portal has been added yet or the id is unknown.
	 */
	public PortalInfo getPortalInfo(String portalID) {
		if(portalInfoMap != null && portalInfoMap.containsKey(portalID)) {
			return portalInfoMap.get(portalID);
		}
		else {
			return null;
		}
	}

	public Map<String, PortalInfo> getPortalInfoMap() {
		return portalInfoMap;
	}

	public String getServiceName() {

		return serviceName;
	}

	public Object getServiceSpecificWidgetData() {
		return serviceSpecificWidgetData;
	}

	public boolean isEnabled() {
		return isEnabled;
	}

	public void setAllPortalList(List<String> allPortalList) {
		this.allPortalList = allPortalList;
	}

	public void setEnabled(boolean enabled) {
		isEnabled = enabled;
	}

	public void setEnabledPortalList(List<String> enabledPortalList) {
		this.enabledPortalList = enabledPortalList;
	}

	public void setPortalInfoMap(Map<String, PortalInfo> portalInfoMap) {
		this.portalInfoMap = portalInfoMap;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public void setServiceSpecificWidgetData(Object serviceSpecificWidgetData) {
		this.serviceSpecificWidgetData = serviceSpecificWidgetData;
	}

	public void setSortValue(String sortValue) {
		this.sortValue = sortValue;
	}

	public String getSortValue() {
		return sortValue;
	}

	@Override
	public int describeContents() {
		// Returns 0 because none of the written fields is a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(serviceName);
		dest.writeString(sortValue);
		dest.writeByte((byte) (isEnabled ? 1 : 0));
		// A null list is written as a -1 marker, and createStringArrayList reads that marker back
		// as null, so null lists survive the round trip.
		dest.writeStringList(allPortalList);
		dest.writeStringList(enabledPortalList);
	}

}
