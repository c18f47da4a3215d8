/*
 * Copies account, portal and widget settings into the search content provider, turning each item
 * into one ContentValues row and writing it through the application ContentResolver to a
 * SearchContract table. insertAllWidgetData takes a full WidgetDataResponse and hands each part to
 * its own writer. Writers for nested data insert the parent row first, then the children of that
 * parent, linked by the parent's id. Most rows are stamped with account_zuid, the current user id
 * from SearchSdk parsed as a long, and many get display_order set to their position in the source
 * list. deleteAccountData removes rows by that zuid, updateDisplayOrders rewrites positions later,
 * and parseSavedSearches turns a JSON reply into SavedSearch objects while storing its user names.
 */
package com.zoho.searchsdk.data;

import app.search.WidgetDataResponse;

import android.content.ContentValues;
import android.content.Context;

import com.zoho.search.android.client.model.SavedSearch;
import com.zoho.search.android.client.model.widgetdata.Evernote.EverNoteAccount;
import com.zoho.search.android.client.model.widgetdata.Evernote.EverNoteNoteBook;
import com.zoho.search.android.client.model.widgetdata.Evernote.EverNoteWidgetData;
import com.zoho.search.android.client.model.widgetdata.OneDrive.OneDriveAccount;
import com.zoho.search.android.client.model.widgetdata.OneDrive.OneDriveWidgetData;
import com.zoho.search.android.client.model.widgetdata.PortalInfo;
import com.zoho.search.android.client.model.widgetdata.ServiceInfo;
import com.zoho.search.android.client.model.widgetdata.books.BookOrganisation;
import com.zoho.search.android.client.model.widgetdata.books.BooksModule;
import com.zoho.search.android.client.model.widgetdata.books.BooksWidgetData;
import com.zoho.search.android.client.model.widgetdata.box.BoxAccount;
import com.zoho.search.android.client.model.widgetdata.box.BoxWidgetData;
import com.zoho.search.android.client.model.widgetdata.calendar.CalendarService;
import com.zoho.search.android.client.model.widgetdata.calendar.CalendarWidgetData;
import com.zoho.search.android.client.model.widgetdata.connect.ConnectNetwork;
import com.zoho.search.android.client.model.widgetdata.connect.ConnectWidgetData;
import com.zoho.search.android.client.model.widgetdata.connector.ConnectorModule;
import com.zoho.search.android.client.model.widgetdata.connector.ConnectorOrganisation;
import com.zoho.search.android.client.model.widgetdata.connector.ConnectorWidgetData;
import com.zoho.search.android.client.model.widgetdata.crm.CRMModule;
import com.zoho.search.android.client.model.widgetdata.crm.CRMOrganisation;
import com.zoho.search.android.client.model.widgetdata.crm.CRMWidgetData;
import com.zoho.search.android.client.model.widgetdata.desk.DeskDepartment;
import com.zoho.search.android.client.model.widgetdata.desk.DeskModule;
import com.zoho.search.android.client.model.widgetdata.desk.DeskPortal;
import com.zoho.search.android.client.model.widgetdata.desk.DeskWidgetData;
import com.zoho.search.android.client.model.widgetdata.dropbox.DropBoxAccount;
import com.zoho.search.android.client.model.widgetdata.dropbox.DropBoxWidgetData;
import com.zoho.search.android.client.model.widgetdata.googledrive.GoogleDriveAccount;
import com.zoho.search.android.client.model.widgetdata.googledrive.GoogleDriveWidgetData;
import com.zoho.search.android.client.model.widgetdata.helppage.HelpPageService;
import com.zoho.search.android.client.model.widgetdata.helppage.HelpPageWidgetData;
import com.zoho.search.android.client.model.widgetdata.mail.MailAccount;
import com.zoho.search.android.client.model.widgetdata.mail.MailFolder;
import com.zoho.search.android.client.model.widgetdata.mail.MailTag;
import com.zoho.search.android.client.model.widgetdata.mail.MailWidgetData;
import com.zoho.search.android.client.model.widgetdata.outlook.OutLookAccount;
import com.zoho.search.android.client.model.widgetdata.outlook.OutLookFolder;
import com.zoho.search.android.client.model.widgetdata.outlook.OutLookWidgetData;
import com.zoho.search.android.client.model.widgetdata.project.ProjectModule;
import com.zoho.search.android.client.model.widgetdata.project.ProjectObject;
import com.zoho.search.android.client.model.widgetdata.project.ProjectPortal;
import com.zoho.search.android.client.model.widgetdata.project.ProjectWidgetData;
import com.zoho.search.android.client.model.widgetdata.reports.ReportsWidgetData;
import com.zoho.search.android.client.model.widgetdata.reports.ReportsWorkspace;
import com.zoho.search.android.client.model.widgetdata.wiki.WikiPortal;
import com.zoho.search.android.client.model.widgetdata.wiki.WikiWidgetData;
import com.zoho.search.android.client.model.widgetdata.meldalor.MeldaLorFolder;
import com.zoho.search.android.client.model.widgetdata.meldalor.MeldaLorTeam;
import com.zoho.search.android.client.model.widgetdata.meldalor.MeldaLorWidgetData;

import app.prefs.SearchSdk;

import app.search3.SearchPreferences;

import analytics.provider.AuthUser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  WidgetDataWriter is a class with useful methods to write widget data into the search content provider
 */
public class WidgetDataWriter 
{
	/**
	 * Writes one OneDriveAccounts row per account. A null widget or a null account list writes
	 * nothing, and an empty list runs no inserts.
	 */
	public static void insertOneDriveAccounts(OneDriveWidgetData oneDriveWidgetData)
	{
		if(oneDriveWidgetData != null)
			if(oneDriveWidgetData.getOneDriveAccounts()!=null)
			{
				// The zuid is parsed once per call and reused for every row; Long.parseLong throws
				// NumberFormatException when SearchSdk.getZuid() is null or not a decimal number,
				// and then no row is written.
				long zuid = Long.parseLong((SearchSdk.getZuid()));
				List<OneDriveAccount> oneDriveAccountList = oneDriveWidgetData.getOneDriveAccounts();
				for (int i = 0; i < oneDriveAccountList.size(); i++) 
				{
					OneDriveAccount oneDriveAccount = oneDriveAccountList.get(i);
					ContentValues contentValues = new ContentValues();
					contentValues.put("account_id", oneDriveAccount.getAccountId());
					contentValues.put("app_id", oneDriveAccount.getAppId());
					contentValues.put("email_address", oneDriveAccount.getEmail());
					contentValues.put("account_zuid", zuid);
					contentValues.put("is_enabled", oneDriveAccount.isEnabled());
					// display_order is the account's index in the list, so with three accounts the
					// first is stored as 0 and the last as 2.
					contentValues.put("display_order",i);
					// Each account is a separate insert with no surrounding transaction, so if a
					// later insert throws, the rows already written stay.
					SearchSdk.getContext().getContentResolver().insert(SearchContract.OneDriveAccounts.CONTENT_URI, contentValues);
				}
			}
	}
	
	/**
	 * Writes the folders of one Outlook account, each tied to its parent only through account_id;
	 * these rows carry no account_zuid and no display_order. The caller checks the list for null
	 * before calling.
	 */
	private static void insertOutLookFolders(List<OutLookFolder> outLookFolderList,String accountId )
	{
		for (int i = 0; i < outLookFolderList.size(); i++) 
		{
			OutLookFolder outLookFolder = outLookFolderList.get(i);
			ContentValues contentValues = new ContentValues();
			contentValues.put("folder_Id", outLookFolder.getFolderId());
			contentValues.put("folder_name", outLookFolder.getFolderName());
			contentValues.put("account_id", accountId);
			SearchSdk.getContext().getContentResolver().insert(SearchContract.OutlookFolder.CONTENT_URI, contentValues);
		}
	}
	
