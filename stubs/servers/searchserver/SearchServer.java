package stubs.searchserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import sheetserver.SheetServer;

/**
 * STAND-IN for the search server (the real one cannot be had). A small working replacement on localhost, written
 * from the search SDK's callers (app.search.response.SearchRequest / SearchClient / SearchResponseParser,
 * app.search.SearchRequest / ServicesInfoParser, app.callout.CalloutUrl / CalloutParser). It searches its own data
 * set (data.json beside this file: accounts and records per service) and computes every answer:
 *   GET /api/v4/getserviceresults?services_list=a,b&query_object=[{name,value,type,operator}..]&start=N&no_of_results=M
 *       -> {"results": [{"service", "service_results": [{"account_id", "response_code", "account_results":
 *          [{"total_no_of_results", "result_objects": [..]}]}]}]}. Every word of zs_query must occur (any case) in a
 *          record's text; accounts_list keeps only those accounts; the mail filters hasAtt, hasFlg and folderId keep
 *          the records with an attachment, with a flag, in one of those folders; the notebook filter module=notebooks keeps
 *          the notebooks (module_id 1), module=notes the note cards; the meldalor filter searchin keeps the files of that fileType;
 *          the filter date keeps the records whose time (DATE_KEYS) lies in its range (dateRange); records come newest
 *          first (sort_criteria 0, relevance: the records where the query's words occur most often first, ties newest first), paged by start and
 *          no_of_results. A service it does not have answers response_code -3.
 *   GET /api/v4/getmetadata?action=widgetdata&services_list=a,b -> {"allserviceslist": its services, "servicesinfo":
 *       {service: {"all": account ids, "e": true, "s": "1" (sort by time), "aD": {id: {"n": name, "e": true, "d": first}}}},
 *       "dashboard": whether its user has dashboards}
 *   A service's first account's "other_info" (meldalor: the edition) goes with the service's getmetadata entry.
 *   Each answer has a meta_data: the count (calendar: also those of its upcoming and completed events), with the
 *   account's "meta_data" (data.json; website: pId/rD/oD, crm: and bigin: modules_metadata); an account's "widget"
 *   keys go with its getmetadata details (evernote: app_id). A campaigns account
 *   answers an account_results entry a module with hits (campaigns, contacts, lists; module=N keeps one), its modId
 *   in its meta_data.
 *   GET /api/v1/callout?searchType=S&<id params> -> {"service": S, "callout": the record, with the record again
 *       under "result"}, or 404. A campaign (campaignkey) or mailing list (listKey) has its name as "title" there, a
 *       list its owner and created time as "oNam" and "ct"; a file (meldalor&filePropertiesNeeded) its "fileInfo".
 *   GET /zgssearch/exconnector/getCalloutData?service_name=S&connector_id=A&note_id=N (box: file_id=N, gdrive and dropbox:
 *       pkid=N, onedrive: id=N)&app_id=P (P: account A's app_id; box: A) (connected apps' previews) ->
 *       {"service": S, "response": the record N of account A, with "entity_id" and "status"}, or 404. A record with a
 *       "file" (files/ beside data.json) has as its preview "url" GET /zgssearch/exconnector/file?<the same params>,
 *       which answers that file's bytes (its type by its name), without an OAuth token.
 *   GET /api/v1/zrauthkey -> {"status": "success", "data": {"zrauthkey": the analytics key of the token's user}}.
 *       action=getO365MailOneTimeURL&service_name=o365mail&connector_id=A&msgId=M&app_id=P (P: account A's app_id) ->
 *       the mail M, with "url": a one-time address GET /o365mail/preview?token=T (no OAuth token needed), which answers
 *       the mail's subject and body as HTML once.
 *   POST /api/v1/gsUpdateSettings (form: action=updateconfigdata, appsdata={service: {"all", "e", "s", "aD"}}) -> keeps the
 *       service's settings, which getmetadata answers from then on over its own (the keys a save names; a portal keeps its name); {"status": 1006}, or {"status": 1007} for bad appsdata.
 *   GET /api/v3/gsfilters?action=getprojectsmoduledata&portal_id&project_id&module=mod_id -> {"filters": [{"key",
 *       "display_name", "filter_key_order", "data"}]}: the statuses and owners of that project's records of that module.
 *   GET /api/v1/widgetdata/servicedata?action=fetchPeopleDept&start&limit -> {deptid: deptname} of its people, paged;
 *       action=fetchUserAvailability&zuid -> {"isUserAvailable": the person's "available"}.
 *   GET /api/v1/gscards?action=getallcards&cardtype=[t..] -> {"savedcards"|"systemcards"|"previewcards": {"data": cards}}
 *       (types 0, 1, 3); GET /api/v1/gsupdatecards?action=savecard&service&cardname&cardtype&cardconfig (or
 *       previewcardconfig) adds a card ({"status": "1001", "cardid"}), action=deletecard&cardid removes one ({"status": "1003", "cardid"}).
 *   GET /api/v1/gsdashboards?action=getdashboardmeta -> {"dashboards": [..]}; action=getdashboardinfo&dashboardid=D ->
 *       {D: dashboard}; a dashboard's "dashboarditems" are its cards (viewid, name, type, viewdetails {service, cardconfig}).
 *   GET /api/v4/getsearchresultsforcard?cardId&start&limit -> {"response": {"service", "account_id", "response_code",
 *       "account_results"}}: the card's query_object (cardconfig) searched in the service's first account (or its
 *       accounts_list), as getserviceresults does.
 *   POST /api/v1/actions and /api/v1/mail/actions?entity_id&account_id|portal_id&<change> (app.holder.ActionRequest)
 *       -> {"status": "SUCCESS"} once the record of that id in that account is changed: read=true|false sets its
 *       is_mail_unread to the opposite; action=addflag&flag_id sets its flag_info (one of the account's flags, or 0
 *       for none); action=addlabel|removelabel&label_id adds or removes one of the account's labels in its
 *       "labels" ([{"id"}], with "labels_on_mail" while there are any); action=rename&name renames a file (its
 *       "documentName"). An unknown record, flag, label or change
 *       answers {"status": "FAILURE"}.
 *   A calendar event's callout (searchType=calendar&eventId) takes its record's fields under the callout's names (Title,
 *       Host, STM, ETM, cId, ...) and the user's reply ("user_status") as userStatus. POST /api/v1/actions with
 *       action=updateattendeestatus&eventId&account_id&status=ACCEPTED|DECLINED|TENTATIVE (UrlHelper.getAttendeeStatusUrl)
 *       sets that reply (0, 1, 2); action=updateCalendarEventDetails&eventId&account_id&payload={title, start, end|duration,
 *       etag, attendees} (EditEventDialog: app.holder.ActionRequest) edits the event -> {"response": {"code": "SUCCESS"}} or the reason it did not.
 *   GET /api/v2/chats/<chid>/transcript?upgrade=true[&totime=T|&fromtime=T]&lineslimit=N (CalloutUrl.CliqBuilder) -> a
 *       JSON array: that chat's messages (its cliq records) oldest first as {msg, sender, dname, msguid, time}, the
 *       last N up to T or the first N from T, then {"has_more"}.
 *   GET /api/v1/mail/attachment?account_id&message_id&attachment_id&name (urls.AttachmentUrlBuilder) -> the bytes of the
 *       file (files/ beside data.json) its mail record's attach_info entry {"n", "i", "s", "file"} names, or 404.
 *   GET /writer/api/v1/documents/{id}?format=pdf (the MeldaLor callout's document preview) -> the "text" of its meldalor
 *       record (documentId id) as a PDF, a line a row on A4 pages (sheetserver.SheetServer's writer), or 404.
 *   GET /api/v1/mail?org_id&resource=flags|labels -> {"data": {"details": {resource: that mail account's list}}}.
 *   GET /api/v1/contacts?operation=topContacts|getContacts&query&limit&page (mailview.contacts.ContactFetcher) ->
 *       {"contacts": [{"fN": name, "em": mail, "cz": zuid}], "has_more"}: its people records; getContacts keeps those
 *       whose mail or a word of whose name starts with query (any case); paged by limit and page.
 * Requests without "Authorization: Zoho-oauthtoken ..." get 401. The SDK reaches it through the setting
 * "searchsdk.server.url" (urls.ServerConfig, default http://localhost:8765): [start] on a port (0 for any free
 * one) and point the setting at [getBaseUrl]. Run alone: main(port).
 */
