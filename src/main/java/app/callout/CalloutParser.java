/*
 * Turns one JSON search-result record into a typed callout model, chosen by a service key. A
 * parser is built around a single JSONObject, and parseByType switches on the key and hands off to
 * one private parse method. That method creates the model, copies identifiers and service-specific
 * fields into it, and returns it. Most fields are read with opt* calls, so absent keys become
 * empty strings, zero or false. get* calls and Long/Integer parsing make some keys required and
 * let JSONException or NumberFormatException escape. Small helpers for CRM fields, attachments,
 * project custom fields and contacts are shared by the parse methods, while the static
 * parseCliqMessages works on a raw message-array string and never touches the stored record.
 */
package app.callout;

import com.zoho.search.android.client.model.callout.AbstractCalloutResult;
import com.zoho.search.android.client.model.callout.CRMCallout;
import com.zoho.search.android.client.model.callout.CRMFieldData;
import com.zoho.search.android.client.model.callout.CalendarCallout;
import com.zoho.search.android.client.model.callout.CampaignsCallout;
import com.zoho.search.android.client.model.callout.ChatCallout;
import com.zoho.search.android.client.model.callout.CliqMessageData;
import com.zoho.search.android.client.model.callout.ConnectAttachment;
import com.zoho.search.android.client.model.callout.ConnectCallout;
import com.zoho.search.android.client.model.callout.ConnectComment;
import com.zoho.search.android.client.model.callout.ConnectForumCategory;
import com.zoho.search.android.client.model.callout.ConnectLink;
import com.zoho.search.android.client.model.callout.ConnectorCallOut;
import com.zoho.search.android.client.model.callout.ContactCallout;
import com.zoho.search.android.client.model.callout.CreatorCallout;
import com.zoho.search.android.client.model.callout.DeskCallout;
import com.zoho.search.android.client.model.callout.EventAttendeeData;
import com.zoho.search.android.client.model.callout.EverNoteCallOut;
import com.zoho.search.android.client.model.callout.ExternalConnectorsCallout;
import com.zoho.search.android.client.model.callout.FinanceAddressCallout;
import com.zoho.search.android.client.model.callout.FinanceCallout;
import com.zoho.search.android.client.model.callout.FinanceContact;
import com.zoho.search.android.client.model.callout.FinanceRecurringInvoice;
import com.zoho.search.android.client.model.callout.MailAttachment;
import com.zoho.search.android.client.model.callout.MailCallout;
import com.zoho.search.android.client.model.callout.MailExternalImage;
import com.zoho.search.android.client.model.callout.NoteBookCallout;
import com.zoho.search.android.client.model.callout.OutLookCallOut;
import com.zoho.search.android.client.model.callout.ProjectCallout;
import com.zoho.search.android.client.model.callout.ProjectContact;
import com.zoho.search.android.client.model.callout.ProjectCustomField;
import com.zoho.search.android.client.model.callout.ProjectStatus;
import com.zoho.search.android.client.model.callout.ReportsCallout;
import com.zoho.search.android.client.model.callout.TaskListDetails;
import com.zoho.search.android.client.model.callout.WebsiteKBCallout;
import com.zoho.search.android.client.model.callout.WikiCallout;
import com.zoho.search.android.client.model.callout.MeldaLorCallout;
import com.zoho.search.android.client.model.callout.MeldaLorFileInfo;
import com.zoho.search.android.client.model.callout.MeldaLorLabel;
import com.zoho.search.android.client.model.search.metadata.SpecificChatMetaData;
import com.zoho.search.android.client.model.search.results.ConnectResult;
import com.zoho.search.android.client.model.search.results.OutLookRecipients;
import com.zoho.search.android.client.model.search.results.ReportsResult;
import com.zoho.search.android.client.model.widgetdata.crm.CRMOwner;

import urls.AddressFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only the record it was built with, so parseByType can be called more than once on the same
 * instance and each call builds a new model from that record.
 */
public class CalloutParser
{
    /**
     * The record every instance parse method reads; parseByType checks it for null before
     * dispatching, and the static parseCliqMessages does not use it.
     */
    private JSONObject json;

    /**
     * Stores the record without reading it; nothing is parsed until parseByType is called, so a
     * malformed record only fails at that point.
     */
    public CalloutParser(JSONObject json)
    {
        this.json = json;
    }

    /**
     * Builds a reports callout from short keys. Several setters are called more than once, and the
     * later call wins, so the order of the statements below decides which key's value survives.
     */
    private ReportsCallout parseReports()
    {
        ReportsCallout reportsCallout = new ReportsCallout();

        reportsCallout.setEntityID(json.optString("entity_id"));
        reportsCallout.setPortalID(json.optString("account_id"));

        // vId replaces the entity_id read above only when the key exists; without it the entity_id
        // value (or an empty string) stays.
        if (json.has("vId")) {
            reportsCallout.setEntityID(json.optString("vId"));
        }
        if (json.has("vN")) {
            reportsCallout.setTitle(json.optString("vN"));
        }

        // portal_id is read with no presence check, so it always overwrites the account_id value
        // set above, leaving an empty string when portal_id is absent.
        reportsCallout.setPortalID(json.optString("portal_id"));
        reportsCallout.setViewName(json.optString("vN"));
        // A missing ty key gives UNKNOWN directly; a present but unmatched value also ends as
        // UNKNOWN through toReportsViewType.
        reportsCallout.setViewType(json.has("ty") ? toReportsViewType(json.optString("ty")) : ReportsResult.ReportsViewType.UNKNOWN);

        // mT must hold a numeric string: for "12345" the time becomes 12345, while an empty or
        // non-numeric value throws NumberFormatException. When only mDT is present the time is set
        // to -1, and when neither key exists the setter is never called.
        if (json.has("mT")) {
            reportsCallout.setLastModifiedTime(Long.parseLong(json.optString("mT")));
        }
        else if (json.has("mDT")) {
            reportsCallout.setLastModifiedTime(-1);
        }

        reportsCallout.setModifierName(json.optString("auth", ""));
        reportsCallout.setModifierEmail(json.optString("mBy", ""));
        // A missing mZUID is stored as -1 rather than optLong's usual 0, so 0 and "absent" stay
        // distinguishable.
        reportsCallout.setModifierZUID(json.optLong("mZUID", -1));
        return reportsCallout;
    }

    /**
     * Maps the service's view-type label to the enum by exact, case-sensitive match; for example
     * "Pivot" gives PIVOTVIEW, while "pivot" or any label not listed falls through and returns
     * UNKNOWN.
     */
    private ReportsResult.ReportsViewType toReportsViewType(String viewType)
    {
        ReportsResult.ReportsViewType type = ReportsResult.ReportsViewType.UNKNOWN;
        switch (viewType) {
            case "Table" :
            type = ReportsResult.ReportsViewType.TABLE;
            break;
            case "Report" :
            type = ReportsResult.ReportsViewType.TABULARREPORT;
            break;
            case "AnalysisView" :
            type = ReportsResult.ReportsViewType.CHARTVIEW;
            break;
            case "Dashboard" :
            type = ReportsResult.ReportsViewType.DASHBOARD;
            break;
            case "SummaryView" :
            type = ReportsResult.ReportsViewType.SUMMARYVIEW;
            break;
            case "Pivot" :
            type = ReportsResult.ReportsViewType.PIVOTVIEW;
            break;
            case "QueryTable" :
            type = ReportsResult.ReportsViewType.QUERYTABLE;
            break;
        }
        return type;
    }

    /**
     * Copies flat string fields one to one; every read is optString, so this method never throws
     * and missing keys become empty strings.
     */
    private WebsiteKBCallout parseWebsiteKb()
    {
        WebsiteKBCallout callout = new WebsiteKBCallout();

        callout.setEntityID(json.optString("entity_id"));
        callout.setPortalID(json.optString("account_id"));

        callout.setAnswer(json.optString("answer"));
        callout.setOriginalUrl(json.optString("oURL"));
        callout.setPath(json.optString("path"));
        callout.setServiceName(json.optString("service_name"));
        callout.setSearchMatch(json.optString("sm"));
        callout.setTitle(json.optString("title"));
        callout.setArticleId(json.optString("article_id"));
        callout.setViewUrl(json.optString("vURL"));
        callout.setRelatedDocs(json.optString("rD"));
        return callout;
    }

    /**
     * actualContent is read with getString and is therefore required: a record without it makes
     * this method, and parseByType, throw JSONException. All other keys are optional.
     */
    private WikiCallout parseWiki() throws JSONException
    {
        WikiCallout wikiCallout = new WikiCallout();

        wikiCallout.setEntityID(json.optString("entity_id"));
        wikiCallout.setPortalID(json.optString("account_id"));
        wikiCallout.setContent(json.getString("actualContent"));
        wikiCallout.setWorkspaceName(json.optString("wsName"));
        wikiCallout.setAuthorName(json.optString("author_name"));
        // The page text goes through AddressFormatter.format before it is stored, unlike the other
        // wiki fields, which are kept as received.
        wikiCallout.setPage(AddressFormatter.format(json.optString("page")));
        wikiCallout.setLastModifiedTime(json.optString("last_modified_time"));
        wikiCallout.setWikiCategoryId(json.optString("wiki_category_id"));
        wikiCallout.setPageId(json.optString("page_id"));
        wikiCallout.setType(json.optString("type"));
        wikiCallout.setAuthorZuid(json.optLong("author_zuid"));
        wikiCallout.setAuthorDisplayName(json.optString("author_display_name"));
        wikiCallout.setLastModifiedAuthorName(json.optString("lm_author_display_name"));

        return wikiCallout;
    }

