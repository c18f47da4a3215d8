/*
 * Turns search-response JSON into typed result and metadata objects, service by service. Control
 * enters at parseServiceResults, which walks an array of account entries. parseAccountResults keys
 * each entry by account_id and passes it to parsePortalResults, which builds the metadata with the
 * static buildMetaData before it calls parseResults, because the CRM, chat and website parsers
 * read that metadata. Both buildMetaData and parseResults dispatch on the service-name string to a
 * per-service builder or parser. Each parser walks result_objects in order and gives the result
 * constructor the portal ID and the array index, and parseServiceResults turns any JSONException
 * into a null return.
 */
package app.search.response;

import com.zoho.search.android.client.analytics.AnalyticsLogger;
import com.zoho.search.android.client.model.callout.ProjectContact;
import com.zoho.search.android.client.model.search.metadata.BooksMetaData;
import com.zoho.search.android.client.model.search.metadata.CRMMetaData;
import com.zoho.search.android.client.model.search.metadata.CRMModuleMetaData;
import com.zoho.search.android.client.model.search.metadata.CRMSearchDisplayField;
import com.zoho.search.android.client.model.search.metadata.CalendarMetaData;
import com.zoho.search.android.client.model.search.metadata.CampaignMetaData;
import com.zoho.search.android.client.model.search.metadata.CliqMetaData;
import com.zoho.search.android.client.model.search.metadata.ConnectMetaData;
import com.zoho.search.android.client.model.search.metadata.ConnectorMetaData;
import com.zoho.search.android.client.model.search.metadata.DeskMetaData;
import com.zoho.search.android.client.model.search.metadata.ExCloudAppsMetaData;
import com.zoho.search.android.client.model.search.metadata.MailMetaData;
import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.search.android.client.model.search.metadata.ReportsMetaData;
import com.zoho.search.android.client.model.search.metadata.SpecificChatMetaData;
import com.zoho.search.android.client.model.search.metadata.WebsiteMetaData;
import com.zoho.search.android.client.model.search.metadata.WikiMetaData;
import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.search.android.client.model.search.results.BooksResult;
import com.zoho.search.android.client.model.search.results.CalendarResult;
import com.zoho.search.android.client.model.search.results.CampaignsResult;
import com.zoho.search.android.client.model.search.results.CliqResult;
import com.zoho.search.android.client.model.search.results.ConnectResult;
import com.zoho.search.android.client.model.search.results.ConnectorResult;
import com.zoho.search.android.client.model.search.results.ContactTypeResult;
import com.zoho.search.android.client.model.search.results.CreatorResult;
import com.zoho.search.android.client.model.search.results.CrmResult;
import com.zoho.search.android.client.model.search.results.EvernoteResult;
import com.zoho.search.android.client.model.search.results.FileTypeResult;
import com.zoho.search.android.client.model.search.results.MailResult;
import com.zoho.search.android.client.model.search.results.NoteBookResult;
import com.zoho.search.android.client.model.search.results.OutLookRecipients;
import com.zoho.search.android.client.model.search.results.OutLookResult;
import com.zoho.search.android.client.model.search.results.PortalResults;
import com.zoho.search.android.client.model.search.results.ProjectResult;
import com.zoho.search.android.client.model.search.results.ReportsResult;
import com.zoho.search.android.client.model.search.results.SearchResults;
import com.zoho.search.android.client.model.search.results.ServiceResults;
import com.zoho.search.android.client.model.search.results.SupportResult;
import com.zoho.search.android.client.model.search.results.WebsiteResult;
import com.zoho.search.android.client.model.search.results.WikisResult;

