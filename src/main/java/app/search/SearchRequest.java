/*
 * Describes one search API call and renders it as a URL. Callers fill a builder, whose subclasses
 * pick the endpoint path and default search type, then build copies the builder's values into the
 * request. getRequestUrl appends the action, a search type and only the parameters the chosen
 * action uses, leaving some of these out for particular actions.
 */
package app.search;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import search.sdk.ApiUrlBuilder;
import search.sdk.SearchSdk;
import common.DepartmentNames;

public class SearchRequest extends ApiUrlBuilder {

    private final String action;
    private final String searchType;

    private final String emailId;

    private final String accountId;
    private final String accountType;

    private final String operation;

    private final int start;
    private final int limit;

    private final String messageId;

    private List<String> serviceNames;
    private List<String> widgetIds;

    private final String zuid;

    private final String deskPortalId;

    private final String portalId;
    private final String projectId;
    private final String moduleName;

    /**
     * Reachable only through SearchRequestBuilder.build, which passes the builder's label as the
     * endpoint path. The service and widget id lists are the builder's own list objects, not
     * copies, so adding to the builder later also changes this request.
     */
    private SearchRequest(String type, SearchRequestBuilder builder) {
        super(type);
        this.searchType = builder.searchType;
        this.action = builder.action;
        this.emailId = builder.emailId;
        this.deskPortalId = builder.deskPortalId;
        this.zuid = builder.zuid;
        this.accountId = builder.accountId;
        this.accountType = builder.accountType;
        this.operation = builder.operation;
        this.messageId = builder.messageId;
        this.start = builder.start;
        this.limit = builder.limit;
        this.serviceNames = builder.serviceNames;
        this.widgetIds = builder.widgetIds;
        this.moduleName = builder.moduleName;
        this.portalId = builder.portalId;
        this.projectId = builder.projectId;
    }

    public String getAction(){
        return action;
    }

    public String getRequestUrl() {
        // Without an action the URL from buildUrl is returned untouched, with no further
        // parameters.
        StringBuilder baseUrl = super.buildUrl();
        if(null == action || action.isEmpty())
            return baseUrl.toString();
        // This action swaps in the bare endpoint URL and opens the query with portal, project and
        // module, so the later "&" parameters have a "?" before them.
        if (action.equals("getprojectsmoduledata"))
        {
            baseUrl = super.buildEndpointUrl();
            baseUrl.append("?").append("portal_id=").append(portalId);
            baseUrl.append("&").append("project_id=").append(projectId);
            baseUrl.append("&").append("module=").append(moduleName);
        }
        if(!action.equals("updateconfigdata"))
            baseUrl.append("&").append("action=").append(action);
        if(action.equals("widgetdata")){
            // Service names are joined with commas, e.g. [mail, crm] gives services_list=mail,crm;
            // the widgetIds parameter, a URL-encoded JSON object with a calendar entry, is added
            // only when this list is non-empty.
            if(null != serviceNames && !serviceNames.isEmpty()){
                baseUrl.append("&").append("services_list=");
                int index  = 0;
                for(String service: serviceNames){
                    if(index != 0)
                        baseUrl.append(',');
                    baseUrl.append(service);
                    index++;
                }
                try {
                    JSONObject object = new JSONObject();
                    object.put("calendar",DepartmentNames.lookup(SearchSdk.highPriorityCodes));
                    baseUrl.append("&").append("widgetIds=").append(URLEncoder.encode(object.toString(),"UTF-8"));
                } catch (JSONException | UnsupportedEncodingException ignored) {}
            }
        }
        // searchType is sent for all other actions; an unset searchType is appended as the text
        // null.
        if(!action.equals("updateconfigdata") && !action.equals("widgetdata") && !action.equals("getprojectsmoduledata")){
            baseUrl.append("&").append("searchType=").append(searchType);
        }
        // Action-specific parameters; unmatched actions add none. Only the email id is URL-encoded
        // here.
        switch (action){
            case "markAsReadUnread":
                baseUrl.append("&").append("emailid=");
                baseUrl.append(URLEncoder.encode(emailId));
                baseUrl.append("&").append("msgId=").append(messageId);
                baseUrl.append("&").append("accId=").append(accountId);
                baseUrl.append("&").append("accType=").append(accountType);
                baseUrl.append("&").append("oper=").append(operation);
                break;
            case "fetchUserAvailability":
                baseUrl.append("&").append("zuid=").append(zuid);
                break;
            case "fetchPeopleDept":
                // start and limit default to 0 when the builder never set them; for example, start
                // 0 and limit 20 with searchType people gives
                // ...&action=fetchPeopleDept&searchType=people&start=0&limit=20.
                baseUrl.append("&").append("start=").append(start);
                baseUrl.append("&").append("limit=").append(limit);
                break;
            case "fetchDeskModuleDetails":
                baseUrl.append("&").append("portalId=").append(deskPortalId);
                break;
            // Both mail folder and label lookups send just the account id.
            case "fetchMailFolderDetails":
            case "fetchMailLabelDetails":
                baseUrl.append("&").append("accId=").append(accountId);
                break;
        }
        return baseUrl.toString();
    }