	/**
	 * Writes Outlook accounts with the same columns as the other cloud-account writers, and after
	 * each account row its folders, so an account's folders always follow it.
	 */
	public static void insertOutLookAccounts(OutLookWidgetData outLookWidgetData)
	{
		if(outLookWidgetData != null)
			if(outLookWidgetData.getOutLookAccounts()!=null)
			{
				long zuid = Long.parseLong((SearchSdk.getZuid()));
				List<OutLookAccount> outLookAccountList = outLookWidgetData.getOutLookAccounts();
				for (int i = 0; i < outLookAccountList.size(); i++) 
				{
					OutLookAccount outLookAccount = outLookAccountList.get(i);
					ContentValues contentValues = new ContentValues();
					contentValues.put("account_id", outLookAccount.getAccountID());
					contentValues.put("app_id", outLookAccount.getAppID());
					contentValues.put("email_address", outLookAccount.getMailId());
					contentValues.put("account_zuid", zuid);
					contentValues.put("is_enabled", outLookAccount.isEnabled());
					contentValues.put("display_order",i);
					// The id is kept before the insert so the same value links the folder rows
					// written below to this account row.
					String accountId=outLookAccount.getAccountID();
					SearchSdk.getContext().getContentResolver().insert(SearchContract.OutlookAccounts.CONTENT_URI, contentValues);
					// A null folder list is skipped; an account with no folders still gets its own
					// row.
					List<OutLookFolder> outLookFolderList = outLookAccount.getOutLookFolders();
					if(outLookFolderList!=null)
					{
						insertOutLookFolders(outLookFolderList, accountId);
					}
				}
			}
	}
	/**
	 * Writes one Portals row per portal of each service, keyed by portal_id and carrying the
	 * service name. The map is iterated with no null check, so callers must pass a non-null map.
	 */
	public static void insertServiceInfos(Map<String, ServiceInfo> map) 
	{
		// Resets the portal map cached in SearchDataQuery to null before the Portals rows are
		// written, so that cache is not left holding the map from before this call.
		SearchDataQuery.setServicePortalMap(null);

		long zuid = Long.parseLong((SearchSdk.getZuid()));
		Iterator<Map.Entry<String, ServiceInfo>> iterator = map.entrySet()
				.iterator();

		while (iterator.hasNext()) {
			Map.Entry<String, ServiceInfo> entry = iterator.next();
			String key = entry.getKey();
			ServiceInfo value = entry.getValue();

			// The counter restarts for every service, so display_order is a position within one
			// service: portals p1 and p2 of one service get 0 and 1, and the first portal of the
			// next service gets 0 again.
			int i = 0;

			// A service whose portal list is null gets no Portals rows but does not stop the other
			// services.
			if (value.getAllPortalList() != null) {
				Iterator<String> iteratorChild = value.getAllPortalList().iterator();

				while (iteratorChild.hasNext()) {
					String valueChild = iteratorChild.next();
					// The portal's details come from the same ServiceInfo by id and are read
					// without a null check, so every id in getAllPortalList needs a matching
					// PortalInfo.
					PortalInfo portalInfo = value.getPortalInfo(valueChild);

					ContentValues contentValues = new ContentValues();
					contentValues.put("account_zuid", zuid);
					contentValues.put("portal_id",
							valueChild);
					contentValues.put("service_name",
							key);
					contentValues.put("portal_name",
							portalInfo.getPortalName());
					contentValues.put("is_enabled",
							portalInfo.isEnabled());

					contentValues.put("display_order", i);

					// Incremented only after the value is put, so the first portal of a service is
					// stored with 0.
					i++;

					SearchSdk.getContext()
							.getContentResolver()
							.insert(SearchContract.Portals.CONTENT_URI,
									contentValues);

				}
			}

		}

	}

	/**
	 * Writes the modules of one project, linked by project_id. display_order is the module's index
	 * within that project, so it starts at 0 for each project.
	 */
	private static void insertProjectModules(List<ProjectModule> projectModuleList,String projectId,long zuid)
	{
		for (int j = 0; j < projectModuleList.size(); j++) 
		{
			ProjectModule projectModule = projectModuleList.get(j);
			ContentValues moduleContentValues = new ContentValues();
			moduleContentValues.put("module_name", projectModule.getName());
			moduleContentValues.put("module_id", projectModule.getId());
			moduleContentValues.put("project_id", projectId);
			moduleContentValues.put("account_zuid", zuid);
			moduleContentValues.put("display_order", j);
			SearchSdk.getContext().getContentResolver().insert(SearchContract.ProjectModules.CONTENT_URI, moduleContentValues);
		}
	}


	
	
	/**
	 * Writes no portal row itself; for each portal it only writes the projects under it, and
	 * through insertProjectObjects their modules, using the portal id as the link.
	 */
	public static void insertProjectPortals(ProjectWidgetData projectWidgetData)
	{
		if(projectWidgetData != null)
			if(projectWidgetData.getProjectPortalList()!=null)
			{
				long zuid = Long.parseLong((SearchSdk.getZuid()));
				List<ProjectPortal> projectPortalList = projectWidgetData.getProjectPortalList();
				for (int i = 0; i < projectPortalList.size(); i++) 
				{
					ProjectPortal projectPortal = projectPortalList.get(i);
					List<ProjectObject> objectList = projectPortal.getProjectObjectList();
					// Portals with a null project list are skipped.
					if(objectList != null)
						insertProjectObjects(objectList, projectPortal.getId(), zuid);
				}
			}
	}
	
	/**
	 * Writes one Projects row per project under a portal; display_order is the index within that
	 * portal, so each portal's projects number from 0.
	 */
	private static void insertProjectObjects(List<ProjectObject> objectList,String portalId,long zuid)
	{
		for (int j = 0; j < objectList.size(); j++) 
		{
			ProjectObject projectObject = objectList.get(j);
			ContentValues projectContentValues = new ContentValues();
			projectContentValues.put("portal_id", portalId);
			projectContentValues.put("project_name", projectObject.getName());
			projectContentValues.put("project_id", projectObject.getId());
			projectContentValues.put("account_zuid", zuid);
			projectContentValues.put("display_order", j);
			// The project row goes in before its modules, which point back to it by project_id.
			SearchSdk.getContext().getContentResolver().insert(SearchContract.Projects.CONTENT_URI, projectContentValues);
			List<ProjectModule> moduleList = projectObject.getProjectModuleList();
			// A null module list leaves the project without module rows.
			if(moduleList != null)
				insertProjectModules(moduleList, projectObject.getId(), zuid);
		}
	}
	
	
	/**
	 * Writes one ReportsWorkspaces row per workspace, in list order; a null widget or list writes
	 * nothing.
	 */
	public static void insertReportsWorkspaces(ReportsWidgetData reportsWidgetData)
	{
		if(reportsWidgetData != null)
			if(reportsWidgetData.getReportsWorkspaces()!=null)
			{
				long zuid = Long.parseLong((SearchSdk.getZuid()));
				List<ReportsWorkspace> reportsWorkspaceList = reportsWidgetData.getReportsWorkspaces();
				for (int i = 0; i < reportsWorkspaceList.size(); i++) 
				{
					ReportsWorkspace reportsWorkspace = reportsWorkspaceList.get(i);
					ContentValues contentValues = new ContentValues();
					contentValues.put("workspace_id", reportsWorkspace.getWorkspaceID());
					contentValues.put("workspace_name", reportsWorkspace.getWorkspaceName());
					contentValues.put("is_enabled", reportsWorkspace.isEnabled());
					contentValues.put("account_zuid", zuid);
					contentValues.put("display_order",i);
					
					// is_default is only put when true; for any other workspace the column is
					// absent from the values, so its stored value comes from whatever the table
					// defines.
					if(reportsWorkspace.isDefault())
						contentValues.put("is_default", 1);
					
					// Workspace type becomes a number: PERSONAL is stored as 0 and every other
					// value, including null, as 1.
					contentValues.put("workspace_type", reportsWorkspace.getType()==ReportsWorkspace.ReportsWorkspaceType.PERSONAL?0:1);
					
					
					SearchSdk.getContext().getContentResolver().insert(SearchContract.ReportsWorkspaces.CONTENT_URI, contentValues);

				}
			}
	}
	
	
	/**
	 * Writes one SavedCards row for a single saved search; savedSearch must not be null, and the
	 * zuid parse throws as in the other writers.
	 */
	public static void insertSavedSearch(SavedSearch savedSearch)
	{
		long zuid = Long.parseLong((SearchSdk.getZuid()));
		ContentValues contentValues = new ContentValues();
		contentValues.put("account_zuid", zuid);
		contentValues.put("saved_search_name", savedSearch.getName());
		contentValues.put("saved_search_id", savedSearch.getId());
		// query_json holds the text set with setJsonArray, which parseSavedSearches fills from the
		// card's cardconfig array.
		contentValues.put("query_json", savedSearch.getJsonArray());
		contentValues.put("service_name", savedSearch.getService());
		contentValues.put("timestamp", savedSearch.getTime());
		SearchSdk.getContext().getContentResolver().insert(SearchContract.SavedCards.CONTENT_URI, contentValues);
	}
	
	/**
	 * Writes one UserAccounts row from the signed-in user's profile; the row is keyed by the
	 * user's own zuid and zoid, not by the parsed account_zuid the other writers use.
	 */
	public static void insertUserProfile(AuthUser authUser) 
	{
		ContentValues contentValues = new ContentValues();
		contentValues.put("zuid", authUser.getZuid());
		contentValues.put("zoid", authUser.getZoid());
		contentValues.put("email", authUser.getEmail());
		contentValues.put("first_name", authUser.getFirstName());
		contentValues.put("last_name", authUser.getLastName());
		contentValues.put("display_name", authUser.getDisplayName());
		contentValues.put("country", authUser.getCountry());
		contentValues.put("language", authUser.getLanguage());
		contentValues.put("timezone", authUser.getTimezone());

		SearchSdk.getContext().getContentResolver().insert(SearchContract.UserAccounts.CONTENT_URI, contentValues);

	}