public class SearchServer {
    /** An attendee's reply as the calendar callout sends it, as the event's "user_status" code. */
    private static final Map<String, Integer> REPLIES = Map.of("ACCEPTED", 0, "DECLINED", 1, "TENTATIVE", 2);
    private static final String[] TIME_KEYS = {"received_time", "last_modified_time", "MODIFIEDTIME"};
    /** A record's time as the date filter reads it: the time its service's results show (calendar: the event's start). */
    private static final String[] DATE_KEYS = {"received_time", "last_modified_time", "MODIFIEDTIME", "LAST_MODIFIED_TIME",
            "streamModifiedTime", "updated_time_ms", "updated", "time", "st", "date", "lmtime"};
    /** The ends of a date range as the app writes them (its specific-date picker writes the day as d-M-yyyy). */
    private static final String[] DATE_FORMATS = {"yyyy-MM-dd HH:mm:ss", "d-M-yyyy HH:mm:ss"};
    private static final String[] ID_KEYS = {"message_id", "document_id", "documentId", "page_id", "zuid", "entity_id", "id", "article_id", "contact_email", "eventId",
            "campaign_key", "listkey"};
    /** The key of a campaigns record of each module, 1 to 3. */
    private static final String[] CAMPAIGN_KEYS = {"campaign_key", "contacts_id", "listkey"};

    private final JSONObject data;
    private final HttpServer server;
    /** Settings saved through gsUpdateSettings, by service. */
    private final Map<String, JSONObject> settings = new HashMap<>();
    private int nextCardId = 1;
    /** Outlook mails' one-time preview addresses handed out and not used yet: token to the mail. */
    private final Map<String, JSONObject> previews = new HashMap<>();
    /** The analytics keys (GET /api/v1/zrauthkey) handed out: OAuth token to key. */
    private final Map<String, String> zrAuthKeys = new HashMap<>();

    public SearchServer(int port) throws IOException, JSONException {
        this.data = new JSONObject(new String(Files.readAllBytes(dataFile().toPath()), StandardCharsets.UTF_8));
        this.server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
    }

    private static File dataFile() {
        for (String path : new String[]{"stubs/servers/searchserver/data.json", "../stubs/servers/searchserver/data.json"}) {
            File file = new File(path);
            if (file.exists()) {
                return file;
            }
        }
        throw new IllegalStateException("stubs/servers/searchserver/data.json not found");
    }

    public SearchServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String getBaseUrl() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (exchange.getRequestURI().getPath().equals("/o365mail/preview")) {
                // a one-time address: the token it carries stands for the OAuth token, and works once
                JSONObject mail;
                synchronized (previews) {
                    mail = previews.remove(params(exchange.getRequestURI().getRawQuery()).getOrDefault("token", ""));
                }
                answer(exchange, mail != null ? 200 : 404, mail != null ? "<html><body><h1>" + mail.optString("subject") + "</h1>"
                        + mail.optString("body") + "</body></html>" : "no such preview");
                return;
            }
            if (exchange.getRequestURI().getPath().equals("/zgssearch/exconnector/file")) {
                // a web view loads it without an OAuth token (EverNote, OneDrive business): its params stand for one
                JSONObject found = connectorCallout(params(exchange.getRequestURI().getRawQuery()));
                String file = found == null ? "" : found.getJSONObject("response").optString("file");
                if (file.isEmpty()) {
                    answer(exchange, 404, new JSONObject().put("error", "no such file"));
                    return;
                }
                String type = java.net.URLConnection.guessContentTypeFromName(file);
                answer(exchange, 200, type != null ? type : "application/octet-stream", Files.readAllBytes(new File(dataFile().getParentFile(), "files/" + file).toPath()));
                return;
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !auth.startsWith("Zoho-oauthtoken ")) {
                answer(exchange, 401, new JSONObject().put("error", "no OAuth token"));
                return;
            }
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = params(exchange.getRequestURI().getRawQuery());
            if ("POST".equals(exchange.getRequestMethod())) {
                params.putAll(params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            }
            if (path.equals("/api/v1/gsUpdateSettings")) {
                answer(exchange, 200, updateSettings(params));
            } else if (path.equals("/api/v3/gsfilters") && "getprojectsmoduledata".equals(params.get("action"))) {
                answer(exchange, 200, projectFilters(params));
            } else if (path.equals("/api/v1/widgetdata/servicedata")) {
                answer(exchange, 200, serviceData(params));
            } else if (path.equals("/api/v1/gscards")) {
                answer(exchange, 200, cards(params));
            } else if (path.equals("/api/v1/gsupdatecards")) {
                answer(exchange, 200, updateCards(params));
            } else if (path.equals("/api/v1/gsdashboards")) {
                answer(exchange, 200, dashboards(params));
            } else if (path.equals("/api/v4/getsearchresultsforcard")) {
                answer(exchange, 200, cardResults(params));
            } else if (path.equals("/api/v4/getserviceresults")) {
                answer(exchange, 200, search(params));
            } else if (path.equals("/api/v4/getmetadata") && "widgetdata".equals(params.get("action"))) {
                answer(exchange, 200, widgetData(params));
            } else if (path.equals("/api/v1/actions") && "updateCalendarEventDetails".equals(params.get("action"))) {
                answer(exchange, 200, new JSONObject().put("response", new JSONObject().put("code", editEvent(params))));
            } else if (path.equals("/api/v1/actions") || path.equals("/api/v1/mail/actions")) {
                answer(exchange, 200, new JSONObject().put("status", recordAction(params) ? "SUCCESS" : "FAILURE"));
            } else if (path.startsWith("/api/v2/chats/") && path.endsWith("/transcript")) {
                answer(exchange, 200, transcript(path.substring("/api/v2/chats/".length(), path.length() - "/transcript".length()), params));
            } else if (path.equals("/api/v1/mail/attachment")) {
                File file = attachment(params);
                if (file == null) {
                    answer(exchange, 404, new JSONObject().put("error", "no such attachment"));
                    return;
                }
                answer(exchange, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
            } else if (path.startsWith("/writer/api/v1/documents/") && "pdf".equals(params.get("format"))) {
                byte[] pdf = documentPdf(path.substring("/writer/api/v1/documents/".length()));
                if (pdf == null) {
                    answer(exchange, 404, new JSONObject().put("error", "no such document"));
                    return;
                }
                answer(exchange, 200, "application/pdf", pdf);
            } else if (path.equals("/api/v1/mail")) {
                answer(exchange, 200, mailAccountList(params));
            } else if (path.equals("/api/v1/contacts")) {
                answer(exchange, 200, contacts(params));
            } else if (path.equals("/api/v1/zrauthkey")) {
                // the analytics key of the user holding this OAuth token: made on the first ask, the same after it
                String key;
                synchronized (zrAuthKeys) {
                    key = zrAuthKeys.computeIfAbsent(auth, token -> java.util.UUID.randomUUID().toString());
                }
                answer(exchange, 200, new JSONObject().put("status", "success").put("data", new JSONObject().put("zrauthkey", key)));
            } else if (path.equals("/zgssearch/exconnector/getCalloutData")) {
                JSONObject found = connectorCallout(params);
                answer(exchange, found != null ? 200 : 404, found != null ? found : new JSONObject().put("error", "no such record"));
            } else if (path.equals("/api/v1/callout")) {
                JSONObject found = callout(params);
                answer(exchange, found != null ? 200 : 404, found != null ? found : new JSONObject().put("error", "no such record"));
            } else {
                answer(exchange, 404, new JSONObject().put("error", "unknown endpoint " + path));
            }
        } catch (JSONException e) {
            answer(exchange, 400, new JSONObject());
        }
    }

