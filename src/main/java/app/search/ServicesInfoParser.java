/*
 * Turns a JSON response into per-service widget models. The constructor keeps the root object and
 * its "servicesinfo" object. Each public build method looks up one service key there and reads the
 * common fields through parseServiceInfo. It then walks the IDs in that service's "all" list,
 * fetches each one's details from the "aD" object, and hands nested arrays and objects to private
 * helpers. A build method returns null when the key is absent or when a JSONException is raised,
 * after logging it. The methods only read the stored JSON, so builders can be called in any order
 * and more than once.
 */
package app.search;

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
import com.zoho.search.android.client.analytics.AnalyticsLogger;
import search.sdk.SearchSdk;
import com.zoho.searchsdk.util.Logger2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state beyond the two JSON references set in the constructor. Every call reads them
 * again, so a caller that changes the passed JSONObject later will see those changes in later
 * results.
 */
class ServicesInfoParser
{

	/**
	 * Tag passed to Logger2 when parseServiceInfo absorbs a JSONException; the build methods log
	 * through AnalyticsLogger instead.
	 */
	private static final String LOG_TAG = "ai.f";

	/**
	 * root serves the top-level keys read by getAllServicesList, isDashboardEnabled and
	 * parseAllServiceInfo; servicesInfo is the nested object that each builder checks for null
	 * before reading its service key.
	 */
	private JSONObject root, servicesInfo;

	public ServicesInfoParser(JSONObject root) throws JSONException
	{
		this.root = root;
		// optJSONObject yields null when the key is missing or holds a non-object, so nothing here
		// actually throws despite the declared JSONException; that null is what every builder's
		// first check guards against.
		this.servicesInfo = root.optJSONObject("servicesinfo");
	}
	/**
	 * Reads the fields shared by service entries: "all" into the ordered ID list, "s" as sort
	 * value, "e" as enabled flag, "aD" into PortalInfo objects keyed by ID, and "eO" into the
	 * enabled-ID list. Each key is optional, and a missing one leaves its setter uncalled.
	 */
	private ServiceInfo parseServiceInfo(String serviceName, JSONObject serviceJsonObj)
	{
		ServiceInfo serviceInfo = new ServiceInfo(serviceName);
		// A JSONException stops parsing at the failing key and is only logged, so the returned
		// object keeps whatever was set before it. For example, if "e" holds a non-boolean, the
		// "all" list and sort value are set but the portal map and enabled list are not.
		try
		{
			// "all" : allportalslist
			if(serviceJsonObj.has("all"))
			{
				JSONArray portalsArray = serviceJsonObj.getJSONArray("all");
				List<String> portalList = new ArrayList<>();
				for(int i = 0; i < portalsArray.length(); ++i)
				{
					portalList.add(portalsArray.getString(i));
				}
				// The array order is kept, and the builders iterate this list, so it fixes the
				// order of portals and accounts in every built model.
				serviceInfo.setAllPortalList(portalList);
			}
			// "s" : sortvalue
			if(serviceJsonObj.has("s"))
			{
				serviceInfo.setSortValue(serviceJsonObj.getString("s"));
			}
			// "e" : isEnable
			if(serviceJsonObj.has("e"))
			{
				serviceInfo.setEnabled(serviceJsonObj.getBoolean("e"));
			}
			// "aD" : portalInfos
			if(serviceJsonObj.has("aD"))
			{
				JSONObject portalInfos = serviceJsonObj.getJSONObject("aD");
				// Every key under "aD" becomes a PortalInfo, including IDs that do not appear in
				// "all". A non-object value throws before setPortalInfoMap runs, leaving the map
				// unset.
				Iterator<String> portalsKeysItr = portalInfos.keys();
				Map<String, PortalInfo> portalInfoMap = new HashMap<>();
				while(portalsKeysItr.hasNext())
				{
					String portalID = portalsKeysItr.next();
					portalInfoMap.put(portalID, parsePortalInfo(
							serviceName, portalID, portalInfos.getJSONObject(portalID)));
				}
				serviceInfo.setPortalInfoMap(portalInfoMap);
			}
			// "eO" : enbalePortalsList
			if(serviceJsonObj.has("eO"))
			{
				// Read last, so a failure in any earlier key leaves this list unset as well.
				JSONArray enablePortalList = serviceJsonObj.getJSONArray("eO");
				List<String> enablePortal = new ArrayList<>();
				for(int i = 0; i < enablePortalList.length(); ++i)
				{
					enablePortal.add(enablePortalList.getString(i));
				}
				serviceInfo.setEnabledPortalList(enablePortal);
			}
		}
		catch (JSONException e)
		{
			Logger2.log(LOG_TAG, e.toString());
		}
		return serviceInfo;
	}

	/**
	 * Maps each {"id", "n"} object to a folder in array order. An empty array gives an empty list,
	 * unlike the null returned by the notebook, mail and folder helpers further down. A missing
	 * "id" or "n" throws to the calling builder.
	 */
	private List<MeldaLorFolder> parseMeldaLorFolders(JSONArray meldaLorFolderArray)
			throws JSONException
	{
		List<MeldaLorFolder> meldaLorFolderList = new ArrayList<>();
		for(int meldaLorFolderListIndex = 0; meldaLorFolderListIndex < meldaLorFolderArray.length(); ++meldaLorFolderListIndex)
		{
			JSONObject meldaLorFolderObj = meldaLorFolderArray.getJSONObject(meldaLorFolderListIndex);
			MeldaLorFolder meldaLorFolder = new MeldaLorFolder();
			meldaLorFolder.setId(meldaLorFolderObj.getString("id"));
			meldaLorFolder.setName(meldaLorFolderObj.getString("n"));
			meldaLorFolderList.add(meldaLorFolder);
		}
		return meldaLorFolderList;
	}

	/**
	 * Returns null, not an empty list, for a null or empty array, so the account model's notebook
	 * list may be null. Each element must carry "name" and "id", or the whole service build fails.
	 */
	private List<EverNoteNoteBook> parseEverNoteNoteBooks(JSONArray everNoteNotebookArray)
			throws JSONException
	{
		List<EverNoteNoteBook> everNoteNoteBookList = null;
		if(everNoteNotebookArray != null && everNoteNotebookArray.length() > 0)
		{
			everNoteNoteBookList = new ArrayList<>();
			for(int index = 0; index < everNoteNotebookArray.length(); ++index)
			{
				EverNoteNoteBook noteBook = new EverNoteNoteBook();
				JSONObject noteBookObj = everNoteNotebookArray.getJSONObject(index);
				noteBook.setName(noteBookObj.getString("name"));
				noteBook.setId(noteBookObj.getString("id"));
				everNoteNoteBookList.add(noteBook);
			}
		}
		return everNoteNoteBookList;
	}