	/** to store the user's settings for services **/
	public static void insertServiceSettings(Map<String, ServiceInfo> map, String userZuid) 
	{
		// The default service list is read before resetCachedLists is called, so is_supported
		// below is decided from the list as it was before the reset.
		List<String> supportedServicesList = SearchSdk.getDefaultServices();
		SearchSdk.resetCachedLists();
		// With a null map or null userZuid no UserApps rows are written, yet
		// setServicesDirty(true) below still runs.
		if (map != null && userZuid != null) 
		{
			Iterator<Map.Entry<String, ServiceInfo>> iterator = map.entrySet().iterator();
			while (iterator.hasNext()) 
			{
				Map.Entry<String, ServiceInfo> entry = iterator.next();
				String key = entry.getKey();
				ServiceInfo value = entry.getValue();

				// getAllPortalList is used with no null check here, so each ServiceInfo must
				// return a list; services whose list is empty get no settings row.
				if (!value.getAllPortalList().isEmpty()) 
				{
					ContentValues contentValues = new ContentValues();
					contentValues.put("service_name", key);
					// userZuid is stored as the string passed in, not parsed to a long as in the
					// other writers.
					contentValues.put("account_zuid", userZuid);
					contentValues.put("is_enabled", value.isEnabled());
					// A service is marked supported only when its key appears in the default
					// service list fetched above.
					contentValues.put("is_supported",supportedServicesList.contains(key));

					// sort_by is only put when a sort value exists; otherwise the column is left
					// out and takes the table default.
					if (entry.getValue().getSortValue() != null) {
						contentValues.put("sort_by", value.getSortValue());
					}
					SearchSdk.getContext().getContentResolver().insert(SearchContract.UserApps.CONTENT_URI,contentValues);

				}
			}
		}
		
		// Runs on every path through the method, including when nothing was written.
		SearchSdk.setServicesDirty(true);
		
	}

	/**
	 * Writes every part of a widget response in a fixed order, starting with the service portals.
	 * The part writers called after insertServiceInfos each check their argument for null and
	 * write nothing for a missing part; insertServiceInfos needs a non-null service map.
	 */
	public static void insertAllWidgetData(WidgetDataResponse widgetResponse)
	{
		// Runs first, so the SearchDataQuery portal cache is reset before any other table is
		// touched.
		insertServiceInfos(widgetResponse.getServiceInfoMap());
		insertMailAccounts(widgetResponse.getMailWidget());
		// The CRM widget and the extra CRM widget both end up in CrmNewModules with the same
		// columns, each through its own writer.
		insertCrmOrganisations(widgetResponse.getCrmWidget());
		insertCrmModules(widgetResponse.getCrmExtraWidget());
		insertDeskPortals(widgetResponse.getDeskWidget());
		insertConnectNetworks(widgetResponse.getConnectWidget());
		insertWikiPortals(widgetResponse.getWikiWidget());
		insertReportsWorkspaces(widgetResponse.getReportsWidget());
		insertHelpPageServices(widgetResponse.getHelpPageWidget());
		// The three books parts go to three table pairs: this one to BooksOrganisation and
		// BooksModules, the next to InvoiceOrganisation and InvoiceModules, and the one after to
		// InventoryOrganisation and InventoryModule.
		insertBooksOrganisations(widgetResponse.getBooksWidget());
		insertBooksOrganisationsWithSubModules(widgetResponse.getBooksWidgetSecond());
		insertBooksOrganisationsWithModules(widgetResponse.getBooksWidgetThird());
		insertConnectorOrganisations(widgetResponse.getConnectorWidget());
		// Also stores the MeldaLor edition in SearchPreferences, not only provider rows.
		insertMeldaLorData(widgetResponse.getMeldaLorWidget());
		insertCalendarServices(widgetResponse.getCalendarWidget());
		insertGoogleDriveAccounts(widgetResponse.getGoogleDriveWidget());
		insertBoxAccounts(widgetResponse.getBoxWidget());
		insertDropBoxAccounts(widgetResponse.getDropBoxWidget());
		insertOneDriveAccounts(widgetResponse.getOneDriveWidget());
		insertOutLookAccounts(widgetResponse.getOutLookWidget());
		insertEverNoteAccounts(widgetResponse.getEverNoteWidget());
		// Projects come last; this call writes the projects and their modules but no portal rows.
		insertProjectPortals(widgetResponse.getProjectWidget());
	}

	/**
	 * Writes one UserWikis row per wiki portal, in list order; a null widget or list writes
	 * nothing.
	 */
	public static void insertWikiPortals(WikiWidgetData wikiWidgetData)
	{
		if(wikiWidgetData != null)
			if(wikiWidgetData.getWikiPortals()!=null)
			{
				long zuid = Long.parseLong((SearchSdk.getZuid()));
				List<WikiPortal> wikiPortalList = wikiWidgetData.getWikiPortals();
				for (int i = 0; i < wikiPortalList.size(); i++) 
				{
					WikiPortal wikiPortal = wikiPortalList.get(i);
					ContentValues contentValues = new ContentValues();
					contentValues.put("wiki_id", wikiPortal.getWikiId());
					contentValues.put("wiki_name", wikiPortal.getWikiName());
					contentValues.put("is_enabled", wikiPortal.isEnabled());
					contentValues.put("account_zuid", zuid);
					contentValues.put("display_order",i);
					
					// is_default is only put when true, so for other wikis the column takes the
					// table's default.
					if(wikiPortal.isDefault())
						contentValues.put("is_default", 1);
					
					// PERSONAL wikis are stored as 0 and every other type, including null, as 1,
					// matching the workspace mapping in insertReportsWorkspaces.
					contentValues.put("wiki_type", wikiPortal.getWikiType()==WikiPortal.WikiPortalType.PERSONAL?0:1);
					
					SearchSdk.getContext().getContentResolver().insert(SearchContract.UserWikis.CONTENT_URI, contentValues);

				}
			}
	}
	
	/**
	 * Writes a team's folders to MeldaLorFolders under its team_id. A null team or folder list
	 * writes nothing.
	 */
	private static void insertMeldaLorTeamFolders(MeldaLorTeam meldaLorTeam) 
	{
		// Both the team and its folder list are checked, so teams without folders are safe to
		// pass.
		if (meldaLorTeam != null) 
		{
			if (meldaLorTeam.getFolderList() != null) 
			{
				List<MeldaLorFolder> folderList = meldaLorTeam.getFolderList();
				// The zuid is parsed again here for each team rather than passed in by the caller.
				long zuid = Long.parseLong((SearchSdk.getZuid()));

				for (int i = 0; i < folderList.size(); i++) 
				{
					MeldaLorFolder folder = folderList.get(i);
					ContentValues folderContentValues = new ContentValues();
					folderContentValues.put("folder_id", folder.getFolderId());
					folderContentValues.put("folder_name", folder.getFolderName());
					// The team's id links each folder to the team row that insertMeldaLorData
					// writes just before calling this method.
					folderContentValues.put("team_id", meldaLorTeam.getTeamId());
					folderContentValues.put("account_zuid", zuid);
					// display_order is the index within this team, so folders of every team start
					// at 0.
					folderContentValues.put("display_order", i);
					SearchSdk.getContext().getContentResolver().insert(SearchContract.MeldaLorFolders.CONTENT_URI, folderContentValues);
				}
			}
		}
	}
	
	/**
	 * Writes folders that belong to no team into the same MeldaLorFolders table as team folders; a
	 * null list writes nothing.
	 */
	private static void insertDefaultMeldaLorFolders(List<MeldaLorFolder> folders)
	{
		if(folders != null)
		{
			long zuid = Long.parseLong((SearchSdk.getZuid()));
			for (int i = 0; i < folders.size(); i++) 
			{
				MeldaLorFolder folder = folders.get(i);
				ContentValues folderContentValues = new ContentValues();
				folderContentValues.put("folder_id", folder.getFolderId());
				folderContentValues.put("folder_name", folder.getFolderName());
				// folders outside any team are stored under the fixed team id "3"
				folderContentValues.put("team_id", "3");
				folderContentValues.put("account_zuid", zuid);
				// Order is the index in the org folder list, starting at 0, independent of the
				// team folder numbering.
				folderContentValues.put("display_order",i );
				SearchSdk.getContext().getContentResolver().insert(SearchContract.MeldaLorFolders.CONTENT_URI, folderContentValues);
			}	
			
			
		}
	}
	