    /**
     * Reads the top-level document fields, then, only when fileInfo exists, builds a file-info
     * object with storage counts and labels and attaches it. Without fileInfo the callout has no
     * file info at all rather than an empty one.
     */
    private MeldaLorCallout parseMeldaLor()throws JSONException
    {
        MeldaLorCallout meldaLorCallout = new MeldaLorCallout();
        meldaLorCallout.setEntityID(json.optString("entity_id"));
        meldaLorCallout.setPortalID(json.optString("account_id"));
        meldaLorCallout.setDocumentName(json.optString("documentName"));
        // The title mirrors documentName, and both owner setters below take the same author value,
        // so these pairs always hold identical text.
        meldaLorCallout.setTitle(json.optString("documentName"));
        meldaLorCallout.setDocumentId(json.optString("documentId"));
        meldaLorCallout.setPreviewWebURL(json.optString("preview_web_url"));
        meldaLorCallout.setPreviewDataURL(json.optString("preview_data_url"));
        meldaLorCallout.setVideoStreamURL(json.optString("video_stream_url"));
        meldaLorCallout.setPreviewStatus(json.optInt("status"));
        meldaLorCallout.setFileType(json.optString("fileType"));
        meldaLorCallout.setFileExtension(json.optString("fileExtn"));
        meldaLorCallout.setCreatorZUID(json.optString("zuid"));
        meldaLorCallout.setFileOwner(json.optString("author"));
        meldaLorCallout.setOwner(json.optString("author"));
        meldaLorCallout.setTime(json.optString("time"));
        meldaLorCallout.setFileTypeForIcon(json.optString("icon"));
        meldaLorCallout.setPreviewStatus(json.optInt("status"));
        meldaLorCallout.setCanLabel(json.optBoolean("canLabel"));
        meldaLorCallout.setCanDownload(json.optBoolean("canDownload"));
        meldaLorCallout.setCanRename(json.optBoolean("canRename"));
        meldaLorCallout.setCanShare(json.optBoolean("canShare"));


        // has() checks only the key, so fileInfo must hold an object; a non-object value gives a
        // null from optJSONObject and the first read on it fails.
        if(json.has("fileInfo"))
        {
            JSONObject fileInfoObject = json.optJSONObject("fileInfo");
            MeldaLorFileInfo fileInfo = new MeldaLorFileInfo();

            // Both millisecond timestamps must be present numeric strings; if either is missing,
            // optString yields an empty string and Long.parseLong throws NumberFormatException,
            // which escapes this method.
            fileInfo.setCreatedTime(Long.parseLong(fileInfoObject.optString("createdTimeMS")));
            fileInfo.setModifiedTime(Long.parseLong(fileInfoObject.optString("modifiedTimeMS")));
            fileInfo.setDownloadURL(fileInfoObject.optString("downLoadURL"));
            fileInfo.setDescription(fileInfoObject.optString("description"));
            fileInfo.setAuthor(fileInfoObject.optString("createdBy"));
            fileInfo.setName(fileInfoObject.optString("name"));
            fileInfo.setModifiedby(fileInfoObject.optString("modifiedBy"));
            fileInfo.setPermalink(fileInfoObject.optString("permalink"));
            fileInfo.setFav(fileInfoObject.optBoolean("isFav"));

            // Storage size and counts are kept as strings exactly as received; no numeric
            // conversion happens here.
            if(fileInfoObject.has("storageInfo"))
            {
                JSONObject storageInfoObject = fileInfoObject.optJSONObject("storageInfo");
                fileInfo.setSize(storageInfoObject.optString("size"));
                fileInfo.setFileCount(storageInfoObject.optString("filesCount"));
                fileInfo.setFolderCount(storageInfoObject.optString("foldersCount"));
                fileInfo.setSizeInBytes(storageInfoObject.optString("sizeInBytes"));
            }

            // Each label adds one MeldaLorLabel to the file info and its id to the callout's
            // selected-label list, so both lists keep the same order and length. The id is read
            // twice from the same object, which keeps the two lists consistent.
            if (fileInfoObject.has("labels"))
            {
                List<MeldaLorLabel> meldaLorLabels = new ArrayList<>();
                ArrayList<String> selectedLabelList = new ArrayList<>();
                // getJSONArray throws JSONException when labels is present but not an array.
                JSONArray labelArray = fileInfoObject.getJSONArray("labels");
                if (labelArray != null && labelArray.length() > 0)
                {
                    for (int ind = 0; ind < labelArray.length(); ind++)
                    {
                        MeldaLorLabel meldaLorLabel = new MeldaLorLabel();
                        JSONObject jsonObject = labelArray.getJSONObject(ind);
                        meldaLorLabel.setColor(jsonObject.optString("color"));
                        meldaLorLabel.setId(jsonObject.optString("id"));
                        meldaLorLabel.setName(jsonObject.optString("n"));
                        selectedLabelList.add(jsonObject.optString("id"));
                        meldaLorLabels.add(meldaLorLabel);
                    }
                    // Both lists are set only for a non-empty array; an empty labels array leaves
                    // the selected-label list and the file-info label list unset.
                    meldaLorCallout.setSelectedLabelList((selectedLabelList));
                    fileInfo.setMeldaLorLabelList(meldaLorLabels);
                }
            }

            meldaLorCallout.setMeldaLorFileInfo(fileInfo);
        }

        return meldaLorCallout;
    }

    /**
     * Turns every key of the object into a name/value pair, in the order the key iterator yields
     * them. For {"Stage":"Open"} the result is one CRMFieldData with label Stage and value Open.
     * An empty object gives an empty list.
     */
    private List<CRMFieldData> parseCrmFields(JSONObject jsonObject) throws JSONException
    {

        final List<CRMFieldData> extraFields = new ArrayList<>();

        for (Iterator<String> iter = jsonObject.keys(); iter.hasNext(); )
        {
            String extraFieldName = iter.next();
            // The cast requires every value to be a JSON string; a number, boolean or nested
            // object makes the cast throw ClassCastException.
            String extraFieldValue = (String) jsonObject.get(extraFieldName);
            extraFields.add(new CRMFieldData(extraFieldName,extraFieldValue));
        }
        return extraFields;
    }

    /**
     * Converts an array of attachment objects; the list is pre-sized to the array length and keeps
     * array order. fileId, name and size are all required, and fileId must be a numeric string,
     * otherwise JSONException or NumberFormatException is thrown.
     */
    private List<ConnectAttachment> parseAttachments(JSONArray attachmentArray) throws JSONException
    {
        final List<ConnectAttachment> attachments = new ArrayList<>(attachmentArray.length());

        for (int ind = 0; ind < attachmentArray.length(); ind++)
        {
            final JSONObject jsonObject = attachmentArray.getJSONObject(ind);
            final ConnectAttachment attachment = new ConnectAttachment();
            attachment.setFileId(Long.parseLong(jsonObject.getString("fileId")));
            attachment.setName(jsonObject.getString("name"));
            attachment.setSize(jsonObject.getString("size"));
            attachments.add(attachment);
        }
        return attachments;
    }

    /**
     * All data comes from the nested response object; when it is missing, an empty callout with no
     * ids is returned instead of failing.
     */
    private ExternalConnectorsCallout parseBox() throws JSONException
    {
        ExternalConnectorsCallout boxCallout = new ExternalConnectorsCallout();
        if (json.has("response")){
            JSONObject responseJSON = json.getJSONObject("response");
            boxCallout.setEntityID(responseJSON.optString("entity_id"));
            boxCallout.setPortalID(responseJSON.optString("account_id"));
            boxCallout.setPreviewURL(responseJSON.optString("url"));
            boxCallout.setStatus(responseJSON.optString("status"));
        }
        return boxCallout;
    }

    /**
     * Copies important and extra field maps and the owner, then looks up which API key is the
     * owner field and derives a title from the mandatory column. The title lookup depends on both
     * apiNames and extraFields, so with either one missing no title is set.
     */
    private CRMCallout parseCrm() throws JSONException
    {

        List<CRMFieldData> mExtraFields = new ArrayList<>();
        final CRMCallout crmCallout = new CRMCallout();

        if (json.has("entity_id")) {
            crmCallout.setEntityID(json.getString("entity_id"));
        }
        if (json.has("account_id")) {
            crmCallout.setPortalID(json.getString("account_id"));
        }
        if (json.has("impFields")) {
            crmCallout.setImpFields(parseCrmFields(json.getJSONObject("impFields")));
        }
        if (json.has("extraFields")) {
            // The extra fields are kept in a local as well as on the callout, because the title
            // search at the end of this method scans this list.
            mExtraFields = parseCrmFields(json.getJSONObject("extraFields"));
            crmCallout.setExtFields(mExtraFields);
        }
        // The owner id must be a numeric string for Long.parseLong; name and email are optional.
        if (json.has("Owner")) {
            JSONObject OwnerObj = json.getJSONObject("Owner");
            CRMOwner crmOwner = new CRMOwner(Long.parseLong(OwnerObj.getString("id")), OwnerObj.optString("name"));
            crmOwner.setEmail(OwnerObj.optString("email"));
            crmCallout.setCrmOwner(crmOwner);
        }
        crmCallout.setModuleName(json.optString("mod"));
        // An absent mandatoryCol gives an empty string, which disables the second key search
        // below.
        String mandatoryColumn = json.optString("mandatoryCol");
        crmCallout.setMandatoryColumn(mandatoryColumn);
        String mandatoryFieldKey = null;
        // apiNames maps an API key to its display name. The first key whose display name is
        // exactly Owner becomes the owner field key; if none matches, the owner field key is never
        // set.
        if (json.has("apiNames")) {
            JSONObject apiNamesJSON = json.getJSONObject("apiNames");
            Iterator<?> keys = apiNamesJSON.keys();
            while( keys.hasNext() ) {
                String key = keys.next().toString();
                if (apiNamesJSON.getString(key).equals("Owner"))
                {
                    crmCallout.setOwnerFiledKey(key);
                    break;
                }
            }
            // The first loop may have consumed the iterator, so a fresh one is needed before
            // searching again for the mandatory column.
            keys = apiNamesJSON.keys();
            // Finds the API key whose display name equals the mandatory column. For example,
            // mandatoryCol Deal Name with apiNames {"Deal_Name":"Deal Name"} gives
            // mandatoryFieldKey Deal_Name.
            if(!mandatoryColumn.isEmpty())
            {
                while( keys.hasNext() ) {
                    String key = keys.next().toString();
                    if (apiNamesJSON.getString(key).equals(mandatoryColumn))
                    {
                        mandatoryFieldKey = key;
                        break;
                    }
                }
            }
        }
        // The key found above is then matched against extra-field labels: with extraFields
        // {"Deal_Name":"Q3 renewal"} the title becomes Q3 renewal. Only the first matching field
        // is used, and no match leaves the title unset.
        if((mandatoryFieldKey != null) && (!mandatoryFieldKey.isEmpty())) {
            for (CRMFieldData crmFieldData : mExtraFields) {
                if(crmFieldData.getDisplayLabel().equals(mandatoryFieldKey)) {
                    crmCallout.setTitle(crmFieldData.getDisplayValue());
                    break;
                }
            }
        }
        return crmCallout;

    }