	/**
	 * Turns the boolean flags in "moduleData" into module objects. A key whose value is true adds
	 * a module with the mapped name; for example, {"Invoice": true, "Estimate": false} yields one
	 * module named "invoices". Keys outside the seven cases are ignored, and the output follows
	 * the JSONObject's key iteration order.
	 */
	private List<BooksModule> parseBooksModules(JSONObject moduleDataJsonObj) throws JSONException
	{
		List<BooksModule> booksModuleList = new ArrayList<>();
		Iterator<String> moduleDataJsonObjItr = moduleDataJsonObj.keys();
		while (moduleDataJsonObjItr.hasNext())
		{
			String moduleName = moduleDataJsonObjItr.next();
			BooksModule booksModule = null;
			switch (moduleName)
			{
				case "Contact":
					// getBoolean throws for a value org.json cannot read as a boolean, which fails
					// the whole organisation. A false flag makes the assigned value null, so
					// nothing is added.
					if ((booksModule = (moduleDataJsonObj.getBoolean(moduleName) ? new BooksModule("contacts") : null)) != null)
					{
						booksModuleList.add(booksModule);
					}
					break;
				case "Credit_Note":
					if ((booksModule = (moduleDataJsonObj.getBoolean(moduleName) ? new BooksModule("creditnotes") : null)) != null)
					{
						booksModuleList.add(booksModule);
					}
					break;
				case "Estimate":
					if ((booksModule = (moduleDataJsonObj.getBoolean(moduleName) ? new BooksModule("estimates") : null)) != null)
					{
						booksModuleList.add(booksModule);
					}
					break;
				case "Invoice":
					if ((booksModule = (moduleDataJsonObj.getBoolean(moduleName) ? new BooksModule("invoices") : null)) != null)
					{
						booksModuleList.add(booksModule);
					}
					break;
				case "Items":
					if ((booksModule = (moduleDataJsonObj.getBoolean(moduleName) ? new BooksModule("items") : null)) != null)
					{
						booksModuleList.add(booksModule);
					}
					break;
				case "Payment_Received":
					if ((booksModule = (moduleDataJsonObj.getBoolean(moduleName) ? new BooksModule("customerpayments") : null)) != null)
					{
						booksModuleList.add(booksModule);
					}
					break;
				case "Recurring_Invoice":
					if ((booksModule = (moduleDataJsonObj.getBoolean(moduleName) ? new BooksModule("recurring_invoices") : null)) != null)
					{
						booksModuleList.add(booksModule);
					}
					break;
			}
		}
		return booksModuleList;
	}

	/**
	 * Builds one module per element from "display_name" and "connector_id". Each module is stamped
	 * with the organisation ID passed in by the connector builder, not with a value taken from the
	 * element.
	 */
	private List<ConnectorModule> parseConnectorModules(String connectorID, JSONArray connectorModulesJsonArray)
			throws JSONException
	{
		List<ConnectorModule> connectorModules = new ArrayList<>();
		for(int i = 0; i < connectorModulesJsonArray.length(); ++i)
		{
			JSONObject connectorModuleObj = connectorModulesJsonArray.getJSONObject(i);
			ConnectorModule connectorModule = new ConnectorModule();
			connectorModule.setDisplayName(connectorModuleObj.getString("display_name"));
			connectorModule.setConnectorId(connectorModuleObj.getString("connector_id"));
			connectorModule.setOrgID(connectorID);
			connectorModules.add(connectorModule);
		}
		return connectorModules;
	}

	/**
	 * Department IDs arrive as strings and are parsed to long, so "42" becomes 42L. A non-numeric
	 * ID raises NumberFormatException, which is not a JSONException, so it is not caught by the
	 * desk builder's catch block.
	 */
	private List<DeskDepartment> parseDeskDepartments(JSONArray deskDepartmentsArray)
			throws JSONException
	{
		List<DeskDepartment> deskDepartments = new ArrayList<>(deskDepartmentsArray.length());
		for(int departmentArrayIndex = 0; departmentArrayIndex < deskDepartmentsArray.length(); ++departmentArrayIndex)
		{
			JSONObject dprtmntObj = deskDepartmentsArray.getJSONObject(departmentArrayIndex);
			long dprtmntID = Long.parseLong(dprtmntObj.getString("id"));
			DeskDepartment department = new DeskDepartment();
			department.setId(dprtmntID);
			department.setName(dprtmntObj.getString("name"));
			deskDepartments.add(department);
		}
		return deskDepartments;
	}

	/**
	 * Uses opt getters, so a portal entry without "e" or "n" still parses, with enabled false and
	 * an empty name. This is why the "aD" loop in parseServiceInfo fails only on non-object
	 * values.
	 */
	private PortalInfo parsePortalInfo(String serviceName, String portalID, JSONObject portalInfoJsonObj)
	{
		PortalInfo portalInfo = new PortalInfo(serviceName, portalID);
		portalInfo.setEnabled(portalInfoJsonObj.optBoolean("e"));
		portalInfo.setPortalName(portalInfoJsonObj.optString("n"));
		return portalInfo;
	}

	// helpers
	private List<ProjectModule> parseProjectModules(JSONObject projectModulesObj)
	{
		List<ProjectModule> projectModuleList = new ArrayList<>(projectModulesObj.length());
		Iterator<String> projectModulesObjIterator = projectModulesObj.keys();
		while (projectModulesObjIterator.hasNext())
		{
			String moduleCode = projectModulesObjIterator.next();
			if(SearchSdk.standardCodes.contains(moduleCode))
			{
				ProjectModule projectModule = new ProjectModule();
				projectModule.setName(projectModulesObj.optString(moduleCode));
				projectModule.setId(Integer.parseInt(moduleCode));
				projectModuleList.add(projectModule);
			}
		}
		return projectModuleList;
	}

	/**
	 * Each project needs "name", "id" and a "modules" object, and its modules are filtered through
	 * parseProjectModules. A missing key throws to buildProjectData, which then returns null for
	 * the whole service.
	 */
	private List<ProjectObject> parseProjectObjects(JSONArray projectObjectsJsonArray) throws JSONException
	{
		List<ProjectObject> projectData = new ArrayList<>(projectObjectsJsonArray.length());
		for(int projectDataIndex = 0; projectDataIndex < projectObjectsJsonArray.length(); ++projectDataIndex)
		{
			JSONObject projectDataObj = projectObjectsJsonArray.getJSONObject(projectDataIndex);
			ProjectObject projectObject = new ProjectObject();
			projectObject.setName(projectDataObj.getString("name"));
			projectObject.setId(projectDataObj.getString("id"));
			projectObject.setProjectModuleList(parseProjectModules(projectDataObj.getJSONObject("modules")));
			projectData.add(projectObject);
		}
		return projectData;
	}
	// end - helpers
	public ProjectWidgetData buildProjectData()
	{
		// Walks the portal IDs from "all" in order and reads each one's timezone, name, default
		// and enabled flags and its "projectsData" array. Only "n" and "projectsData" are
		// mandatory per portal; a missing "timezone", "d" or "e" falls back to an empty string or
		// false.
		if(servicesInfo != null && servicesInfo.has("projects"))
		{
			ProjectWidgetData projectWidgetData = new ProjectWidgetData();
			try
			{
				JSONObject projectServiceJsonObj = servicesInfo.getJSONObject("projects");
				ServiceInfo projectServiceInfo = parseServiceInfo("projects", projectServiceJsonObj);
				// getJSONObject throws when "aD" is absent, even though parseServiceInfo treats it
				// as optional, so a service entry without it yields null here.
				JSONObject portalInfos = projectServiceJsonObj.getJSONObject("aD");
				List<String> projectPortalIDs = projectServiceInfo.getAllPortalList();
				List<ProjectPortal> projectPortalList = new ArrayList<>(projectPortalIDs.size());
				for(String portalID : projectPortalIDs)
				{
					// An ID in "all" with no matching "aD" entry throws and aborts the build; the
					// portal is not skipped.
					JSONObject portalInfo = portalInfos.getJSONObject(portalID);
					ProjectPortal projectPortal = new ProjectPortal();
					projectPortal.setId(portalID);
					projectPortal.setTimeZone(portalInfo.optString("timezone"));
					projectPortal.setName(portalInfo.getString("n"));
					projectPortal.setDefault(portalInfo.optBoolean("d"));
					projectPortal.setEnabled(portalInfo.optBoolean("e"));
					projectPortal.setProjectObjectList(parseProjectObjects(portalInfo.getJSONArray("projectsData")));
					projectPortalList.add(projectPortal);
				}
				projectWidgetData.setProjectPortalList(projectPortalList);
				return projectWidgetData;
			}
			catch (JSONException e)
			{
				// After logging, control falls through to the return of null below, and the partly
				// filled widget data is discarded.
				AnalyticsLogger.logException(e);
			}
		}
		return null;
	}