    private static Map<String, String> params(String query) {
        Map<String, String> params = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    private static List<String> services(Map<String, String> params) {
        List<String> services = new ArrayList<>();
        for (String service : params.getOrDefault("services_list", "").split(",")) {
            if (!service.isEmpty()) {
                services.add(service);
            }
        }
        return services;
    }

    /** name -> the values of the query_object entries of that name. */
    private static Map<String, List<String>> filters(String queryObject) throws JSONException {
        Map<String, List<String>> filters = new HashMap<>();
        JSONArray entries = new JSONArray(queryObject == null ? "[]" : queryObject);
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.getJSONObject(i);
            List<String> values = filters.computeIfAbsent(entry.optString("name"), k -> new ArrayList<>());
            Object value = entry.opt("value");
            if (value instanceof JSONArray) {
                for (int j = 0; j < ((JSONArray) value).length(); j++) {
                    values.add(String.valueOf(((JSONArray) value).get(j)));
                }
            } else if (value != null) {
                values.add(String.valueOf(value));
            }
        }
        return filters;
    }

    private static String textOf(JSONObject record) throws JSONException {
        StringBuilder text = new StringBuilder();
        for (Iterator<String> keys = record.keys(); keys.hasNext(); ) {
            text.append(record.get(keys.next())).append(' ');
        }
        return text.toString().toLowerCase(Locale.ROOT);
    }

    private static long time(JSONObject record) {
        return time(record, TIME_KEYS);
    }

    private static long time(JSONObject record, String[] timeKeys) {
        for (String key : timeKeys) {
            if (record.has(key)) {
                return Long.parseLong(record.optString(key));
            }
        }
        return 0;
    }

    /**
     * The first and last time (in this machine's time zone, the app's) of the query's "date" entry, or null without one:
     * a range ["from", "to"] (type 3, operator 2) from the start of its first end's second to the end of its last's; a
     * relative date [{datevalue v, datetype t, timeunit u}] (type 4, operator 0) in units u (0 day, 1 week, 2 month,
     * 3 year) counted from the one holding now: t 0 (and 4, the calendar's) that unit, 1 the unit v before it (yesterday),
     * 2 the last v units, that one included (last seven days), 3 the next v units after it (tomorrow, next seven days).
     */
    private static long[] dateRange(List<String> date) throws JSONException {
        if (date == null || date.isEmpty()) {
            return null;
        }
        if (!date.get(0).startsWith("{")) {
            return new long[]{parseDate(date.get(0)), parseDate(date.get(date.size() - 1)) + 999};
        }
        JSONObject relative = new JSONObject(date.get(0));
        int value = relative.getInt("datevalue");
        int[] units = {Calendar.DAY_OF_MONTH, Calendar.WEEK_OF_YEAR, Calendar.MONTH, Calendar.YEAR};
        int unitIndex = relative.getInt("timeunit");
        if (unitIndex < 0 || unitIndex >= units.length) {
            throw new JSONException("timeunit " + unitIndex);
        }
        int unit = units[unitIndex];
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        if (unit == Calendar.WEEK_OF_YEAR) {
            start.set(Calendar.DAY_OF_WEEK, start.getFirstDayOfWeek());
        } else if (unit == Calendar.MONTH) {
            start.set(Calendar.DAY_OF_MONTH, 1);
        } else if (unit == Calendar.YEAR) {
            start.set(Calendar.DAY_OF_YEAR, 1);
        }
        start.getTimeInMillis(); // recomputes the fields set above before units are added
        int from;
        int to;
        switch (relative.getInt("datetype")) {
            case 0:
            case 4:
                from = 0;
                to = 1;
                break;
            case 1:
                from = -value;
                to = 1 - value;
                break;
            case 2:
                from = 1 - value;
                to = 1;
                break;
            case 3:
                from = 1;
                to = value + 1;
                break;
            default:
                throw new JSONException("datetype " + relative.getInt("datetype"));
        }
        Calendar end = (Calendar) start.clone();
        start.add(unit, from);
        end.add(unit, to);
        return new long[]{start.getTimeInMillis(), end.getTimeInMillis() - 1};
    }

    private static long parseDate(String text) throws JSONException {
        for (String pattern : DATE_FORMATS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            try {
                return format.parse(text.trim()).getTime();
            } catch (ParseException e) {
                // the next form
            }
        }
        throw new JSONException("date " + text);
    }