    /**
     * Copies the event's flat fields, then three optional nested parts: the user's own status,
     * times in a user-chosen zone, and the attendee list. Only attendees always gets a value; the
     * other two stay unset when absent or empty.
     */
    private CalendarCallout parseCalendar() throws JSONException
    {

        CalendarCallout calendarCallout = new CalendarCallout();

        calendarCallout.setEntityID(json.optString("entity_id"));
        calendarCallout.setPortalID(json.optString("account_id"));
        calendarCallout.setUserHasEditPermission(json.optBoolean("hasEditPermission"));
        calendarCallout.setETag(json.optString("etag"));
        calendarCallout.setStartDateTime(json.optString("SDT"));
        calendarCallout.setTimeZone(json.optString("timezone"));
        calendarCallout.setPriority(json.optString("Priority"));
        calendarCallout.setTitle(json.optString("Title"));
        calendarCallout.setEventStatus(json.optString("Status"));
        calendarCallout.setCategory(json.optString("Category"));
        calendarCallout.setContactEmail(json.optString("Contact_Email"));
        calendarCallout.setHostName(json.optString("Host"));
        calendarCallout.setDuration(json.optString("Duration"));
        calendarCallout.setHostEmail(json.optString("Host_Email"));
        calendarCallout.setStartDateTimeMS(json.optLong("STM"));
        calendarCallout.setEventEndDateTimeMS(json.optLong("ETM"));
        calendarCallout.setHostZuid(json.optLong("zuid"));
        // The event id repeats entity_id, so it matches getEntityID on the same callout.
        calendarCallout.setEventID(json.optString("entity_id"));
        calendarCallout.setServiceId(json.optString("sId"));
        calendarCallout.setCalendarId(json.optString("cId"));
        calendarCallout.setZsoid(json.optString("zsoid"));
        calendarCallout.setAllDay(json.optBoolean("allDay"));
        calendarCallout.setEndDateTime(json.optString("EDT"));
        calendarCallout.setLastModifiedBy(json.optString("Last_Modified_By"));
        calendarCallout.setUserRole(json.optString("Your_Role"));
        calendarCallout.setLocation(json.optString("Location"));
        calendarCallout.setDescription(json.optString("Description"));
        calendarCallout.setUrl(json.optString("Url"));
        calendarCallout.setCurrentDateStartMS(json.optLong("TTM"));
        calendarCallout.setPrivilege(json.optInt("privilege"));
        calendarCallout.setColor(json.optString("color"));

        JSONObject statusJSON = json.optJSONObject("userStatus");
        // An empty userStatus object is treated like a missing one and leaves the user status
        // unset.
        if (statusJSON != null && (statusJSON.length() > 0))
        {

            // When the object is present but has no status, the user status defaults to the string
            // 3; a present status is converted from int to its text, for example 1 becomes 1.
            String userStatus = "3";
            if (statusJSON.has("status"))
            {
                // getInt throws JSONException if status is present but not numeric.
                userStatus = String.valueOf(statusJSON.getInt("status"));
            }
            calendarCallout.setUserStatus(userStatus);
        }

        JSONObject dateAndTimeJSON = json.optJSONObject("dateandtime");

        // The three user-zone values are copied only for a non-empty object; each is optional
        // inside it.
        if (dateAndTimeJSON != null && (dateAndTimeJSON.length() > 0))
        {
            calendarCallout.setUserSpecifiedTimeZone(dateAndTimeJSON.optString("timezone"));
            calendarCallout.setStartTimeForUserSpecifiedTimeZone(dateAndTimeJSON.optString("start"));
            calendarCallout.setEndTimeForUserSpecifiedTimeZone(dateAndTimeJSON.optString("end"));
        }

        JSONArray attendeesArray = json.optJSONArray("Attendees");
        if (attendeesArray != null && (attendeesArray.length() > 0))
        {

            List<EventAttendeeData> attendees = new ArrayList<>(attendeesArray.length());
            for (int i = 0; i < attendeesArray.length(); i++)
            {
                JSONObject attendeeJSON = attendeesArray.getJSONObject(i);

                EventAttendeeData attendee = new EventAttendeeData();

                // An attendee object with an id key is treated as a group entry, with only a group
                // name and group id; any other entry is an individual person with name, email and
                // status.
                if (attendeeJSON.has("id"))
                {
                    attendee.setGrpAttendee(true);
                    attendee.setGroupName(attendeeJSON.optString("grpName"));
                    attendee.setGrpId(attendeeJSON.optLong("id"));
                }
                else
                {
                    attendee.setAttendeeName(attendeeJSON.optString("name"));
                    attendee.setEmail(attendeeJSON.optString("email"));
                    attendee.setSameOrg(attendeeJSON.optBoolean("issameorg"));
                    // An individual without a status gets invitation status 3, the same fallback
                    // used for the user's own status above.
                    attendee.setInvitationStatus(attendeeJSON.has("status") ? attendeeJSON.getInt("status") : 3);
                    attendee.setZuid(attendeeJSON.optLong("zuid"));
                }

                attendees.add(attendee);
            }

            calendarCallout.setEventAttendeesList(attendees);
        }
        else
        {
            // A missing or empty Attendees array still yields an empty list, so readers of the
            // callout never see a null attendee list.
            calendarCallout.setEventAttendeesList(new ArrayList<>());
        }

        return calendarCallout;
    }

    /**
     * Picks one of three record shapes and tags each with a module id: a CS object with
     * no_of_active gives list statistics (3), an ES key gives an email campaign (1), and anything
     * else is read as a contact (2). The shapes are checked in that order, so a record with both
     * gives the list shape.
     */
    private AbstractCalloutResult parseCampaigns()
    {

        JSONObject campaignStatus = json.optJSONObject("CS");
        final CampaignsCallout campaignsCallout = new CampaignsCallout();
        campaignsCallout.setEntityID(json.optString("entity_id"));
        campaignsCallout.setPortalID(json.optString("account_id"));

        // optJSONObject returns null when CS is missing or not an object, so a string CS skips
        // this branch.
        if (campaignStatus != null && campaignStatus.has("no_of_active"))
        {
            campaignsCallout.setNoOfActiveContacts(campaignStatus.optInt("no_of_active"));
            campaignsCallout.setNoOfBounces(campaignStatus.optInt("no_of_bounce"));
            campaignsCallout.setNoOfUnSubscribers(campaignStatus.optInt("no_of_unsub"));
            campaignsCallout.setSentCountCampaigns(campaignStatus.optInt("sent_count"));
            campaignsCallout.setModuleID("3");
            // Owner, list name and created time come from the top level, not from the CS object.
            campaignsCallout.setListOwner(json.optString("oNam"));
            campaignsCallout.setListName(json.optString("title"));
            campaignsCallout.setCreatedTime(json.optString("ct"));
        }
        else if (json.has("ES"))
        {
            // Subject variants A and B are read alongside the main subject; missing ones become
            // empty strings.
            campaignsCallout.setEmailSubject(json.optString("ES"));
            campaignsCallout.setEmailSubjectA(json.optString("AES"));
            campaignsCallout.setEmailSubjectB(json.optString("BES"));
            campaignsCallout.setFromAddress(json.optString("EF"));
            campaignsCallout.setPreviewURL(json.optString("campaign_preview"));
            campaignsCallout.setReplyAddress(json.optString("RT"));
            campaignsCallout.setSenderName(json.optString("SN"));
            campaignsCallout.setModifiedDate(json.optString("MD"));
            campaignsCallout.setModifiedTime(json.optString("MT"));
            campaignsCallout.setModuleID("1");
            campaignsCallout.setMailTitle(json.optString("title"));
            campaignsCallout.setStatus(json.optString("campaign_status"));
            campaignsCallout.setTime(json.optString("campaign_created_time"));
            // The preview key feeds both the preview URL and the campaign preview, so they always
            // match.
            campaignsCallout.setCampaignPreview(json.optString("campaign_preview"));
            campaignsCallout.setCampaignType(json.optString("campaigntype"));
        }
        else
        {
            // In the contact shape CS is read as plain text for the campaign score; if CS was an
            // object lacking no_of_active, optString stores that object's JSON text here.
            campaignsCallout.setNote(json.optString("NO"));
            campaignsCallout.setState(json.optString("ST"));
            campaignsCallout.setAddress(json.optString("AD"));
            campaignsCallout.setCampaignScore(json.optString("CS"));
            campaignsCallout.setCity(json.optString("CI"));
            campaignsCallout.setCompanyName(json.optString("CN"));
            campaignsCallout.setCountry(json.optString("CO"));
            campaignsCallout.setEmail(json.optString("CE"));
            campaignsCallout.setFbHandle(json.optString("FH"));
            campaignsCallout.setJobTitle(json.optString("JT"));
            campaignsCallout.setLinkedInHandle(json.optString("LH"));
            campaignsCallout.setMobile(json.optString("MO"));
            campaignsCallout.setPhone(json.optString("PH"));
            campaignsCallout.setSecondaryEmail(json.optString("SE"));
            campaignsCallout.setTwitterHandle(json.optString("TH"));
            campaignsCallout.setWebsite(json.optString("WE"));
            campaignsCallout.setZipCode(json.optString("ZC"));
            campaignsCallout.setModuleID("2");
            // Email and phone are set a second time from the same keys, so the values are
            // unchanged.
            campaignsCallout.setEmail(json.optString("CE"));
            campaignsCallout.setFirstName(json.optString("firstname"));
            campaignsCallout.setLastName(json.optString("lastname"));
            campaignsCallout.setPhone(json.optString("PH"));
        }

        return campaignsCallout;

    }

    /**
     * Reads a chat's basic fields, then looks up that chat's metadata in chidVsMeta under its own
     * chid.
     */
    private ChatCallout parseCliq() throws JSONException
    {
        ChatCallout chatCallout = new ChatCallout();
        chatCallout.setEntityID(json.optString("entity_id"));
        chatCallout.setPortalID(json.optString("account_id"));
        // chid replaces the entity_id just read, so the entity id ends up as chid, or an empty
        // string when chid is missing.
        chatCallout.setEntityID(json.optString("chid"));
        chatCallout.setChatType(json.optInt("ctype"));
        chatCallout.setMessage(json.optString("message"));
        chatCallout.setFName(json.optString("fname"));
        chatCallout.setFComment(json.optString("fcomment"));
        chatCallout.setChannelType(json.optInt("channeltype"));
        chatCallout.setSenderName(json.optString("sender_name"));
        if (json.has("chidVsMeta"))
        {
            JSONObject chidVsChatMetaObj = json.getJSONObject("chidVsMeta");
            String chidObjectKey = json.optString("chid");
            // get throws JSONException when the map has no entry for the chid; a non-object entry
            // is skipped and leaves the metadata and title unset.
            if (chidVsChatMetaObj.get(chidObjectKey) instanceof JSONObject)
            {
                JSONObject specificChatMeta = chidVsChatMetaObj.getJSONObject(chidObjectKey);
                SpecificChatMetaData chatMetaData = new SpecificChatMetaData();
                chatMetaData.setOwner(specificChatMeta.optLong("owner"));
                chatMetaData.setParticipantCount(specificChatMeta.optInt("pcount"));
                chatMetaData.setTitle(specificChatMeta.optString("title"));
                // The title comes only from this metadata, so chats without a matching entry have
                // no title.
                chatCallout.setTitle(specificChatMeta.optString("title"));
                chatCallout.setSpecificChatMetaData(chatMetaData);
            }
        }
        return chatCallout;
    }