	/**
	 * Produces one workspace per ID in "all", with its name plus default and enabled flags. Here
	 * "aD" is read before parseServiceInfo, so a missing "aD" fails before the common fields are
	 * parsed; the result is null either way.
	 */
	public ReportsWidgetData buildReportsData()
	{
		if(servicesInfo != null && servicesInfo.has("reports"))
		{
			ReportsWidgetData reportsWidgetData = new ReportsWidgetData();
			try
			{
				JSONObject reportsServiceJsonObj = servicesInfo.getJSONObject("reports");
				JSONObject workspaces = reportsServiceJsonObj.getJSONObject("aD");
				ServiceInfo reportsServiceInfo = parseServiceInfo("reports", reportsServiceJsonObj);
				List<String> reportsServiceWorkspaceIDs = reportsServiceInfo.getAllPortalList();
				List<ReportsWorkspace> reportsWorkspaces = new ArrayList<>();
				for(String workspaceID : reportsServiceWorkspaceIDs)
				{
					JSONObject workspace = workspaces.getJSONObject(workspaceID);
					ReportsWorkspace reportsWorkspace = new ReportsWorkspace();
					reportsWorkspace.setWorkspaceID(workspaceID);
					reportsWorkspace.setWorkspaceName(workspace.getString("n"));
					reportsWorkspace.setDefault(workspace.optBoolean("d"));
					reportsWorkspace.setEnabled(workspace.optBoolean("e"));
					reportsWorkspaces.add(reportsWorkspace);
				}
				reportsWidgetData.setReportsWorkspaces(reportsWorkspaces);
				return reportsWidgetData;
			}
			catch (JSONException e)
			{
				AnalyticsLogger.logException(e);
			}
		}
		return null;
	}

	/**
	 * returns null if there is no servicesinfo
	 */
	public Map<String, ServiceInfo> parseAllServiceInfo()
	{
		if(root.has("servicesinfo"))
		{
			Map<String, ServiceInfo> serviceInfoMap = new HashMap<>();
			try
			{
				Iterator<String> allServices = servicesInfo.keys();
				while (allServices.hasNext())
				{
					String serviceName = allServices.next();
					JSONObject serviceInfoJsonObj = servicesInfo.getJSONObject(serviceName);
					serviceInfoMap.put(serviceName, parseServiceInfo(serviceName, serviceInfoJsonObj));
				}
			}
			catch (JSONException ignored){ }
			return serviceInfoMap;
		}
		return null;
	}

	/**
	 * Follows the same portal walk as the other builders: the name is required, and the default
	 * and enabled flags fall back to false.
	 */
	public WikiWidgetData buildWikiData()
	{
		if(servicesInfo != null && servicesInfo.has("wiki"))
		{
			WikiWidgetData wikiWidgetData = new WikiWidgetData();
			try
			{
				JSONObject wikiServiceJsonObj = servicesInfo.getJSONObject("wiki");
				ServiceInfo wikiServiceInfo = parseServiceInfo("wiki", wikiServiceJsonObj);
				JSONObject wikiPortalJsonObjects = wikiServiceJsonObj.getJSONObject("aD");
				List<String> wikiPortalIDs = wikiServiceInfo.getAllPortalList();
				List<WikiPortal> wikiPortalList = new ArrayList<>(wikiPortalIDs.size());
				for(String wikiPortalID : wikiPortalIDs)
				{
					JSONObject wikiPortaObj = wikiPortalJsonObjects.getJSONObject(wikiPortalID);
					WikiPortal wikiPortal = new WikiPortal();
					wikiPortal.setPortalID(wikiPortalID);
					wikiPortal.setPortalName(wikiPortaObj.getString("n"));
					wikiPortal.setDefault(wikiPortaObj.optBoolean("d"));
					wikiPortal.setEnabled(wikiPortaObj.optBoolean("e"));
					wikiPortalList.add(wikiPortal);
				}
				wikiWidgetData.setWikiPortals(wikiPortalList);
				return wikiWidgetData;
			}
			catch (JSONException e)
			{
				AnalyticsLogger.logException(e);
			}
		}
		return null;
	}

	/**
	 * The value at "other_info.edition" chooses the layout. For "TEAM", each ID in "all" is a team
	 * whose folders come from its own "teamfolders". For "ENTERPRISE", each portal can hold
	 * "orgws" organisation folders and a "teams" array, and both are merged across portals. For
	 * any other edition, or when "other_info" is missing, the data is returned with only the
	 * edition set, or with nothing set.
	 */
	public MeldaLorWidgetData buildMeldaLorData()
	{
		if(servicesInfo != null && servicesInfo.has("meldalor"))
		{
			MeldaLorWidgetData meldaLorWidgetData = new MeldaLorWidgetData();
			try
			{
				JSONObject meldaLorServiceJsonObj = servicesInfo.getJSONObject("meldalor");
				ServiceInfo meldaLorServiceInfo = parseServiceInfo("meldalor", meldaLorServiceJsonObj);
				JSONObject portalDataJsonObjects = meldaLorServiceJsonObj.getJSONObject("aD");
				if(meldaLorServiceJsonObj.has("other_info"))
				{
					JSONObject otherInfoJSONObj = meldaLorServiceJsonObj.getJSONObject("other_info");
					String edition = otherInfoJSONObj.getString("edition");
					meldaLorWidgetData.setEdition(edition);
					// equals is case-sensitive, so a value such as "team" falls into neither
					// branch and no team or folder list is set.
					if(edition.equals("TEAM"))
					{
						List<MeldaLorTeam> meldaLorTeams = new ArrayList<>();
						if(meldaLorServiceInfo.getAllPortalList() != null)
						{
							for(String portalID : meldaLorServiceInfo.getAllPortalList())
							{
								JSONObject portalDataJsonObj = portalDataJsonObjects.getJSONObject(portalID);
								MeldaLorTeam meldaLorTeam = new MeldaLorTeam();
								meldaLorTeam.setTeamId(portalID);
								meldaLorTeam.setTeamName(portalDataJsonObj.getString("n"));
								// The explicit false default keeps a team without "d" from being
								// marked as the default.
								meldaLorTeam.setDefault(portalDataJsonObj.optBoolean("d", false));
								if(portalDataJsonObj.has("teamfolders"))
								{
									meldaLorTeam.setFolderList(parseMeldaLorFolders(portalDataJsonObj.getJSONArray("teamfolders")));
								}
								meldaLorTeams.add(meldaLorTeam);
							}
						}
						meldaLorWidgetData.setMeldaLorTeamList(meldaLorTeams);
					}
					else if(edition.equals("ENTERPRISE"))
					{
						// Both lists live outside the portal loop, so folders and teams accumulate
						// across portals. For example, two portals with two teams each give one
						// list of four teams.
						List<MeldaLorFolder> orgFolders = new ArrayList<>();
						List<MeldaLorTeam> meldaLorTeams = new ArrayList<>();
						for(String portalID : meldaLorServiceInfo.getAllPortalList())
						{
							JSONObject portalDataJsonObj = portalDataJsonObjects.getJSONObject(portalID);
							if(portalDataJsonObj.has("orgws"))
							{
								orgFolders.addAll(parseMeldaLorFolders(portalDataJsonObj.getJSONArray("orgws")));
								// The same list object is set on each pass, so the data ends up
								// holding the folders from every portal that has "orgws".
								meldaLorWidgetData.setOrgFolderList(orgFolders);
							}
							if(portalDataJsonObj.has("teams"))
							{
								JSONArray meldaLorTeamsJSONArray = portalDataJsonObj.getJSONArray("teams");
								for(int i = 0; i < meldaLorTeamsJSONArray.length(); ++i)
								{
									JSONObject meldaLorTeamJSONObj = meldaLorTeamsJSONArray.getJSONObject(i);
									MeldaLorTeam meldaLorTeam = new MeldaLorTeam();
									meldaLorTeam.setTeamId(meldaLorTeamJSONObj.getString("id"));
									meldaLorTeam.setTeamName(meldaLorTeamJSONObj.getString("n"));
									meldaLorTeam.setDefault(meldaLorTeamJSONObj.optBoolean("d", false));
									// optJSONArray returns null for a missing or non-array value,
									// so a team without folders gets no folder list instead of
									// failing the build.
									JSONArray meldaLorFolderJSONArray = meldaLorTeamJSONObj.optJSONArray("teamfolders");
									if(meldaLorFolderJSONArray != null)
									{
										meldaLorTeam.setFolderList(parseMeldaLorFolders(meldaLorFolderJSONArray));
									}
									meldaLorTeams.add(meldaLorTeam);
								}
								meldaLorWidgetData.setMeldaLorTeamList(meldaLorTeams);
							}
						}
					}
				}
				return meldaLorWidgetData;
			}
			catch (JSONException e)
			{
				AnalyticsLogger.logException(e);
			}
		}
		return null;
	}