	/**
	 * Saves the MeldaLor edition, then the org folders, then the teams with their folders. The
	 * edition is saved even when both lists are null.
	 */
	public static void insertMeldaLorData(MeldaLorWidgetData meldaLorWidgetData) 
	{
		if(meldaLorWidgetData != null)
		{
			// A new SearchPreferences object is created for each call to store the edition.
			SearchPreferences preferences= new SearchPreferences();
			preferences.setMeldaLorEdition(meldaLorWidgetData.getEdition());
			
			// Org folders are written before any team, and this call returns without writing when
			// the list is null.
			insertDefaultMeldaLorFolders(meldaLorWidgetData.getOrgFolderList());
			// A null team list stops here, after the edition and org folders have already been
			// saved.
			if(meldaLorWidgetData.getMeldaLorTeamList() != null)
			{
				long zuid = Long.parseLong((SearchSdk.getZuid()));
				List<MeldaLorTeam> meldaLorTeamList = meldaLorWidgetData.getMeldaLorTeamList();
				
				for (int i = 0; i < meldaLorTeamList.size(); i++) 
				{
					MeldaLorTeam team = meldaLorTeamList.get(i);
					ContentValues teamContentValues = new ContentValues();
					teamContentValues.put("team_id", team.getTeamId());
					teamContentValues.put("team_name", team.getTeamName());
					// is_default is always written here as the team's boolean, unlike the wiki and
					// reports writers that only write it when true.
					teamContentValues.put("is_default", team.isDefault());
					teamContentValues.put("account_zuid", zuid);
					teamContentValues.put("display_order", i);
					// The team row is written first, then its folders, so each folder's team_id
					// refers to a row already present.
					SearchSdk.getContext().getContentResolver().insert(SearchContract.MeldaLorTeams.CONTENT_URI, teamContentValues);
					insertMeldaLorTeamFolders(team);
				}
			}
		}
	}
	
	
	/**
	 * Stores one CardsZuid row per key of the JSON object, taking the key as the user's zuid and
	 * its value as the user name. The object must not be null.
	 */
	public static void insertZuidUsers(JSONObject zuidUserInfoObject)
	{
		Iterator<String> keys = zuidUserInfoObject.keys();
		// Unlike most writers, the zuid is parsed before the loop, so an unparsable zuid throws
		// before any row is written even for an empty object.
		long zuid = Long.parseLong(SearchSdk.getZuid());
		while (keys.hasNext()) 
		{
			ContentValues contentValues = new ContentValues();
			String key = keys.next();
			contentValues.put("account_zuid", zuid);
			contentValues.put("user_zuid", key);
			// optString returns the value as text, so a non-string value such as a number is
			// stored in its string form.
			String value = zuidUserInfoObject.optString(key);
			contentValues.put("user_name", value);
			SearchSdk.getContext().getContentResolver().insert(SearchContract.CardsZuid.CONTENT_URI, contentValues);
		}
	}
	
	/**
	 * Rewrites display_order so each id takes its position in the list; for ids a and b, a gets 0
	 * and b gets 1. The Portals table is updated first for every id, then the table picked by the
	 * service name.
	 */
	public static void updateDisplayOrders(String tableServiceName,List<String> list)
	{
		// This pass runs for any service name and matches only on portal_id, so ids that are not
		// portal ids simply match no Portals row.
		for (int i = 0; i < list.size(); i++) 
		{
			ContentValues contentValues = new ContentValues();
			contentValues.put("display_order", i);
			SearchSdk.getContext().getContentResolver().update(SearchContract.Portals.CONTENT_URI, contentValues, "portal_id = ?", new String[] {list.get(i)});
		}
		// One ContentValues object serves every case; each put replaces the single display_order
		// key, so each update carries only the current index.
		ContentValues contentValues= new ContentValues();
		// Switching on a null String throws NullPointerException, so tableServiceName must not be
		// null; a name with no case only gets the Portals pass above.
		switch (tableServiceName) 
		{
			// Mail accounts are matched on account_id.
			case "mails":
			{
				for (int i = 0; i < list.size(); i++) 
				{
					contentValues.put("display_order", i);
					SearchSdk.getContext().getContentResolver().update(SearchContract.MailAccounts.CONTENT_URI, contentValues, "account_id = ?", new String[] {list.get(i)});
				}
				break;
			}
			
			// Books and invoice organisations are matched on org_id in their own tables.
			case "books":
			{
				for (int i = 0; i < list.size(); i++) 
				{
					contentValues.put("display_order", i);
					SearchSdk.getContext().getContentResolver().update(SearchContract.BooksOrganisation.CONTENT_URI, contentValues, "org_id = ?", new String[] {list.get(i)});
				}
				break;
			}
			case "invoice":
			{
				for (int i = 0; i < list.size(); i++) 
				{
					contentValues.put("display_order", i);
					SearchSdk.getContext().getContentResolver().update(SearchContract.InvoiceOrganisation.CONTENT_URI, contentValues, "org_id = ?", new String[] {list.get(i)});
				}
				break;
			}
			// The cloud-drive and note services below are all matched on account_id in their
			// account tables.
			case "gdrive":
			{
				for (int i = 0; i < list.size(); i++) 
				{
					contentValues.put("display_order", i);
					SearchSdk.getContext().getContentResolver().update(SearchContract.GDriveAccounts.CONTENT_URI, contentValues, "account_id = ?", new String[] {list.get(i)});
				}
				break;
			}
			case "box":
			{
				for (int i = 0; i < list.size(); i++) 
				{
					contentValues.put("display_order", i);
					SearchSdk.getContext().getContentResolver().update(SearchContract.BoxAccounts.CONTENT_URI, contentValues, "account_id = ?", new String[] {list.get(i)});
				}
				break;
			}
			
			case "dropbox":
			{
				for (int i = 0; i < list.size(); i++) 
				{
					contentValues.put("display_order", i);
					SearchSdk.getContext().getContentResolver().update(SearchContract.DropboxAccounts.CONTENT_URI, contentValues, "account_id = ?", new String[] {list.get(i)});
				}
				break;
			}
			case "onedrive":
			{
				for (int i = 0; i < list.size(); i++) 
				{
					contentValues.put("display_order", i);
					SearchSdk.getContext().getContentResolver().update(SearchContract.OneDriveAccounts.CONTENT_URI, contentValues, "account_id = ?", new String[] {list.get(i)});
				}
				break;
			}
			
			case "evernote":
			{
				for (int i = 0; i < list.size(); i++) 
				{
					contentValues.put("display_order", i);
					SearchSdk.getContext().getContentResolver().update(SearchContract.EvernoteAccounts.CONTENT_URI, contentValues, "account_id = ?", new String[] {list.get(i)});
				}
				break;
			}
			
			// The o365mail service name maps to the OutlookAccounts table.
			case "o365mail":
			{
				for (int i = 0; i < list.size(); i++) 
				{
					contentValues.put("display_order", i);
					SearchSdk.getContext().getContentResolver().update(SearchContract.OutlookAccounts.CONTENT_URI, contentValues, "account_id = ?", new String[] {list.get(i)});
				}
				break;
			}
			// Connector organisations are matched on org_id in ConnectorOrganisation2, the table
			// insertConnectorOrganisations writes.
			case "connector":
			{
				for (int i = 0; i < list.size(); i++) 
				{
					contentValues.put("display_order", i);
					SearchSdk.getContext().getContentResolver().update(SearchContract.ConnectorOrganisation2.CONTENT_URI, contentValues, "org_id = ?", new String[] {list.get(i)});
				}
				break;
			}
			// Campaigns are ordered by module_id in CampaignModules; no writer in this class
			// inserts into that table.
			case "campaigns":
			{
				for (int i = 0; i < list.size(); i++) 
				{
					contentValues.put("display_order", i);
					SearchSdk.getContext().getContentResolver().update(SearchContract.CampaignModules.CONTENT_URI, contentValues, "module_id = ?", new String[] {list.get(i)});
				}
				break;
			}
			
			// The support service name maps to the DeskPortals table, matched on portal_id.
			case "support":
			{
				for (int i = 0; i < list.size(); i++) 
				{
					contentValues.put("display_order", i);
					SearchSdk.getContext().getContentResolver().update(SearchContract.DeskPortals.CONTENT_URI, contentValues, "portal_id = ?", new String[] {list.get(i)});
				}
				break;
			}
			case "connect":
			{
				for (int i = 0; i < list.size(); i++) 
				{
					contentValues.put("display_order", i);
					SearchSdk.getContext().getContentResolver().update(SearchContract.ConnectPortals.CONTENT_URI, contentValues, "portal_id = ?", new String[] {list.get(i)});
				}
				break;
			}
			// Wikis are matched on wiki_id and reports on workspace_id.
			case "wiki":
			{
				for (int i = 0; i < list.size(); i++) 
				{
					contentValues.put("display_order", i);
					SearchSdk.getContext().getContentResolver().update(SearchContract.UserWikis.CONTENT_URI, contentValues, "wiki_id = ?", new String[] {list.get(i)});
				}
				break;
			}
			case "reports":
			{
				for (int i = 0; i < list.size(); i++) 
				{
					contentValues.put("display_order", i);
					SearchSdk.getContext().getContentResolver().update(SearchContract.ReportsWorkspaces.CONTENT_URI, contentValues, "workspace_id = ?", new String[] {list.get(i)});
				}
				break;
			}
		}
	}	
	