    /**
     * Fluent builder; label holds the endpoint path passed on to the request. Setters defined here
     * return SearchRequestBuilder, so in a chain call subclass setters before setAction.
     */
    public static class SearchRequestBuilder extends ApiUrlBuilder.TypeToken<SearchRequestBuilder> {
        protected String action;
        protected String searchType;
        protected String emailId;
        protected String accountId;
        protected String accountType;
        protected String operation;
        protected String deskPortalId;
        protected String messageId;
        protected int start;
        protected int limit;
        private final List<String> serviceNames = new ArrayList<>();
        private final List<String> widgetIds = new ArrayList<>();
        protected String zuid;

        protected String portalId;
        protected String projectId;

        protected String moduleName;

        public SearchRequestBuilder() {
            super(SearchRequestBuilder.class);
            this.label = "/api/v4/getmetadata";
        }

        public SearchRequestBuilder(String endPoint) {
            super(SearchRequestBuilder.class);
            this.label = endPoint;
        }

        /**
         * Appends to any names added before, so repeated calls accumulate; a null list throws
         * NullPointerException.
         */
        public SearchRequestBuilder addServiceNames(List<String> services){
            this.serviceNames.addAll(services);
            return this;
        }

        public SearchRequest build(){
            return new SearchRequest(this.label, this);
        }

        public SearchRequestBuilder setAction(String action){
            this.action = action;
            return this;
        }
    }

    /**
     * Targets the filters endpoint with search type projects; its portal, project and module
     * values are read only by the getprojectsmoduledata branch of getRequestUrl.
     */
    public static class ProjectRequestBuilder extends SearchRequestBuilder{
        public ProjectRequestBuilder() {
            super("/api/v3/gsfilters");
            this.searchType = "projects";
        }

        public ProjectRequestBuilder setModuleName(String moduleName){
            this.moduleName = moduleName;
            return this;
        }

        public ProjectRequestBuilder setPortalId(String portalId){
            this.portalId = portalId;
            return this;
        }

        public ProjectRequestBuilder setProjectId(String projectId){
            this.projectId = projectId;
            return this;
        }
    }

    /**
     * Settings endpoint; searchType stays null, which is sent as the text null for actions other
     * than updateconfigdata, widgetdata and getprojectsmoduledata.
     */
    public static class UpdateSettingsRequestBuilder extends SearchRequestBuilder{
        public UpdateSettingsRequestBuilder(){
            super("/api/v1/gsUpdateSettings");
        }

        @Override
        public SearchRequestBuilder setAction(String action) {
            this.action = action;
            return this;
        }
    }

    public static class ServiceDataRequestBuilder extends SearchRequestBuilder{
        public ServiceDataRequestBuilder(){
            super("/api/v1/widgetdata/servicedata");
        }

        @Override
        public SearchRequestBuilder setAction(String action) {
            this.action = action;
            return this;
        }
    }

    /**
     * Inherits the service-data endpoint from its parent's constructor and defaults searchType to
     * people.
     */
    public static class PeopleRequestBuilder extends ServiceDataRequestBuilder{
        public PeopleRequestBuilder() {
            this.searchType = "people";
        }

        public PeopleRequestBuilder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        public PeopleRequestBuilder setStart(int start) {
            this.start = start;
            return this;
        }

        /**
         * Stores the value in zuid, which getRequestUrl sends only for fetchUserAvailability.
         */
        public PeopleRequestBuilder setEmailId(String emailId) {
            this.zuid = emailId;
            return this;
        }
    }
}