import urls.AddressFormatter;
import common.DepartmentNames;
import com.zoho.searchsdk.util.Logger2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchResponseParser {
    /**
     * Log tag passed to Logger2.log when parseResults cannot read the result_objects array.
     */
    private static final String TAG = "yh.h";

    /**
     * Holds the JSON given to the constructor; the parse methods below take their input as
     * parameters and do not read this field.
     */
    private final JSONObject response;

    public SearchResponseParser(JSONObject response){
        this.response = response;
    }

    /**
     * Builds one FileTypeResult per entry, tagged "onedrive", with the array position as its
     * index. The required "id" key is read with getString, so an entry without it throws
     * JSONException and aborts the whole array. All other keys are optional and fall back to
     * optString's empty string or optBoolean's false.
     */
    private List<AbstractSearchResult> parseOneDriveResults(JSONArray results, String portalID) throws JSONException {
        List<AbstractSearchResult> searchResultList = new ArrayList<AbstractSearchResult>();

        for(int i = 0; i < results.length(); i++){
            JSONObject result = results.getJSONObject(i);
            FileTypeResult searchResult = new FileTypeResult("onedrive", portalID, i, result.getString("id"));
            searchResult.setPortalID(portalID);
            searchResult.setFileName(result.optString("name"));
            searchResult.setAccountId(result.optString("account_id"));
            searchResult.setDeepLinkingUrl(result.optString("webUrl"));
            // Every occurrence of the "zgs19_" prefix is removed from servImg before it is stored
            // as the icon type, because String.replace replaces all matches, not just the first.
            searchResult.setFileTypeForIcon(result.optString("servImg").replace("zgs19_", ""));
            searchResult.setFileID(result.optString("id"));
            searchResult.setCreatedBy(result.optString("createdBy"));
            // Owner and creator are both filled from the same createdBy key, so the two fields
            // always hold equal values for these results.
            searchResult.setOwner(result.optString("createdBy"));
            searchResult.setTime(result.optString("lmtime"));
            searchResult.setDriveId(result.optString("driveId"));
            searchResult.setMimeType(result.optString("mimeType"));
            searchResult.setResourceid(result.optString("id"));
            // The preview flag is set only when the key is present, so an absent key leaves
            // whatever default FileTypeResult holds instead of forcing false.
            if (result.has("is_preview")) {
                searchResult.setPreview(result.optBoolean("is_preview"));
            }
            searchResultList.add(searchResult);
        }
        return searchResultList;
    }

    /**
     * Builds OutLookResult objects from the array, including the list of "to" recipients for each
     * message. Both "id" and "date" are required through getString; a missing one throws
     * JSONException, which propagates up and discards the whole portal.
     */
    private List<AbstractSearchResult> parseOutlookResults(JSONArray results, String portalID) throws JSONException {
        List<AbstractSearchResult> searchResultList = new ArrayList<AbstractSearchResult>();

        for(int i = 0; i < results.length(); i++){
            JSONObject result = results.getJSONObject(i);
            OutLookResult searchResult = new OutLookResult(portalID, i, result.getString("id"));
            searchResult.setPortalID(portalID);
            searchResult.setDate(result.getString("date"));
            searchResult.setSubject(result.optString("subject"));
            searchResult.setWebLink(result.optString("webLink"));
            searchResult.setImportance(result.optString("importance"));
            searchResult.setDraft(result.optBoolean("isDraft"));
            searchResult.setRead(result.optBoolean("isRead"));
            searchResult.setSenderName(result.optString("sender_name"));
            searchResult.setFolderId(result.optString("folderId"));
            searchResult.setConnectorId(result.optString("CONNECTOR_ID"));
            searchResult.setId(result.optString("id"));
            searchResult.setSenderMail(result.optString("sender_mail"));
            searchResult.setFolderName(result.optString("folderName"));
            searchResult.setHasAttachment(result.optBoolean("hasAtt"));
            // optJSONArray returns null when toRecipients is absent or is not an array, which the
            // null check below handles by leaving the recipient list empty.
            JSONArray results2 = result.optJSONArray("toRecipients");
            List<OutLookRecipients> outLookRecipientsList = new ArrayList<OutLookRecipients>();
            if(results2 != null && results2.length() > 0){
                for(int j = 0; j < results2.length(); j++){
                    OutLookRecipients outLookRecipients=new OutLookRecipients();
                    // Each recipient's address and name are nested one level down, inside its
                    // emailAddress object, not on the recipient entry itself.
                    JSONObject rec=results2.getJSONObject(j).optJSONObject("emailAddress");
                    outLookRecipients.setAddress(rec.optString("address"));
                    outLookRecipients.setName(rec.optString("name"));
                    outLookRecipientsList.add(outLookRecipients);
                }
            }
            // The recipient list is always set, even when it is empty, so callers get an empty
            // list rather than null for messages without recipients.
            searchResult.setOutLookRecipients(outLookRecipientsList);
            searchResultList.add(searchResult);
        }
        return searchResultList;
    }

    /**
     * Projects use the plain MetaDataObject labelled "projects", holding only the result count
     * (optInt gives 0 when the key is absent) and the portal ID.
     */
    private static MetaDataObject buildProjectsMetaData(String portalID, JSONObject metaDataJSON) throws JSONException{
        MetaDataObject metaDataObject = new MetaDataObject("projects");
        metaDataObject.setNoOfResults(metaDataJSON.optInt("total_no_of_results"));
        metaDataObject.setPortalID(portalID);
        return metaDataObject;
    }

    /**
     * Builds ProjectResult objects, and which extra IDs are read depends on the numeric mod_id.
     * The owner key can hold either an object of owner entries or a plain string, and both shapes
     * are turned into ProjectContact entries.
     */
    private List<AbstractSearchResult> parseProjectResults(JSONArray results, String portalID) throws JSONException {
        List<AbstractSearchResult> searchResultList = new ArrayList<AbstractSearchResult>();

        for (int i = 0; i < results.length(); i++) {
            JSONObject result = results.getJSONObject(i);
            ProjectResult searchResult = new ProjectResult("projects", portalID, i, result.getString("id"));
            searchResult.setPortalID(portalID);

            searchResult.setTitle(result.optString("title"));

            searchResult.setDueDateMS(result.optLong("due_date_ms"));

            searchResult.setDueDateFormatted(result.optString("due_date"));

            searchResult.setUpdatedTimeMS(result.optString("updated_time_ms"));

            searchResult.setUpdatedTimeFormatted(result.optString("updated_time"));

            searchResult.setStatusColorCodeString(result.optString("status_color_code"));

            int moduleID = result.optInt("mod_id");

            searchResult.setModuleID(moduleID);

            // mod_id 6 stores a bug_id, and mod_id 5 stores task_id plus task_list_id; any other
            // value, including the 0 that optInt returns when the key is absent, stores neither.
            if (moduleID == 6) {
                searchResult.setBugId(result.optString("bug_id"));

            } else if (moduleID == 5) {
                searchResult.setTaskId(result.optString("task_id"));

                searchResult.setTaskListId(result.optString("task_list_id"));
            }

            searchResult.setProjectId(result.optString("project_id"));

            searchResult.setCategory(result.optString("category"));

            searchResult.setMilestone(result.optString("milestone"));

            searchResult.setModuleName(result.optString("module"));

            searchResult.setStatus(result.optString("status"));

            searchResult.setProjectName(result.optString("project_name"));

            List<ProjectContact> ownerList = new ArrayList<ProjectContact>();

            if (result.has("owner")) {

                Object resultObj = result.get("owner");

                // In the object shape, each value under owner is itself an object holding name and
                // zuid. The keys themselves are only used to look up those values and are not
                // stored.
                if (resultObj instanceof JSONObject) {

                    JSONObject ownerObj = result.getJSONObject("owner");

                    Iterator iterator = ownerObj.keys();

                    while (iterator.hasNext()) {

                        JSONObject owner = ownerObj.getJSONObject(((String) iterator.next()));

                        String name = owner.optString("name");

                        // zuid is read as a long and then turned back into text, so a missing zuid
                        // becomes "0" rather than an empty string.
                        long zuid = owner.optLong("zuid");

                        ProjectContact projectContact = new ProjectContact(name, String.valueOf(zuid));

                        ownerList.add(projectContact);

                    }

                } else if (resultObj instanceof String) {

                    // In the string shape, the same text serves as both the contact's name and its
                    // ID.
                    ownerList.add(new ProjectContact(resultObj.toString(), resultObj.toString()));
                }

                // The owner list is set only when the owner key exists; a value of any other type,
                // such as an array, yields an empty list.
                searchResult.setOwnerList(ownerList);

            }

            // These top-level name and zuid keys are read separately from the owner field and are
            // stored whether or not owner was present.
            searchResult.setOwnerName(result.optString("name"));

            searchResult.setOwnerZuid(result.optString("zuid"));

            searchResultList.add(searchResult);

        }
        return searchResultList;
    }

    /**
     * Reports metadata keeps the result count, the portal ID and the account_name shown as the
     * displayable portal name.
     */
    private static ReportsMetaData buildReportsMetaData(String portalID, JSONObject metaDataJSON) throws JSONException{
        ReportsMetaData reportsMetaData = new ReportsMetaData();
        reportsMetaData.setNoOfResults(metaDataJSON.optInt("total_no_of_results"));
        reportsMetaData.setPortalID(portalID);
        reportsMetaData.setDisplayablePortalName(metaDataJSON.optString("account_name"));
        return reportsMetaData;
    }

    /**
     * Builds ReportsResult objects keyed by the required "vId". The view type comes from the
     * textual "ty" key, and the modifier fields fall back to an empty string or -1 when absent.
     */
    private List<AbstractSearchResult> parseReportsResults(JSONArray results, String portalID) throws JSONException {
        List<AbstractSearchResult> resultsList = new ArrayList<AbstractSearchResult>();
        for (int i = 0; i < results.length(); i++) {
            JSONObject resultObject = results.getJSONObject(i);
            ReportsResult reportsResult = new ReportsResult(portalID, i,resultObject.getString("vId"));
            reportsResult.setPortalID(portalID);
            reportsResult.setViewName(resultObject.optString("vN"));
            // "ty" is checked with has before it is mapped, so toReportsViewType never receives a
            // missing value; an absent key gives UNKNOWN directly.
            reportsResult.setViewType(resultObject.has("ty") ? toReportsViewType(resultObject.optString("ty")) : ReportsResult.ReportsViewType.UNKNOWN);
            if(resultObject.has("mT")) {
                // mT arrives as text and is converted with Long.parseLong. When neither mT nor mDT
                // is present, setLastModifiedTime is not called at all.
                reportsResult.setLastModifiedTime(Long.parseLong(resultObject.optString("mT")));
            } else if(resultObject.has("mDT")) {
                // no usable modification time for this result
                reportsResult.setLastModifiedTime(-1L);
            }

            // The explicit fallbacks mean a missing author or email is stored as an empty string,
            // and a missing mZUID as -1.
            reportsResult.setModifierName(resultObject.optString("auth",""));
            reportsResult.setModifierEmail(resultObject.optString("mBy",""));
            reportsResult.setModifierZUID(resultObject.optLong("mZUID", -1L));

            resultsList.add(reportsResult);
        }
        return resultsList;
    }

    /**
     * Maps the server's view-type name to the enum; any string not listed, including different
     * letter case, stays UNKNOWN.
     */
    private ReportsResult.ReportsViewType toReportsViewType(String type){
        ReportsResult.ReportsViewType reportsViewType = ReportsResult.ReportsViewType.UNKNOWN;
        switch (type){
            case "Report" :
                reportsViewType = ReportsResult.ReportsViewType.TABULARREPORT;
                break;
            case "QueryTable" :
                reportsViewType = ReportsResult.ReportsViewType.QUERYTABLE;
                break;
            case "SummaryView" :
                reportsViewType = ReportsResult.ReportsViewType.SUMMARYVIEW;
                break;
            case "Table" :
                reportsViewType = ReportsResult.ReportsViewType.TABLE;
                break;
            case "Dashboard" :
                reportsViewType = ReportsResult.ReportsViewType.DASHBOARD;
                break;
            // Server names and enum names do not always match: "AnalysisView" becomes CHARTVIEW
            // and "Report" becomes TABULARREPORT.
            case "AnalysisView" :
                reportsViewType = ReportsResult.ReportsViewType.CHARTVIEW;
                break;
            case "Pivot" : reportsViewType = ReportsResult.ReportsViewType.PIVOTVIEW;
                break;
        }
        return reportsViewType;
    }

    /**
     * Unlike the other builders, the portal ID here comes from the metadata's own pId key, and the
     * portalID argument is not read. rD and oD are stored as the rendering and opening domains.
     */
    private static WebsiteMetaData buildWebsiteMetaData(String portalID,JSONObject metaDataJSON){
        WebsiteMetaData websiteMetaData=new WebsiteMetaData();
        websiteMetaData.setNoOfResults(metaDataJSON.optInt("total_no_of_results"));
        websiteMetaData.setRenderingDomain(metaDataJSON.optString("rD"));
        websiteMetaData.setOpeningDomain(metaDataJSON.optString("oD"));
        websiteMetaData.setPortalID(metaDataJSON.optString("pId"));
        return websiteMetaData;
    }

    /**
     * Builds WebsiteResult objects, whose constructor takes no entity ID, only the portal and
     * index. Every result in the array receives the same metadata instance built for that portal.
     */
    private List<AbstractSearchResult> parseWebsiteResults(JSONArray results, String portalID, MetaDataObject websiteMetaData) throws JSONException {
        List<AbstractSearchResult> searchResultList = new ArrayList<AbstractSearchResult>();
        for (int i = 0; i < results.length(); i++) {
            JSONObject result = results.getJSONObject(i);
            WebsiteResult searchResult = new WebsiteResult(portalID, i);
            searchResult.setPortalID(portalID);
            searchResult.setPath(result.optString("path"));
            searchResult.setResultServiceName(result.optString("service_name"));
            searchResult.setSummary(result.optString("sm"));
            searchResult.setTitle(result.optString("title"));
            searchResult.setArticleId(result.optString("article_id"));
            searchResult.setVideoURL(result.optString("vURL"));
            // The cast succeeds for null and for the WebsiteMetaData that buildMetaData creates
            // for "website". Metadata of any other type would throw ClassCastException here.
            searchResult.setWebsiteMetaData((WebsiteMetaData) websiteMetaData);
            searchResultList.add(searchResult);
        }
        return searchResultList;
    }

    /**
     * Wiki metadata holds the result count, the account_name shown as the portal name, and the
     * portal ID.
     */
    private static WikiMetaData buildWikiMetaData(String portalID, JSONObject metaDataJSON) {
        WikiMetaData wikiMetaData = new WikiMetaData();
        wikiMetaData.setNoOfResults(metaDataJSON.optInt("total_no_of_results"));
        wikiMetaData.setDisplayablePortalName(metaDataJSON.optString("account_name"));
        wikiMetaData.setPortalID(portalID);
        return wikiMetaData;
    }

    /**
     * Builds WikisResult objects keyed by the required "wiki_id". The page text goes through
     * AddressFormatter.format before it is stored, and the author's ZUID is read as a long, so it
     * is 0 when absent.
     */
    private List<AbstractSearchResult> parseWikiResults(JSONArray results, String portalID) throws JSONException {
        List<AbstractSearchResult> resultsList = new ArrayList<AbstractSearchResult>();

        for (int i = 0; i < results.length(); i++) {
            JSONObject result = results.getJSONObject(i);
            WikisResult searchResult = new WikisResult(portalID, i, result.getString("wiki_id"));

            searchResult.setPortalID(portalID);

            searchResult.setAuthor(result.optString("author_name"));
            searchResult.setPage(AddressFormatter.format(result.optString("page")));
            searchResult.setTime(result.optString("last_modified_time"));
            searchResult.setWikiCategoryId(result.optString("wiki_category_id"));
            searchResult.setPageId(result.optString("page_id"));
            searchResult.setType(result.optString("type"));
            searchResult.setAuthorZUID(result.optLong("author_zuid"));
            searchResult.setAuthorDisplayName(result.optString("author_display_name"));
            searchResult.setLastModifierDisplayName(result.optString("lm_author_display_name"));


            resultsList.add(searchResult);
        }

        return resultsList;
    }

    /**
     * Builds FileTypeResult objects tagged "meldalor". The entity ID comes from the required
     * "documentId", while the stored file ID comes separately from the optional "fId" key, so the
     * two can differ.
     */
    private List<AbstractSearchResult> parseMeldaLorResults(JSONArray results, String portalID) throws JSONException {
        List<AbstractSearchResult> resultsList = new ArrayList<AbstractSearchResult>();
        for (int i = 0; i < results.length(); i++) {
            JSONObject result = results.getJSONObject(i);
            FileTypeResult searchResult = new FileTypeResult("meldalor", portalID, i, result.getString("documentId"));
            searchResult.setPortalID(portalID);

            searchResult.setFileName(result.optString("documentName"));
            searchResult.setTime(result.optString("time"));
            searchResult.setOwner(result.optString("author"));
            searchResult.setFileTypeForIcon(result.optString("icon"));
            searchResult.setFileType(result.optString("fileType"));
            searchResult.setFileExtension(result.optString("fileExtn"));
            searchResult.setFolder(result.optBoolean("isFolder"));
            searchResult.setCreatorZUID(result.optString("zuid"));
            searchResult.setTeamID(result.optString("teamId"));
            searchResult.setFileID(result.optString("fId"));
            searchResult.setCanShare(result.optBoolean("canShare"));

            resultsList.add(searchResult);
        }

        return resultsList;
    }

    /**
     * The service name ("inventory", "books" or "invoice") is passed in as the module ID, so one
     * metadata class serves all three services.
     */
    private static BooksMetaData buildBooksMetaData(String moduleID, String portalID, JSONObject metaDataJSON) throws JSONException {
        BooksMetaData booksMetaData = new BooksMetaData(moduleID);
        booksMetaData.setNoOfResults(metaDataJSON.optInt("total_no_of_results"));
        booksMetaData.setPortalID(portalID);
        booksMetaData.setDisplayablePortalName(metaDataJSON.optString("account_name"));
        booksMetaData.setModule(metaDataJSON.optString("module"));

        return booksMetaData;
    }

    /**
     * Builds BooksResult objects for the three services that share this shape, passing the service
     * name through as the module ID of each result.
     */
    private List<AbstractSearchResult> parseBooksResults(String moduleID, JSONArray results, String portalID) throws JSONException {
        List<AbstractSearchResult> resultObjects = new ArrayList<AbstractSearchResult>();

        for (int i = 0; i < results.length(); i++) {
            JSONObject result = results.getJSONObject(i);
            BooksResult searchResult = new BooksResult(moduleID, portalID, i, result.getString("id"));
            searchResult.setPortalID(portalID);

            // The module comes from the plural "modules" key here, while buildBooksMetaData reads
            // the singular "module".
            searchResult.setModule(result.optString("modules"));
            searchResult.setName(result.optString("name"));
            searchResult.setAmount(result.optString("amt"));
            searchResult.setDate(result.optString("date"));
            searchResult.setEmail(result.optString("email"));
            searchResult.setMobile(result.optString("mobile"));
            searchResult.setPhone(result.optString("phone"));
            searchResult.setRefName(result.optString("refname"));
            searchResult.setRefNum(result.optString("ref_no"));
            searchResult.setStatus(result.optString("status"));
            searchResult.setSoh(result.optString("stock_on_hand_formatted"));
            searchResult.setSku(result.optString("sku"));
            searchResult.setUnit(result.optString("unit"));
            searchResult.setItemType(result.optString("itemtype"));
            // When rate_or_source is present it replaces the amt value stored a few lines earlier,
            // so the last write wins.
            if(result.has("rate_or_source")){
                searchResult.setAmount(result.optString("rate_or_source"));
            }

            resultObjects.add(searchResult);
        }

        return resultObjects;
    }

    /**
     * Builds FileTypeResult objects tagged "box". The account ID is read from the CONNECTOR_ID key
     * rather than account_id, and the required "id" is used both as the entity ID and as the file
     * ID.
     */
    private List<AbstractSearchResult> parseBoxResults(JSONArray results, String portalID) throws JSONException {
        List<AbstractSearchResult> resultObjects = new ArrayList<AbstractSearchResult>();

        for (int i = 0; i < results.length(); i++) {
            JSONObject result = results.getJSONObject(i);
            FileTypeResult searchResult = new FileTypeResult("box", portalID, i, result.getString("id"));
            searchResult.setPortalID(portalID);

            searchResult.setFileName(result.optString("name"));
            searchResult.setAccountId(result.optString("CONNECTOR_ID"));
            searchResult.setOwner(result.optString("owner"));
            searchResult.setFileExtension(result.optString("extn"));
            searchResult.setShared(result.optBoolean("stm"));
            searchResult.setDeepLinkingUrl(result.optString("url"));
            searchResult.setFileTypeForIcon(result.optString("servImg"));
            searchResult.setMimeType(result.optString("mtype"));
            searchResult.setResourceType(result.optString("rtype"));
            searchResult.setTime(result.optString("time"));
            searchResult.setFileID(result.getString("id"));
            if (result.has("is_preview")) {
                searchResult.setPreview(result.optBoolean("is_preview"));
            }
            resultObjects.add(searchResult);
        }

        return resultObjects;
    }

    /**
     * Builds CRM metadata: the overall count plus one CRMModuleMetaData per module entry under
     * modules_metadata. Each module entry lists the columns used for display together with their
     * data types.
     */
    private static CRMMetaData buildCrmMetaData(String portalID, JSONObject metaDataJSON) throws JSONException {
        CRMMetaData crmMetaData = new CRMMetaData();


        crmMetaData.setPortalID(portalID);
        crmMetaData.setNoOfResults(metaDataJSON.optInt("total_no_of_results"));

        // getJSONObject throws JSONException when modules_metadata is missing or is not an object,
        // so this key is required whenever meta_data exists.
        JSONObject moduleMetaDataJSON = metaDataJSON.getJSONObject("modules_metadata");

        if (moduleMetaDataJSON != null) {

            Iterator keysIterator = moduleMetaDataJSON.keys();

            while (keysIterator.hasNext()) {

                String moduleName = (String) keysIterator.next();

                // Entries under modules_metadata that are not objects are skipped, so only
                // object-valued modules are registered.
                if (!(moduleMetaDataJSON.get(moduleName) instanceof JSONObject)) {
                    continue;
                }

                JSONObject moduleJSON = moduleMetaDataJSON.getJSONObject(moduleName);

                // mand_col falls back to an empty string when a module does not name one.
                CRMModuleMetaData crmModuleMetaData = new CRMModuleMetaData(moduleName, moduleJSON.optString("mand_col", ""));

                if (moduleJSON.has("search_data_type_columns")) {

                    JSONObject fieldMetaData = moduleJSON.getJSONObject("search_data_type_columns");

                    Iterator iterator = fieldMetaData.keys();

                    while (iterator.hasNext()) {

                        String fieldName = (String) iterator.next();

                        CRMSearchDisplayField crmSearchDisplayField = new CRMSearchDisplayField(fieldName);

                        // Each column's data type is its string value, or "unknown" when that
                        // value is missing.
                        crmSearchDisplayField.setDataType(fieldMetaData.optString(fieldName, "unknown"));

                        crmModuleMetaData.addSearchDisplayColumn(crmSearchDisplayField);
                    }
                }

                // Modules are stored by name, which parseCrmResults later looks up with each
                // result's "mod" value.
                crmMetaData.putModuleMetaData(moduleName, crmModuleMetaData);
            }

        }

        return crmMetaData;
    }

    /**
     * Builds CrmResult objects for "crm" and "bigin" alike, using the service name it is given.
     * Apart from id and mod, every key of a result is copied as an extra field, so this parser has
     * no fixed field list.
     */
    private List<AbstractSearchResult> parseCrmResults(String mServicename, JSONArray results, String portalID, MetaDataObject metaDataObject) throws JSONException {
        List<AbstractSearchResult> resultObjects = new ArrayList<AbstractSearchResult>();
        // metaDataObject is null when the portal had no meta_data; the later null check then
        // leaves the module metadata unset.
        CRMMetaData crmMetaData = (CRMMetaData) metaDataObject;
        for (int i = 0; i < results.length(); i++) {
            JSONObject result = results.getJSONObject(i);
            CrmResult searchResult = new CrmResult(mServicename, portalID, i, result.getString("id"));
            searchResult.setPortalID(portalID);

            String mod = result.optString("mod");

            searchResult.setModuleName(mod);

            Iterator crmFieldIterator = result.keys();

            while (crmFieldIterator.hasNext()) {

                String fieldName = (String) crmFieldIterator.next();

                // id and mod are already stored as the entity ID and the module name, so they are
                // kept out of the extra fields.
                if (fieldName.equals("id") || fieldName.equals("mod")) {
                    continue;
                }

                searchResult.putExtraField(fieldName, result.getString(fieldName));
            }

            if (crmMetaData != null) {
                // The module metadata is looked up by the result's mod value; a module absent from
                // modules_metadata is handled inside getModuleMetaData.
                searchResult.setCrmModuleMetaData(crmMetaData.getModuleMetaData(mod));
            }

            resultObjects.add(searchResult);
        }

        return resultObjects;
    }

    /**
     * Calendar metadata splits the count into total, completed and future results, and keeps the
     * timezone string as given.
     */
    private static CalendarMetaData buildCalendarMetaData(String portalID, JSONObject metaDataJSON) throws JSONException {
        CalendarMetaData calendarMetaData = new CalendarMetaData();

        calendarMetaData.setPortalID(portalID);
        calendarMetaData.setNoOfResults(metaDataJSON.optInt("total_no_of_results"));

        calendarMetaData.setNoOfCompletedResults(metaDataJSON.optInt("completed_no_of_results"));
        calendarMetaData.setNoOfUpcomingResults(metaDataJSON.optInt("future_no_of_results"));
        calendarMetaData.setTimeZone(metaDataJSON.optString("timezone"));

        return calendarMetaData;
    }

    /**
     * Builds CalendarResult objects. Both the event ID and the service ID are read with optString,
     * so a missing key gives an empty string instead of throwing.
     */
    private List<AbstractSearchResult> parseCalendarResults(JSONArray results, String portalID) throws JSONException {
        List<AbstractSearchResult> resultObjects = new ArrayList<AbstractSearchResult>();

        for (int i = 0; i < results.length(); i++) {
            JSONObject result = results.getJSONObject(i);
            CalendarResult searchResult = new CalendarResult(portalID, i, result.optString("eventId"), result.optString("sId"));
            searchResult.setPortalID(portalID);

            searchResult.setStartTime(result.optString("st"));
            searchResult.setEventId(result.optString("eventId"));
            searchResult.setColor(result.optString("color"));
            searchResult.setHostName(result.optString("name"));
            searchResult.setStartTimeMMDDYYYY(result.optString("startTime"));
            searchResult.setEventType(result.optString("eventType"));
            searchResult.setTitle(result.optString("title"));
            searchResult.setServiceId(result.optString("sId"));
            searchResult.setEndTime(result.optString("et"));
            searchResult.setCalendarId(result.optString("calendarId"));
            searchResult.setZsoid(result.optString("zsoid"));
            searchResult.setAllDay(result.optBoolean("allDay"));
            searchResult.setLocation(result.optString("location"));
            searchResult.setRecurringId(result.optString("recId"));

            resultObjects.add(searchResult);
        }

        return resultObjects;
    }

    /**
     * Campaign metadata takes the count in its constructor and keeps modId as the module ID.
     */
    private static CampaignMetaData buildCampaignMetaData(String portalID, JSONObject metaDataJSON) throws JSONException{
        CampaignMetaData campaignMetaData=new CampaignMetaData(metaDataJSON.optInt("total_no_of_results"));;
        campaignMetaData.setModuleID(metaDataJSON.optString("modId"));
        return campaignMetaData;
    }

    /**
     * Builds CampaignsResult objects whose kind depends on which ID key the entry holds.
     * campaign_key is checked first, then contacts_id, then listkey, and the first match sets
     * module ID "1", "2" or "3" and chooses the fields read.
     */
    private List<AbstractSearchResult> parseCampaignResults(JSONArray results, String portalID) throws JSONException {
        List<AbstractSearchResult> resultObjects = new ArrayList<AbstractSearchResult>();

        for(int i = 0; i < results.length(); i++){

            JSONObject result = results.getJSONObject(i);

            CampaignsResult campaignsResult = null;

            if(result.has("campaign_key")){

                String id = result.getString("campaign_key");

                campaignsResult = new CampaignsResult(portalID, i, id);
                campaignsResult.setModuleID("1");
                campaignsResult.setPortalID(portalID);
                campaignsResult.setMailTitle(result.optString("email_name"));
                campaignsResult.setStatus(result.optString("campaign_status"));
                campaignsResult.setTime(result.optString("campaign_created_time"));

                //extra
                campaignsResult.setCampaignPreview(result.optString("campaign_preview"));
                campaignsResult.setCampaignType(result.optString("campaigntype"));

            } else if(result.has("contacts_id")){

                String id = result.getString("contacts_id");

                campaignsResult = new CampaignsResult(portalID, i, id);
                campaignsResult.setModuleID("2");
                campaignsResult.setPortalID(portalID);
                campaignsResult.setEmail(result.optString("contact_email"));
                campaignsResult.setFirstName(result.optString("firstname"));
                campaignsResult.setLastName(result.optString("lastname"));
                campaignsResult.setPhone(result.optString("phone"));

            } else if(result.has("listkey")){

                String id = result.getString("listkey");

                campaignsResult = new CampaignsResult(portalID, i, id);
                campaignsResult.setModuleID("3");
                campaignsResult.setPortalID(portalID);
                campaignsResult.setListOwner(result.optString("owner"));
                campaignsResult.setListName(result.optString("listname"));
                campaignsResult.setCreatedTime(result.optString("created_time"));

            }

            resultObjects.add(campaignsResult);
        }
        return resultObjects;
    }

    /**
     * Builds chat metadata: the count plus a SpecificChatMetaData for each chat entry under
     * chidVsMeta.
     */
    private static CliqMetaData buildCliqMetaData(String portalID, JSONObject metaDataJSON) throws JSONException {

        CliqMetaData cliqMetaData = new CliqMetaData();

        cliqMetaData.setNoOfResults(metaDataJSON.optInt("total_no_of_results"));

        // chidVsMeta is required: getJSONObject throws JSONException when it is missing.
        JSONObject specificChatMetaDataJSON = metaDataJSON.getJSONObject("chidVsMeta");

        if (specificChatMetaDataJSON != null) {

            Iterator keysIterator = specificChatMetaDataJSON.keys();

            while (keysIterator.hasNext()) {

                String chatID = (String) keysIterator.next();

                // Chat entries that are not objects are skipped, so only object-valued chats are
                // registered.
                if (!(specificChatMetaDataJSON.get(chatID) instanceof JSONObject)) {
                    continue;
                }

                JSONObject specificChatMetaDataJSON2 = specificChatMetaDataJSON.getJSONObject(chatID);

                SpecificChatMetaData specificChatMetaData = new SpecificChatMetaData();

                specificChatMetaData.setOwner(specificChatMetaDataJSON2.optLong("owner"));

                specificChatMetaData.setParticipantCount(specificChatMetaDataJSON2.optInt("pcount"));

                specificChatMetaData.setTitle(specificChatMetaDataJSON2.optString("title"));

                // Stored under the chidVsMeta key, which parseCliqResults later queries through
                // each result's entity ID.
                cliqMetaData.putChatMetaData(chatID, specificChatMetaData);
            }

        }

        return cliqMetaData;
    }

    /**
     * Here the portal ID is stored as the account ID, alongside the network_id and the displayable
     * account name.
     */
    private static ConnectMetaData buildConnectMetaData(String portalID, JSONObject metaDataJSON) {
        ConnectMetaData connectMetaData = new ConnectMetaData();
        connectMetaData.setNoOfResults(metaDataJSON.optInt("total_no_of_results"));
        connectMetaData.setAccountId(portalID);
        connectMetaData.setNetworkId(metaDataJSON.optString("network_id"));
        connectMetaData.setDisplayablePortalName(metaDataJSON.optString("account_name"));
        return connectMetaData;
    }

    /**
     * Builds ConnectResult objects. The title is formatted and its whitespace squeezed, and the
     * post type changes only for blog and forum posts.
     */
    private List<AbstractSearchResult> parseConnectResults(JSONArray results, String portalID) throws JSONException {
        List<AbstractSearchResult> elements = new ArrayList<AbstractSearchResult>();

        for (int i = 0; i < results.length(); i++) {
            JSONObject result = results.getJSONObject(i);
            ConnectResult searchResult = new ConnectResult(portalID, i, result.getString("id"));
            searchResult.setPortalID(portalID);

            // After AddressFormatter.format, every run of whitespace becomes one space; for
            // example a title with a line break and three spaces between two words ends up with a
            // single space there.
            searchResult.setTitle(AddressFormatter.format(result.optString("title")).replaceAll("\\s+", " "));
            searchResult.setAuthor(result.optString("author"));
            searchResult.setTime(result.optLong("streamModifiedTime"));
            // hasAttach is read with getBoolean, so it must be present, or JSONException aborts
            // the array.
            searchResult.setHasAttachment(result.getBoolean("hasAttach"));
            searchResult.setUrl(result.optString("url"));
            // zuid arrives as text and is converted with Long.parseLong before it is stored.
            searchResult.setZuid(Long.parseLong(result.optString("zuid")));
            searchResult.setPName(result.optString("pname"));

            String postType = result.optString("type");
            // Both "BLOG" and "FORUMS" map to PostType.FORUMS; other type values leave the post
            // type unchanged.
            if (postType.equals("BLOG") || postType.equals("FORUMS")) {
                searchResult.setPostType(ConnectResult.PostType.FORUMS);
            }

            elements.add(searchResult);
        }
        return elements;
    }

    /**
     * Connector metadata holds only the result count, passed to its constructor, and the portal
     * ID.
     */
    private static ConnectorMetaData buildConnectorMetaData(String portalID, JSONObject metaDataJSON) throws JSONException{
        ConnectorMetaData connectorMetaData = new ConnectorMetaData(metaDataJSON.optInt("total_no_of_results"));
        connectorMetaData.setPortalID(portalID);
        return connectorMetaData;
    }

    /**
     * Builds ConnectorResult objects keyed by the required object_id. The required zs_preview_type
     * selects extra fields: 5 reads contact details, 2 marks a wiki and reads its IDs, and 8 reads
     * department details.
     */
    private List<AbstractSearchResult> parseConnectorResults(JSONArray results, String portalID) throws JSONException {
        List<AbstractSearchResult> searchResultList = new ArrayList<AbstractSearchResult>();

        for (int i = 0; i < results.length(); i++) {

            JSONObject result = results.getJSONObject(i);

            ConnectorResult connectorResult = new ConnectorResult(portalID, i, result.getString("object_id"));
            connectorResult.setPortalID(portalID);
            connectorResult.setConnectorName(result.optString("display_name"));
            connectorResult.setConnectorId(result.optString("connector_id"));

            // getInt throws JSONException when zs_preview_type is missing, so every connector
            // entry must carry one.
            int previewtype = result.getInt("zs_preview_type");
            connectorResult.setPreviewType(previewtype);

            if (previewtype == 5) { // 5 - contact, 2 - wiki, 8 - department
                connectorResult.setContactName(result.optString("contact_name"));
                connectorResult.setContactDepartment(result.optString("department"));
                connectorResult.setContactEmailID(result.optString("email"));
                connectorResult.setDescription(result.optString("description"));
                connectorResult.setContactExtension(result.optString("contact_extension"));
                connectorResult.setContactPhoneNumber(result.optString("contact_number"));
                connectorResult.setContactTelephoneNum(result.optString("telephone_no"));
                connectorResult.setContactLocation(result.optString("location"));
            } else if (previewtype == 2) {
                connectorResult.setWiki(true);
                connectorResult.setWikiId(result.optString("wikiid"));
                connectorResult.setWikiName(result.optString("wikiname"));
                connectorResult.setWikiCatId(result.optString("wikicatid"));
            } else if (previewtype == 8) {
                connectorResult.setDeptName(result.optString("department"));
                connectorResult.setDeptCliqChannelURL(result.optString("cliqchannel"));
                connectorResult.setDeptMailID(result.optString("deptmailalias"));
                connectorResult.setDeptSupportMail(result.optString("supportmailalias"));
                connectorResult.setDeptSupportExtn(result.optString("supportextn"));
            }

            connectorResult.setUrl(result.optString("url"));
            // The description is set for every preview type here, after the branches above, so the
            // contact branch's value is written again with the same key.
            connectorResult.setDescription(result.optString("description"));

            // The summary is optional; when present it is formatted and its whitespace runs
            // squeezed to single spaces, as with connect titles.
            if (result.has("summary")) {
                connectorResult.setSummary(AddressFormatter.format(result.getString("summary")).replaceAll("\\s+", " "));
            }

            connectorResult.setTitle(result.optString("title"));
            connectorResult.setDocId(result.optString("docid"));

            searchResultList.add(connectorResult);
        }

        return searchResultList;
    }

    /**
     * Builds CreatorResult objects keyed by the required aId. Category is read as an int and time
     * and zuid as longs, so each is 0 when absent.
     */
    private List<AbstractSearchResult> parseCreatorResults(JSONArray results, String portalID) throws JSONException {
        List<AbstractSearchResult> searchResultList = new ArrayList<AbstractSearchResult>();

        for (int i = 0; i < results.length(); i++) {
            JSONObject result = results.getJSONObject(i);
            CreatorResult creatorResult = new CreatorResult(portalID, i, result.getString("aId"));
            creatorResult.setPortalID(portalID);
            creatorResult.setAppName(result.optString("aN"));
            creatorResult.setCategory(result.optInt("cg"));
            creatorResult.setLinkName(result.optString("lN"));
            creatorResult.setOwnerName(result.optString("auth"));
            creatorResult.setScopeName(result.optString("sN"));
            creatorResult.setTime(result.optLong("time"));
            creatorResult.setZuid(result.optLong("zuid"));

            searchResultList.add(creatorResult);
        }
        return searchResultList;
    }

    /**
     * Used for the "support" service. It keeps the department ID and name, the count, the portal
     * ID and the displayable account name.
     */
    private static DeskMetaData buildDeskMetaData(String portalID, JSONObject metaDataJSON){
        DeskMetaData deskMetaData=new DeskMetaData();
        deskMetaData.setNoOfResults(metaDataJSON.optInt("total_no_of_results"));
        deskMetaData.setDeptId(metaDataJSON.optString("department_id"));
        deskMetaData.setDeptName(metaDataJSON.optString("department_name"));
        deskMetaData.setPortalID(portalID);
        deskMetaData.setDisplayablePortalName(metaDataJSON.optString("account_name"));
        return deskMetaData;
    }

    /**
     * Builds FileTypeResult objects tagged "dropbox", removing the "zgs19_" prefix from servImg as
     * the OneDrive parser does.
     */
    private List<AbstractSearchResult> parseDropboxResults(JSONArray results, String portalID) throws JSONException {
        List<AbstractSearchResult> searchResultList = new ArrayList<AbstractSearchResult>();

        for (int i = 0; i < results.length(); i++) {

            JSONObject result = results.getJSONObject(i);
            FileTypeResult searchResult = new FileTypeResult("dropbox", portalID, i, result.getString("id"));
            searchResult.setPortalID(portalID);

            searchResult.setFileName(result.optString("name"));
            searchResult.setAccountId(result.optString("account_id"));
            searchResult.setDeepLinkingUrl(result.optString("url"));
            searchResult.setFileTypeForIcon(result.optString("servImg").replace("zgs19_", ""));
            searchResult.setResourceType(result.optString("rtype"));
            searchResult.setFileID(result.getString("id"));
            // path, is_preview and time are copied only when present, so absent keys leave
            // FileTypeResult's defaults rather than empty strings.
            if (result.has("path")) {
                searchResult.setPath(result.optString("path"));
            }
            searchResult.setFileExtension(result.optString("extn"));
            if (result.has("is_preview")) {
                searchResult.setPreview(result.optBoolean("is_preview"));
            }
            if (result.has("time")) {
                searchResult.setTime(result.optString("time"));
            }
            searchResultList.add(searchResult);
        }

        return searchResultList;
    }

    /**
     * Builds EvernoteResult objects. author is read with getString, so it is required in addition
     * to id.
     */
    private List<AbstractSearchResult> parseEvernoteResults(JSONArray results, String portalID) throws JSONException {
        List<AbstractSearchResult> searchResultList = new ArrayList<AbstractSearchResult>();

        for (int i = 0; i < results.length(); i++) {
            JSONObject result = results.getJSONObject(i);
            EvernoteResult searchResult = new EvernoteResult(portalID, i, result.getString("id"));
            searchResult.setPortalID(portalID);
            searchResult.setId(result.optString("id"));
            searchResult.setAuthor(result.getString("author"));
            searchResult.setCreatedDate(result.optString("created"));
            searchResult.setName(result.optString("name"));
            searchResult.setNbId(result.optString("nbId"));
            searchResult.setNbName(result.optString("nbName"));
            searchResult.setDeepLinkingUrl(result.optString("openUrl"));
            searchResult.setLastmodifiedDate(result.optString("updated"));
            searchResult.setFileTypeForIcon(result.optString("servImg"));

            searchResultList.add(searchResult);
        }

        return searchResultList;
    }

    /**
     * Shared by every external cloud service in buildMetaData; the service name becomes the module
     * ID, and the paging cursor is stored as given.
     */
    private static ExCloudAppsMetaData buildExCloudAppsMetaData(String portalID, JSONObject metaDataJSON, String moduleID) throws JSONException{
        ExCloudAppsMetaData exCloudAppsMetaData= new ExCloudAppsMetaData(moduleID);
        exCloudAppsMetaData.setPortalID(portalID);
        exCloudAppsMetaData.setNoOfResults(metaDataJSON.optInt("total_no_of_results"));
        exCloudAppsMetaData.setConnectorName(metaDataJSON.optString("CONNECTOR_NAME"));
        exCloudAppsMetaData.setCursor(metaDataJSON.optString("cursor"));
        return exCloudAppsMetaData;
    }

    /**
     * Builds FileTypeResult objects tagged "gdrive", reading the account ID from CONNECTOR_ID and
     * the download and shared flags as booleans.
     */
    private List<AbstractSearchResult> parseGoogleDriveResults(JSONArray results, String portalID) throws JSONException {
        List<AbstractSearchResult> searchResultList = new ArrayList<AbstractSearchResult>();

        for (int i = 0; i < results.length(); i++) {
            JSONObject result = results.getJSONObject(i);
            FileTypeResult googleDriveResult = new FileTypeResult("gdrive", portalID, i, result.getString("id"));
            googleDriveResult.setPortalID(portalID);
            googleDriveResult.setFileName(result.optString("name"));
            googleDriveResult.setAccountId(result.optString("CONNECTOR_ID"));
            googleDriveResult.setOwner(result.optString("owner"));
            googleDriveResult.setDownloadable(result.optBoolean("is_down"));
            googleDriveResult.setFileExtension(result.optString("extn"));
            googleDriveResult.setPhotoUrl(result.optString("photo"));
            googleDriveResult.setShared(result.optBoolean("stm"));
            googleDriveResult.setDeepLinkingUrl(result.optString("url"));
            googleDriveResult.setFileTypeForIcon(result.optString("servImg"));
            googleDriveResult.setMimeType(result.optString("mtype"));
            googleDriveResult.setResourceType(result.optString("rtype"));
            googleDriveResult.setTime(result.optString("time"));

            if (result.has("is_preview")) {
                googleDriveResult.setPreview(result.optBoolean("is_preview"));
            }

            searchResultList.add(googleDriveResult);
        }

        return searchResultList;
    }

    /**
     * Fills the metadata only when account_name is present; otherwise an unfilled MailMetaData is
     * returned, with no count or portal ID set.
     */
    private static MailMetaData buildMailMetaData(String portalID, JSONObject metaDataJSON) throws JSONException{
        MailMetaData mailMetaData=new MailMetaData();
        if (metaDataJSON.has("account_name")) {
            mailMetaData.setNoOfResults(metaDataJSON.optInt("total_no_of_results"));
            mailMetaData.setPortalID(portalID);
            mailMetaData.setDisplayablePortalName(metaDataJSON.getString("account_name"));
            // The same account_name value serves as both the displayable portal name and the mail
            // ID.
            mailMetaData.setMailId(metaDataJSON.getString("account_name"));
            mailMetaData.setDefault(metaDataJSON.optBoolean("isDefault"));
            mailMetaData.setAccountType(metaDataJSON.optString("accountType"));
        }
        return mailMetaData;
    }

    /**
     * Builds MailResult objects keyed by message_id, read with optString, so a missing ID gives an
     * empty string. Numeric IDs that arrive as text are parsed with Long.parseLong, and optional
     * keys are copied only when present.
     */
    private List<AbstractSearchResult> parseMailResults(JSONArray results, String portalID) throws JSONException {
        List<AbstractSearchResult> searchResultList = new ArrayList<AbstractSearchResult>();

        for (int i = 0; i < results.length(); i++) {
            JSONObject result = results.getJSONObject(i);
            MailResult mailResult = new MailResult(portalID, i, result.optString("message_id"));
            mailResult.setPortalID(portalID);
            String senderMailID = result.optString("from_address");

            // The sender name falls back to the part before the first "@" of from_address, but
            // only when the address is non-empty and sender_name is absent; for example "jo@host"
            // with no sender_name gives "jo". In every other case sender_name is used, possibly as
            // an empty string.
            mailResult.setSenderName(
                    senderMailID.isEmpty() || result.has("sender_name") ?
                            result.optString("sender_name") : senderMailID.split("@")[0]);

            mailResult.setFromAddress(senderMailID);
            mailResult.setSenderZuid(result.optString("zuid"));
            if (result.has("account_id")) {
                mailResult.setAccountID(Long.parseLong(result.optString("account_id")));
            }
            mailResult.setSubject(AddressFormatter.format(result.optString("subject")));
            mailResult.setSummary(result.optString("mail_summary"));
            mailResult.setFolderName(result.optString("folder_name"));
            mailResult.setFlagId(result.optInt("flag_info"));
            mailResult.setFlagId(result.optInt("flag_info"));
            if (result.has("folder_id")) {
                mailResult.setFolderId(Long.parseLong(result.optString("folder_id")));
            }
            if (result.has("received_time")) {
                mailResult.setReceivedTime(result.getLong("received_time"));
            }
            if (result.has("is_mail_unread")) {
                mailResult.setMailUnread(result.getBoolean("is_mail_unread"));
            }
            if (result.has("has_attachment")) {
                mailResult.setHasAttachment(result.getBoolean("has_attachment"));
            }
            if (result.has("account_type")) {
                mailResult.setAccountType(result.getString("account_type"));
            }
            // Each label entry's "ID" is collected. The list is set only when the array has at
            // least one entry, so mails with no labels keep the default list.
            if (result.has("labels_on_mail")) {
                ArrayList<String> IdList = new ArrayList<String>();
                JSONArray jsonArray = result.getJSONArray("labels_on_mail");
                if (jsonArray != null) {
                    if (jsonArray.length() > 0) {
                        for (int j = 0; j < jsonArray.length(); j++)
                            IdList.add(jsonArray.getJSONObject(j).optString("ID"));
                        mailResult.setSelectedLabelIdList(IdList);
                    }
                }
            }

            searchResultList.add(mailResult);
        }

        return searchResultList;
    }

    /**
     * Picks a metadata builder by service name and returns null when serviceResult is null or has
     * no meta_data object. Services that share a JSON shape share a builder, and any name not
     * listed gets a plain MetaDataObject holding only the count.
     */
    public static MetaDataObject buildMetaData(String serviceName, String portalID, JSONObject serviceResult)
            throws JSONException {
        // optJSONObject also yields null when meta_data exists but is not an object, which the
        // check below treats as "no metadata".
        JSONObject metaDataJSON = serviceResult != null && serviceResult.has("meta_data") ? serviceResult.optJSONObject("meta_data") : null;
        MetaDataObject metaDataObject = null;
        if (metaDataJSON != null) {

            switch (serviceName) {

                case "gdrive":

                case "evernote":

                case "dropbox":

                case "onedrive":

                case "o365mail":

                case "box":

                    // The six external cloud services all use ExCloudAppsMetaData, with the
                    // service name stored as its module ID.
                    metaDataObject = buildExCloudAppsMetaData(portalID, metaDataJSON, serviceName);

                    break;


                case "crm":

                case "bigin":

                    metaDataObject = buildCrmMetaData(portalID, metaDataJSON);

                    break;

                case "wiki":

                    metaDataObject = buildWikiMetaData(portalID, metaDataJSON);

                    break;

                case "projects":

                    metaDataObject = buildProjectsMetaData(portalID, metaDataJSON);

                    break;

                case "support":

                    metaDataObject = buildDeskMetaData(portalID, metaDataJSON);

                    break;

                case "mails":
                    metaDataObject = buildMailMetaData(portalID, metaDataJSON);
                    break;

                case "cliq":

                    metaDataObject = buildCliqMetaData(portalID, metaDataJSON);

                    break;

                case "inventory":

                case "books":

                case "invoice":

                    // The service name is passed on so BooksMetaData records which of the three
                    // services produced it.
                    metaDataObject = buildBooksMetaData(serviceName, portalID, metaDataJSON);

                    break;

                case "calendar":

                    metaDataObject = buildCalendarMetaData(portalID, metaDataJSON);

                    break;
                case "campaigns":
                    metaDataObject = buildCampaignMetaData(portalID, metaDataJSON);
                    break;
                case "connector":
                    metaDataObject = buildConnectorMetaData(portalID, metaDataJSON);
                    break;

                case "connect":

                    metaDataObject = buildConnectMetaData(portalID, metaDataJSON);

                    break;

                case "reports":

                    metaDataObject = buildReportsMetaData(portalID, metaDataJSON);

                    break;

                case "website":

                    metaDataObject = buildWebsiteMetaData(portalID, metaDataJSON);

                    break;
                default:
                    // The fallback keeps only the service name and the count, which is 0 when
                    // total_no_of_results is absent.
                    metaDataObject = new MetaDataObject(serviceName, metaDataJSON.optInt("total_no_of_results")); //creator, notebook, people, meldalor, documents,

                    break;

            }
        }
        return metaDataObject;
    }

    /**
     * Builds NoteBookResult objects, each identified by notecard_id when present and by ld_id
     * otherwise. Most descriptive fields come from a second JSON object stored as text under
     * nb_data.
     */
    public List<AbstractSearchResult> parseNotebookResults(JSONArray results, String portalID) throws JSONException {

        List<AbstractSearchResult> searchResults = new ArrayList<AbstractSearchResult>();

        for(int i = 0; i < results.length(); i++) {

            JSONObject result = results.getJSONObject(i);
            NoteBookResult mailResult;
            if(result.has("notecard_id")) {
                mailResult = new NoteBookResult(portalID, i, result.getString("notecard_id"));
            } else {
                mailResult = new NoteBookResult(portalID, i, result.getString("ld_id"));
            }
            mailResult.setPortalID(portalID);
            mailResult.setLdId(result.optString("ld_id"));
            // nb_data holds JSON as a string and is parsed here; text that is not a JSON object,
            // which includes an absent key, throws JSONException and aborts the array.
            JSONObject noteBookObject = new JSONObject(result.optString("nb_data"));
            mailResult.setColor(noteBookObject.optString("color"));
            mailResult.setCoverImageID(noteBookObject.optString("cover_image_id"));
            mailResult.setDescription(noteBookObject.optString("description"));
            mailResult.setLocked(noteBookObject.optBoolean("is_locked"));
            mailResult.setLockedByParent(noteBookObject.optBoolean("locked_by_parent"));
            mailResult.setType(noteBookObject.optString("type"));
            mailResult.setNameInDescription(noteBookObject.optString("name"));
            mailResult.setNoteBookName(noteBookObject.optString("nbN"));
            mailResult.setShared(noteBookObject.optBoolean("is_shared"));
            mailResult.setCreatorZuid(result.optString("ZUID"));
            mailResult.setNoteBookID(result.optString("ld_id"));
            mailResult.setNoteCardID(result.optString("notecard_id"));
            mailResult.setNotesCount(result.optInt("notecards_count"));
            mailResult.setCreatedTime(result.optString("CREATED_TIME"));
            mailResult.setFav(result.optBoolean("favorite"));
            mailResult.setModifiedTime(result.optString("LAST_MODIFIED_TIME"));
            mailResult.setName(result.optString("NAME"));
            mailResult.setModuleId(result.optString("module_id"));
            mailResult.setParentid(result.optString("PARENT_ID"));
            searchResults.add(mailResult);
        }
        return searchResults;
    }

    /**
     * Builds ContactTypeResult objects tagged "people", keyed by zuid read with optString, so a
     * missing zuid gives an empty ID rather than throwing.
     */
    public List<AbstractSearchResult> parsePeopleResults(JSONArray results, String portalID) throws JSONException {
        List<AbstractSearchResult> elements = new ArrayList<AbstractSearchResult>();
        for (int i = 0; i < results.length(); i++) {
            JSONObject result = results.getJSONObject(i);
            ContactTypeResult resultObject = new ContactTypeResult("people", portalID, i, result.optString("zuid"));
            resultObject.setPortalID(portalID);
            // First and last name are joined with one space; when both are absent the stored full
            // name is a single space.
            resultObject.setFullname(result.optString("empFname")+" "+result.optString("empLname"));
            resultObject.setEmail(result.optString("mailid"));
            resultObject.setExtn(result.optString("extn"));
            resultObject.setPhoto(result.optString("photo"));
            resultObject.setZuid(result.optString("zuid"));
            resultObject.setEmpID(result.optString("empid"));
            resultObject.setDeptNme(result.optString("deptname"));
            resultObject.setDesignation(result.optString("desgname"));
            resultObject.setLocation(result.optString("location"));
            resultObject.setMobile(result.optString("mobile"));
            resultObject.setGender(result.optString("gender"));
            resultObject.setSameOrg(result.optBoolean("issameorg"));
            resultObject.setReportingFirstName(result.optString("reportFname"));
            resultObject.setReportingLastName(result.optString("reportLname"));
            resultObject.setDepartmentEmail(result.optString("deptmail"));
            resultObject.setPkId(result.optString("id"));
            elements.add(resultObject);
        }
        return elements;
    }

    /**
     * Collects one portal's response code, metadata and results. Metadata is always built before
     * results because parseResults passes it to the CRM, chat and website parsers.
     */
    public PortalResults parsePortalResults(String portalID, String serviceName, JSONObject accountResult)
            throws JSONException{
        PortalResults portalResults = new PortalResults(portalID, serviceName);

        if (accountResult.has("response_code")){
            portalResults.setRespCode(accountResult.getLong("response_code"));
        }
        if(accountResult.has("account_results")){
            JSONArray accountResults = accountResult.getJSONArray("account_results");
            // Campaigns are the only service whose account_results entries each become their own
            // SearchResults, with separate metadata and results, added to the portal.
            if (serviceName.equals("campaigns")){
                for (int i = 0; i < accountResults.length(); i++) {
                    SearchResults searchResults = new SearchResults(portalID, serviceName);

                    JSONObject servicesResult = accountResults.getJSONObject(i);
                    searchResults.setMetaDataObject(buildMetaData(serviceName, portalID, servicesResult));
                    searchResults.setSearchResults(parseResults(serviceName, portalID, servicesResult, searchResults
                            .getMetaDataObject()));
                    portalResults.addSearchResultsList(searchResults);
                }
            } else {
                // Every other service reads only the first account_results entry. An empty array
                // makes getJSONObject(0) throw JSONException, which parseServiceResults turns into
                // a null return.
                JSONObject servicesResult = accountResults.getJSONObject(0);
                portalResults.setMetaDataObject(buildMetaData(serviceName, portalID, servicesResult));
                portalResults.setSearchResults(parseResults(serviceName, portalID, servicesResult, portalResults.getMetaDataObject()));
            }
        }
        return portalResults;
    }

    /**
     * Dispatches to the parser for the service name and returns its list. It returns null, not an
     * empty list, when result_objects is absent or unreadable, or when the service name is not
     * listed. JSONExceptions thrown inside a parser are not caught here and reach the caller.
     */
    public List<AbstractSearchResult> parseResults(String serviceName, String portalID, JSONObject resultsJSONObj, MetaDataObject
            metaDataObject) throws JSONException {

        List<AbstractSearchResult> results = null;

        JSONArray resultsJSONArray = null;

        try {
            // A JSONException while reading the array is logged and swallowed, leaving the array
            // null, so the method returns null instead of throwing.
            resultsJSONArray = resultsJSONObj != null && resultsJSONObj.has("result_objects") ? resultsJSONObj.getJSONArray("result_objects") : null;
        } catch (JSONException e) {
            Logger2.log(TAG, "Error while parsing search results" + e);
        }

        if (resultsJSONArray != null) {

            switch (serviceName) {

                case "gdrive":

                    results = parseGoogleDriveResults(resultsJSONArray, portalID);

                    break;
                case "evernote":

                    results = parseEvernoteResults(resultsJSONArray, portalID);

                    break;
                case "dropbox":

                    results = parseDropboxResults(resultsJSONArray, portalID);

                    break;

                case "onedrive":

                    results = parseOneDriveResults(resultsJSONArray, portalID);

                    break;
                case "cliq":

                    results = parseCliqResults(resultsJSONArray, portalID, metaDataObject);

                    break;
                case "connector":

                    results = parseConnectorResults(resultsJSONArray, portalID);

                    break;
                case "documents":

                    results = parseDocumentResults(resultsJSONArray, portalID);

                    break;
                case "inventory":

                case "books":
                case "invoice":

                    results = parseBooksResults(serviceName, resultsJSONArray, portalID);

                    break;

                case "o365mail":

                    results = parseOutlookResults(resultsJSONArray, portalID);

                    break;

                case "people":

                    results = parsePeopleResults(resultsJSONArray, portalID);

                    break;

                case "mails":

                    results = parseMailResults(resultsJSONArray, portalID);

                    break;

                case "creator":

                    results = parseCreatorResults(resultsJSONArray, portalID);

                    break;

                case "connect":

                    results = parseConnectResults(resultsJSONArray, portalID);

                    break;

                case "wiki":

                    results = parseWikiResults(resultsJSONArray, portalID);

                    break;

                case "reports":

                    results = parseReportsResults(resultsJSONArray, portalID);

                    break;
                case "personalContacts":

                    results = parsePersonalContactResults(resultsJSONArray, portalID);

                    break;

                case "meldalor":

                    results = parseMeldaLorResults(resultsJSONArray, portalID);

                    break;
                case "crm":

                case "bigin":

                    results = parseCrmResults(serviceName, resultsJSONArray, portalID, metaDataObject);

                    break;

                case "support":

                    results = parseSupportResults(resultsJSONArray, portalID);

                    break;

                case "website":

                    results = parseWebsiteResults(resultsJSONArray, portalID, metaDataObject);

                    break;

                case "notebook":

                    results = parseNotebookResults(resultsJSONArray, portalID);

                    break;

                case "projects":

                    results = parseProjectResults(resultsJSONArray, portalID);

                    break;

                case "calendar":

                    results = parseCalendarResults(resultsJSONArray, portalID);

                    break;
                case "box":
                    results = parseBoxResults(resultsJSONArray, portalID);
                    break;
                case "campaigns":
                    results = parseCampaignResults(resultsJSONArray, portalID);
                    break;
                // Unlisted service names fall through here and leave results null.
                default:
            }

        }

        return results;
    }

    /**
     * Parses every account entry of one service into a single ServiceResults. A null or empty
     * array gives an empty ServiceResults; a JSONException from any entry is logged and null is
     * returned, discarding portals already parsed.
     */
    public ServiceResults parseServiceResults(String serviceName, JSONArray accountResults){

        ServiceResults serviceResult = new ServiceResults(serviceName);

        if (accountResults == null || accountResults.length() == 0) {
            return serviceResult;
        }

        for (int portalIndex = 0; portalIndex < accountResults.length(); portalIndex++) {

            JSONObject accountResult = null;

            try {

                accountResult = accountResults.getJSONObject(portalIndex);

                parseAccountResults(serviceName, accountResult, serviceResult);

            } catch (JSONException e) {

                AnalyticsLogger.logError(e);

                return null;

            }

        }
        return serviceResult;
    }

    /**
     * Entries without account_id are skipped silently. Otherwise the portal is always stored under
     * its ID, but recorded as containing results only when getSearchResultsList() is non-null and
     * non-empty.
     */
    public void parseAccountResults(String serviceName, JSONObject accountResult, ServiceResults serviceResult) throws JSONException {
        if (accountResult.has("account_id")) {
            String portalID = accountResult.getString("account_id");
            PortalResults portalResult = parsePortalResults(portalID, serviceName, accountResult);
            if (!(portalResult.getSearchResultsList() == null || portalResult.getSearchResultsList().isEmpty())) {
                serviceResult.addResultsContainedPortal(portalID);
            }
            serviceResult.putPortalResults(portalID, portalResult);
        }
    }

    /**
     * Builds SupportResult objects whose fields depend on the numeric module_id: 4 is an account,
     * 1 a ticket, 3 a contact and 2 a solution. Any other module ID keeps only the common fields
     * set before the switch.
     */
    public List<AbstractSearchResult> parseSupportResults(JSONArray results, String portalID) throws JSONException {
        List<AbstractSearchResult> searchResults = new ArrayList<AbstractSearchResult>();
        for (int i = 0; i < results.length(); i++) {
            JSONObject result = results.getJSONObject(i);
            // entity_id is required as a long and then concatenated into a string to form the
            // entity ID.
            SupportResult supportResult = new SupportResult(portalID, i, result.getLong("entity_id") + "");
            supportResult.setPortalID(portalID);
            String moduleID = result.getString("module_id");
            // module_id arrives as text and Integer.parseInt throws NumberFormatException for
            // non-numeric text. Re-concatenating the int normalises it, so for example "04" is
            // stored as "4".
            int moduleId = Integer.parseInt(moduleID);
            supportResult.setModuleId(moduleId + "");
            supportResult.setModifiedTime(result.optString("MODIFIEDTIME"));
            supportResult.setCreatedTime(result.optString("CREATEDTIME"));
            supportResult.setOrgID(result.optLong("ZSOID"));

            switch (moduleId) {
                case 4:
                    String phone = result.optString("PHONE");
                    String email = result.optString("EMAIL");
                    String mobile = result.optString("MOBILE");
                    String accountName = result.optString("ACCOUNTNAME");
                    String createdTime = result.optString("CREATEDTIME");
                    // populate returns the object that is then added to the list, so the
                    // reassignment is needed for the account case to keep what populate builds.
                    supportResult = supportResult.populate(moduleId + "", accountName, phone,
                            mobile, email, "Account", createdTime, i);
                    break;

                case 1:
                    supportResult.setModuleName("Ticket");
                    supportResult.setTitle(result.optString("CASESUBJECT"));
                    supportResult.setSubtitle1(result.optString("CONTACTNAME"));
                    supportResult.setSubtitle2(result.optString("STATUS"));
                    String toMail = result.optString("EMAIL");
                    // Tickets and solutions both pass DEP_ID through DepartmentNames.getName
                    // before storing the department list.
                    supportResult.setDepartmentIDList(DepartmentNames.getName(result.optString("DEP_ID")));
                    supportResult.setMode(result.optString("MODE"));
                    supportResult.setEmail(toMail);
                    break;

                case 3:
                    supportResult.setModuleName("Contact");
                    supportResult.setTitle(result.optString("CONTACTNAME"));
                    supportResult.setPhone(result.optString("PHONE"));
                    supportResult.setEmail(result.optString("EMAIL"));
                    supportResult.setSubtitle1(result.optString("EMAIL"));
                    supportResult.setMobile(result.optString("MOBILE"));
                    supportResult.setModifiedTime(result.optString("CREATEDTIME"));
                    break;

                case 2:
                    supportResult.setModuleName("Solution");
                    supportResult.setTitle(result.optString("SOLUTIONTITLE"));
                    supportResult.setSubtitle1(result.optString("TOPIC_NAME"));
                    supportResult.setSubtitle2(result.optString("STATUS"));
                    supportResult.setDepartmentIDList(DepartmentNames.getName(result.optString("DEP_ID")));
                    break;
                default:
                    break;
            }
            searchResults.add(supportResult);
        }
        return searchResults;
    }

    /**
     * Builds CliqResult objects keyed by the required chid and attaches each chat's metadata when
     * metadata exists. The chat type is required through getInt, and time arrives as text that is
     * parsed with Long.parseLong.
     */
    public List<AbstractSearchResult> parseCliqResults(JSONArray results, String portalID, MetaDataObject metaDataObject)
            throws JSONException {

        // The cast accepts null, which is what buildMetaData returns when the portal had no
        // meta_data.
        CliqMetaData cliqMetaData = (CliqMetaData) metaDataObject;

        List<AbstractSearchResult> resultObjects = new ArrayList<AbstractSearchResult>();

        for (int i = 0; i < results.length(); i++) {
            JSONObject result = results.getJSONObject(i);
            CliqResult searchResult = new CliqResult(portalID, i, result.getString("chid"));

            if (cliqMetaData != null) {
                // Looks up per-chat metadata with the result's entity ID; buildCliqMetaData stored
                // its entries under the keys of chidVsMeta.
                searchResult.setChatMetaData(cliqMetaData.getChatMetaData(searchResult.getEntityID()));
            }

            searchResult.setPortalID(portalID);
            searchResult.setMessage(AddressFormatter.format(result.optString("message")));
            searchResult.setChatType(result.getInt("ctype"));
            searchResult.setMsgTime(Long.parseLong(result.optString("time")));
            searchResult.setSenderName(result.optString("sender_name"));
            searchResult.setFName(result.optString("fname"));
            searchResult.setFComment(result.optString("fcomment"));
            searchResult.setChannelType(result.optInt("channeltype"));

            resultObjects.add(searchResult);
        }
        return resultObjects;
    }

    /**
     * Builds ContactTypeResult objects tagged "personalContacts", keyed by the required
     * contact_id. The account_id key fills the ZUID field here, unlike the people parser, which
     * reads zuid.
     */
    public List<AbstractSearchResult> parsePersonalContactResults(JSONArray results, String portalID) throws JSONException {
        List<AbstractSearchResult> searchResultList = new ArrayList<>();

        for (int i = 0; i < results.length(); i++) {

            JSONObject result = results.getJSONObject(i);

            ContactTypeResult contactTypeResult = new ContactTypeResult("personalContacts", portalID, i, result.getString("contact_id"));
            contactTypeResult.setPortalID(portalID);
            contactTypeResult.setFullname(result.optString("full_name"));
            contactTypeResult.setZuid(result.optString("account_id"));
            contactTypeResult.setEmail(result.optString("email_address"));
            contactTypeResult.setPhoto(result.optString("photo"));
            contactTypeResult.setMobile(result.optString("mobile_number"));

            searchResultList.add(contactTypeResult);
        }

        return searchResultList;
    }

    /**
     * Builds FileTypeResult objects tagged "documents", keyed by the required document_id.
     */
    public List<AbstractSearchResult> parseDocumentResults(JSONArray results, String portalID) throws JSONException {
        List<AbstractSearchResult> searchResultList = new ArrayList<AbstractSearchResult>();

        for (int i = 0; i < results.length(); i++) {
            JSONObject result = results.getJSONObject(i);
            FileTypeResult documentTypeResult = new FileTypeResult("documents", portalID, i, result.getString("document_id"));
            documentTypeResult.setPortalID(portalID);

            documentTypeResult.setFileName(result.optString("document_name"));
            documentTypeResult.setOwner(result.optString("author"));
            documentTypeResult.setFileType(result.optString("document_type"));
            documentTypeResult.setService(result.optString("service"));
            documentTypeResult.setTime(result.optString("last_modified_time"));

            // The icon type is the file extension when one is given, and otherwise the service
            // name; the extension field itself is set only in the first case.
            if (result.has("file_extension")) {
                documentTypeResult.setFileTypeForIcon(result.optString("file_extension"));
                documentTypeResult.setFileExtn(result.optString("file_extension"));
            } else {
                documentTypeResult.setFileTypeForIcon(result.optString("service"));
            }
            searchResultList.add(documentTypeResult);
        }
        return searchResultList;
    }
}