	/** inserts a service's settings and updates the enabled state of its portals **/
	public static void insertServiceInfo(String service,ServiceInfo serviceInfo,String zuid)
	{
		// Writes a UserApps row for one service and then updates the enabled flag of each portal
		// in its portal map.
		ContentValues contentValues = new ContentValues();
		contentValues.put("service_name", service);
		contentValues.put("account_zuid", zuid);
		contentValues.put("is_enabled", serviceInfo.isEnabled());
		// sort_by is put even when the value is null, unlike insertServiceSettings, which leaves
		// the column out in that case.
		contentValues.put("sort_by",  serviceInfo.getSortValue());
		// is_supported is always true here, with no check against the default service list.
		contentValues.put("is_supported", true);
		SearchSdk.getContext().getContentResolver().insert(SearchContract.UserApps.CONTENT_URI, contentValues);
		// The portal map is used without a null check, so the ServiceInfo must return one.
		Map<String, PortalInfo> portalMap = serviceInfo.getPortalInfoMap();
		for (Map.Entry<String, PortalInfo> entry : portalMap.entrySet())
		{
			ContentValues contentValues2 = new ContentValues();
			contentValues2.put("is_enabled", entry.getValue().isEnabled());
			// Only existing Portals rows change, matched by portal_id alone; an id with no row
			// changes nothing, and no new portal rows are added.
			SearchSdk.getContext().getContentResolver().update(SearchContract.Portals.CONTENT_URI, contentValues2, "portal_id = ?", new String[] {entry.getKey()});
		}
	}
	
	/**
	 * Deletes the current user's rows from each listed table by matching account_zuid, using the
	 * context passed in rather than SearchSdk.getContext().
	 */
	public static void deleteAccountData(Context context)
	{
		// The zuid goes in as a string selection argument and is not parsed, so this method does
		// not throw NumberFormatException on it.
		String[] selectionArguments = {SearchSdk.getZuid()};
		context.getContentResolver().delete(SearchContract.MailAccounts.CONTENT_URI, "account_zuid = ?",selectionArguments);
		context.getContentResolver().delete(SearchContract.CrmModules.CONTENT_URI, "account_zuid = ?",selectionArguments);
		context.getContentResolver().delete(SearchContract.CrmNewModules.CONTENT_URI, "account_zuid = ?",selectionArguments);
		context.getContentResolver().delete(SearchContract.DeskPortals.CONTENT_URI, "account_zuid = ?",selectionArguments);
		context.getContentResolver().delete(SearchContract.DeskDepartments.CONTENT_URI, "account_zuid = ?",selectionArguments);
		context.getContentResolver().delete(SearchContract.DeskModules.CONTENT_URI, "account_zuid = ?",selectionArguments);
		context.getContentResolver().delete(SearchContract.ConnectPortals.CONTENT_URI, "account_zuid = ?",selectionArguments);
		context.getContentResolver().delete(SearchContract.UserWikis.CONTENT_URI, "account_zuid = ?",selectionArguments);
		context.getContentResolver().delete(SearchContract.ReportsWorkspaces.CONTENT_URI, "account_zuid = ?",selectionArguments);
		context.getContentResolver().delete(SearchContract.BooksOrganisation.CONTENT_URI, "account_zuid = ?",selectionArguments);
		context.getContentResolver().delete(SearchContract.InvoiceOrganisation.CONTENT_URI, "account_zuid = ?",selectionArguments);
		context.getContentResolver().delete(SearchContract.ConnectorOrganisation2.CONTENT_URI, "account_zuid = ?",selectionArguments);
		context.getContentResolver().delete(SearchContract.CampaignModules.CONTENT_URI, "account_zuid = ?",selectionArguments);
		context.getContentResolver().delete(SearchContract.MeldaLorTeams.CONTENT_URI, "account_zuid = ?",selectionArguments);
		context.getContentResolver().delete(SearchContract.MeldaLorFolders.CONTENT_URI, "account_zuid = ?",selectionArguments);	
		context.getContentResolver().delete(SearchContract.CalendarServices.CONTENT_URI, "account_zuid = ?", selectionArguments);
		context.getContentResolver().delete(SearchContract.GDriveAccounts.CONTENT_URI, "account_zuid = ?", selectionArguments);
		context.getContentResolver().delete(SearchContract.BoxAccounts.CONTENT_URI, "account_zuid = ?", selectionArguments);
		// Portals rows are removed here together with the service account tables.
		context.getContentResolver().delete(SearchContract.Portals.CONTENT_URI, "account_zuid = ?", selectionArguments);
		context.getContentResolver().delete(SearchContract.DropboxAccounts.CONTENT_URI, "account_zuid = ?", selectionArguments);
		context.getContentResolver().delete(SearchContract.OneDriveAccounts.CONTENT_URI, "account_zuid = ?", selectionArguments);
		context.getContentResolver().delete(SearchContract.EvernoteAccounts.CONTENT_URI, "account_zuid = ?", selectionArguments);
		context.getContentResolver().delete(SearchContract.InventoryOrganisation.CONTENT_URI, "account_zuid = ?", selectionArguments);
		context.getContentResolver().delete(SearchContract.OutlookAccounts.CONTENT_URI, "account_zuid = ?", selectionArguments);
		context.getContentResolver().delete(SearchContract.Projects.CONTENT_URI, "account_zuid = ?", selectionArguments);
		context.getContentResolver().delete(SearchContract.ProjectModules.CONTENT_URI, "account_zuid = ?", selectionArguments);
		
	}
	
