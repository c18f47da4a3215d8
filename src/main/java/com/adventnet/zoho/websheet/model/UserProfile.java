/*
 * Describes one user's access to a document: identity, organization, domain, permission and access
 * type are copied from a UserProfileBuilder, and a map tracks the user's tabs. Tabs take two
 * steps: addTab registers a name with a null entry, and getOrCreateTab later fills that entry with
 * a TabInfo, refusing names never registered. getWmsRawSessionIds gathers the names of the created
 * tabs. Equality is object identity, while the hash depends only on zuid.
 */
package com.adventnet.zoho.websheet.model;

import android.annotation.TargetApi;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

@SuppressWarnings("unused")
public class UserProfile{
    
    public static final Logger logger = Logger.getLogger(UserProfile.class.getName());
      private String zuid ;
     private String user;
     private String orgId;
     private String domain;
    
    private  PermissionType permissionType ;
     private  UserProfile.AccessType accessType;
    private String accountId;
    /**
     * A key mapped to null marks a tab registered by addTab whose TabInfo has not been made yet,
     * which is why hasTab tests keys rather than values.
     */
    private Map<String,TabInfo> tabs = null;
    private int flags;
    private List<Object> sessionIds = null;
    /**
     * Copies the builder's fields at this moment, so later changes to the builder don't reach the
     * profile; each profile starts with an empty tab map.
     */
    public UserProfile(UserProfileBuilder builder) {
        this.zuid=builder.zuid;
        this.user=builder.user;
        this.orgId=builder.orgId;
        this.domain=builder.domain;
        this.permissionType=builder.permissionType;
        this.accessType  = builder.accessType;
		this.tabs = new HashMap<String,TabInfo>();
		this.flags = builder.flags;
    }
    public  static UserProfileBuilder builder() {
    	return new UserProfileBuilder();
    }
    /**
     * Skips tabs still mapped to null and tabs without a name before their names are collected.
     */
    private static boolean hasTabName(TabInfo tabInfo) {
        return tabInfo != null && tabInfo.getName() != null;
    }
    private static void addTabName(List<String> tabNames, TabInfo tabInfo) {
        tabNames.add(tabInfo.getName());
    }
    /**
     * Holder of public fields that callers fill after builder(); the UserProfile constructor reads
     * them once.
     */
    public static class UserProfileBuilder {
 	   /** Instance Variable Declaration */
 	   public String zuid;
 	   public String user;
 	   public String orgId;
 	   public String domain;
 	   public PermissionType permissionType;
 	   public AccessType accessType;
 		public int flags;

 	

    }
    public  enum AccessType {
 	   AUTH,

 	   PUBLIC_ORG,

 	   PUBLIC_EXTERNAL,

 	   REMOTE,
 	   AUTH_REMOTE
 	   }
    public  enum PermissionType {
        NONE,
        READ,
        READ_COMMENT,
        READ_WRITE,
        READ_WRITE_SAVE,
        READ_WRITE_SAVE_SHARE,
        READ_WRITE_SAVE_SHARE_DELETE;
    }
    public AccessType getAccessType()
    {
        return accessType;
    }
    public String getDomain()
    {
        return domain;
    }
    /**
     * Only the same object is equal, so two profiles built with the same zuid remain distinct in
     * hash-based collections.
     */
    public boolean equals(Object object) {
		return  (this == object);
    }
    public String getOrgId()
    {
        return orgId;
    }
    public PermissionType getPermissionType()
    {
        return this.permissionType;
    }
    /**
     * Consistent with identity equality, because one object has one zuid; profiles sharing a zuid
     * share a hash but stay unequal.
     */
    public int hashCode()
    { 
        return 679+((zuid!=null)?zuid.hashCode():0);
    }
    public String getUser()
    {
        return user;
     }
    @TargetApi(Build.VERSION_CODES.N)
    public String[] getWmsRawSessionIds(){
        List<String> tabNames = new ArrayList<String>();
        tabs.values().stream().filter(x -> hasTabName(x)).forEach(x -> addTabName(tabNames,x));
        return tabNames.toArray(new String[]{});
    }
    public String getZuid()
    {
        return zuid;
    }

    /**
     * Only names passed to addTab get past the hasTab check. The first call for a name creates a
     * TabInfo using tabKey and type; later calls return that same object and ignore their tabKey
     * and type.
     */
    public TabInfo getOrCreateTab(String tabName, String tabKey, TabInfo.TabType type) throws Exception{
        
        if(!hasTab(tabName)){
            throw new Exception("Invalid TabKey  : " + tabName);
        }
        
        TabInfo tabInfo = tabs.get(tabName);
        if(tabInfo==null){
            tabInfo = new TabInfo(tabKey,type);
            tabs.put(tabName,tabInfo);
        }
        return tabInfo;
    }
    /**
     * Registers a tab before its first request; its TabInfo is made by getOrCreateTab.
     */
    public void addTab(String tabName)
    {
        // Calling it for a tab that already has a TabInfo resets the entry to null, so the next
        // getOrCreateTab makes a new one.
        tabs.put(tabName, null);
    }
    public boolean hasTab(String tabName)
    {
        return tabs.containsKey(tabName);
    }
    @Override
    public String toString() {
        return "UserProfile:: user:" + user + " ::zuid:" + zuid + " ::accountid:" + accountId + " ::permissionType:" + permissionType
				+ " ::wmsRawSeesionIds:" + Arrays.toString(this.getWmsRawSessionIds());
    }  
}