    /**
     * Parses a JSON array text of Cliq message objects into a callout holding only a message list;
     * it does not read the parser's record. Malformed text throws JSONException from the array
     * constructor.
     */
    public static ChatCallout parseCliqMessages(String messageString) throws JSONException
    {

        ChatCallout cliqCallout = new ChatCallout();
        List<CliqMessageData> cliqMessagesList = new ArrayList<>();
        JSONArray response = new JSONArray(messageString);
        for (int ind = 0; ind < response.length()-1; ind++)
        {
            if (response.get(ind) != null)
            {

                // Each element is turned back into text and parsed again as an object, so an
                // element that is not object text throws JSONException.
                JSONObject object = new JSONObject(String.valueOf(response.get(ind)));
                CliqMessageData cliqMessageData = new CliqMessageData();
                // The msg value is taken with opt, keeping its raw JSON type (string, object or
                // array) instead of forcing it to text.
                cliqMessageData.setMessage(object.opt("msg"));
                cliqMessageData.setSender(object.optString("sender"));
                cliqMessageData.setSenderName(object.optString("dname"));
                cliqMessageData.setMsgID(object.optString("msguid"));
                cliqMessageData.setMId(object.optString("msgid"));
                // Thread count and thread id are set only for keys present in an object-valued
                // thread_information. Without thread_information the count is explicitly 0, while
                // a present one lacking message_count leaves the count unset.
                if(object.has("thread_information")){
                    JSONObject threadInfo = object.optJSONObject("thread_information");
                    if(threadInfo!= null && threadInfo.has("message_count"))
                    {
                        cliqMessageData.setThreadCount(threadInfo.optInt("message_count"));
                    }
                    if(threadInfo!= null &&  threadInfo.has("chat_id"))
                    {
                        cliqMessageData.setThreadID(threadInfo.optString("chat_id"));
                    }
                }
                else
                {
                    cliqMessageData.setThreadCount(0);
                }
                // origin_time takes precedence as the shown time; time is the fallback.
                if(object.has("origin_time"))
                {
                    cliqMessageData.setTime(object.optString("origin_time"));
                }
                else
                {
                    cliqMessageData.setTime(object.optString("time"));
                }

                final String mode = object.optString("mode");
                cliqMessageData.setMode(mode);
                final String time = object.optString("time");
                // markViewMore always gets the time key, even when origin_time was used above, and
                // only when both time and mode are non-empty.
                if (!time.isEmpty() && !mode.isEmpty()) {
                    cliqMessageData.markViewMore(mode, time);
                }
                // The mtype code is passed as text, and an empty string when missing; meta is null
                // when absent or not an object.
                cliqMessageData.setMTypeFromCode(object.optString("mtype"));
                cliqMessageData.setMeta(object.optJSONObject("meta"));
                cliqMessagesList.add(cliqMessageData);
            }
        }
        cliqCallout.setCliqMessageDataList(cliqMessagesList);
        return cliqCallout;
    }

    /**
     * Builds a post with its comments, forum categories, combined files, a single link and author
     * data. Nested entries use get* calls, so each comment, category, attachment and link must
     * carry its required keys or the whole parse fails.
     */
    private ConnectCallout parseConnect() throws JSONException
    {
        final ConnectCallout connectCallout = new ConnectCallout();

        // content is required; a record without it throws before anything else is read.
        connectCallout.setContent(json.getString("content"));
        connectCallout.setEntityID(json.optString("entity_id"));
        connectCallout.setPortalID(json.optString("account_id"));

        // Each comment needs id, content, name, zuid and time; id and zuid must be numeric
        // strings. An empty array leaves the comments unset rather than empty.
        if (json.has("comment"))
        {
            final JSONArray commentArray = json.getJSONArray("comment");
            if (commentArray.length() > 0)
            {
                final List<ConnectComment> comments = new ArrayList<>(commentArray.length());
                for (int ind = 0; ind < commentArray.length(); ind++)
                {
                    final JSONObject jsonObject = commentArray.getJSONObject(ind);
                    final ConnectComment comment = new ConnectComment();
                    comment.setId(Long.parseLong(jsonObject.getString("id")));
                    comment.setContent(jsonObject.getString("content"));
                    comment.setName(jsonObject.getString("name"));
                    comment.setZuid(Long.parseLong(jsonObject.getString("zuid")));
                    comment.setTime(jsonObject.getString("time"));
                    comments.add(comment);
                }
                connectCallout.setComments(comments);
            }
        }

        // Categories require id, name and bgColor, with type and url optional; an empty array
        // leaves categories unset.
        if (json.has("categories"))
        {
            final JSONArray categoryArray = json.getJSONArray("categories");
            if (categoryArray.length() > 0)
            {
                final List<ConnectForumCategory> categories = new ArrayList<>(categoryArray.length());
                for (int ind = 0; ind < categoryArray.length(); ind++)
                {
                    final JSONObject jsonObject = categoryArray.getJSONObject(ind);
                    final ConnectForumCategory connectForumCategory = new ConnectForumCategory();
                    connectForumCategory.setId(Long.parseLong(jsonObject.getString("id")));
                    connectForumCategory.setName(jsonObject.getString("name"));
                    connectForumCategory.setBgColor(jsonObject.getString("bgColor"));
                    connectForumCategory.setType(jsonObject.optString("type"));
                    connectForumCategory.setUrl(jsonObject.optString("url"));
                    categories.add(connectForumCategory);
                }
                connectCallout.setCategories(categories);
            }
        }

        // One list collects both attachments and images, attachments first, so the callout ends up
        // with a single merged list. It is set only when at least one of the arrays is non-empty.
        final List<ConnectAttachment> allAttachments = new ArrayList<>();
        if (json.has("attachments"))
        {
            final JSONArray attachmentArray = json.getJSONArray("attachments");
            if (attachmentArray.length() > 0)
            {
                allAttachments.addAll(parseAttachments(attachmentArray));
                connectCallout.setAttachments(allAttachments);
            }
        }

        if (json.has("images"))
        {
            final JSONArray imageArray = json.getJSONArray("images");
            if (imageArray.length() > 0)
            {
                // Images are appended to the same list object that may already be set, so setting
                // it again keeps both groups.
                allAttachments.addAll(parseAttachments(imageArray));
                connectCallout.setAttachments(allAttachments);
            }
        }

        // Only one link object is supported; it is wrapped in a one-element list. title and
        // linkurl are required, and desc is optional.
        if (json.has("link"))
        {
            final JSONObject jsonObject = json.getJSONObject("link");
            final ConnectLink link = new ConnectLink();
            link.setTitle(jsonObject.getString("title"));
            link.setLinkUrl(jsonObject.getString("linkurl"));
            link.setDescription(jsonObject.optString("desc"));
            connectCallout.setLinks(Collections.singletonList(link));
        }

        if (json.has("author"))
        {
            connectCallout.setAuthor(json.getString("author"));
        }

        if (json.has("zuid"))
        {
            // zuid must be a numeric string here, unlike streamModifiedTime below, which getLong
            // reads as a number.
            connectCallout.setZuid(Long.parseLong(json.getString("zuid")));
        }

        if (json.has("streamModifiedTime"))
        {
            connectCallout.setTime(json.getLong("streamModifiedTime"));
        }

        if (json.has("url"))
        {
            connectCallout.setUrl(json.getString("url"));
        }

        if (json.has("pname"))
        {
            connectCallout.setPName(json.optString("pname"));
        }

        // BLOG and FORUMS both map to the FORUMS post type; any other type leaves the post type
        // unset.
        if (json.has("type"))
        {
            final String type = json.optString("type");
            if (type.equals("BLOG") || type.equals("FORUMS"))
            {
                connectCallout.setPostType(ConnectResult.PostType.FORUMS);
            }
        }

        // entity_id and account_id are read again with getString, so their values replace the
        // optString results from the top only when the keys exist.
        if (json.has("entity_id"))
        {
            connectCallout.setEntityID(json.getString("entity_id"));
        }

        if (json.has("account_id"))
        {
            connectCallout.setPortalID(json.getString("account_id"));
        }

        if (json.has("title"))
        {
            connectCallout.setTitle(json.getString("title"));
        }

        return connectCallout;

    }

    /**
     * Copies common connector fields, then reads extra fields chosen by the required numeric
     * zs_preview_type. A missing or non-numeric type throws JSONException. Types other than 5, 2
     * and 8 get only the common fields.
     */
    private ConnectorCallOut parseConnector() throws JSONException
    {
        final ConnectorCallOut connectorCallout = new ConnectorCallOut();
        connectorCallout.setEntityID(json.optString("entity_id"));
        connectorCallout.setPortalID(json.optString("account_id"));
        connectorCallout.setContent(json.optString("actualContent"));
        connectorCallout.setWorkSpaceName(json.optString("wsName"));
        connectorCallout.setConnectorName(json.optString("display_name"));
        connectorCallout.setConnectorId(json.optString("connector_id"));
        final int previewType = json.getInt("zs_preview_type");
        connectorCallout.setPreviewType(previewType);
        // 5: contact, 2: wiki, 8: department
        if (previewType == 5)
        {
            // Contact previews also set a description, which is set again after the branch from
            // the same key.
            connectorCallout.setContactName(json.optString("contact_name"));
            connectorCallout.setContactDepartment(json.optString("department"));
            connectorCallout.setContactEmailID(json.optString("email"));
            connectorCallout.setDescription(json.optString("description"));
            connectorCallout.setContactExtension(json.optString("contact_extension"));
            connectorCallout.setContactPhoneNumber(json.optString("contact_number"));
            connectorCallout.setContactTelephoneNum(json.optString("telephone_no"));
            connectorCallout.setContactLocation(json.optString("location"));
        }
        else if (previewType == 2)
        {
            // Wiki previews are the only ones flagged as wiki; the other types never call setWiki.
            connectorCallout.setWiki(true);
            connectorCallout.setWikiId(json.optString("wikiid"));
            connectorCallout.setWikiName(json.optString("wikiname"));
            connectorCallout.setWikiCatId(json.optString("wikicatid"));
        }
        else if (previewType == 8)
        {
            // Department previews reuse the department key that contact previews read as the
            // contact's department.
            connectorCallout.setDeptName(json.optString("department"));
            connectorCallout.setDeptCliqChannelURL(json.optString("cliqchannel"));
            connectorCallout.setDeptMailID(json.optString("deptmailalias"));
            connectorCallout.setDeptSupportMail(json.optString("supportmailalias"));
            connectorCallout.setDeptSupportExtn(json.optString("supportextn"));
        }
        connectorCallout.setUrl(json.optString("url"));
        connectorCallout.setDescription(json.optString("description"));
        if (json.has("summary")) {
            // The summary is formatted with AddressFormatter.format, and then every run of
            // whitespace becomes one space; for example, line one, newline, two spaces, line two
            // becomes line one line two.
            connectorCallout.setSummary(AddressFormatter.format(json.getString("summary")).replaceAll("\\s+", " "));

        }

        connectorCallout.setTitle(json.optString("title"));
        connectorCallout.setDocId(json.optString("docid"));
        return connectorCallout;
    }