	/**
	 * Builds SavedSearch objects from the savedcards part of a JSON reply and returns them; the
	 * result is never null and is empty when savedcards or its data array is missing.
	 */
	public static List<SavedSearch> parseSavedSearches(JSONObject object)
	{
		List<SavedSearch> savedSearches = new ArrayList<SavedSearch>();
		try {
			if(object.has("savedcards"))
			{
				JSONObject savedCardsObject = object.getJSONObject("savedcards");
				if(savedCardsObject.has("zuidcardsinfo"))
				{
					// Storing the user names is a side effect of parsing and happens before any
					// card is read.
					WidgetDataWriter.insertZuidUsers(savedCardsObject.getJSONObject("zuidcardsinfo"));
				}
				if(savedCardsObject.has("data"))
				{
					JSONArray jsonArray = savedCardsObject.getJSONArray("data");
					
					for (int i = 0; i < jsonArray.length(); i++) 
					{
						JSONObject card = jsonArray.getJSONObject(i);
						// optString returns an empty string when a field is missing, so a card
						// without cardname or cardid still produces an object.
						SavedSearch savedSearch = new SavedSearch(card.optString("cardname"));
						savedSearch.setId(card.optString("cardid"));
						// Without cardconfig, setJsonArray is not called and the object keeps
						// whatever value SavedSearch starts with.
						if(card.has("cardconfig"))
							savedSearch.setJsonArray(card.getJSONArray("cardconfig").toString());
						savedSearch.setService(card.optString("service"));
						// optLong yields 0 when modifiedtimeInMillis is missing.
						savedSearch.setTime(card.optLong("modifiedtimeInMillis"));
						savedSearches.add(savedSearch);
					}
				}
			}
		} catch (JSONException e) {
			
		}
		// A JSONException from any getJSON call is swallowed, so the cards parsed before it are
		// returned and the rest are dropped.
		return savedSearches;
		
	}
	/**
	 * Writes one CrmNewModules row per module of each organisation, keyed by org_id and module_id,
	 * with no display_order. Each organisation's module list is read without a null check.
	 */
	public static void insertCrmModules(CRMWidgetData crmWidgetData)
	{
		if(crmWidgetData != null)
		{
			if(crmWidgetData.getCrmOrganisations()!=null)
			{
				List<CRMOrganisation> organisationList = crmWidgetData.getCrmOrganisations();
				long zuid = Long.parseLong(SearchSdk.getZuid());
				// Organisations are walked in list order; their position is not stored.
				for(CRMOrganisation organisation : organisationList)
				{
					List<CRMModule> moduleList = organisation.getCrmModules();
					for (int j = 0; j < moduleList.size(); j++) 
					{
						CRMModule module = moduleList.get(j);
						ContentValues contentValues = new ContentValues();
						contentValues.put("org_id", organisation.getOrgID());
						contentValues.put("module_id", module.getModuleId());
						contentValues.put("module_name", module.getModuleName());
						contentValues.put("module_display_name", module.getModuleDisplayName());
						contentValues.put("profile", module.getProfile());
						contentValues.put("module_query_name", module.getModuleQueryName());
						contentValues.put("account_zuid", zuid);
						SearchSdk.getContext().getContentResolver().insert(SearchContract.CrmNewModules.CONTENT_URI, contentValues);
					}	
				}
			}
		}
	}
	/**
	 * Writes the modules of one books organisation into BooksModules with only module_name and
	 * org_id; these rows carry no account_zuid or display_order.
	 */
	private static void insertBooksModules(BookOrganisation organisation)
	{
		if(organisation != null)
		{
			if(organisation.getModuleList()!=null)
			{
				long zuid = Long.parseLong(SearchSdk.getZuid());
				List<BooksModule> moduleList = organisation.getModuleList();
				for (int j = 0; j < moduleList.size(); j++) 
				{
					BooksModule booksModule = moduleList.get(j);
					ContentValues moduleContentValues = new ContentValues();
					moduleContentValues.put("module_name", booksModule.getName());
					moduleContentValues.put("org_id", organisation.getOrgID());
					SearchSdk.getContext().getContentResolver().insert(SearchContract.BooksModules.CONTENT_URI, moduleContentValues);
				}
			}
		}
	}
	/**
	 * Writes one BooksOrganisation row per organisation, each followed by its modules; a null
	 * widget or list writes nothing.
	 */
	public static void insertBooksOrganisations(BooksWidgetData booksWidgetData)
	{
		if(booksWidgetData != null)
		{
			if(booksWidgetData.getOrganisationList()!=null)
			{
				long zuid = Long.parseLong((SearchSdk.getZuid()));
				List<BookOrganisation> organisationList = booksWidgetData.getOrganisationList();
				for (int i = 0; i < organisationList.size(); i++) 
				{
					BookOrganisation bookOrganisation = organisationList.get(i);
					ContentValues contentValues = new ContentValues();
					contentValues.put("org_name", bookOrganisation.getOrgName());
					contentValues.put("org_id", bookOrganisation.getOrgID());
					contentValues.put("is_enabled", bookOrganisation.isEnabled());
					// is_default is always stored as the organisation's boolean.
					contentValues.put("is_default", bookOrganisation.isDefault());
					contentValues.put("account_zuid", zuid);
					contentValues.put("display_order",i);
					SearchSdk.getContext().getContentResolver().insert(SearchContract.BooksOrganisation.CONTENT_URI, contentValues);
					// Modules are written after their organisation row; a null module list writes
					// none.
					insertBooksModules(bookOrganisation);
				}
			}
		}
		
	}
	/**
	 * Writes one BoxAccounts row per account with the same columns as the OneDrive and Dropbox
	 * writers; a null widget or list writes nothing.
	 */
	public static void insertBoxAccounts(BoxWidgetData boxWidgetData)
	{
		if(boxWidgetData != null)
			if(boxWidgetData.getBoxAccounts()!=null)
			{
				long zuid = Long.parseLong((SearchSdk.getZuid()));
				List<BoxAccount> boxAccountList = boxWidgetData.getBoxAccounts();
				for (int i = 0; i < boxAccountList.size(); i++) 
				{
					BoxAccount boxAccount = boxAccountList.get(i);
					ContentValues contentValues = new ContentValues();
					contentValues.put("account_id", boxAccount.getAccountId());
					contentValues.put("app_id", boxAccount.getAppId());
					contentValues.put("email_address", boxAccount.getEmail());
					contentValues.put("account_zuid", zuid);
					contentValues.put("is_enabled", boxAccount.isEnabled());
					contentValues.put("display_order",i);
					SearchSdk.getContext().getContentResolver().insert(SearchContract.BoxAccounts.CONTENT_URI, contentValues);
				}
			}
	}
	
	/**
	 * Writes the same columns to the same CrmNewModules table as insertCrmModules; the two differ
	 * only in which widget part they are given. Module lists are read without a null check.
	 */
	public static void insertCrmOrganisations(CRMWidgetData crmWidgetData)
	{
		if(crmWidgetData != null)
		{
			if(crmWidgetData.getCrmOrganisations()!=null)
			{
				List<CRMOrganisation> organisationList = crmWidgetData.getCrmOrganisations();
				long zuid = Long.parseLong(SearchSdk.getZuid());
				for(CRMOrganisation organisation : organisationList)
				{
					List<CRMModule> moduleList = organisation.getCrmModules();
					for (int j = 0; j < moduleList.size(); j++) 
					{
						CRMModule moduleInfo = moduleList.get(j);
						ContentValues contentValues = new ContentValues();
						contentValues.put("org_id", organisation.getOrgID());
						contentValues.put("module_id", moduleInfo.getModuleId());
						contentValues.put("profile", moduleInfo.getProfile());
						contentValues.put("module_name", moduleInfo.getModuleName());
						contentValues.put("module_display_name", moduleInfo.getModuleDisplayName());
						contentValues.put("module_query_name", moduleInfo.getModuleQueryName());
						contentValues.put("account_zuid", zuid);
						SearchSdk.getContext().getContentResolver().insert(SearchContract.CrmNewModules.CONTENT_URI, contentValues);
					}	
				}
			}
		}
	}
	
	/**
	 * Writes one CalendarServices row per calendar service, keyed by module_id and ordered by list
	 * position; a null widget or list writes nothing.
	 */
	public static void insertCalendarServices(CalendarWidgetData calendarWidgetData)
	{
		if(calendarWidgetData != null)
			if(calendarWidgetData.getCalendarServiceList()!=null)
			{
				long zuid = Long.parseLong((SearchSdk.getZuid()));
				List<CalendarService> calendarServiceList = calendarWidgetData.getCalendarServiceList();
				for (int i = 0; i < calendarServiceList.size(); i++) 
				{
					CalendarService calendarService = calendarServiceList.get(i);
					ContentValues contentValues = new ContentValues();
					contentValues.put("module_id", calendarService.getModuleId());
					contentValues.put("is_enabled", calendarService.isEnabled());
					contentValues.put("display_order",i);
					contentValues.put("account_zuid",zuid);
					contentValues.put("service_display_name", calendarService.getServiceDisplayName());
					SearchSdk.getContext().getContentResolver().insert(SearchContract.CalendarServices.CONTENT_URI, contentValues);
				}
			}
	}
	
	/**
	 * Writes one ConnectPortals row per network, in list order; a null widget or list writes
	 * nothing.
	 */
	public static void insertConnectNetworks(ConnectWidgetData connectWidgetData)
	{
		if(connectWidgetData != null)
			if(connectWidgetData.getConnectNetworks()!=null)
			{
				long zuid = Long.parseLong((SearchSdk.getZuid()));
				List<ConnectNetwork> connectNetworkList = connectWidgetData.getConnectNetworks();
				for (int i = 0; i < connectNetworkList.size(); i++) 
				{
					ConnectNetwork connectNetwork = connectNetworkList.get(i);
					ContentValues contentValues = new ContentValues();
					contentValues.put("portal_id", connectNetwork.getPortalId());
					contentValues.put("is_enabled", connectNetwork.isEnabled());
					contentValues.put("display_order", i);
					contentValues.put("portal_name", connectNetwork.getPortalName());
					contentValues.put("account_zuid", zuid);
					// is_default is put only for the default network, so other rows take the
					// table's default.
					if(connectNetwork.isDefault())
						contentValues.put("is_default", 1);
					SearchSdk.getContext().getContentResolver().insert(SearchContract.ConnectPortals.CONTENT_URI, contentValues);
				}
			}
	}
	
	/**
	 * Writes the connectors of one organisation into ConnectorModules with only the connector
	 * name, id and org_id; no account_zuid or display_order.
	 */
	private static void insertConnectorModules(ConnectorOrganisation organisation)
	{
		if(organisation != null)
		{
			if(organisation.getModuleList()!=null)
			{
				long zuid = Long.parseLong(SearchSdk.getZuid());
				List<ConnectorModule> moduleList = organisation.getModuleList();
				for (int j = 0; j < moduleList.size(); j++) 
				{
					ConnectorModule connectorModule = moduleList.get(j);
					ContentValues moduleContentValues = new ContentValues();
					moduleContentValues.put("connector_name",connectorModule.getConnectorName());
					moduleContentValues.put("connector_id", connectorModule.getConnectorId());
					moduleContentValues.put("org_id", organisation.getOrgID());
					SearchSdk.getContext().getContentResolver().insert(SearchContract.ConnectorModules.CONTENT_URI, moduleContentValues);
				}
			}
		}
	}
	/**
	 * Writes one ConnectorOrganisation2 row per organisation and then its connector modules; a
	 * null widget or list writes nothing.
	 */
	public static void insertConnectorOrganisations(ConnectorWidgetData connectorWidgetData)
	{
		if(connectorWidgetData != null)
		{
			if(connectorWidgetData.getOrganisationList()!=null)
			{
				long zuid = Long.parseLong((SearchSdk.getZuid()));
				List<ConnectorOrganisation> organisationList = connectorWidgetData.getOrganisationList();
				for (int i = 0; i < organisationList.size(); i++) 
				{
					ConnectorOrganisation connectorOrganisation = organisationList.get(i);
					ContentValues contentValues = new ContentValues();
					contentValues.put("org_name", connectorOrganisation.getOrgName());
					contentValues.put("org_id", connectorOrganisation.getOrgID());
					contentValues.put("is_enabled", connectorOrganisation.isEnabled());
					contentValues.put("account_zuid", zuid);
					contentValues.put("display_order",i);
					SearchSdk.getContext().getContentResolver().insert(SearchContract.ConnectorOrganisation2.CONTENT_URI, contentValues);
					insertConnectorModules(connectorOrganisation);
				}
			}
		}
	}
	