	/**
	 * Each element is an "id,name" string split on commas, so "1024,Inbox" gives folder 1024 named
	 * "Inbox". Null or empty input yields null. A string without a comma raises
	 * ArrayIndexOutOfBoundsException and a non-numeric id raises NumberFormatException; neither is
	 * a JSONException.
	 */
	public List<MailFolder> parseMailFolders(JSONArray mailFolerDetailsJsonArray) throws JSONException
	{
		List<MailFolder> mailFolderList = null;
		if(mailFolerDetailsJsonArray != null && mailFolerDetailsJsonArray.length() > 0)
		{
			mailFolderList = new ArrayList<>();
			for(int mailFolerDetailsJsonArrayIndex = 0; mailFolerDetailsJsonArrayIndex < mailFolerDetailsJsonArray.length(); ++mailFolerDetailsJsonArrayIndex)
			{
				String folderData = mailFolerDetailsJsonArray.getString(mailFolerDetailsJsonArrayIndex);
				String[] folderData_parsed = folderData.split(",");
				long folderID = Long.parseLong(folderData_parsed[0]);
				String folderName = folderData_parsed[1];
				MailFolder mailFolder = new MailFolder();
				mailFolder.setFolderId(folderID);
				mailFolder.setFolderName(folderName);
				mailFolderList.add(mailFolder);
			}
		}
		return mailFolderList;
	}

	/**
	 * Reads "ID" (a numeric string parsed to long), "NAME" and "COLOR" from each tag object, and
	 * all three are required. Null or empty input yields null instead of an empty list.
	 */
	public List<MailTag> parseMailTags(JSONArray mailTagsArray) throws JSONException
	{
		List<MailTag> mailTagList = null;
		if(mailTagsArray != null && mailTagsArray.length() > 0)
		{
			mailTagList = new ArrayList<>();
			for(int mailTagsArrayIndex = 0; mailTagsArrayIndex < mailTagsArray.length(); ++mailTagsArrayIndex)
			{
				JSONObject mailTagData = mailTagsArray.getJSONObject(mailTagsArrayIndex);
				long tagId = Long.parseLong(mailTagData.getString("ID"));
				String tagName = mailTagData.getString("NAME");
				String tagColour = mailTagData.getString("COLOR");
				MailTag mailTag = new MailTag();
				mailTag.setTagId(tagId);
				mailTag.setTagName(tagName);
				mailTag.setTagColour(tagColour);
				mailTagList.add(mailTag);
			}
		}
		return mailTagList;
	}

	/**
	 * Maps each {"name", "id"} object to a folder. A null or empty array gives null, as the other
	 * account-module helpers do.
	 */
	public List<OutLookFolder> parseOutLookFolders(JSONArray modules) throws JSONException
	{
		List<OutLookFolder> outLookFolderList = null;
		if(modules != null && modules.length() > 0)
		{
			outLookFolderList = new ArrayList<>();
			for(int i = 0; i < modules.length(); ++i)
			{
				OutLookFolder outLookFolder = new OutLookFolder();
				JSONObject outLookFolderJsonObject = modules.getJSONObject(i);
				outLookFolder.setName(outLookFolderJsonObject.getString("name"));
				outLookFolder.setId(outLookFolderJsonObject.getString("id"));
				outLookFolderList.add(outLookFolder);
			}
		}
		return outLookFolderList;
	}

	/**
	 * returns null if there is no allserviceslist
	 */
	public List<String> getAllServicesList() throws JSONException
	{
		List<String> allServices = null;
		if(root.has("allserviceslist"))
		{
			allServices = new ArrayList<>();
			JSONArray allServicesJsonArray = root.getJSONArray("allserviceslist");
			for(int i = 0; i < allServicesJsonArray.length(); ++i)
			{
				allServices.add(allServicesJsonArray.getString(i));
			}
		}
		return allServices;
	}

	/**
	 * Builds organisations, each with a module list taken from its "moduleData" array. Per module
	 * only "id" and "modName" are required; "profile", "modDispName" and "modQueryName" default to
	 * empty strings. buildCrmData returns the same model type but requires "profile".
	 */
	public CRMWidgetData buildBiginData()
	{
		if(servicesInfo != null && servicesInfo.has("bigin"))
		{
			CRMWidgetData crmWidgetData = new CRMWidgetData();
			try
			{
				JSONObject biginServiceJsonObj = servicesInfo.getJSONObject("bigin");
				ServiceInfo biginServiceInfo = parseServiceInfo("bigin", biginServiceJsonObj);
				JSONObject orgJsonObjs = biginServiceJsonObj.getJSONObject("aD");
				List<CRMOrganisation> crmOrganisations = new ArrayList<>();
				// IDs come from "all" in order, and each needs an "aD" entry with "n" and a
				// "moduleData" array, or the build returns null.
				for(String orgID : biginServiceInfo.getAllPortalList())
				{
					JSONObject orgJsonObj = orgJsonObjs.getJSONObject(orgID);
					CRMOrganisation crmOrg = new CRMOrganisation();
					crmOrg.setOrgID(orgID);
					crmOrg.setOrgName(orgJsonObj.getString("n"));
					crmOrg.setDefault(orgJsonObj.optBoolean("d"));
					crmOrg.setEnabled(orgJsonObj.optBoolean("e"));
					JSONArray crmModules = orgJsonObj.getJSONArray("moduleData");
					List<CRMModule> crmModuleList = new ArrayList<>();
					for(int crmModulesIndex = 0; crmModulesIndex < crmModules.length(); ++crmModulesIndex)
					{
						CRMModule crmModule = new CRMModule();
						JSONObject crmModuleJSONObj = crmModules.getJSONObject(crmModulesIndex);
						// getLong accepts a number or a numeric string; any other value throws and
						// fails the whole service.
						crmModule.setId(crmModuleJSONObj.getLong("id"));
						crmModule.setModuleName(crmModuleJSONObj.getString("modName"));
						crmModule.setDisplayName(crmModuleJSONObj.optString("modDispName"));
						crmModule.setQueryName(crmModuleJSONObj.optString("modQueryName"));
						crmModule.setProfile(crmModuleJSONObj.optString("profile"));
						crmModuleList.add(crmModule);
					}
					crmOrg.setCrmModules(crmModuleList);
					crmOrganisations.add(crmOrg);
				}
				crmWidgetData.setCrmOrganisations(crmOrganisations);
				return crmWidgetData;
			}
			catch (JSONException e)
			{
				AnalyticsLogger.logException(e);
			}
		}
		return null;
	}