    /**
     * Builds a personal contact from flat optional keys, so it never throws.
     */
    private ContactCallout parsePersonalContact()
    {
        final ContactCallout personalContactCallout = new ContactCallout();

        personalContactCallout.setEntityID(json.optString("entity_id"));
        personalContactCallout.setPortalID(json.optString("account_id"));
        personalContactCallout.setFullname(json.optString("full_name"));
        // The zuid is taken from account_id, so zuid and portal id always hold the same value.
        personalContactCallout.setZuid(json.optString("account_id"));
        personalContactCallout.setEmail(json.optString("email_address"));
        personalContactCallout.setPhoto(json.optString("photo"));
        personalContactCallout.setMobile(json.optString("mobile_number"));

        return personalContactCallout;

    }
    /**
     * Copies app and owner fields; cg is read as an int category and time and zuid as longs, each
     * defaulting to 0 when missing.
     */
    private CreatorCallout parseCreator()
    {

        final CreatorCallout creatorCallout = new CreatorCallout();

        creatorCallout.setEntityID(json.optString("entity_id"));
        creatorCallout.setPortalID(json.optString("account_id"));
        creatorCallout.setAppName(json.optString("aN"));
        creatorCallout.setCategory(json.optInt("cg"));
        creatorCallout.setLinkName(json.optString("lN"));
        creatorCallout.setOwnerName(json.optString("auth"));
        creatorCallout.setScopeName(json.optString("sN"));
        creatorCallout.setTime(json.optLong("time"));
        creatorCallout.setZuid(json.optLong("zuid"));
        return creatorCallout;
    }

    /**
     * Turns each object's label_name and value into one field, in array order; missing keys become
     * empty strings, and an empty array gives an empty list.
     */
    private List<ProjectCustomField> parseProjectCustomFields(JSONArray jsonArray) throws JSONException
    {

        List<ProjectCustomField> mProjectCustomFields = new ArrayList<>();

        for (int i = 0; i < jsonArray.length(); i++)
        {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            String labelName = jsonObject.optString("label_name");
            String labelValue = jsonObject.optString("value");
            mProjectCustomFields.add(new ProjectCustomField(labelName, labelValue));
        }

        return mProjectCustomFields;
    }

    /**
     * Builds a help-desk callout whose module is given by a numeric module key, then fills
     * module-specific title and subtitles. The nested result object is required even when
     * actualContent makes it unnecessary for the content.
     */
    private DeskCallout parseDesk() throws JSONException
    {
        final DeskCallout deskCallout = new DeskCallout();
        final JSONObject result = json.getJSONObject("result");
        String content;
        // Content precedence is actualContent, then result.Description, then result.Answer, then
        // an empty string.
        if (json.has("actualContent"))
        {
            content = json.getString("actualContent");
        }
        else
        {
            if (result.has("Description"))
            {
                content = result.getString("Description");
            }
            else if (result.has("Answer"))
            {
                content = result.getString("Answer");
            }
            else
            {
                content = "";
            }
        }

        deskCallout.setContent(content);
        deskCallout.setEntityID(json.optString("entity_id"));
        deskCallout.setPortalID(json.optString("account_id"));
        deskCallout.setEmail(json.optString("EMAIL", ""));
        deskCallout.setOwner(json.optString("Case Owner", ""));
        deskCallout.setModifiedBy(json.optString("Modified By", ""));
        // module must be an integer string; a missing key gives an empty string and
        // NumberFormatException. The int is stored back as text, so 03 becomes 3.
        int moduleId = Integer.parseInt(json.optString("module"));
        deskCallout.setModuleId(moduleId + "");
        deskCallout.setModifiedTime(json.optString("MODIFIEDTIME"));
        deskCallout.setCreatedTime(json.optString("CREATEDTIME"));
        deskCallout.setOrgID(json.optLong("ZSOID"));

        // Modules 1 to 4 are ticket, solution, contact and account; any other number keeps only
        // the common fields, with no module name or title.
        switch (moduleId)
        {
            case 1:
                deskCallout.setModuleName("Ticket");
                deskCallout.setTitle(json.optString("CASESUBJECT"));
                deskCallout.setSubtitle1(json.optString("CONTACTNAME"));
                deskCallout.setSubtitle2(result.optString("STATUS"));
                result.optString("DEP_ID");
                deskCallout.setMode(json.optString("MODE"));
                deskCallout.setEmail(json.optString("EMAIL"));
                break;
            case 2:
                deskCallout.setModuleName("Solution");
                deskCallout.setTitle(json.optString("SOLUTIONTITLE"));
                deskCallout.setSubtitle1(json.optString("TOPIC_NAME"));
                deskCallout.setSubtitle2(json.optString("STATUS"));
                // Solutions take the modifier from the nested result, replacing the top-level
                // value read above.
                deskCallout.setModifiedBy(result.optString("Modified By", ""));
                break;
            case 3:
                deskCallout.setModuleName("Contact");
                deskCallout.setTitle(json.optString("CONTACTNAME"));
                deskCallout.setPhone(json.optString("PHONE"));
                deskCallout.setEmail(json.optString("EMAIL"));
                deskCallout.setSubtitle1(json.optString("EMAIL"));
                deskCallout.setMobile(json.optString("MOBILE"));
                // Contacts show the creation time in the modified-time field, replacing
                // MODIFIEDTIME.
                deskCallout.setModifiedTime(json.optString("CREATEDTIME"));
                break;
            case 4:
                String accountName = json.optString("ACCOUNTNAME");
                String phone = json.optString("PHONE");
                String email = json.optString("EMAIL");
                String mobile = json.optString("MOBILE");
                String time = json.optString("CREATEDTIME");
                // Accounts are filled through populate with the module id text and a fixed Account
                // label rather than through individual setters.
                deskCallout.populate(moduleId+"", accountName, phone, mobile, email, "Account", time);
                break;
        }
        return deskCallout;
    }

    /**
     * Same shape as the other preview-only connectors: identifiers, preview URL and status from
     * response, or an empty callout without it.
     */
    private ExternalConnectorsCallout parseDropbox() throws JSONException
    {

        ExternalConnectorsCallout dropDocCallout = new ExternalConnectorsCallout();
        if (json.has("response"))
        {
            JSONObject responseJSON = json.getJSONObject("response");
            dropDocCallout.setEntityID(responseJSON.optString("entity_id"));
            dropDocCallout.setPortalID(responseJSON.optString("account_id"));
            dropDocCallout.setPreviewURL(responseJSON.optString("url"));
            dropDocCallout.setStatus(responseJSON.optString("status"));
        }
        return dropDocCallout;

    }
    /**
     * Reads preview data plus note details from the nested response object; without response,
     * every field stays unset.
     */
    private EverNoteCallOut parseEvernote() throws JSONException
    {
        EverNoteCallOut evernoteCallout = new EverNoteCallOut();
        if (json.has("response"))
        {
            JSONObject responseJSON = json.getJSONObject("response");
            evernoteCallout.setEntityID(responseJSON.optString("entity_id"));
            evernoteCallout.setPortalID(responseJSON.optString("account_id"));
            evernoteCallout.setPreviewURL(responseJSON.optString("url"));
            evernoteCallout.setStatus(responseJSON.optString("status"));

            evernoteCallout.setEntityID(responseJSON.optString("entity_id"));
            evernoteCallout.setPortalID(responseJSON.optString("account_id"));
            evernoteCallout.setAuthor(responseJSON.optString("author"));
            evernoteCallout.setCreatedDate(responseJSON.optString("created"));
            evernoteCallout.setName(responseJSON.optString("name"));
            evernoteCallout.setNbId(responseJSON.optString("nbId"));
            evernoteCallout.setNbName(responseJSON.optString("nbName"));
            evernoteCallout.setDeepLinkingUrl(responseJSON.optString("openUrl"));
            evernoteCallout.setLastmodifiedDate(responseJSON.optString("updated"));

        }
        return evernoteCallout;

    }