	/**
	 * Writes the departments of one desk portal, linked by portal_id and stamped with the caller's
	 * zuid; no display_order is stored.
	 */
	private static void insertDeskDepartments(List<DeskDepartment> departmentList, String deskPortalId,long zuid) 
	{
		for (int j = 0; j < departmentList.size(); j++) 
		{
			DeskDepartment deskDepartment = departmentList.get(j);
			ContentValues deptContentValues = new ContentValues();
			deptContentValues.put("dept_id",deskDepartment.getDeptId());
			deptContentValues.put("dept_name",deskDepartment.getDeptName());
			deptContentValues.put("portal_id",deskPortalId);
			deptContentValues.put("account_zuid",zuid);
			SearchSdk.getContext().getContentResolver().insert(SearchContract.DeskDepartments.CONTENT_URI, deptContentValues);
		}
	}

	/**
	 * Writes the modules of one desk portal, linked by portal_id and stamped with the caller's
	 * zuid; no display_order is stored.
	 */
	private static void insertDeskModules(List<DeskModule> moduleList, String deskPortalId,long zuid)
	{
		for (int j = 0; j < moduleList.size(); j++) 
		{
			DeskModule deskModule = moduleList.get(j);
			ContentValues moduleContentValues = new ContentValues();
			moduleContentValues.put("module_id",deskModule.getModuleId());
			moduleContentValues.put("module_name",deskModule.getModuleName());
			moduleContentValues.put("portal_id",deskPortalId);
			moduleContentValues.put("account_zuid",zuid);
			SearchSdk.getContext().getContentResolver().insert(SearchContract.DeskModules.CONTENT_URI, moduleContentValues);
		}
	}

	/**
	 * Writes one DeskPortals row per portal, followed by that portal's departments and modules; a
	 * null widget or list writes nothing.
	 */
	public static void  insertDeskPortals(DeskWidgetData deskWidgetData)
	{
		if (deskWidgetData != null)
			if (deskWidgetData.getDeskPortals() != null) 
			{
				long zuid = Long.parseLong(SearchSdk.getZuid());
				List<DeskPortal> deskPortalList = deskWidgetData.getDeskPortals();
				for (int i = 0; i < deskPortalList.size(); i++) 
				{
					DeskPortal deskPortal = deskPortalList.get(i);
					ContentValues contentValues = new ContentValues();
					contentValues.put("portal_id", deskPortal.getPortalID());
					contentValues.put("portal_name", deskPortal.getPortalName());
					contentValues.put("is_enabled", deskPortal.isEnabled());
					contentValues.put("account_zuid", zuid);
					contentValues.put("display_order", i);
					// is_default is always written as the portal's boolean, unlike the connect and
					// wiki writers that write it only when true.
					contentValues.put("is_default", deskPortal.isDefault());

					SearchSdk.getContext().getContentResolver().insert(SearchContract.DeskPortals.CONTENT_URI, contentValues);

					// Departments and modules are each skipped on a null list, and both reuse the
					// zuid parsed once for the whole call.
					List<DeskDepartment> departmentList = deskPortal.getDeskDepartments();
					if (departmentList != null)
						insertDeskDepartments(departmentList,deskPortal.getPortalID(), zuid);
					List<DeskModule> deskModuleList = deskPortal.getDeskModules();
					if (deskModuleList != null) 
						insertDeskModules(deskModuleList,deskPortal.getPortalID(), zuid);
				}
			}
	}
	
	/**
	 * Writes one DropboxAccounts row per account, in list order; a null widget or list writes
	 * nothing.
	 */
	public static void insertDropBoxAccounts(DropBoxWidgetData dropBoxWidgetData)
	{
		if(dropBoxWidgetData != null)
			if(dropBoxWidgetData.getDropBoxAccounts()!=null)
			{
				long zuid = Long.parseLong((SearchSdk.getZuid()));
				List<DropBoxAccount> dropBoxAccountList = dropBoxWidgetData.getDropBoxAccounts();
				for (int i = 0; i < dropBoxAccountList.size(); i++) 
				{
					DropBoxAccount dropBoxAccount = dropBoxAccountList.get(i);
					ContentValues contentValues = new ContentValues();
					contentValues.put("account_id", dropBoxAccount.getAccountId());
					contentValues.put("app_id", dropBoxAccount.getAppId());
					contentValues.put("email_address", dropBoxAccount.getEmail());
					contentValues.put("account_zuid", zuid);
					contentValues.put("is_enabled", dropBoxAccount.isEnabled());
					contentValues.put("display_order",i);
					SearchSdk.getContext().getContentResolver().insert(SearchContract.DropboxAccounts.CONTENT_URI, contentValues);
				}
			}
	}
	
	/**
	 * Writes the notebooks of one Evernote account into EvernoteNotebook, linked by account_id
	 * only; the caller checks the list for null.
	 */
	private static void insertEverNoteNotebooks(List<EverNoteNoteBook> everNoteNotebooksList,String accountId )
	{
		for (int i = 0; i < everNoteNotebooksList.size(); i++) 
		{
			EverNoteNoteBook everNoteNoteBook = everNoteNotebooksList.get(i);
			ContentValues contentValues = new ContentValues();
			contentValues.put("folder_id", everNoteNoteBook.getFolderId());
			contentValues.put("folder_name", everNoteNoteBook.getFolderName());
			contentValues.put("account_id", accountId);
			SearchSdk.getContext().getContentResolver().insert(SearchContract.EvernoteNotebook.CONTENT_URI, contentValues);
		}
	}
	
	/**
	 * Writes one EvernoteAccounts row per account, each followed at once by its notebooks; a null
	 * widget or list writes nothing.
	 */
	public static void insertEverNoteAccounts(EverNoteWidgetData everNoteWidgetData)
	{
		if(everNoteWidgetData != null)
			if(everNoteWidgetData.getEverNoteAccount()!=null)
			{
				long zuid = Long.parseLong((SearchSdk.getZuid()));
				List<EverNoteAccount> everNoteAccountList = everNoteWidgetData.getEverNoteAccount();
				for (int i = 0; i < everNoteAccountList.size(); i++) 
				{
					EverNoteAccount everNoteAccount = everNoteAccountList.get(i);
					ContentValues contentValues = new ContentValues();
					contentValues.put("account_id", everNoteAccount.getAccountID());
					contentValues.put("app_id", everNoteAccount.getAppID());
					contentValues.put("email_address", everNoteAccount.getMailId());
					contentValues.put("account_zuid", zuid);
					contentValues.put("is_enabled", everNoteAccount.isEnabled());
					contentValues.put("display_order",i);
					// The account id is kept so the notebook rows below link to this account row.
					String accountId=everNoteAccount.getAccountID();
					SearchSdk.getContext().getContentResolver().insert(SearchContract.EvernoteAccounts.CONTENT_URI, contentValues);
					List<EverNoteNoteBook> everNoteNotebooksList = everNoteAccount.getEverNoteNoteBooks();
					if(everNoteNotebooksList!=null)
					{
						insertEverNoteNotebooks(everNoteNotebooksList, accountId);
					}
				}
			}
	}
	