	/**
	 * Shares parseBooksModules with the inventory and invoice builders; the three differ only in
	 * the service key they read and the name given to BooksWidgetData.
	 */
	public BooksWidgetData buildBooksData()
	{
		if(servicesInfo != null && servicesInfo.has("books"))
		{
			BooksWidgetData booksWidgetData = new BooksWidgetData("books");
			try
			{
				JSONObject booksServiceJsonObj = servicesInfo.getJSONObject("books");
				ServiceInfo booksServiceInfo = parseServiceInfo("books", booksServiceJsonObj);
				JSONObject orgJsonObjs = booksServiceJsonObj.getJSONObject("aD");
				List<BookOrganisation> bookOrganisations = new ArrayList<>();
				for(String orgID : booksServiceInfo.getAllPortalList())
				{
					JSONObject orgJsonObj = orgJsonObjs.getJSONObject(orgID);
					BookOrganisation booksOrg = new BookOrganisation();
					booksOrg.setOrgID(orgID);
					booksOrg.setOrgName(orgJsonObj.getString("n"));
					booksOrg.setDefault(orgJsonObj.optBoolean("d"));
					booksOrg.setEnabled(orgJsonObj.optBoolean("e"));
					JSONObject booksModules = orgJsonObj.getJSONObject("moduleData");
					booksOrg.setModuleList(parseBooksModules(booksModules));
					bookOrganisations.add(booksOrg);
				}
				booksWidgetData.setOrganisationList(bookOrganisations);
				return booksWidgetData;
			}
			catch (JSONException e)
			{
				AnalyticsLogger.logException(e);
			}
		}
		return null;
	}

	/**
	 * Builds one account per ID. The name and app ID come from opt getters, so each listed ID
	 * needs only an object under "aD".
	 */
	public BoxWidgetData buildBoxData()
	{
		if(servicesInfo != null && servicesInfo.has("box"))
		{
			BoxWidgetData boxWidgetData = new BoxWidgetData();
			try
			{
				JSONObject boxServiceJsonObj = servicesInfo.getJSONObject("box");
				ServiceInfo boxServiceInfo = parseServiceInfo("box", boxServiceJsonObj);
				JSONObject accounts = boxServiceJsonObj.getJSONObject("aD");
				List<BoxAccount> boxAccounts = new ArrayList<>(boxServiceInfo.getAllPortalList().size());
				for(String accountID : boxServiceInfo.getAllPortalList())
				{
					JSONObject accountJsonObj = accounts.getJSONObject(accountID);
					BoxAccount boxAccount = new BoxAccount();
					boxAccount.setAccountID(accountID);
					boxAccount.setAccountName(accountJsonObj.optString("n"));
					boxAccount.setAppID(accountJsonObj.optString("app_id"));
					boxAccount.setEnabled(accountJsonObj.optBoolean("e"));
					boxAccounts.add(boxAccount);
				}
				boxWidgetData.setBoxAccounts(boxAccounts);
				return boxWidgetData;
			}
			catch (JSONException e)
			{
				AnalyticsLogger.logException(e);
			}
		}
		return null;
	}

	/**
	 * Unlike the builder above that returns the same model, it reads "profile" with getString, so
	 * a module without it throws and the whole service yields null.
	 */
	public CRMWidgetData buildCrmData()
	{
		if(servicesInfo != null && servicesInfo.has("crm"))
		{
			CRMWidgetData crmWidgetData = new CRMWidgetData();
			try
			{
				JSONObject crmServiceJsonObj = servicesInfo.getJSONObject("crm");
				ServiceInfo crmServiceInfo = parseServiceInfo("crm", crmServiceJsonObj);
				JSONObject orgJsonObjs = crmServiceJsonObj.getJSONObject("aD");
				List<CRMOrganisation> crmOrganisations = new ArrayList<>();
				for(String orgID : crmServiceInfo.getAllPortalList())
				{
					JSONObject orgJsonObj = orgJsonObjs.getJSONObject(orgID);
					CRMOrganisation crmOrg = new CRMOrganisation();
					crmOrg.setOrgID(orgID);
					crmOrg.setOrgName(orgJsonObj.getString("n"));
					crmOrg.setDefault(orgJsonObj.optBoolean("d"));
					crmOrg.setEnabled(orgJsonObj.optBoolean("e"));
					JSONArray crmModules = orgJsonObj.getJSONArray("moduleData");
					List<CRMModule> crmModuleList = new ArrayList<>();
					for(int crmModulesIndex = 0; crmModulesIndex < crmModules.length(); ++crmModulesIndex)
					{
						CRMModule crmModule = new CRMModule();
						JSONObject crmModuleJSONObj = crmModules.getJSONObject(crmModulesIndex);
						crmModule.setId(crmModuleJSONObj.getLong("id"));
						crmModule.setModuleName(crmModuleJSONObj.getString("modName"));
						crmModule.setProfile(crmModuleJSONObj.getString("profile"));
						crmModule.setDisplayName(crmModuleJSONObj.optString("modDispName"));
						crmModule.setQueryName(crmModuleJSONObj.optString("modQueryName"));
						crmModuleList.add(crmModule);
					}
					crmOrg.setCrmModules(crmModuleList);
					crmOrganisations.add(crmOrg);
				}
				crmWidgetData.setCrmOrganisations(crmOrganisations);
				return crmWidgetData;
			}
			catch (JSONException e)
			{
				AnalyticsLogger.logException(e);
			}
		}
		return null;
	}