    /**
     * Builds a finance callout whose layout depends on module_name: contacts, five document-like
     * modules, or recurring invoices. Any other name, including a missing one, keeps only the ids
     * and the module name.
     */
    private FinanceCallout parseFinance() throws JSONException
    {

        final FinanceCallout financeCallout = new FinanceCallout();
        financeCallout.setEntityID(json.optString("entity_id"));
        financeCallout.setPortalID(json.optString("account_id"));
        String module_name = json.optString("module_name");
        financeCallout.setModuleName(module_name);

        switch (module_name)
        {
            case "contacts":
                FinanceContact contact = new FinanceContact();
                financeCallout.setName(json.optString("name"));
                contact.setContactName(json.optString("name"));
                contact.setNotes(json.optString("notes"));
                contact.setCurrencyCode(json.optString("currCode"));
                contact.setLanguageCode(json.optString("langCode"));
                contact.setOutstandingReceivable(json.optString("outstanding"));
                contact.setCredits(json.optString("credits"));
                contact.setOutstandingPayable(json.optString("outstanding_payable"));
                contact.setCreditsPayable(json.optString("credits_payable"));
                contact.setPaymentTerms(json.optString("payTerms"));
                // The ship and bill blocks below read the same eight keys, each optional, and each
                // is attached only when its object is present.
                if (json.has("shipAddr"))
                {
                    JSONObject shipAddress = json.getJSONObject("shipAddr");
                    FinanceAddressCallout addressCallout = new FinanceAddressCallout();
                    addressCallout.setZip(shipAddress.optString("zip"));
                    addressCallout.setCountry(shipAddress.optString("country"));
                    addressCallout.setAddress(shipAddress.optString("address"));
                    addressCallout.setCity(shipAddress.optString("city"));
                    addressCallout.setPhone(shipAddress.optString("phone"));
                    addressCallout.setAttention(shipAddress.optString("attetntion"));
                    addressCallout.setStreet2(shipAddress.optString("street2"));
                    addressCallout.setState(shipAddress.optString("state"));
                    contact.setShipAddress(addressCallout);
                }

                if (json.has("billAddr"))
                {
                    JSONObject billAddress = json.getJSONObject("billAddr");
                    FinanceAddressCallout addressCallout = new FinanceAddressCallout();
                    addressCallout.setZip(billAddress.optString("zip"));
                    addressCallout.setCountry(billAddress.optString("country"));
                    addressCallout.setAddress(billAddress.optString("address"));
                    addressCallout.setCity(billAddress.optString("city"));
                    addressCallout.setPhone(billAddress.optString("phone"));
                    addressCallout.setAttention(billAddress.optString("attetntion"));
                    addressCallout.setStreet2(billAddress.optString("street2"));
                    addressCallout.setState(billAddress.optString("state"));
                    contact.setBillAddress(addressCallout);
                }
                // The primary contact is stored separately and kept out of the list of other
                // persons; if several are marked primary, the last one wins. A missing array gives
                // an empty list.
                JSONArray contactPersonsArray = json.optJSONArray("contPerson");

                final List<FinanceContact.FinanceContactPerson> contactPersonList = new ArrayList<>();

                if (contactPersonsArray != null)

                {
                    for (int i = 0; i < contactPersonsArray.length(); i++)
                    {
                        FinanceContact.FinanceContactPerson person = new FinanceContact.FinanceContactPerson();
                        JSONObject contactPersonObject = contactPersonsArray.optJSONObject(i);
                        person.setFirstName(contactPersonObject.optString("first_name"));
                        person.setLastName(contactPersonObject.optString("last_name"));
                        person.setMobile(contactPersonObject.optString("mobile"));
                        person.setSalutation(contactPersonObject.optString("salutation"));
                        person.setPhone(contactPersonObject.optString("phone"));
                        person.setEmail(contactPersonObject.optString("email"));
                        // getBoolean makes is_primary_contact required on every person; a missing
                        // flag throws JSONException.
                        if (contactPersonObject.getBoolean("is_primary_contact"))
                        {
                            contact.setPrimaryContact(person);
                        }
                        else
                        {
                            contactPersonList.add(person);
                        }
                    }
                }
                contact.setContactPersons(contactPersonList);
                financeCallout.setContact(contact);
                financeCallout.setNextInvoice(json.optString("nextInvoice"));
                break;

            // These five modules share one layout, with items the only one that differs in where
            // its name and amount come from.
            case "items":
            case "invoices":
            case "estimates":
            case "creditnotes":
            case "customerpayments":
                financeCallout.setOrgId(json.optString("orgId"));
                // Items take the name and rate_or_source as amount; the other modules use the
                // customer name and the total.
                if (module_name.equals("items"))
                {
                    financeCallout.setName(json.optString("name"));
                    financeCallout.setStockOnHand(json.optString("stock_on_hand_formatted"));
                    financeCallout.setSku(json.optString("sku"));
                    financeCallout.setUnit(json.optString("unit"));
                    financeCallout.setAmount(json.optString("rate_or_source"));
                    financeCallout.setItemType(json.optString("itemtype"));
                }
                else
                {
                    financeCallout.setName(json.optString("custName"));
                    financeCallout.setAmount(json.optString("total"));
                }
                financeCallout.setNextInvoice(json.optString("nextInvoice"));
                financeCallout.setEmail(json.optString("email"));
                financeCallout.setMobile(json.optString("mobile"));
                financeCallout.setPhone(json.optString("phone"));
                financeCallout.setRefName(json.optString("refname"));
                financeCallout.setRefNo(json.optString("ref_no"));
                financeCallout.setStatus(json.optString("status"));
                financeCallout.setHtmlString(json.optString("html_string"));
                break;

            case "recurring_invoices":

                // Name, status and total are copied both to the callout and to the
                // recurring-invoice object, so both carry the same values.
                FinanceRecurringInvoice recurringInvoice = new FinanceRecurringInvoice();
                recurringInvoice.setCustomerName(json.optString("cname"));
                financeCallout.setName(json.optString("cname"));
                financeCallout.setStatus(json.optString("status"));
                financeCallout.setAmount(json.optString("total"));
                recurringInvoice.setUnpaidInvoices(json.optString("unpaidInvoices"));
                recurringInvoice.setFrequency(json.optString("frequency"));
                recurringInvoice.setChildInvoice(json.optString("childInvoice"));
                recurringInvoice.setStartDate(json.optString("startDate"));
                recurringInvoice.setEndDate(json.optString("endDate"));
                recurringInvoice.setReferenceNumber(json.optString("refNumber"));
                recurringInvoice.setPaymentTerms(json.optString("paymentTerms"));
                recurringInvoice.setSalesPersonName(json.optString("salesPersonName"));
                recurringInvoice.setTotal(json.optString("total"));
                recurringInvoice.setRecipientName(json.optString("rName"));
                recurringInvoice.setMobile(json.optString("mobile"));
                recurringInvoice.setEmail(json.optString("email"));
                recurringInvoice.setPhone(json.optString("phone"));
                recurringInvoice.setNotes(json.optString("notes"));
                recurringInvoice.setNextInvoice(json.optString("nextInvoice"));
                recurringInvoice.setStatus(json.optString("status"));
                recurringInvoice.setCompanyName(json.optString("companyName"));
                // These address blocks read the same keys as the contact branch, but attach the
                // results to the recurring invoice instead.
                if (json.has("shipAddr"))
                {
                    JSONObject shipAddress = json.getJSONObject("shipAddr");
                    FinanceAddressCallout addressCallout = new FinanceAddressCallout();
                    addressCallout.setZip(shipAddress.optString("zip"));
                    addressCallout.setCountry(shipAddress.optString("country"));
                    addressCallout.setAddress(shipAddress.optString("address"));
                    addressCallout.setCity(shipAddress.optString("city"));
                    addressCallout.setPhone(shipAddress.optString("phone"));
                    addressCallout.setAttention(shipAddress.optString("attetntion"));
                    addressCallout.setStreet2(shipAddress.optString("street2"));
                    addressCallout.setState(shipAddress.optString("state"));
                    recurringInvoice.setShipAddress(addressCallout);
                }

                if (json.has("billAddr"))
                {
                    JSONObject billAddress = json.getJSONObject("billAddr");
                    FinanceAddressCallout addressCallout = new FinanceAddressCallout();
                    addressCallout.setZip(billAddress.optString("zip"));
                    addressCallout.setCountry(billAddress.optString("country"));
                    addressCallout.setAddress(billAddress.optString("address"));
                    addressCallout.setCity(billAddress.optString("city"));
                    addressCallout.setPhone(billAddress.optString("phone"));
                    addressCallout.setAttention(billAddress.optString("attetntion"));
                    addressCallout.setStreet2(billAddress.optString("street2"));
                    addressCallout.setState(billAddress.optString("state"));
                    recurringInvoice.setBillAddress(addressCallout);
                }
                financeCallout.setRecurringInvoice(recurringInvoice);
                financeCallout.setNextInvoice(json.optString("nextInvoice"));
                break;

            default:
                break;
        }
        return financeCallout;

    }

    /**
     * Same shape as parseBox and parseDropbox: all fields come from response, or the callout stays
     * empty.
     */
    private ExternalConnectorsCallout parseGoogleDrive() throws JSONException
    {
        ExternalConnectorsCallout googleDriveCallout = new ExternalConnectorsCallout();
        if (json.has("response"))
        {
            JSONObject responseJSON = json.getJSONObject("response");
            googleDriveCallout.setEntityID(responseJSON.optString("entity_id"));
            googleDriveCallout.setPortalID(responseJSON.optString("account_id"));
            googleDriveCallout.setPreviewURL(responseJSON.optString("url"));
            googleDriveCallout.setStatus(responseJSON.optString("status"));
        }
        return googleDriveCallout;

    }

    /**
     * Copies mail header fields, then optional attachment, external image and label data.
     * Attachments need n, i and s keys, and folder_id must be numeric when present.
     */
    private MailCallout parseMail() throws JSONException
    {

        final MailCallout mailCallout = new MailCallout();

        mailCallout.setEntityID(json.optString("entity_id"));
        mailCallout.setPortalID(json.optString("account_id"));
        mailCallout.setContent(json.optString("content"));
        mailCallout.setToAddresses(json.optString("to"));
        mailCallout.setCcAddresses(json.optString("cc"));
        mailCallout.setBccAddresses(json.optString("bcc"));
        final String sender = json.optString("from");
        mailCallout.setSubject(AddressFormatter.format(json.optString("subject")));
        mailCallout.setMailUnread(json.optBoolean("is_mail_unread"));
        mailCallout.setSenderZuid(json.optString("zuid"));
        mailCallout.setFromAddress(json.optString("from"));
        mailCallout.setFolderName(json.optString("folder_name"));
        mailCallout.setTime(json.optLong("received_time"));
        mailCallout.setPortalID(json.optString("account_id"));
        mailCallout.setEntityID(json.optString("entity_id"));
        mailCallout.setAccountName(json.optString("account_name"));
        // An explicit sender_name wins; without it, a non-empty from value is cut at the first @,
        // keeping the part before it, and an empty from leaves an empty name.
        mailCallout.setSenderName(!sender.isEmpty() && !json.has("sender_name") ? sender.split("@")[0] : json.optString("sender_name"));

        // Only the exact text true marks the message as shrinked (1); a missing key or any other
        // value gives 0.
        if (json.optString("shrinked").equals("true"))
        {
            mailCallout.setMsgShrinked(1);
        }
        else
        {
            mailCallout.setMsgShrinked(0);
        }

        if (json.has("accType"))
        {
            mailCallout.setAccountType(json.getString("accType"));
        }
        if (json.has("folder_id"))
        {
            mailCallout.setFolderId(Long.parseLong(json.optString("folder_id")));
        }

        // A missing or non-numeric flag_info gives flag id 0, and the show-flag setter runs only
        // when the key exists, so a present flag_info of 0 still shows the flag.
        mailCallout.setFlagId(json.optInt("flag_info"));

        if (json.has("flag_info"))
        {
            mailCallout.setShowFLag(Boolean.TRUE);
        }

        if (json.has("attach_info"))
        {
            final JSONArray attachmentArray = json.getJSONArray("attach_info");
            // An empty attach_info array leaves the attachment list unset; each entry must hold n,
            // i and s or JSONException is thrown.
            if (attachmentArray.length() > 0)
            {
                final List<MailAttachment> attachments = new ArrayList<>(attachmentArray.length());
                for (int ind = 0; ind < attachmentArray.length(); ind++)
                {
                    final JSONObject jsonObject = attachmentArray.getJSONObject(ind);
                    final MailAttachment mailAttachment = new MailAttachment();
                    mailAttachment.setName(jsonObject.getString("n"));
                    mailAttachment.setId(jsonObject.getString("i"));
                    mailAttachment.setSize(jsonObject.getString("s"));
                    attachments.add(mailAttachment);
                }
                mailCallout.setMailAttachments(attachments);
            }
        }

        if (json.has("ext_img"))
        {
            final JSONObject jsonObject = json.getJSONObject("ext_img");
            final MailExternalImage externalImage = new MailExternalImage();
            externalImage.setExternalLink(jsonObject.optString("externalLink"));
            externalImage.setExternalURL(jsonObject.optString("externalURL"));
            mailCallout.setExternalImage(externalImage);
        }

        // labels_on_mail only gates the block; the ids are read from the separate labels array,
        // and nothing is set when that array is missing or empty.
        if (json.has("labels_on_mail"))
        {
            ArrayList<String> selectedLabelsList = new ArrayList<>();
            JSONArray labelArray = json.optJSONArray("labels");
            if (labelArray != null && labelArray.length() > 0)
            {

                for (int ind = 0; ind < labelArray.length(); ind++)
                {

                    JSONObject jsonObject = labelArray.getJSONObject(ind);
                    selectedLabelsList.add(jsonObject.optString("id"));
                }
                mailCallout.setSelectedLabelIdList((selectedLabelsList));
            }

        }
        return mailCallout;
    }