    private JSONObject search(Map<String, String> params) throws JSONException {
        Map<String, List<String>> filters = filters(params.get("query_object"));
        List<String> words = words(filters);
        Set<String> accounts = new HashSet<>(filters.getOrDefault("accounts_list", new ArrayList<>()));
        int start = Integer.parseInt(params.getOrDefault("start", "0"));
        int count = Integer.parseInt(params.getOrDefault("no_of_results", "25"));
        if (count <= 0) {
            count = 25;
        }
        JSONObject records = data.getJSONObject("records");
        JSONObject allAccounts = data.getJSONObject("accounts");
        JSONArray results = new JSONArray();
        for (String service : services(params)) {
            if (!records.has(service)) {
                results.put(new JSONObject().put("service", service).put("response_code", -3));
                continue;
            }
            JSONArray serviceResults = new JSONArray();
            JSONArray serviceAccounts = allAccounts.optJSONArray(service);
            for (int a = 0; serviceAccounts != null && a < serviceAccounts.length(); a++) {
                String accountId = serviceAccounts.getJSONObject(a).getString("id");
                if (!accounts.isEmpty() && !accounts.contains(accountId)) {
                    continue;
                }
                serviceResults.put(accountResults(service, accountId, words, filters, start, count));
            }
            results.put(new JSONObject().put("service", service).put("service_results", serviceResults));
        }
        return new JSONObject().put("results", results);
    }

    private static List<String> words(Map<String, List<String>> filters) {
        List<String> words = new ArrayList<>();
        for (String query : filters.getOrDefault("zs_query", new ArrayList<>())) {
            for (String word : query.toLowerCase(Locale.ROOT).split("\\s+")) {
                if (!word.isEmpty()) {
                    words.add(word);
                }
            }
        }
        return words;
    }

    /**
     * The records of one account of a service holding every word and passing the mail filters (hasAtt: has_attachment,
     * hasFlg: a flag_info other than 0, folderId: one of the folder ids; crm and bigin: module, one of the records' mod; date: a time in its range), newest first (sort_criteria 0: most occurrences of the words first), as one page of an account's answer.
     */
    private JSONObject accountResults(String service, String accountId, List<String> words, Map<String, List<String>> filters,
                                      int start, int count) throws JSONException {
        List<String> folders = filters.getOrDefault("folderId", new ArrayList<>());
        List<String> modules = filters.getOrDefault("module", new ArrayList<>());
        long[] dates = dateRange(filters.get("date"));
        List<JSONObject> hits = new ArrayList<>();
        Map<JSONObject, Integer> occurrences = new IdentityHashMap<>();
        JSONArray serviceRecords = data.getJSONObject("records").getJSONArray(service);
        for (int r = 0; r < serviceRecords.length(); r++) {
            JSONObject record = serviceRecords.getJSONObject(r);
            String text = textOf(record);
            boolean all = accountId.equals(record.optString("account_id"));
            for (String word : words) {
                all &= text.contains(word);
            }
            all &= !filters.containsKey("hasAtt") || record.optBoolean("has_attachment");
            all &= !filters.containsKey("hasFlg") || record.optInt("flag_info") != 0;
            all &= folders.isEmpty() || folders.contains(record.optString("folder_id", record.optString("folderId")));
            all &= !(service.equals("crm") || service.equals("bigin")) || modules.isEmpty() || modules.contains(record.optString("mod"));
            all &= !service.equals("notebook") || modules.isEmpty() || modules.contains("notebooks") == "1".equals(record.optString("module_id"));
            all &= !service.equals("meldalor") || !filters.containsKey("searchin") || filters.get("searchin").contains(record.optString("fileType"));
            all &= dates == null || (time(record, DATE_KEYS) >= dates[0] && time(record, DATE_KEYS) <= dates[1]);
            if (all) {
                hits.add(record);
                int found = 0;
                for (String word : words) {
                    for (int at = text.indexOf(word); at >= 0; at = text.indexOf(word, at + word.length())) {
                        found++;
                    }
                }
                occurrences.put(record, found);
            }
        }
        hits.sort((x, y) -> Long.compare(time(y), time(x)));
        if (filters.getOrDefault("sort_criteria", new ArrayList<>()).contains("0")) {
            hits.sort((x, y) -> Integer.compare(occurrences.get(y), occurrences.get(x)));
        }
        JSONObject account = account(service, accountId);
        JSONArray entries = new JSONArray();
        if (!service.equals("campaigns")) {
            JSONObject meta = account != null && account.has("meta_data") ? account.getJSONObject("meta_data") : new JSONObject();
            entries.put(page(hits, start, count, service.equals("calendar") ? eventCounts(hits, meta) : meta));
        }
        // campaigns: an entry a module with hits (in the module filter, if any), with its modId; a record's module is
        // its key, as the app reads it: campaign_key 1 (campaigns), contacts_id 2 (contacts), listkey 3 (lists)
        for (int m = 0; service.equals("campaigns") && m < CAMPAIGN_KEYS.length; m++) {
            List<JSONObject> moduleHits = new ArrayList<>();
            for (JSONObject hit : hits) {
                if (hit.has(CAMPAIGN_KEYS[m]) && (modules.isEmpty() || modules.contains(String.valueOf(m + 1)))) {
                    moduleHits.add(hit);
                }
            }
            if (!moduleHits.isEmpty()) {
                entries.put(page(moduleHits, start, count, new JSONObject().put("modId", String.valueOf(m + 1))));
            }
        }
        return new JSONObject().put("service", service).put("account_id", accountId).put("response_code", 1)
                .put("account_results", entries);
    }

    /**
     * Calendar: each of [events] replaced by a copy typed by its end (or start) against now, "1" upcoming or "0"
     * completed, as the app sorts them (the stored records stay untyped), and [meta] with the count of each.
     */
    private static JSONObject eventCounts(List<JSONObject> events, JSONObject meta) throws JSONException {
        int upcoming = 0;
        for (int i = 0; i < events.size(); i++) {
            boolean ahead = time(events.get(i), new String[]{"et", "st"}) > System.currentTimeMillis();
            events.set(i, new JSONObject(events.get(i).toString()).put("eventType", ahead ? "1" : "0"));
            upcoming += ahead ? 1 : 0;
        }
        return new JSONObject(meta.toString()).put("future_no_of_results", upcoming)
                .put("completed_no_of_results", events.size() - upcoming);
    }

    /** One page of [hits] as an account_results entry, with [meta] (and the count) as its meta_data. */
    private static JSONObject page(List<JSONObject> hits, int start, int count, JSONObject meta) throws JSONException {
        JSONArray page = new JSONArray();
        for (int i = start; i < Math.min(hits.size(), start + count); i++) {
            page.put(hits.get(i));
        }
        JSONObject results = new JSONObject().put("total_no_of_results", hits.size()).put("result_objects", page);
        if (meta != null) {
            results.put("meta_data", new JSONObject(meta.toString()).put("total_no_of_results", hits.size()));
        }
        return results;
    }