	/**
	 * Flattens the "serviceData" maps of all portals into one list, with each key as a service ID
	 * and its value as the name; for example, {"7": "X"} gives service 7 named X. Portals without
	 * "serviceData" contribute nothing, and a null "all" list yields an empty list instead of
	 * failing.
	 */
	public CalendarWidgetData buildCalendarData()
	{
		if(servicesInfo != null && servicesInfo.has("calendar"))
		{
			CalendarWidgetData calendarWidgetData = new CalendarWidgetData();
			try
			{
				JSONObject calendarServiceJsonObject = servicesInfo.getJSONObject("calendar");
				ServiceInfo calendarServiceInfo = parseServiceInfo("calendar", calendarServiceJsonObject);
				JSONObject orgJsonObjects = calendarServiceJsonObject.getJSONObject("aD");
				List<CalendarService> calendarServices = new ArrayList<>();
				if(calendarServiceInfo.getAllPortalList() != null)
				{
					for(String portalID : calendarServiceInfo.getAllPortalList())
					{
						JSONObject portalJsonObj = orgJsonObjects.getJSONObject(portalID);
						if(portalJsonObj.has("serviceData"))
						{
							JSONObject serviceArray = portalJsonObj.getJSONObject("serviceData");
							Iterator<String> service_keys = serviceArray.keys();
							while (service_keys.hasNext())
							{
								String service_key = service_keys.next();
								CalendarService calendarService = new CalendarService();
								calendarService.setServiceName(serviceArray.getString(service_key));
								calendarService.setServiceId(service_key);
								calendarServices.add(calendarService);
							}
						}
					}
				}
				calendarWidgetData.setCalendarServiceList(calendarServices);
				return calendarWidgetData;
			}
			catch (JSONException e)
			{
				AnalyticsLogger.logException(e);
			}
		}
		return null;
	}

	/**
	 * Builds one network per ID, with a required name and default and enabled flags that fall back
	 * to false.
	 */
	public ConnectWidgetData buildConnectData()
	{
		if(servicesInfo != null && servicesInfo.has("connect"))
		{
			ConnectWidgetData connectWidgetData = new ConnectWidgetData();
			try
			{
				JSONObject connectServiceJsonObj = servicesInfo.getJSONObject("connect");
				ServiceInfo connectServiceInfo = parseServiceInfo("connect", connectServiceJsonObj);
				JSONObject networkJsonObjs = connectServiceJsonObj.getJSONObject("aD");
				List<ConnectNetwork> connectNetworks = new ArrayList<>();
				for(String networkID : connectServiceInfo.getAllPortalList())
				{
					JSONObject networkJsonObj = networkJsonObjs.getJSONObject(networkID);
					ConnectNetwork connectNetwork = new ConnectNetwork();
					connectNetwork.setNetworkID(networkID);
					connectNetwork.setNetworkName(networkJsonObj.getString("n"));
					connectNetwork.setDefault(networkJsonObj.optBoolean("d"));
					connectNetwork.setEnabled(networkJsonObj.optBoolean("e"));
					connectNetworks.add(connectNetwork);
				}
				connectWidgetData.setConnectNetworks(connectNetworks);
				return connectWidgetData;
			}
			catch (JSONException e)
			{
				AnalyticsLogger.logException(e);
			}
		}
		return null;
	}

	/**
	 * Each organisation needs "n" and a "moduleData" array; unlike most portal builders, no
	 * default flag is read here.
	 */
	public ConnectorWidgetData buildConnectorData()
	{
		if(servicesInfo != null && servicesInfo.has("connector"))
		{
			ConnectorWidgetData connectorWidgetData = new ConnectorWidgetData();
			try
			{
				JSONObject connectorServiceJsonObj = servicesInfo.getJSONObject("connector");
				ServiceInfo connectorServiceInfo = parseServiceInfo("connector", connectorServiceJsonObj);
				JSONObject orgJsonObjs = connectorServiceJsonObj.getJSONObject("aD");
				List<ConnectorOrganisation> connectorOrganisations = new ArrayList<>();
				for(String orgID : connectorServiceInfo.getAllPortalList())
				{
					JSONObject orgJsonObj = orgJsonObjs.getJSONObject(orgID);
					ConnectorOrganisation connectorOrganisation = new ConnectorOrganisation();
					connectorOrganisation.setOrgID(orgID);
					connectorOrganisation.setOrgName(orgJsonObj.getString("n"));
					connectorOrganisation.setEnabled(orgJsonObj.optBoolean("e"));
					connectorOrganisation.setModuleList(parseConnectorModules(orgID, orgJsonObj.getJSONArray("moduleData")));
					connectorOrganisations.add(connectorOrganisation);
				}
				connectorWidgetData.setOrganisationList(connectorOrganisations);
				return connectorWidgetData;
			}
			catch (JSONException e)
			{
				AnalyticsLogger.logException(e);
			}
		}
		return null;
	}

	// helper
	public List<DeskModule> parseDeskModules(JSONObject moduleDataObj)
	{
		Iterator<String> moduleKeysItr = moduleDataObj.keys();
		List<DeskModule> deskModuleList = new ArrayList<>();
		while (moduleKeysItr.hasNext())
		{
			String moduleCode = moduleKeysItr.next();
			if(moduleCode.equals("1") || moduleCode.equals("2") || moduleCode.equals("3") || moduleCode.equals("4"))
			{
				DeskModule deskModule = new DeskModule();
				deskModule.setId(Integer.parseInt(moduleCode));
				deskModule.setName(moduleDataObj.optString(moduleCode));
				deskModuleList.add(deskModule);
			}
		}
		return deskModuleList;
	}
	/**
	 * Each portal needs "n", a "deptData" array and a "moduleData" object. Departments go through
	 * parseDeskDepartments and modules through the code filter above.
	 */
	public DeskWidgetData buildDeskData()
	{
		if(servicesInfo != null && servicesInfo.has("support"))
		{
			DeskWidgetData deskWidgetData = new DeskWidgetData();
			try
			{
				JSONObject deskServiceJsonObj = servicesInfo.getJSONObject("support");
				ServiceInfo deskServiceInfo = parseServiceInfo("support", deskServiceJsonObj);
				JSONObject portalJsonObjs = deskServiceJsonObj.getJSONObject("aD");
				List<DeskPortal> deskPortals = new ArrayList<>(deskServiceInfo.getAllPortalList().size());
				for(String portalID : deskServiceInfo.getAllPortalList())
				{
					JSONObject portalJsonObj = portalJsonObjs.getJSONObject(portalID);
					DeskPortal deskPortal = new DeskPortal();
					deskPortal.setPortalID(portalID);
					deskPortal.setPortalName(portalJsonObj.getString("n"));
					deskPortal.setDefault(portalJsonObj.optBoolean("d"));
					deskPortal.setEnabled(portalJsonObj.optBoolean("e"));
					deskPortal.setDeskDepartments(parseDeskDepartments(portalJsonObj.getJSONArray("deptData")));
					deskPortal.setDeskModules(parseDeskModules(portalJsonObj.getJSONObject("moduleData")));
					deskPortals.add(deskPortal);
				}
				deskWidgetData.setDeskPortals(deskPortals);
				return deskWidgetData;
			}
			catch (JSONException e)
			{
				AnalyticsLogger.logException(e);
			}
		}
		return null;
	}

	/**
	 * Uses the same account shape as the other account builders: the name and app ID are optional,
	 * and enabled is false when absent.
	 */
	public DropBoxWidgetData buildDropBoxData()
	{
		if(servicesInfo != null && servicesInfo.has("dropbox"))
		{
			DropBoxWidgetData dropBoxWidgetData = new DropBoxWidgetData();
			try
			{
				JSONObject dropBoxServiceJsonObject = servicesInfo.getJSONObject("dropbox");
				ServiceInfo dropBoxServiceInfo = parseServiceInfo("dropbox", dropBoxServiceJsonObject);
				JSONObject accounts = dropBoxServiceJsonObject.getJSONObject("aD");
				List<DropBoxAccount> dropBoxAccounts = new ArrayList<>(dropBoxServiceInfo.getAllPortalList().size());
				for(String accountID : dropBoxServiceInfo.getAllPortalList())
				{
					JSONObject accountJsonObj = accounts.getJSONObject(accountID);
					DropBoxAccount dropBoxAccount = new DropBoxAccount();
					dropBoxAccount.setAccountID(accountID);
					dropBoxAccount.setAccountName(accountJsonObj.optString("n"));
					dropBoxAccount.setAppID(accountJsonObj.optString("app_id"));
					dropBoxAccount.setEnabled(accountJsonObj.optBoolean("e"));
					dropBoxAccounts.add(dropBoxAccount);
				}
				dropBoxWidgetData.setDropBoxAccounts(dropBoxAccounts);
				return dropBoxWidgetData;
			}
			catch (JSONException e)
			{
				AnalyticsLogger.logException(e);
			}
		}
		return null;
	}