    /**
     * Reads identifiers and card counts from the top level and notebook details from nb_data.
     */
    private NoteBookCallout parseNoteBook() throws JSONException
    {
        final NoteBookCallout noteBookCallout = new NoteBookCallout();
        noteBookCallout.setEntityID(json.optString("entity_id"));
        noteBookCallout.setPortalID(json.optString("account_id"));
        noteBookCallout.setLdId(json.optString("ld_id"));
        // nb_data must be JSON object text, or an object whose text is parsed again; a missing key
        // gives an empty string, and the constructor throws JSONException.
        final JSONObject nb_data = new JSONObject(json.optString("nb_data"));
        noteBookCallout.setColor(nb_data.optString("color"));
        noteBookCallout.setCoverImageId(nb_data.optString("cover_image_id"));
        noteBookCallout.setDescription(nb_data.optString("description"));
        noteBookCallout.setLocked(nb_data.optBoolean("is_locked"));
        noteBookCallout.setLockedByParent(nb_data.optBoolean("locked_by_parent"));
        noteBookCallout.setType(nb_data.optString("type"));
        noteBookCallout.setName(nb_data.optString("name"));
        noteBookCallout.setNbName(nb_data.optString("nbN"));
        noteBookCallout.setShared(nb_data.optBoolean("is_shared"));
        noteBookCallout.setZuid(json.optString("ZUID"));
        // The notebook ld id repeats ld_id, so it always equals the ld id set above.
        noteBookCallout.setNotebookLdId(json.optString("ld_id"));
        noteBookCallout.setNotecardId(json.optString("notecard_id"));
        noteBookCallout.setNotecardsCount(json.optInt("notecards_count"));
        noteBookCallout.setCreatedTime(json.optString("CREATED_TIME"));
        noteBookCallout.setFavorite(json.optBoolean("favorite"));
        noteBookCallout.setLastModifiedTime(json.optString("LAST_MODIFIED_TIME"));
        noteBookCallout.setNbTitle(json.optString("NAME"));
        noteBookCallout.setModuleId(json.optString("module_id"));
        noteBookCallout.setParentId(json.optString("PARENT_ID"));

        return noteBookCallout;
    }

    /**
     * Adds a business-account flag to the common preview fields; it is false when isBusiness is
     * missing.
     */
    private ExternalConnectorsCallout parseOneDrive() throws JSONException
    {
        ExternalConnectorsCallout onedriveCallout = new ExternalConnectorsCallout();
        if (json.has("response"))
        {
            JSONObject responseJSON = json.getJSONObject("response");
            onedriveCallout.setEntityID(responseJSON.optString("entity_id"));
            onedriveCallout.setPortalID(responseJSON.optString("account_id"));
            onedriveCallout.setPreviewURL(responseJSON.optString("url"));
            onedriveCallout.setStatus(responseJSON.optString("status"));
            onedriveCallout.setBusinessAccount(responseJSON.optBoolean("isBusiness"));
        }
        return onedriveCallout;
    }

    /**
     * Reads message fields from response; when response is absent, the callout keeps no fields at
     * all.
     */
    private OutLookCallOut parseOutlook() throws JSONException
    {
        OutLookCallOut outLookCallout = new OutLookCallOut();
        if (json.has("response"))
        {
            JSONObject responseJSON = json.getJSONObject("response");
            outLookCallout.setEntityID(responseJSON.optString("entity_id"));
            outLookCallout.setPortalID(responseJSON.optString("account_id"));
            outLookCallout.setUrl(responseJSON.optString("url"));
            outLookCallout.setStatus(responseJSON.optString("status"));
            outLookCallout.setDate(responseJSON.optString("date"));
            outLookCallout.setSubject(responseJSON.optString("subject"));
            outLookCallout.setWebLink(responseJSON.optString("webLink"));
            outLookCallout.setImportance(responseJSON.optString("importance"));
            outLookCallout.setDraft(responseJSON.optBoolean("isDraft"));
            outLookCallout.setRead(responseJSON.optBoolean("isRead"));
            outLookCallout.setSenderName(responseJSON.optString("sender_name"));
            outLookCallout.setFolderId(responseJSON.optString("folderId"));
            outLookCallout.setConnectorId(responseJSON.optString("CONNECTOR_ID"));
            outLookCallout.setId(responseJSON.optString("id"));
            outLookCallout.setSenderMail(responseJSON.optString("sender_mail"));
            outLookCallout.setFolderName(responseJSON.optString("folderName"));
            outLookCallout.setHasAttachment(responseJSON.optBoolean("hasAtt"));
            // The recipients list is always set once response exists. Each array entry adds one
            // recipient, even when it has no emailAddress object, in which case the address and
            // name stay unset.
            JSONArray toRecipientsArray = responseJSON.optJSONArray("toRecipients");
            List<OutLookRecipients> outLookRecipientsList = new ArrayList<>();
            if (toRecipientsArray != null && toRecipientsArray.length() > 0)
            {
                for (int i = 0; i < toRecipientsArray.length(); i++)
                {
                    OutLookRecipients outLookRecipients = new OutLookRecipients();
                    JSONObject outLookRecipientsJSON = toRecipientsArray.getJSONObject(i);
                    if (outLookRecipientsJSON != null)
                    {
                        JSONObject emailAddressJSON = outLookRecipientsJSON.optJSONObject("emailAddress");
                        if (emailAddressJSON != null)
                        {
                            outLookRecipients.setAddress(emailAddressJSON.optString("address"));
                            outLookRecipients.setName(emailAddressJSON.optString("name"));
                        }
                    }
                    outLookRecipientsList.add(outLookRecipients);
                }
            }
            outLookCallout.setToRecipients(outLookRecipientsList);
        }
        return outLookCallout;
    }
    /**
     * Builds an employee contact; location is read with getString and is required, and all other
     * keys are optional.
     */
    private ContactCallout parsePeople() throws JSONException
    {
        final ContactCallout contactCallout = new ContactCallout();
        contactCallout.setEntityID(json.optString("entity_id"));
        contactCallout.setPortalID(json.optString("account_id"));
        contactCallout.setEmpId(json.optString("empid"));
        contactCallout.setEmail(json.optString("mailid"));
        contactCallout.setDesignation(json.optString("desgname"));
        contactCallout.setPkId(json.optString("pkid"));
        contactCallout.setExtn(json.optString("extn"));
        contactCallout.setDeptMail(json.optString("deptmail"));
        contactCallout.setLocation(json.getString("location"));
        final JSONObject reportingToJSON = json.optJSONObject("reportingto");
        // The manager name is set only when both first and last names are present, joined by one
        // space.
        if (reportingToJSON != null && reportingToJSON.has("empName") && reportingToJSON.has("empLName"))
        {
            contactCallout.setReportingTo(reportingToJSON.optString("empName") + " " + reportingToJSON.optString("empLName"));
        }
        if (reportingToJSON != null && reportingToJSON.has("erecNo"))
        {
            contactCallout.setReportingToPkId(reportingToJSON.optString("erecNo"));
        }

        // Names are joined without checks, so a missing last name leaves a trailing space; for
        // example, first name A gives A followed by a space.
        contactCallout.setFullname(json.optString("empFname") + " " + json.optString("empLname"));
        contactCallout.setPhoto(json.optString("photo"));
        contactCallout.setZuid(json.optString("zuid"));
        contactCallout.setDeptNme(json.optString("deptname"));
        contactCallout.setMobile(json.optString("mobile"));
        contactCallout.setGender(json.optString("gender"));
        contactCallout.setSameOrg(json.optBoolean("issameorg"));
        // The mobile key fills both the mobile and mobile-number fields.
        contactCallout.setMobileNo(json.optString("mobile"));

        return contactCallout;
    }