    private JSONObject updateSettings(Map<String, String> params) throws JSONException {
        JSONObject apps;
        try {
            apps = new JSONObject(params.getOrDefault("appsdata", ""));
        } catch (JSONException e) {
            return new JSONObject().put("status", 1007);
        }
        for (Iterator<String> keys = apps.keys(); keys.hasNext(); ) {
            String service = keys.next();
            JSONObject given = apps.optJSONObject(service);
            if (given == null || !data.getJSONObject("accounts").has(service) || (given.has("all") && given.optJSONArray("all") == null)) {
                return new JSONObject().put("status", 1007);
            }
            settings.put(service, given);
        }
        return new JSONObject().put("status", 1006);
    }

    private JSONObject projectFilters(Map<String, String> params) throws JSONException {
        String project = params.getOrDefault("project_id", "");
        String module = params.getOrDefault("module", "");
        JSONArray records = data.getJSONObject("records").optJSONArray("projects");
        JSONArray filters = new JSONArray();
        for (String key : new String[]{"status", "owner"}) {
            JSONArray order = new JSONArray();
            JSONObject values = new JSONObject();
            for (int r = 0; records != null && r < records.length(); r++) {
                JSONObject record = records.getJSONObject(r);
                String value = record.optString(key);
                if (project.equals(record.optString("project_id")) && module.equals(record.optString("mod_id"))
                        && !value.isEmpty() && !values.has(value)) {
                    order.put(value);
                    values.put(value, value);
                }
            }
            if (order.length() > 0) {
                filters.put(new JSONObject().put("key", key).put("display_name", key.substring(0, 1).toUpperCase(Locale.ROOT)
                        + key.substring(1)).put("filter_key_order", order).put("data", values));
            }
        }
        return new JSONObject().put("filters", filters);
    }

    private JSONObject serviceData(Map<String, String> params) throws JSONException {
        JSONArray people = data.getJSONObject("records").optJSONArray("people");
        String action = params.getOrDefault("action", "");
        if (action.equals("fetchUserAvailability")) {
            for (int r = 0; people != null && r < people.length(); r++) {
                JSONObject person = people.getJSONObject(r);
                if (person.optString("zuid").equals(params.get("zuid")) || person.optString("mailid").equals(params.get("zuid"))) {
                    return new JSONObject().put("isUserAvailable", person.optBoolean("available"));
                }
            }
            return new JSONObject().put("isUserAvailable", false);
        }
        if (action.equals("fetchPeopleDept")) {
            List<String> ids = new ArrayList<>();
            Map<String, String> names = new HashMap<>();
            for (int r = 0; people != null && r < people.length(); r++) {
                JSONObject person = people.getJSONObject(r);
                String id = person.optString("deptid");
                if (!id.isEmpty() && !names.containsKey(id)) {
                    ids.add(id);
                    names.put(id, person.optString("deptname"));
                }
            }
            ids.sort(null);
            int start = Integer.parseInt(params.getOrDefault("start", "0"));
            int limit = Integer.parseInt(params.getOrDefault("limit", "0"));
            JSONObject depts = new JSONObject();
            for (int i = start; i < ids.size() && (limit <= 0 || i < start + limit); i++) {
                depts.put(ids.get(i), names.get(ids.get(i)));
            }
            return depts;
        }
        return new JSONObject().put("error", "unknown action " + action);
    }

    private JSONObject contacts(Map<String, String> params) throws JSONException {
        JSONArray people = data.getJSONObject("records").optJSONArray("people");
        String query = "getContacts".equals(params.get("operation")) ? params.getOrDefault("query", "").toLowerCase(Locale.ROOT) : "";
        List<JSONObject> found = new ArrayList<>();
        for (int r = 0; people != null && r < people.length(); r++) {
            JSONObject person = people.getJSONObject(r);
            String name = (person.optString("empFname") + " " + person.optString("empLname")).trim();
            boolean matches = person.optString("mailid").toLowerCase(Locale.ROOT).startsWith(query);
            for (String word : name.toLowerCase(Locale.ROOT).split("\\s+")) {
                matches |= word.startsWith(query);
            }
            if (matches) {
                found.add(new JSONObject().put("fN", name).put("em", person.optString("mailid")).put("cz", person.optString("zuid")));
            }
        }
        int limit = Integer.parseInt(params.getOrDefault("limit", "25"));
        int start = Integer.parseInt(params.getOrDefault("page", "0")) * limit;
        JSONArray page = new JSONArray();
        for (int i = start; i < found.size() && i < start + limit; i++) {
            page.put(found.get(i));
        }
        return new JSONObject().put("contacts", page).put("has_more", start + limit < found.size());
    }

    private static final String[] CARD_KEYS = {"savedcards", "systemcards", null, "previewcards"};

    private JSONObject cards(Map<String, String> params) throws JSONException {
        JSONArray types = new JSONArray(params.getOrDefault("cardtype", "[0]"));
        JSONArray cards = data.getJSONArray("cards");
        JSONObject answer = new JSONObject();
        for (int t = 0; t < types.length(); t++) {
            int type = types.getInt(t);
            if (type < 0 || type >= CARD_KEYS.length || CARD_KEYS[type] == null) {
                continue;
            }
            JSONArray list = new JSONArray();
            for (int c = 0; c < cards.length(); c++) {
                if (cards.getJSONObject(c).optInt("cardtype") == type) {
                    list.put(cards.getJSONObject(c));
                }
            }
            answer.put(CARD_KEYS[type], new JSONObject().put("data", list));
        }
        return answer;
    }

    private JSONObject card(String cardId) throws JSONException {
        JSONArray cards = data.getJSONArray("cards");
        for (int c = 0; c < cards.length(); c++) {
            if (cards.getJSONObject(c).optString("cardid").equals(cardId)) {
                return cards.getJSONObject(c);
            }
        }
        return null;
    }