	/**
	 * Like the other account builders, except that "n" fills the mail ID and an optional "modules"
	 * array becomes the notebook list, which stays null when that array is empty.
	 */
	public EverNoteWidgetData buildEverNoteData()
	{
		if(servicesInfo != null && servicesInfo.has("evernote"))
		{
			EverNoteWidgetData everNoteWidgetData = new EverNoteWidgetData();
			try
			{
				JSONObject everNoteServiceJsonObject = servicesInfo.getJSONObject("evernote");
				ServiceInfo everNoteServiceInfo = parseServiceInfo("evernote", everNoteServiceJsonObject);
				JSONObject accounts = everNoteServiceJsonObject.getJSONObject("aD");
				List<EverNoteAccount> everNoteAccounts = new ArrayList<>(everNoteServiceInfo.getAllPortalList().size());
				for(String accountID : everNoteServiceInfo.getAllPortalList())
				{
					JSONObject accountJsonObj = accounts.getJSONObject(accountID);
					EverNoteAccount everNoteAccount = new EverNoteAccount();
					everNoteAccount.setAccountID(accountID);
					everNoteAccount.setMailId(accountJsonObj.optString("n"));
					everNoteAccount.setAppID(accountJsonObj.optString("app_id"));
					everNoteAccount.setEnabled(accountJsonObj.optBoolean("e"));
					if(accountJsonObj.has("modules"))
					{
						everNoteAccount.setEverNoteNoteBooks(parseEverNoteNoteBooks(accountJsonObj.getJSONArray("modules")));
					}
					everNoteAccounts.add(everNoteAccount);
				}
				everNoteWidgetData.setEverNoteAccount(everNoteAccounts);
				return everNoteWidgetData;
			}
			catch (JSONException e)
			{
				AnalyticsLogger.logException(e);
			}
		}
		return null;
	}

	/**
	 * Builds one account per ID in "all", with an optional name and app ID and enabled defaulting
	 * to false.
	 */
	public GoogleDriveWidgetData buildGoogleDriveData()
	{
		if(servicesInfo != null && servicesInfo.has("gdrive"))
		{
			GoogleDriveWidgetData googleDriveWidgetData = new GoogleDriveWidgetData();
			try
			{
				JSONObject googleDriveServiceJsonObject = servicesInfo.getJSONObject("gdrive");
				ServiceInfo googleDriveServiceInfo = parseServiceInfo("gdrive", googleDriveServiceJsonObject);
				JSONObject accounts = googleDriveServiceJsonObject.getJSONObject("aD");
				List<GoogleDriveAccount> googleDriveAccounts = new ArrayList<>(googleDriveServiceInfo.getAllPortalList().size());
				for(String accountID : googleDriveServiceInfo.getAllPortalList())
				{
					JSONObject accountJsonObj = accounts.getJSONObject(accountID);
					GoogleDriveAccount googleDriveAccount = new GoogleDriveAccount();
					googleDriveAccount.setAccountID(accountID);
					googleDriveAccount.setAccountName(accountJsonObj.optString("n"));
					googleDriveAccount.setAppID(accountJsonObj.optString("app_id"));
					googleDriveAccount.setEnabled(accountJsonObj.optBoolean("e"));
					googleDriveAccounts.add(googleDriveAccount);
				}
				googleDriveWidgetData.setGDriveAccounts(googleDriveAccounts);
				return googleDriveWidgetData;
			}
			catch (JSONException e)
			{
				AnalyticsLogger.logException(e);
			}
		}
		return null;
	}

	/**
	 * For each ID in "all", every entry of that portal's "appsData" array becomes a service tagged
	 * with the portal ID, with "pN" as the service name and "dN" as the display name. All portals
	 * feed one list.
	 */
	public HelpPageWidgetData buildHelpPageData()
	{
		if(servicesInfo != null && servicesInfo.has("website"))
		{
			HelpPageWidgetData helpPageWidgetData = new HelpPageWidgetData();
			try
			{
				JSONObject helpPageServiceJsonObj = servicesInfo.getJSONObject("website");
				JSONObject helpPages = helpPageServiceJsonObj.getJSONObject("aD");
				ServiceInfo helpPageServiceInfo = parseServiceInfo("website", helpPageServiceJsonObj);
				List<HelpPageService> helpPageServiceList = new ArrayList<>();
				for(String widgetId : helpPageServiceInfo.getAllPortalList())
				{
					JSONObject widgetObject = helpPages.getJSONObject(widgetId);
					JSONArray websiteServices = widgetObject.getJSONArray("appsData");
					for(int i = 0; i < websiteServices.length(); ++i)
					{
						JSONObject websiteService = websiteServices.getJSONObject(i);
						HelpPageService helpPageService = new HelpPageService(widgetId);
						helpPageService.setServiceName(websiteService.getString("pN"));
						helpPageService.setDisplayName(websiteService.getString("dN"));
						helpPageServiceList.add(helpPageService);
					}
					// The same list is set after each portal, so the final state holds every
					// entry. With an empty "all" list the setter is never called.
					helpPageWidgetData.setHelpPageServices(helpPageServiceList);
				}
				return helpPageWidgetData;
			}
			catch (JSONException e)
			{
				AnalyticsLogger.logException(e);
			}
		}
		return null;
	}

	/**
	 * Reads the inventory service key into the same organisation and module structure as the books
	 * builder.
	 */
	public BooksWidgetData buildInventoryData()
	{
		if(servicesInfo != null && servicesInfo.has("inventory"))
		{
			BooksWidgetData booksWidgetData = new BooksWidgetData("inventory");
			try
			{
				JSONObject booksServiceJsonObj = servicesInfo.getJSONObject("inventory");
				ServiceInfo booksServiceInfo = parseServiceInfo("inventory", booksServiceJsonObj);
				JSONObject orgJsonObjs = booksServiceJsonObj.getJSONObject("aD");
				List<BookOrganisation> bookOrganisations = new ArrayList<>();
				for(String orgID : booksServiceInfo.getAllPortalList())
				{
					JSONObject orgJsonObj = orgJsonObjs.getJSONObject(orgID);
					BookOrganisation booksOrg = new BookOrganisation();
					booksOrg.setOrgID(orgID);
					booksOrg.setOrgName(orgJsonObj.getString("n"));
					booksOrg.setDefault(orgJsonObj.optBoolean("d"));
					booksOrg.setEnabled(orgJsonObj.optBoolean("e"));
					JSONObject booksModules = orgJsonObj.getJSONObject("moduleData");
					booksOrg.setModuleList(parseBooksModules(booksModules));
					bookOrganisations.add(booksOrg);
				}
				booksWidgetData.setOrganisationList(bookOrganisations);
				return booksWidgetData;
			}
			catch (JSONException e)
			{
				AnalyticsLogger.logException(e);
			}
		}
		return null;
	}