    /**
     * Finds which project module the record describes and the object holding its details, then
     * copies those details. Returns null when no module block and no mod_id exist.
     */
    private ProjectCallout parseProjects() throws JSONException
    {

        final boolean hasBugs = json.has("bugs");
        final boolean hasMilestones = json.has("milestones");
        final boolean hasTask = json.has("tasks");
        final boolean hasForum = json.has("forums");
        int iModuleID = 0;

        // Module ids: 6 bugs, 3 milestones, 5 tasks, 7 forums
        JSONObject respJSON = null;
        // Keys are checked in the order bugs, milestones, tasks, forums, and the first present one
        // wins; a record with both tasks and bugs is treated as a bug (6). Each block must be an
        // object, or getJSONObject throws.
        if (hasBugs) {
            iModuleID = 6;
            respJSON = json.getJSONObject("bugs");
        } else if (hasMilestones) {
            iModuleID = 3;
            respJSON = json.getJSONObject("milestones");
        } else if (hasTask) {
            iModuleID = 5;
            respJSON = json.getJSONObject("tasks");
        } else if (hasForum) {
            iModuleID = 7;
            respJSON = json.getJSONObject("forums");
        }
        // With no module block, mod_id supplies the module number and the record itself becomes
        // the details source, so later reads on respJSON and json see the same object.
        if (respJSON == null && json.has("mod_id")) {
            iModuleID = json.getInt("mod_id");
            respJSON = json;
        }

        ProjectCallout projectCallout = null;

        // From here, title, entity id, module name, project name and the status override come from
        // the top-level record, and everything else comes from the details object.
        if (respJSON != null)
        {
            final String entityId = json.optString("entity_id");
            final String title = json.optString("title");
            projectCallout = new ProjectCallout(entityId, title,iModuleID);

            projectCallout.setTitle(title);
            projectCallout.setEntityID(entityId);
            projectCallout.setModuleID(iModuleID);

            if (respJSON.has("entity_id"))
            {
                projectCallout.setEntityID(entityId);
            }

            projectCallout.setPortalID(json.optString("account_id"));

           // Only bugs (6) and tasks (5) get their specific ids; the other modules skip both
           // branches.
           if (iModuleID == 6)
            {
                projectCallout.setBugId(respJSON.optString("bug_id"));
            }
            else if (iModuleID == 5)
            {
                projectCallout.setTaskId(respJSON.optString("task_id"));
                projectCallout.setTaskListId(respJSON.optString("task_list_id"));
            }

            // A details-level account_id replaces the top-level one set above.
            if (respJSON.has("account_id"))
            {
                projectCallout.setPortalID(respJSON.getString("account_id"));
            }

            if (respJSON.has("customfields"))
            {
                final JSONArray customFieldsArray = respJSON.optJSONArray("customfields");
                if (customFieldsArray != null)
                {
                    projectCallout.setCustomFields(parseProjectCustomFields(customFieldsArray));
                }
            }

            // Owners become the assignee list; each owner needs no required keys, and a non-array
            // value is ignored.
            if (respJSON.has("owners"))
            {
                final JSONArray ownersArray = respJSON.optJSONArray("owners");
                if (ownersArray != null)
                {
                    projectCallout.setAssignee(parseProjectContacts(ownersArray));
                }
            }

            if (respJSON.has("creator_details"))
            {
                projectCallout.setCreator(parseProjectContact(respJSON.getJSONObject("creator_details")));
            }

            if (respJSON.has("description"))
            {
                projectCallout.setDescription(respJSON.getString("description"));
            }
            if (respJSON.has("attachment_count"))
            {
                projectCallout.setAttachmentCount(respJSON.getInt("attachment_count"));
            }

            if (respJSON.has("comment_count"))
            {
                projectCallout.setCommentCount(respJSON.getInt("comment_count"));
            }

            if (respJSON.has("flag"))
            {
                projectCallout.setFlag(respJSON.getString("flag"));
            }

            if (respJSON.has("category_name"))
            {
                projectCallout.setCategory(respJSON.optString("category_name"));
            }

            if (json.has("moduleName"))
            {
                projectCallout.setModuleName(json.optString("moduleName"));
            }

            if (json.has("project_name"))
            {
                projectCallout.setProjectName(json.optString("project_name"));
            }

            // Milestone is set without a presence check, so it becomes an empty string when
            // absent.
            projectCallout.setMilestone(respJSON.optString("milestone"));

            if (respJSON.has("project_id"))
            {
                projectCallout.setProjectId(respJSON.getString("project_id"));
            }

            if (respJSON.has("bug_or_task_id"))
            {
                projectCallout.setBugOrTaskId(respJSON.getString("bug_or_task_id"));
            }

            if (respJSON.has("severity"))
            {
                JSONObject severityJSON = respJSON.getJSONObject("severity");
                // Severity and reproducible are built with type text first, id second and two
                // empty strings; these objects must be present as JSON objects or getJSONObject
                // throws.
                projectCallout.setSeverity(new ProjectStatus(severityJSON.optString("type"), severityJSON.optString("id"), "", ""));
            }

            if (respJSON.has("reproducible"))
            {

                JSONObject reproducibleJSON = respJSON.getJSONObject("reproducible");
                projectCallout.setReproducible(new ProjectStatus(reproducibleJSON.optString("type"), reproducibleJSON.optString("id"), "", ""));
            }

            if (respJSON.has("follower_details"))
            {
                final JSONArray followersArray = respJSON.optJSONArray("follower_details");
                if (followersArray != null)
                {
                    projectCallout.setFollowers(parseProjectContacts(followersArray));
                }
            }

            if (respJSON.has("modified_date_format"))
            {
                projectCallout.setModifiedDate(respJSON.optString("modified_date_format"));
            }

            if (respJSON.has("created_date_format"))
            {
                projectCallout.setCreatedDate(respJSON.optString("created_date_format"));
            }

            if (respJSON.has("due_date_format"))
            {
                projectCallout.setDueDate(respJSON.optString("due_date_format"));
            }

            if (respJSON.has("start_date_format"))
            {
                projectCallout.setStartDate(respJSON.optString("start_date_format"));
            }

            if (respJSON.has("end_date_format"))
            {
                projectCallout.setEndDate(respJSON.optString("end_date_format"));
            }

            // Each millisecond date is stored only when its key exists; a present but non-numeric
            // value becomes 0 through optLong.
            if (respJSON.has("modified_date"))
            {
                projectCallout.setModifiedDatems(respJSON.optLong("modified_date"));
            }

            if (respJSON.has("created_date"))
            {
                projectCallout.setCreatedDatems(respJSON.optLong("created_date"));
            }

            if (respJSON.has("due_date"))
            {
                projectCallout.setDueDatems(respJSON.optLong("due_date"));
            }

            if (respJSON.has("start_date"))
            {
                projectCallout.setStartDatems(respJSON.optLong("start_date"));
            }

            if (respJSON.has("end_date"))
            {
                projectCallout.setEndDatems(respJSON.optLong("end_date"));
            }

            if (respJSON.has("status"))
            {
                // A status that is not an object is skipped and leaves the status unset.
                JSONObject statusJSON = respJSON.optJSONObject("status");

                if (statusJSON != null)
                {
                    projectCallout.setStatus(new ProjectStatus(statusJSON.optString("name"), statusJSON.optString("id"), statusJSON.optString("type"), statusJSON.optString("color_code")));
                }

            }

            if (respJSON.has("priority"))
            {

                projectCallout.setPriority(respJSON.optString("priority"));
            }

            if (respJSON.has("tasklist_details"))
            {
                JSONObject tasklistJSON = respJSON.optJSONObject("tasklist_details");
                if (tasklistJSON != null)
                {
                    projectCallout.setTaskList(new TaskListDetails(tasklistJSON.optString("name"), tasklistJSON.optString("id")));

                }
            }

            // Completion dates are read only when is_completed is true; a false or missing flag
            // ignores them even if present.
            if (respJSON.has("is_completed") && respJSON.optBoolean("is_completed"))
            {
                if (respJSON.has("completed_date_format"))
                {
                    projectCallout.setCompletedDate(respJSON.optString("completed_date_format"));
                }

                if (respJSON.has("completed_date"))
                {
                    projectCallout.setCompletedDatems(respJSON.optLong("completed_date"));
                }
            }

            // A top-level status with a colour code replaces any status built from the details,
            // with empty id and type.
            if (json.has("status") && json.has("status_color_code"))
            {
                final String statusText = json.optString("status");
                final String statusColorCOde = json.optString("status_color_code");
                projectCallout.setStatus(new ProjectStatus(statusText, "", "", statusColorCOde));
            }

        }

        return projectCallout;
    }

    /**
     * Builds a contact from name and id, each an empty string when missing; the email is set only
     * when its key exists.
     */
    private ProjectContact parseProjectContact(JSONObject jsonObject)
    {

        String contactName = jsonObject.optString("name");
        String contactId = jsonObject.optString("id");
        ProjectContact projectContact = new ProjectContact(contactName, contactId);

        if (jsonObject.has("email"))
        {
            String emailAddress = jsonObject.optString("email");
            projectContact.setEmailId(emailAddress);
        }
        return projectContact;
    }

    /**
     * Converts each array entry in order; entries must be objects or getJSONArray-style access
     * throws JSONException, and an empty array gives an empty list.
     */
    private List<ProjectContact> parseProjectContacts(JSONArray jsonArray) throws JSONException
    {
        List<ProjectContact> mProjectContacts = new ArrayList<>();

        for (int ind = 0; ind < jsonArray.length(); ind++)
        {
            mProjectContacts.add(parseProjectContact(jsonArray.getJSONObject(ind)));
        }

        return mProjectContacts;
    }


    /**
     * Chooses the parser from the service key by exact, case-sensitive match; crm and bigin share
     * one parser, as do invoice, books and inventory. Returns null for a null record or an unknown
     * key. parseProjects can also return null, and callers must handle it.
     */
    public AbstractCalloutResult parseByType(String calloutType) throws JSONException
    {
        if (json != null)
        {
            switch (calloutType)
            {
                case "mails":
                    return parseMail();
                case "crm":
                case "bigin":
                    return parseCrm();
                case "calendar":
                    return parseCalendar();
                case "connect":
                    return parseConnect();
                case "notebook":
                    return parseNoteBook();
                case "cliq":
                    return parseCliq();
                case "campaigns":
                    return parseCampaigns();
                case "connector":
                    return parseConnector();
                case "people":
                    return parsePeople();
                case "personalContacts":
                    return parsePersonalContact();
                case "projects":
                    return parseProjects();
                case "gdrive":
                    return parseGoogleDrive();
                case "invoice":
                case "books":
                case "inventory":
                    return parseFinance();
                case "support":
                    return parseDesk();
                case "o365mail":
                    return parseOutlook();
                case "creator":
                    return parseCreator();
                case "dropbox":
                    return parseDropbox();
                case "evernote":
                    return parseEvernote();
                case "box":
                    return parseBox();
                case "wiki":
                    return parseWiki();
                case "website":
                    return parseWebsiteKb();
                case "reports":
                    return parseReports();
                case "meldalor":
                    return parseMeldaLor();
                case "onedrive":
                    return parseOneDrive();

            }
        }
        // Reached both when the record is null and when the key matched no case.
        return null;
    }

}