    private synchronized JSONObject updateCards(Map<String, String> params) throws JSONException {
        JSONArray cards = data.getJSONArray("cards");
        String action = params.getOrDefault("action", "");
        if (action.equals("savecard")) {
            String config = params.containsKey("cardconfig") ? params.get("cardconfig") : params.getOrDefault("previewcardconfig", "[]");
            long now = System.currentTimeMillis();
            String id = String.valueOf(nextCardId++);
            cards.put(new JSONObject().put("cardid", id).put("cardname", params.getOrDefault("cardname", ""))
                    .put("carddescription", params.getOrDefault("carddescription", "")).put("service", params.getOrDefault("service", ""))
                    .put("cardtype", Integer.parseInt(params.getOrDefault("cardtype", "0"))).put("cardconfig", new JSONArray(config))
                    .put("creationtimeInMillis", now).put("modifiedtimeInMillis", now));
            return new JSONObject().put("status", "1001").put("cardid", id);
        }
        if (action.equals("deletecard")) {
            for (int c = 0; c < cards.length(); c++) {
                if (cards.getJSONObject(c).optString("cardid").equals(params.get("cardid"))) {
                    cards.remove(c);
                    return new JSONObject().put("status", "1003").put("cardid", params.get("cardid"));
                }
            }
        }
        return new JSONObject().put("status", "FAILURE");
    }