	/**
	 * Reads the invoice service key into the same organisation and module structure as the books
	 * builder.
	 */
	public BooksWidgetData buildInvoiceData()
	{
		if(servicesInfo != null && servicesInfo.has("invoice"))
		{
			BooksWidgetData booksWidgetData = new BooksWidgetData("invoice");
			try
			{
				JSONObject booksServiceJsonObj = servicesInfo.getJSONObject("invoice");
				ServiceInfo booksServiceInfo = parseServiceInfo("invoice", booksServiceJsonObj);
				JSONObject orgJsonObjs = booksServiceJsonObj.getJSONObject("aD");
				List<BookOrganisation> bookOrganisations = new ArrayList<>();
				for(String orgID : booksServiceInfo.getAllPortalList())
				{
					JSONObject orgJsonObj = orgJsonObjs.getJSONObject(orgID);
					BookOrganisation booksOrg = new BookOrganisation();
					booksOrg.setOrgID(orgID);
					booksOrg.setOrgName(orgJsonObj.getString("n"));
					booksOrg.setDefault(orgJsonObj.optBoolean("d"));
					booksOrg.setEnabled(orgJsonObj.optBoolean("e"));
					JSONObject booksModules = orgJsonObj.getJSONObject("moduleData");
					booksOrg.setModuleList(parseBooksModules(booksModules));
					bookOrganisations.add(booksOrg);
				}
				booksWidgetData.setOrganisationList(bookOrganisations);
				return booksWidgetData;
			}
			catch (JSONException e)
			{
				AnalyticsLogger.logException(e);
			}
		}
		return null;
	}

	/**
	 * Returns false when "dashboard" is absent; a present value that org.json cannot read as a
	 * boolean throws to the caller.
	 */
	public boolean isDashboardEnabled() throws JSONException
	{
		return root.has("dashboard") && root.getBoolean("dashboard");
	}

	/**
	 * For each account, reads the address and the enabled and default flags, an optional account
	 * type, folders from "fArr" and tags from "lArr".
	 */
	public MailWidgetData buildMailData()
	{
		if(servicesInfo != null && servicesInfo.has("mails"))
		{
			MailWidgetData mailWidgetData = new MailWidgetData();
			try
			{
				JSONObject mailServiceJsonObj = servicesInfo.getJSONObject("mails");
				ServiceInfo mailServiceInfo = parseServiceInfo("mails", mailServiceJsonObj);
				JSONObject accounts = mailServiceJsonObj.getJSONObject("aD");
				List<MailAccount> mailAccounts = new ArrayList<>(mailServiceInfo.getAllPortalList().size());
				for(String accountID : mailServiceInfo.getAllPortalList())
				{
					JSONObject accountJsonObj = accounts.getJSONObject(accountID);
					MailAccount mailAccount = new MailAccount();
					mailAccount.setAccountID(accountID);
					mailAccount.setEmail(accountJsonObj.optString("n"));
					mailAccount.setEnabled(accountJsonObj.optBoolean("e"));
					mailAccount.setDefault(accountJsonObj.optBoolean("d"));
					if(accountJsonObj.has("accountType"))
					{
						// Only the text "true", in any case, sets type 1. Any other value leaves
						// the setter uncalled, so the account keeps the type it was created with.
						if(accountJsonObj.getString("accountType").equalsIgnoreCase("true"))
						{
							mailAccount.setAccountType(1);
						}
					}
					// Adding the account before its folders and tags are attached is harmless,
					// because the list holds the same object that the later setters update. If
					// either parse throws, the whole build returns null anyway.
					mailAccounts.add(mailAccount);
					if(accountJsonObj.has("fArr"))
					{
						mailAccount.setMailFolders(parseMailFolders(accountJsonObj.getJSONArray("fArr")));
					}
					if(accountJsonObj.has("lArr"))
					{
						mailAccount.setMailTags(parseMailTags(accountJsonObj.getJSONArray("lArr")));
					}
				}
				mailWidgetData.setMailAccounts(mailAccounts);
				return mailWidgetData;
			}
			catch (JSONException e)
			{
				AnalyticsLogger.logException(e);
			}
		}
		return null;
	}

	/**
	 * Builds one account per ID, with an optional name and app ID and enabled defaulting to false.
	 */
	public OneDriveWidgetData buildOneDriveData()
	{
		if(servicesInfo != null && servicesInfo.has("onedrive"))
		{
			OneDriveWidgetData oneDriveWidgetData = new OneDriveWidgetData();
			try
			{
				JSONObject oneDriveServiceJsonObj = servicesInfo.getJSONObject("onedrive");
				ServiceInfo oneDriveServiceInfo = parseServiceInfo("onedrive", oneDriveServiceJsonObj);
				JSONObject accounts = oneDriveServiceJsonObj.getJSONObject("aD");
				List<OneDriveAccount> oneDriveAccounts = new ArrayList<>(oneDriveServiceInfo.getAllPortalList().size());
				for(String accountID : oneDriveServiceInfo.getAllPortalList())
				{
					JSONObject accountJsonObj = accounts.getJSONObject(accountID);
					OneDriveAccount oneDriveAccount = new OneDriveAccount();
					oneDriveAccount.setAccountID(accountID);
					oneDriveAccount.setAccountName(accountJsonObj.optString("n"));
					oneDriveAccount.setAppID(accountJsonObj.optString("app_id"));
					oneDriveAccount.setEnabled(accountJsonObj.optBoolean("e"));
					oneDriveAccounts.add(oneDriveAccount);
				}
				oneDriveWidgetData.setOneDriveAccounts(oneDriveAccounts);
				return oneDriveWidgetData;
			}
			catch (JSONException e)
			{
				AnalyticsLogger.logException(e);
			}
		}
		return null;
	}

	/**
	 * Account builder in which "n" fills the mail ID and an optional "modules" array becomes
	 * folders through parseOutLookFolders, staying null when that array is empty.
	 */
	public OutLookWidgetData buildOutLookData()
	{
		if(servicesInfo != null && servicesInfo.has("o365mail"))
		{
			OutLookWidgetData outLookWidgetData = new OutLookWidgetData();
			try
			{
				JSONObject outLookServiceJsonObj = servicesInfo.getJSONObject("o365mail");
				ServiceInfo outLookServiceInfo = parseServiceInfo("o365mail", outLookServiceJsonObj);
				JSONObject accounts = outLookServiceJsonObj.getJSONObject("aD");
				List<OutLookAccount> outLookAccounts = new ArrayList<>(outLookServiceInfo.getAllPortalList().size());
				for(String accountID : outLookServiceInfo.getAllPortalList())
				{
					JSONObject accountJsonObj = accounts.getJSONObject(accountID);
					OutLookAccount outLookAccount = new OutLookAccount();
					outLookAccount.setAccountID(accountID);
					outLookAccount.setMailId(accountJsonObj.optString("n"));
					outLookAccount.setAppID(accountJsonObj.optString("app_id"));
					outLookAccount.setEnabled(accountJsonObj.optBoolean("e"));
					if(accountJsonObj.has("modules"))
					{
						outLookAccount.setOutLookFolders(parseOutLookFolders(accountJsonObj.getJSONArray("modules")));
					}
					outLookAccounts.add(outLookAccount);
				}
				outLookWidgetData.setOutLookAccounts(outLookAccounts);
				return outLookWidgetData;
			}
			catch (JSONException e)
			{
				AnalyticsLogger.logException(e);
			}
		}
		return null;
	}
}