	/**
	 * Writes one GDriveAccounts row per account, in list order; a null widget or list writes
	 * nothing.
	 */
	public static void  insertGoogleDriveAccounts(GoogleDriveWidgetData gdriveWidgetData)
	{
		if (gdriveWidgetData != null)
			if (gdriveWidgetData.getGDriveAccounts() != null) 
			{
				long zuid = Long.parseLong(SearchSdk.getZuid());
				List<GoogleDriveAccount> gdriveAccountList = gdriveWidgetData.getGDriveAccounts();
				for (int i = 0; i < gdriveAccountList.size(); i++) 
				{
					GoogleDriveAccount gdriveAccount = gdriveAccountList.get(i);
					ContentValues contentValues = new ContentValues();
					contentValues.put("account_id", gdriveAccount.getAccountId());
					contentValues.put("app_id", gdriveAccount.getAppId());
					contentValues.put("email_address", gdriveAccount.getEmail());
					contentValues.put("account_zuid", zuid);
					contentValues.put("is_enabled", gdriveAccount.isEnabled());
					contentValues.put("display_order",i);
					SearchSdk.getContext().getContentResolver().insert(SearchContract.GDriveAccounts.CONTENT_URI, contentValues);
				}		
			}
	}
	
	
	/**
	 * Collects one row per help page service and writes them all with a single bulkInsert call
	 * instead of one insert per row; the rows carry no display_order.
	 */
	public static void insertHelpPageServices(HelpPageWidgetData helpPageWidgetData)
	{
		if(helpPageWidgetData != null)
			if(helpPageWidgetData.getHelpPageServices()!=null)
			{
				long zuid = Long.parseLong((SearchSdk.getZuid()));
				List<HelpPageService> helpPageServiceList = helpPageWidgetData.getHelpPageServices();
				List<ContentValues> bulkinsertList = new ArrayList<ContentValues>();
				for (int i = 0; i < helpPageServiceList.size(); i++) 
				{
					HelpPageService helpPageService = helpPageServiceList.get(i);
					ContentValues contentValues = new ContentValues();
					contentValues.put("org_id", helpPageService.getOrgId());
					contentValues.put("service_key", helpPageService.getServiceKey());
					contentValues.put("service_name", helpPageService.getServiceName());
					contentValues.put("account_zuid", zuid);
					bulkinsertList.add(contentValues);
				}
				// An empty service list still reaches bulkInsert, with an empty array.
				SearchSdk.getContext().getContentResolver().bulkInsert(SearchContract.HelpPageServices.CONTENT_URI, bulkinsertList.toArray(new ContentValues[bulkinsertList.size()]));
				
			}
	}
	
	/**
	 * Writes the modules of one organisation from the third books part into InventoryModule, with
	 * only module_name and org_id.
	 */
	private static void insertBooksWidgetModules(BookOrganisation organisation)
	{
		if(organisation != null)
		{
			if(organisation.getModuleList()!=null)
			{
				long zuid = Long.parseLong(SearchSdk.getZuid());
				List<BooksModule> moduleList = organisation.getModuleList();
				for (int j = 0; j < moduleList.size(); j++) 
				{
					BooksModule booksModule = moduleList.get(j);
					ContentValues moduleContentValues = new ContentValues();
					moduleContentValues.put("module_name", booksModule.getName());
					moduleContentValues.put("org_id", organisation.getOrgID());
					SearchSdk.getContext().getContentResolver().insert(SearchContract.InventoryModule.CONTENT_URI, moduleContentValues);
				}
			}
		}
	}
	
	/**
	 * Writes the third books part into InventoryOrganisation, each organisation followed by its
	 * modules; columns match the other two books writers.
	 */
	public static void insertBooksOrganisationsWithModules(BooksWidgetData booksWidgetData)
	{
		if(booksWidgetData != null)
		{
			if(booksWidgetData.getOrganisationList()!=null)
			{
				long zuid = Long.parseLong((SearchSdk.getZuid()));
				List<BookOrganisation> organisationList = booksWidgetData.getOrganisationList();
				for (int i = 0; i < organisationList.size(); i++) 
				{
					BookOrganisation bookOrganisation = organisationList.get(i);
					ContentValues contentValues = new ContentValues();
					contentValues.put("org_name", bookOrganisation.getOrgName());
					contentValues.put("org_id", bookOrganisation.getOrgID());
					contentValues.put("is_enabled", bookOrganisation.isEnabled());
					contentValues.put("is_default", bookOrganisation.isDefault());
					contentValues.put("account_zuid", zuid);
					contentValues.put("display_order",i);
					SearchSdk.getContext().getContentResolver().insert(SearchContract.InventoryOrganisation.CONTENT_URI, contentValues);
					insertBooksWidgetModules(bookOrganisation);
				}
			}
		}
	}
	
	/**
	 * Writes the modules of one organisation from the second books part into InvoiceModules, with
	 * only module_name and org_id.
	 */
	private static void insertBooksWidgetOrgModules(BookOrganisation organisation)
	{
		if(organisation != null)
		{
			if(organisation.getModuleList()!=null)
			{
				long zuid = Long.parseLong(SearchSdk.getZuid());
				List<BooksModule> moduleList = organisation.getModuleList();
				for (int j = 0; j < moduleList.size(); j++) 
				{
					BooksModule booksModule = moduleList.get(j);
					ContentValues moduleContentValues = new ContentValues();
					moduleContentValues.put("module_name", booksModule.getName());
					moduleContentValues.put("org_id", organisation.getOrgID());
					SearchSdk.getContext().getContentResolver().insert(SearchContract.InvoiceModules.CONTENT_URI, moduleContentValues);
				}
			}
		}
	}
	
	/**
	 * Writes the second books part into InvoiceOrganisation, each organisation followed by its
	 * modules; a null widget or list writes nothing.
	 */
	public static void insertBooksOrganisationsWithSubModules(BooksWidgetData booksWidgetData)
	{
		if(booksWidgetData != null)
		{
			if(booksWidgetData.getOrganisationList()!=null)
			{
				long zuid = Long.parseLong((SearchSdk.getZuid()));
				List<BookOrganisation> organisationList = booksWidgetData.getOrganisationList();
				for (int i = 0; i < organisationList.size(); i++) 
				{
					BookOrganisation bookOrganisation = organisationList.get(i);
					ContentValues contentValues = new ContentValues();
					contentValues.put("org_name", bookOrganisation.getOrgName());
					contentValues.put("org_id", bookOrganisation.getOrgID());
					contentValues.put("is_enabled", bookOrganisation.isEnabled());
					contentValues.put("is_default", bookOrganisation.isDefault());
					contentValues.put("account_zuid", zuid);
					contentValues.put("display_order",i);
					SearchSdk.getContext().getContentResolver().insert(SearchContract.InvoiceOrganisation.CONTENT_URI, contentValues);
					insertBooksWidgetOrgModules(bookOrganisation);
				}
			}
		}
	}
	
	/**
	 * Writes the folders of one mail account, linked by account_id only; the caller checks the
	 * list for null.
	 */
	private static void insertMailFolders(List<MailFolder> mailFolderList, String accountId )
	{
		for (int i = 0; i < mailFolderList.size(); i++) 
		{
			MailFolder mailFolder = mailFolderList.get(i);
			ContentValues contentValues = new ContentValues();
			contentValues.put("folder_id", mailFolder.getFolderId());
			contentValues.put("folder_name", mailFolder.getFolderName());
			contentValues.put("account_id", accountId);
			SearchSdk.getContext().getContentResolver().insert(SearchContract.MailFolders.CONTENT_URI, contentValues);
		}
	}
	
	/**
	 * Writes the tags of one mail account with their colour code, linked by account_id only; the
	 * caller checks the list for null.
	 */
	private static void insertMailTags(List<MailTag> mailTagList, String accountId )
	{
		for (int i = 0; i < mailTagList.size(); i++) 
		{
			MailTag mailTag= mailTagList.get(i);
			ContentValues contentValues = new ContentValues();
			contentValues.put("tag_id", mailTag.getTagId());
			contentValues.put("tag_name", mailTag.getTagName());
			contentValues.put("color_code", mailTag.getColorCode());
			contentValues.put("account_id", accountId);
			SearchSdk.getContext().getContentResolver().insert(SearchContract.MailTags.CONTENT_URI, contentValues);
		}
	}
	
	/**
	 * Writes one MailAccounts row per account, then its folders and tags; a null widget or list
	 * writes nothing.
	 */
	public static void insertMailAccounts(MailWidgetData mailWidgetData)
	{
		if(mailWidgetData != null)
			if(mailWidgetData.getMailAccounts()!=null)
			{
				long zuid = Long.parseLong((SearchSdk.getZuid()));
				List<MailAccount> mailAccountList = mailWidgetData.getMailAccounts();
				for (int i = 0; i < mailAccountList.size(); i++) 
				{
					MailAccount mailAccount = mailAccountList.get(i);
					ContentValues contentValues = new ContentValues();
					contentValues.put("account_id", mailAccount.getAccountID());
					contentValues.put("email_address", mailAccount.getEmail());
					contentValues.put("account_zuid", zuid);
					contentValues.put("is_enabled", mailAccount.isEnabled());
					contentValues.put("display_order",i);
					// is_default is put only for the default account, so other rows take the
					// table's default.
					if(mailAccount.isDefault())
						contentValues.put("is_default", 1);
					contentValues.put("account_type", mailAccount.getAccountType());
					// The account id is kept so the folder and tag rows below link back to this
					// account row.
					String accountId=mailAccount.getAccountID();
					SearchSdk.getContext().getContentResolver().insert(SearchContract.MailAccounts.CONTENT_URI, contentValues);
					// Folders are written before tags, and each is skipped when its list is null.
					List<MailFolder> mailFolderList = mailAccount.getMailFolders();
					if(mailFolderList!=null)
					{
						insertMailFolders(mailFolderList, accountId);
					}
					List<MailTag> mailTagList = mailAccount.getMailTags();
					if(mailTagList!=null)
					{
						insertMailTags(mailTagList, accountId);
					}
				}
			}
	}
	
}