    private JSONObject dashboard(JSONObject stored) throws JSONException {
        JSONObject dashboard = new JSONObject(stored.toString());
        dashboard.remove("cards");
        JSONArray items = new JSONArray();
        JSONArray ids = stored.optJSONArray("cards");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            JSONObject card = card(ids.getString(i));
            if (card != null) {
                items.put(new JSONObject().put("viewid", card.getString("cardid")).put("name", card.optString("cardname"))
                        .put("type", card.optInt("cardtype")).put("cardstatus", "active")
                        .put("viewdetails", new JSONObject().put("service", card.optString("service")).put("cardconfig", card.optJSONArray("cardconfig"))));
            }
        }
        return dashboard.put("dashboarditems", items);
    }

    private JSONObject dashboards(Map<String, String> params) throws JSONException {
        JSONArray stored = data.getJSONArray("dashboards");
        if ("getdashboardinfo".equals(params.get("action"))) {
            for (int d = 0; d < stored.length(); d++) {
                if (stored.getJSONObject(d).optString("dashboardid").equals(params.get("dashboardid"))) {
                    return new JSONObject().put(params.get("dashboardid"), dashboard(stored.getJSONObject(d)));
                }
            }
            return new JSONObject();
        }
        JSONArray all = new JSONArray();
        for (int d = 0; d < stored.length(); d++) {
            all.put(dashboard(stored.getJSONObject(d)));
        }
        return new JSONObject().put("dashboards", all);
    }

    private JSONObject cardResults(Map<String, String> params) throws JSONException {
        JSONObject card = card(params.getOrDefault("cardId", ""));
        if (card == null) {
            return new JSONObject().put("response", new JSONObject().put("response_code", -3));
        }
        String service = card.optString("service");
        JSONArray serviceAccounts = data.getJSONObject("accounts").optJSONArray(service);
        if (serviceAccounts == null || serviceAccounts.length() == 0 || !data.getJSONObject("records").has(service)) {
            return new JSONObject().put("response", new JSONObject().put("service", service).put("response_code", -3));
        }
        Map<String, List<String>> filters = filters(card.optJSONArray("cardconfig") == null ? "[]" : card.getJSONArray("cardconfig").toString());
        List<String> accounts = filters.get("accounts_list");
        String accountId = accounts != null && !accounts.isEmpty() ? accounts.get(0) : serviceAccounts.getJSONObject(0).getString("id");
        int start = Integer.parseInt(params.getOrDefault("start", "0"));
        int limit = Integer.parseInt(params.getOrDefault("limit", "25"));
        return new JSONObject().put("response", accountResults(service, accountId, words(filters), filters, start, limit <= 0 ? 25 : limit));
    }

    private JSONObject widgetData(Map<String, String> params) throws JSONException {
        JSONObject allAccounts = data.getJSONObject("accounts");
        JSONObject info = new JSONObject();
        List<String> services = services(params);
        for (int order = 0; order < services.size(); order++) {
            String service = services.get(order);
            JSONArray accounts = allAccounts.optJSONArray(service);
            if (accounts == null || accounts.length() == 0) {
                continue;
            }
            JSONArray ids = new JSONArray();
            JSONObject details = new JSONObject();
            for (int a = 0; a < accounts.length(); a++) {
                JSONObject account = accounts.getJSONObject(a);
                ids.put(account.getString("id"));
                JSONObject detail = new JSONObject().put("n", account.getString("name")).put("e", true).put("d", a == 0);
                JSONObject more = account.optJSONObject("widget");
                for (Iterator<String> keys = more == null ? null : more.keys(); keys != null && keys.hasNext(); ) {
                    String key = keys.next();
                    detail.put(key, more.get(key));
                }
                details.put(account.getString("id"), detail);
            }
            JSONObject answer = new JSONObject().put("all", ids).put("e", true).put("s", "1").put("aD", details);
            // the settings saved (gsUpdateSettings) go over its own: a save names only what it changes (a portal
            // order posts "all" and each portal's "e"), the accounts' names stay the data's
            JSONObject kept = settings.get(service);
            for (Iterator<String> keys = kept == null ? null : kept.keys(); keys != null && keys.hasNext(); ) {
                String key = keys.next();
                if (!key.equals("aD")) {
                    answer.put(key, kept.get(key));
                }
            }
            JSONObject keptPortals = kept == null ? null : kept.optJSONObject("aD");
            for (Iterator<String> keys = keptPortals == null ? null : keptPortals.keys(); keys != null && keys.hasNext(); ) {
                String id = keys.next();
                JSONObject portal = keptPortals.optJSONObject(id);
                for (Iterator<String> fields = portal == null || !details.has(id) ? null : portal.keys(); fields != null && fields.hasNext(); ) {
                    String field = fields.next();
                    details.getJSONObject(id).put(field, portal.get(field));
                }
            }
            info.put(service, answer);
            if (accounts.getJSONObject(0).has("other_info")) {
                info.getJSONObject(service).put("other_info", accounts.getJSONObject(0).getJSONObject("other_info"));
            }
        }
        List<String> all = new ArrayList<>();
        for (Iterator<String> keys = allAccounts.keys(); keys.hasNext(); ) {
            all.add(keys.next());
        }
        all.sort(null);
        return new JSONObject().put("allserviceslist", new JSONArray(all)).put("servicesinfo", info)
                .put("dashboard", data.getJSONArray("dashboards").length() > 0);
    }

    private JSONObject callout(Map<String, String> params) throws JSONException {
        String service = params.getOrDefault("searchType", "");
        Set<String> wanted = new HashSet<>();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (!param.getKey().equals("searchType") && !param.getKey().startsWith("app")) {
                wanted.add(param.getValue());
            }
        }
        JSONArray records = data.getJSONObject("records").optJSONArray(service);
        for (int r = 0; records != null && r < records.length(); r++) {
            JSONObject record = records.getJSONObject(r);
            for (String key : ID_KEYS) {
                if (record.has(key) && wanted.contains(record.optString(key))) {
                    // CalloutParser reads most fields from the callout itself and some (support) from its "result".
                    JSONObject callout = new JSONObject(record.toString()).put("result", new JSONObject(record.toString()));
                    if (service.equals("calendar")) {
                        calendarCallout(callout);
                    } else if (service.equals("meldalor") && params.containsKey("filePropertiesNeeded")) {
                        // the file's properties: its name, author and times
                        callout.put("fileInfo", new JSONObject().put("name", record.optString("documentName")).put("createdBy", record.optString("author"))
                                .put("createdTimeMS", record.optString("time")).put("modifiedTimeMS", record.optString("time")));
                    } else if (record.has("campaign_key") || record.has("listkey")) {
                        // a campaign's or mailing list's name, and a list's owner and created time, under the callout's names
                        callout.put("title", record.optString("email_name", record.optString("listname")))
                                .put("oNam", record.optString("owner")).put("ct", record.optString("created_time"));
                    }
                    return new JSONObject().put("service", service).put("callout", callout);
                }
            }
        }
        return null;
    }

    /** A connected app's record (service_name, its account connector_id, the record note_id) with its preview "url", under "response". */
    private JSONObject connectorCallout(Map<String, String> params) throws JSONException {
        String service = params.getOrDefault("service_name", "");
        JSONArray records = data.getJSONObject("records").optJSONArray(service);
        // an Outlook mail (action=getO365MailOneTimeURL) is asked for by msgId; a file by file_id (box), pkid (gdrive,
        // dropbox) or id (onedrive); a note by note_id. Each comes with its account's app_id (box: the account id).
        boolean mail = service.equals("o365mail");
        String idKey = mail ? "msgId" : params.containsKey("file_id") ? "file_id" : params.containsKey("pkid") ? "pkid" : params.containsKey("id") ? "id" : "note_id";
        JSONObject account = account(service, params.getOrDefault("connector_id", ""));
        String app = account == null ? null : service.equals("box") ? account.optString("id")
                : account.optJSONObject("widget") == null ? null : account.getJSONObject("widget").optString("app_id");
        for (int r = 0; records != null && r < records.length(); r++) {
            JSONObject record = records.getJSONObject(r);
            if (record.optString("account_id").equals(params.get("connector_id"))
                    && record.optString("id").equals(params.get(idKey)) && params.getOrDefault("app_id", "").equals(app)) {
                JSONObject response = new JSONObject(record.toString()).put("entity_id", record.optString("id")).put("status", "success");
                if (mail) {
                    String token = java.util.UUID.randomUUID().toString();
                    synchronized (previews) {
                        previews.put(token, record);
                    }
                    response.put("url", getBaseUrl() + "/o365mail/preview?token=" + token);
                } else if (record.has("file")) {
                    response.put("url", getBaseUrl() + "/zgssearch/exconnector/file?service_name=" + service + "&connector_id="
                            + params.get("connector_id") + "&" + idKey + "=" + params.get(idKey) + "&app_id=" + params.get("app_id"));
                }
                return new JSONObject().put("service", service).put("response", response);
            }
        }
        return null;
    }

    private JSONObject account(String service, String accountId) throws JSONException {
        JSONArray accounts = data.getJSONObject("accounts").optJSONArray(service);
        for (int a = 0; accounts != null && a < accounts.length(); a++) {
            if (accounts.getJSONObject(a).optString("id").equals(accountId)) {
                return accounts.getJSONObject(a);
            }
        }
        return null;
    }

    private static boolean listed(JSONArray items, String id) throws JSONException {
        for (int i = 0; items != null && i < items.length(); i++) {
            if (items.getJSONObject(i).optString("id").equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** Applies one action (read status, flag, label) to the record it names; false when nothing applies. */
    private synchronized boolean recordAction(Map<String, String> params) throws JSONException {
        String accountId = params.getOrDefault("account_id", params.get("portal_id"));
        String entityId = params.getOrDefault("entity_id", params.get("eventId"));
        JSONObject records = data.getJSONObject("records");
        for (Iterator<String> services = records.keys(); services.hasNext(); ) {
            String service = services.next();
            JSONArray list = records.getJSONArray(service);
            for (int r = 0; r < list.length(); r++) {
                JSONObject record = list.getJSONObject(r);
                if (!record.optString("account_id").equals(accountId) || !hasId(record, entityId)) {
                    continue;
                }
                JSONObject account = account(service, accountId);
                String action = params.getOrDefault("action", "");
                if (action.equals("updateattendeestatus") && REPLIES.containsKey(params.get("status"))) {
                    record.put("user_status", REPLIES.get(params.get("status")));
                    return true;
                } else if (params.containsKey("read")) {
                    record.put("is_mail_unread", !Boolean.parseBoolean(params.get("read")));
                    return true;
                } else if (action.equals("addflag") && account != null
                        && ("0".equals(params.get("flag_id")) || listed(account.optJSONArray("flags"), params.get("flag_id")))) {
                    record.put("flag_info", Integer.parseInt(params.get("flag_id")));
                    return true;
                } else if ((action.equals("addlabel") || action.equals("removelabel")) && account != null
                        && listed(account.optJSONArray("labels"), params.get("label_id"))) {
                    JSONArray labels = record.optJSONArray("labels");
                    JSONArray kept = new JSONArray();
                    for (int l = 0; labels != null && l < labels.length(); l++) {
                        if (!labels.getJSONObject(l).optString("id").equals(params.get("label_id"))) {
                            kept.put(labels.getJSONObject(l));
                        }
                    }
                    if (action.equals("addlabel")) {
                        kept.put(new JSONObject().put("id", params.get("label_id")));
                    }
                    record.put("labels", kept).put("labels_on_mail", kept.length() > 0);
                    return true;
                } else if (action.equals("rename") && params.containsKey("name")) {
                    record.put("documentName", params.get("name"));
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /** A calendar event record as CalloutParser reads an event: its own fields under the callout's names, the user's reply. */
    private static void calendarCallout(JSONObject event) throws JSONException {
        event.put("entity_id", event.optString("eventId")).put("Title", event.optString("title")).put("Host", event.optString("name"))
                .put("zuid", event.optLong("host_zuid")).put("STM", event.optLong("st")).put("ETM", event.optLong("et"))
                .put("cId", event.optString("calendarId")).put("Location", event.optString("location"));
        if (event.has("user_status")) {
            event.put("userStatus", new JSONObject().put("status", event.getInt("user_status")));
        }
    }

    /**
     * updateCalendarEventDetails (EditEventDialog): the event of eventId in account_id takes the payload's title, start
     * and end ("dd/MM/yyyy - hh:mm a" in its timezone, or "dd/MM/yyyy" for all-day) and attendees (an e-mail is added,
     * one with "deleted" removed), and a new etag. "ETAG_MISMATCH" when the payload's etag is not the event's,
     * "NOT_FOUND" for an unknown event.
     */
    private synchronized String editEvent(Map<String, String> params) throws JSONException {
        JSONArray events = data.getJSONObject("records").optJSONArray("calendar");
        for (int r = 0; events != null && r < events.length(); r++) {
            JSONObject event = events.getJSONObject(r);
            if (!event.optString("eventId").equals(params.get("eventId")) || !event.optString("account_id").equals(params.get("account_id"))) {
                continue;
            }
            JSONObject payload = new JSONObject(params.getOrDefault("payload", "{}"));
            if (payload.has("etag") && !payload.optString("etag").equals(event.optString("etag"))) {
                return "ETAG_MISMATCH";
            }
            if (payload.has("title")) {
                event.put("title", payload.getString("title"));
            }
            SimpleDateFormat format = new SimpleDateFormat(event.optBoolean("allDay") ? "dd/MM/yyyy" : "dd/MM/yyyy - hh:mm a", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone(payload.optString("timezone", event.optString("timezone", "UTC"))));
            try {
                if (payload.has("start")) {
                    long start = format.parse(payload.getString("start")).getTime();
                    long length = event.optLong("et") - event.optLong("st");
                    event.put("st", String.valueOf(start));
                    event.put("et", String.valueOf(payload.has("end") ? format.parse(payload.getString("end")).getTime()
                            : start + payload.optLong("duration", length / 1000) * 1000));
                }
            } catch (ParseException e) {
                return "INVALID_DATE";
            }
            JSONArray changes = payload.optJSONArray("attendees");
            JSONArray attendees = event.optJSONArray("Attendees") == null ? new JSONArray() : event.getJSONArray("Attendees");
            for (int c = 0; changes != null && c < changes.length(); c++) {
                JSONObject change = changes.getJSONObject(c);
                int at = -1;
                for (int a = 0; a < attendees.length(); a++) {
                    if (attendees.getJSONObject(a).optString("email").equals(change.optString("email"))) {
                        at = a;
                    }
                }
                if (change.optBoolean("deleted") && at >= 0) {
                    attendees.remove(at);
                } else if (!change.optBoolean("deleted") && at < 0 && change.has("email")) {
                    attendees.put(new JSONObject().put("email", change.getString("email")).put("name", change.getString("email").split("@")[0]));
                }
            }
            event.put("Attendees", attendees).put("etag", String.valueOf(event.optLong("etag") + 1));
            return "SUCCESS";
        }
        return "NOT_FOUND";
    }

    /**
     * A chat's transcript: its messages (the cliq records of that chid) oldest first, as the chat API gives them
     * (msg, sender, dname, msguid, time): the last lineslimit up to totime, or the first from fromtime (both
     * inclusive), or the last lineslimit; then one element the client does not read as a message: {"has_more"}.
     */
    private JSONArray transcript(String chatId, Map<String, String> params) throws JSONException {
        List<JSONObject> messages = new ArrayList<>();
        JSONArray records = data.getJSONObject("records").optJSONArray("cliq");
        for (int r = 0; records != null && r < records.length(); r++) {
            JSONObject record = records.getJSONObject(r);
            long time = Long.parseLong(record.getString("time"));
            if (record.optString("chid").equals(chatId)
                    && (!params.containsKey("totime") || time <= Long.parseLong(params.get("totime")))
                    && (!params.containsKey("fromtime") || time >= Long.parseLong(params.get("fromtime")))) {
                messages.add(record);
            }
        }
        messages.sort((x, y) -> Long.compare(Long.parseLong(x.optString("time")), Long.parseLong(y.optString("time"))));
        int limit = Integer.parseInt(params.getOrDefault("lineslimit", "50"));
        int from = params.containsKey("fromtime") ? 0 : Math.max(0, messages.size() - limit);
        int to = Math.min(messages.size(), from + limit);
        JSONArray answer = new JSONArray();
        for (JSONObject record : messages.subList(from, to)) {
            answer.put(new JSONObject().put("msg", record.optString("message")).put("sender", record.optString("sender"))
                    .put("dname", record.optString("sender_name")).put("msguid", record.optString("msguid")).put("time", record.optString("time")));
        }
        return answer.put(new JSONObject().put("has_more", messages.size() > to - from));
    }

    private static boolean hasId(JSONObject record, String id) {
        for (String key : ID_KEYS) {
            if (record.has(key) && record.optString(key).equals(id)) {
                return true;
            }
        }
        return false;
    }

    private JSONObject mailAccountList(Map<String, String> params) throws JSONException {
        String resource = params.getOrDefault("resource", "");
        JSONObject account = account("mails", params.get("org_id"));
        JSONObject details = new JSONObject();
        if (account != null && account.has(resource)) {
            details.put(resource, account.getJSONArray(resource));
        }
        return new JSONObject().put("data", new JSONObject().put("details", details));
    }

    /** The file (files/ beside data.json) of a mail's attachment: account_id, message_id and attachment_id (its "i"). */
    private File attachment(Map<String, String> params) throws JSONException {
        JSONArray mails = data.getJSONObject("records").getJSONArray("mails");
        for (int r = 0; r < mails.length(); r++) {
            JSONObject mail = mails.getJSONObject(r);
            JSONArray attachments = mail.optJSONArray("attach_info");
            for (int a = 0; attachments != null && a < attachments.length(); a++) {
                JSONObject attachment = attachments.getJSONObject(a);
                if (mail.optString("account_id").equals(params.get("account_id")) && mail.optString("message_id").equals(params.get("message_id"))
                        && attachment.optString("i").equals(params.get("attachment_id")) && attachment.has("file")) {
                    return new File(dataFile().getParentFile(), "files/" + attachment.getString("file"));
                }
            }
        }
        return null;
    }

    /** The text of the meldalor file record [id] as a PDF, a line a row (SheetServer's writer); null for no such file. */
    private byte[] documentPdf(String id) throws JSONException {
        JSONArray files = data.getJSONObject("records").getJSONArray("meldalor");
        for (int i = 0; i < files.length(); i++) {
            if (files.getJSONObject(i).optString("documentId").equals(id)) {
                List<StringBuilder> pages = new ArrayList<>(List.of(new StringBuilder()));
                String[] lines = files.getJSONObject(i).optString("text").split("\n");
                for (int line = 0; line < lines.length; line++) {
                    SheetServer.write(pages, 0, line, 0, lines[line]);
                }
                return SheetServer.pdf(pages);
            }
        }
        return null;
    }

    private static void answer(HttpExchange exchange, int status, JSONArray body) throws IOException {
        answer(exchange, status, body.toString());
    }

    private static void answer(HttpExchange exchange, int status, JSONObject body) throws IOException {
        answer(exchange, status, body.toString());
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        answer(exchange, status, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void answer(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        SearchServer server = new SearchServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765).start();
        System.out.println("search server at " + server.getBaseUrl());
    }
}
