/*
 * Builds the query URLs for callout requests from values gathered by nested builders. Each builder
 * subclass fixes or receives a searchType, its chained setters fill fields on CalloutBuilderBase,
 * and build() copies them all into this immutable object with the builder's label as endpoint.
 * buildSearchUrl starts from the inherited buildUrl prefix and appends the parameters that one
 * searchType needs, while the o365mail, dropbox, gdrive, box, onedrive and evernote branches throw
 * that prefix away and point at a getCalloutData action on the search server. buildTranscriptUrl
 * follows the separate chats prefix instead. A field that the chosen type reads but no setter
 * filled is concatenated as the text null.
 */
package app.callout;

import android.net.Uri;

import search.sdk.ApiUrlBuilder;
import search.sdk.SearchResourceIds;
import search.sdk.SearchSdk;
import com.zoho.searchsdk.util.Logger2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class CalloutUrl extends ApiUrlBuilder
{

		/**
		 * Selects the branch of buildSearchUrl, and is also sent as the searchType parameter
		 * unless that branch clears the buffer.
		 */
		private final String searchType;
		private final String erecNo;
		private final String transcriptValue;
		private final String transcriptKey;
		private final String linesLimit;
		private final String serverUrl;
		private final String msgId;
		private final String accId;
		private final String accType;
		private final String wikiId;
		private final String docId;
		private final String wikiCatId;
		private final String wikiType;
		/**
		 * Read only by the support branch; the other branches that send an id parameter take it
		 * from connectId, meldaLorId or fileId instead.
		 */
		private final String id;
		private final String module;
		/**
		 * Three fields end up as the portalId parameter: this one for support, portalIdWeb for
		 * website and portalIdProject for projects, so each type must be given its own field.
		 */
		private final String portalId;
		private final String wikiPortalId;
		private final String crmModule;
		private final String entityId;
		private final String orgId;
		private final String networkId;
		private final String streamId;
		private final String portalIdWeb;
		private final String aId;
		/**
		 * Read by the connector branch under the same parameter names (docId, wikiId, wikiCatId)
		 * that the wiki branch fills from docId, wikiId and wikiCatId.
		 */
		private final String docIdDoc;
		private final String wikiIdDoc;
		private final String wikiCatIdDoc;
		private final String email;
		private final String listKey;
		private final String moduleName;
		private final String campaignKey;
		private final String campaignType;
		private final String version;
		private final String connectType;
		private final String eventId;
		private final String calendarId;
		private final String sId;
        private final String accountId;
		private final String meldaLorId;
		private final boolean filePropertiesNeeded;
		private final String connectId;
		private final String connectModule;
		private final String connectOrgId;
		private final String requiredFields;
		private final String appId;
		private final String entityIdProject;
		private final String projectId;
		private final String portalIdProject;
		private final String moduleId;
		private final String connectorId;
		private final String driveId;
		private final String pkid;
		private final String resExtn;
		private final String fileId;
		private final String mimeType;
		private final String fileName;
		/**
		 * Read only by o365mail, while the mails branch reads msgId; ContactBuilder fills this one
		 * and MailsBuilder the other.
		 */
		private final String msgId2;
		private final String noteId;
		private final String recurrenceId;

		/**
		 * Private, so instances come only from CalloutBuilderBase.build(). The builder's private
		 * fields are readable here because nested classes share private access within one
		 * top-level class. Copying the references means that changing the builder after build
		 * leaves this object as it was.
		 */
		private CalloutUrl( String endPoint, CalloutBuilderBase builder )
		{
				// endPoint arrives as the builder's label, which the CalloutBuilderBase
				// constructor sets to /api/v1/callout.
				super( endPoint );

				this.searchType = builder.searchType;
				this.erecNo = builder.erecNo;
				this.transcriptValue = builder.transcriptValue;
				this.transcriptKey = builder.transcriptKey;
				this.linesLimit = builder.linesLimit;
				this.serverUrl = builder.serverUrl;

				this.msgId = builder.msgId;
				this.accId = builder.accId;
				this.accType = builder.accType;

				this.wikiId = builder.wikiId;
				this.module = builder.module;
				this.docId = builder.docId;
				this.wikiCatId = builder.wikiCatId;
				this.wikiType = builder.wikiType;
				this.id = builder.id;
				this.wikiPortalId= builder.wikiPortalId;
				this.portalId = builder.portalId;
				this.streamId = builder.streamId;
				this.networkId = builder.networkId;
				this.connectType = builder.connectType;

				this.crmModule = builder.crmModule;
				this.entityId = builder.entityId;
				this.orgId = builder.orgId;

				this.aId = builder.aId;
				this.portalIdWeb = builder.portalIdWeb;
				this.docIdDoc = builder.docIdDoc;
				this.wikiIdDoc = builder.wikiIdDoc;
				this.wikiCatIdDoc = builder.wikiCatIdDoc;

				this.email = builder.email;
				this.listKey = builder.listKey;
				this.moduleName = builder.moduleName;
				this.campaignKey = builder.campaignKey;
				this.campaignType = builder.campaignType;
				this.version = builder.version;

				this.eventId = builder.eventId;
				this.calendarId = builder.calendarId;
				this.sId = builder.sId;
				this.accountId = builder.accountId;

				this.meldaLorId = builder.meldaLorId;
				this.filePropertiesNeeded = builder.filePropertiesNeeded;

				this.connectId = builder.connectId;
				this.connectModule = builder.connectModule;
				this.connectOrgId = builder.connectOrgId;
				this.requiredFields = builder.requiredFields;

				this.appId = builder.appId;
				this.entityIdProject = builder.entityIdProject;
				this.projectId = builder.projectId;
				this.moduleId = builder.moduleId;
				this.portalIdProject = builder.portalIdProject;

				this.connectorId = builder.connectorId;
				this.driveId = builder.driveId;
				this.pkid = builder.pkid;
				this.resExtn = builder.resExtn;
				this.fileId = builder.fileId;
				this.mimeType = builder.mimeType;
				this.fileName = builder.fileName;
				this.msgId2 = builder.msgId2;
				this.noteId = builder.noteId;

				this.recurrenceId = builder.recurrenceId;
		}

    public String getSearchType( )
    {
        return searchType;
    }

		public String buildTranscriptUrl( )
		{
				// Begins from the chats prefix of ApiUrlBuilder rather than the buildUrl prefix
				// used for searches; serverUrl is appended as it is, so a trailing slash in it
				// would give //transcript.
				StringBuilder sb = super.buildChatsUrl( );
				sb.append( serverUrl );
				sb.append( "/transcript" + "?upgrade=true" );

				// Key and value are joined with no separator added here, so any '&' and '=' must
				// already be inside them; for example key "&k=" and value "42" give
				// "...?upgrade=true&k=42&lineslimit=...". A null key drops the value too, even
				// when the value is set.
				if( transcriptKey != null )
				{
						sb.append( transcriptKey );
						sb.append( transcriptValue );
				}
				// Always appended, so an unset linesLimit yields lineslimit=null.
				sb.append( "&" ).append( "lineslimit" ).append( "=" ).append( linesLimit );
				return sb.toString( );
		}

		/**
		 * Returns the query URL for the current searchType. Most branches extend the inherited
		 * buildUrl prefix with searchType and type-specific parameters; branches that call
		 * setLength(0) replace it entirely with a getCalloutData request. A searchType with no
		 * branch, cliq included, returns only the prefix plus the searchType parameter.
		 */
		public String buildSearchUrl( ) {
		StringBuilder sb = super.buildUrl();
		sb.append("&searchType=" + searchType);

		// A switch on a String throws NullPointerException when the value is null, and the
		// CalloutBuilderBase constructor on its own leaves searchType null.
		switch (searchType) {
			// These three types share one branch and read the connect-prefixed fields that
			// ProjectBuilder fills, not the fields that ProjectsBuilder fills for the projects
			// branch.
			case "invoice":
			case "inventory":
			case "books":
				sb.append("&id=" + connectId);
				sb.append("&module=" + connectModule);
				sb.append("&orgId=" + connectOrgId);
				// requiredfields is left out for null or empty input: "" adds nothing, while "a,b"
				// adds &requiredfields=a,b.
				if (requiredFields != null && !requiredFields.equals(""))
					sb.append("&requiredfields=" + requiredFields);
				break;
			case "campaigns": {
				sb.append("&module=" + moduleName);
				// moduleName is dereferenced directly, so it must be set for campaigns or equals
				// throws NullPointerException; a value other than the three names below adds only
				// the module parameter.
				if (moduleName.equals("Lists")) {
					sb.append("&listKey=" + listKey);
				} else if (moduleName.equals("Contacts")) {
					try {
						// The email and the file names are URL-encoded. All other values in this
						// method are appended as they are.
						sb.append("&emailid=" + URLEncoder.encode(email, "UTF-8"));
					} catch (UnsupportedEncodingException ex) {
						// UTF-8 is a charset that every Java platform must support, so this catch
						// is not expected to run; if it did, emailid would be left out and the URL
						// returned without it.
						Logger2.log(getClass().getSimpleName(), ex.getMessage());
					}
				} else if (moduleName.equals("Campaigns")) {
					sb.append("&campaignkey=" + campaignKey);
					sb.append("&campaigntype=" + campaignType);
					sb.append("&version=" + version);
				}
				break;
			}
			case "connect":
				sb.append("&streamId=" + streamId);
				sb.append("&networkId=" + networkId);
				sb.append("&ctype=" + connectType);
				break;
			// eventId and sId are always sent; account_id, calendarId and recurrenceId only when
			// non-empty, so a calendarId of "" adds nothing.
			case "calendar":
				sb.append("&eventId=" + eventId);
				if(accountId != null && !accountId.isEmpty()) {
					sb.append("&account_id=" + accountId);
				}
				if(calendarId != null && !calendarId.isEmpty()) {
					sb.append("&calendarId=" + calendarId);
				}
				if(recurrenceId != null && !recurrenceId.isEmpty()) {
					sb.append("&recurrenceId=" + recurrenceId);
				}
				sb.append("&sId=" + sId);
				break;
			// Reads the project-suffixed fields and moduleId, all filled by ProjectsBuilder.
			case "projects": {
				sb.append("&entityId=" + entityIdProject);
				sb.append("&moduleId=" + moduleId);
				sb.append("&projectId=" + projectId);
				sb.append("&portalId=" + portalIdProject);
				break;
			}
			case "people":
				// erecNo comes from PeopleBuilder and goes out under the lower-case name erecno.
				sb.append("&erecno=" + erecNo);
				break;
			// crm and bigin read the same three fields, both set through CrmBuilder; only the
			// module parameter's name differs, crmMod here and module for bigin.
			case "crm":
				sb.append("&entityId=" + entityId);
				sb.append("&crmMod=" + crmModule);
				sb.append("&orgId=" + orgId);
				break;

			case "bigin":
				sb.append("&entityId=" + entityId);
				sb.append("&module=" + crmModule);
				sb.append("&orgId=" + orgId);
				break;

			// Reads msgId, accId and accType as MailsBuilder sets them, not msgId2.
			case "mails":
				sb.append("&msgId=" + msgId);
				sb.append("&accId=" + accId);
				sb.append("&accType=" + accType);
				break;

			//wiki
			case "wiki":
				sb.append("&docId=" + docId);
				sb.append("&wikiId=" + wikiId);
				sb.append("&wikiCatId=" + wikiCatId);
				// wikiType goes out under the parameter name type.
				sb.append("&type=" + wikiType);
				break;

			case "support":
				sb.append("&portalId=" + portalId);
				sb.append("&id=" + id);
				sb.append("&module=" + module);
				break;

			case "website":
				sb.append("&aId=" + aId);
				sb.append("&portalId=" + portalIdWeb);
				break;

			// Clearing the buffer drops the buildUrl prefix and the searchType parameter; the new
			// URL starts from the search server URL, which is also sent again as domName.
			case "o365mail":
				sb.setLength(0);
				// The base address is a string resource passed through SearchSdk.lookupValue, so
				// SearchSdk.getContext() must return a Context before this runs; each branch that
				// clears the buffer repeats this lookup.
				sb.append(SearchSdk.lookupValue(SearchSdk.getContext().getResources().getString(SearchResourceIds.searchclientsdk_search_server_url)));
				sb.append("/zgssearch/exconnector/getCalloutData?");
				sb.append("action=getO365MailOneTimeURL");
				sb.append("&service_name=o365mail");
				sb.append("&connector_id=" + connectorId);
				// msgId2 is filled by ContactBuilder.setMsgId2.
				sb.append("&msgId=" + msgId2);
				sb.append("&domName=" + SearchSdk.lookupValue(SearchSdk.getContext().getResources().getString(SearchResourceIds.searchclientsdk_search_server_url)));
				sb.append("&app_id=" + appId);
				sb.append("&isWDEnabled=false");
				break;
			case "connector":
				// Sends the Doc-suffixed fields from ConnectorBuilder under the wiki parameter
				// names.
				sb.append("&docId=" + docIdDoc);
				sb.append("&wikiId=" + wikiIdDoc);
				sb.append("&wikiCatId=" + wikiCatIdDoc);
				break;
			// Reads connectorId, pkid, resExtn, fileName and appId, which are exactly the fields
			// ExchangeBuilder sets; res_type is fixed to file.
			case "dropbox":
				sb.setLength(0);
				sb.append(SearchSdk.lookupValue(SearchSdk.getContext().getResources().getString(SearchResourceIds.searchclientsdk_search_server_url)));
				sb.append("/zgssearch/exconnector/getCalloutData?");
				sb.append("action=getUDDropboxPreviewUrl");
				sb.append("&service_name=dropbox");
				sb.append("&connector_id=" + connectorId);
				sb.append("&pkid=" + pkid);

				sb.append("&res_type=file");
				sb.append("&res_extn=" + resExtn);
				// Uri.encode writes a space as %20 and escapes '&', so a name such as "a b&c"
				// becomes a%20b%26c and cannot split the query.
				sb.append("&file_name=" + Uri.encode(fileName));
				sb.append("&app_id=" + appId);
				break;
			// Same parameters as dropbox plus mime_type; NoteBuilder's setters cover exactly these
			// fields.
			case "gdrive": {
				sb.setLength(0);
				sb.append(SearchSdk.lookupValue( SearchSdk.getContext().getResources( ).getString( SearchResourceIds.searchclientsdk_search_server_url ) ) );
				sb.append("/zgssearch/exconnector/getCalloutData?");
				sb.append("action=getUDGDrivePreviewUrl");
				sb.append("&service_name=gdrive");
				sb.append("&connector_id=" + connectorId);

				sb.append("&pkid=" + pkid);
				sb.append("&res_type=file");
				sb.append("&res_extn=" + resExtn);
				sb.append("&mime_type=" + mimeType);
				sb.append("&file_name=" + Uri.encode(fileName));
				sb.append("&app_id=" + appId);
				break;
			}
			// Sends fileId, and resExtn under the name extn, from DocumentBuilder, with no file
			// name or pkid.
			case "box":
				sb.setLength(0);
				sb.append(SearchSdk.lookupValue( SearchSdk.getContext().getResources( ).getString( SearchResourceIds.searchclientsdk_search_server_url ) ) );
				sb.append("/zgssearch/exconnector/getCalloutData?");
				sb.append("action=getBoxPreviewUrl");
				sb.append("&service_name=box");
				sb.append("&connector_id=" + connectorId);

				sb.append("&file_id=" + fileId);
				sb.append("&extn=" + resExtn);
				sb.append("&app_id=" + appId);
				break;
			// Reads fileId, mimeType, fileName and driveId, the fields TaskBuilder sets; the file
			// id goes out as id and the encoded file name as name.
			case "onedrive":
				sb.setLength(0);
				sb.append(SearchSdk.lookupValue( SearchSdk.getContext().getResources( ).getString( SearchResourceIds.searchclientsdk_search_server_url ) ) );
				sb.append("/zgssearch/exconnector/getCalloutData?");
				sb.append("action=getOneDrivePreviewUrl");
				sb.append("&service_name=onedrive");
				sb.append("&connector_id=" + connectorId);

				sb.append("&id=" + fileId);
				sb.append("&mimeType=" + mimeType);
				sb.append("&name=" + Uri.encode(fileName));
				sb.append("&driveId=" + driveId);
				sb.append("&app_id=" + appId);
				break;
			// Besides the connector and app ids it sends only noteId, as GenericBuilder sets them;
			// the server URL is repeated as domain_url.
			case "evernote":
				sb.setLength(0);
				sb.append(SearchSdk.lookupValue(SearchSdk.getContext().getResources().getString(SearchResourceIds.searchclientsdk_search_server_url)));
				sb.append("/zgssearch/exconnector/getCalloutData?");
				sb.append("action=getEvernotePreviewUrl");
				sb.append("&service_name=evernote");
				sb.append("&connector_id=" + connectorId);

				sb.append("&note_id=" + noteId);
				sb.append("&domain_url=" + SearchSdk.lookupValue(SearchSdk.getContext().getResources().getString(SearchResourceIds.searchclientsdk_search_server_url)));
				sb.append("&app_id=" + appId);

				sb.append("&isWDEnabled=false");
				break;
			case "meldalor":
				// meldaLorId goes out under the plain name id.
				sb.append("&id=" + meldaLorId);
				if( filePropertiesNeeded )
						sb.append( "&filePropertiesNeeded=true" );
				break;
    }
		return sb.toString( );
	}

		/**
		 * Takes searchType from the caller; its setters fill the six fields that the onedrive
		 * branch reads.
		 */
		public static class TaskBuilder extends CalloutBuilderBase
		{

				public TaskBuilder( String searchType )
				{
						super.searchType = searchType;
				}

				public TaskBuilder setAppId( String appId )
				{
						this.appId = appId;
						return this;
				}

				public TaskBuilder setFileId( String fileId )
				{
						this.fileId = fileId;
						return this;
				}

				public TaskBuilder setConnectorId( String connectorId )
				{
						this.connectorId = connectorId;
						return this;
				}

				public TaskBuilder setDriveId( String driveId )
				{
						this.driveId = driveId;
						return this;
				}

				public TaskBuilder setFileName( String fileName )
				{
						this.fileName = fileName;
						return this;
				}

				public TaskBuilder setMimeType( String mimeType )
				{
						this.mimeType = mimeType;
						return this;
				}

		}

		/**
		 * Fixes searchType to cliq, which has no branch in buildSearchUrl; its four setters feed
		 * buildTranscriptUrl.
		 */
		public static class CliqBuilder extends CalloutBuilderBase
		{
				public CliqBuilder( )
				{
						super.searchType = "cliq";
				}

				public CliqBuilder setServerUrl( String serverUrl ) {
						super.serverUrl = serverUrl;
						return this;
				}

				public CliqBuilder setTranscriptKey( String transcriptKey ) {
						super.transcriptKey = transcriptKey;
						return this;
				}

				public CliqBuilder setLinesLimit( String linesLimit ) {
						super.linesLimit = linesLimit;
						return this;
				}

				public CliqBuilder setTranscriptValue( String transcriptValue ) {
						super.transcriptValue = transcriptValue;
						return this;
				}
		}

		public static class MailsBuilder extends CalloutBuilderBase
		{
				public MailsBuilder( )
				{
						super.searchType = "mails";
				}

				public MailsBuilder setMsgId( String msgId )
				{
						super.msgId = msgId;
						return this;
				}

				public MailsBuilder setAccId( String accId )
				{
						super.accId = accId;
						return this;
				}

				public MailsBuilder setAccType( String accType )
				{
						super.accType = accType;
						return this;
				}
		}

		public static class WikiBuilder extends CalloutBuilderBase
		{
				public WikiBuilder( )
				{
						super.searchType = "wiki";
				}

				public WikiBuilder setDocId( String docId)
				{
						super.docId = docId;
						return this;
				}

				public WikiBuilder setWikiId( String wikiId)
				{
						super.wikiId = wikiId;
						return this;
				}

				public WikiBuilder setWikiCatId( String wikiCatId)
				{
						super.wikiCatId = wikiCatId;
						return this;
				}

				public WikiBuilder setWikiType( String wikiType)
				{
						super.wikiType = wikiType;
						return this;
				}
		}

		/**
		 * Feeds the support branch, which sends portalId, id and module.
		 */
		public static class SupportBuilder extends CalloutBuilderBase
		{
				public SupportBuilder( )
				{
						super.searchType = "support";
				}

				public SupportBuilder setId( String id )
				{
						super.id = id;
						return this;
				}

				public SupportBuilder setWikiPortalId( String wikiPortalId )
				{
						super.wikiPortalId = wikiPortalId;
						return this;
				}

				public SupportBuilder setModule( String module )
				{
						super.module = module;
						return this;
				}

				public SupportBuilder setPortalId( String portalId )
				{
						super.portalId = portalId;
						return this;
				}

		}

    public static class ConnectBuilder extends CalloutBuilderBase
    {
        public ConnectBuilder( )
        {
            super.searchType = "connect";
        }

        public ConnectBuilder setNetworkId( String networkId )
        {
            super.networkId = networkId;
            return this;
        }

        public ConnectBuilder setStreamId( String streamId )
        {
            super.streamId = streamId;
            return this;
        }

        public ConnectBuilder setConnectType( String connectType )
        {
            super.connectType = connectType;
            return this;
        }
    }

		/**
		 * Takes searchType from the caller because the crm and bigin branches read the same three
		 * fields.
		 */
		public static class CrmBuilder extends CalloutBuilderBase
		{
				public CrmBuilder( String searchType )
				{
						super.searchType = searchType;
				}

				public CrmBuilder setEntityId( String entityId )
				{
						super.entityId = entityId;
						return this;
				}

				public CrmBuilder setCrmModule( String crmModule )
				{
						super.crmModule = crmModule;
						return this;
				}

				public CrmBuilder setOrgId( String orgId )
				{
						super.orgId = orgId;
						return this;
				}

		}

		public static class WebsiteBuilder extends CalloutBuilderBase
    {
        public WebsiteBuilder( )
        {
            super.searchType = "website";
        }

				public WebsiteBuilder setAId( String aId )
				{
						super.aId = aId;
						return this;
				}

				public WebsiteBuilder setPortalIdWeb( String portalId )
				{
						super.portalIdWeb = portalId;
						return this;
				}
		}

		public static class ConnectorBuilder extends CalloutBuilderBase
    {
			public ConnectorBuilder( )
			{
				super.searchType = "connector";
			}

			public ConnectorBuilder setDocIdDoc( String docId )
			{
				super.docIdDoc = docId;
				return this;
			}

			public ConnectorBuilder setWikiIdDoc( String wikiId )
			{
				super.wikiIdDoc = wikiId;
				return this;
			}

			public ConnectorBuilder setWikiCatIdDoc( String wikiCatId )
			{
				super.wikiCatIdDoc = wikiCatId;
				return this;
			}

		}

		/**
		 * moduleName decides which other setters matter: listKey for Lists, email for Contacts,
		 * and campaignKey, campaignType and version for Campaigns.
		 */
		public static class CampaignBuilder extends CalloutBuilderBase
    {
        public CampaignBuilder( )
        {
            super.searchType = "campaigns";
        }

       public CampaignBuilder setEmail( String email )
        {
            this.email = email;
            return this;
				}

				public CampaignBuilder setListKey( String listKey )
				{
						this.listKey = listKey;
						return this;
				}

				public CampaignBuilder setModuleName( String moduleName )
				{
						this.moduleName = moduleName;
						return this;
				}

				public CampaignBuilder setCampaignKey( String campaignKey )
				{
						this.campaignKey = campaignKey;
						return this;
				}

				public CampaignBuilder setCampaignType( String campaignType )
				{
						this.campaignType = campaignType;
						return this;
				}

				public CampaignBuilder setVersion( String version )
				{
						this.version = version;
						return this;
				}
		}

		/**
		 * Has no setter for recurrenceId; assign the public field on the builder to include it in
		 * the calendar URL.
		 */
		static public class CalendarBuilder extends CalloutBuilderBase
    {
        public CalendarBuilder( )
        {
            super.searchType = "calendar";
        }

        public CalendarBuilder setEventId( String eventId )
        {
            this.eventId = eventId;
            return this;
        }

        public CalendarBuilder setCalendarId( String calendarId )
        {
            this.calendarId = calendarId;
            return this;
        }

        public CalendarBuilder setSId( String sId )
        {
            this.sId = sId;
            return this;
        }

        public CalendarBuilder setAccountId( String accountId )
        {
            this.accountId = accountId;
            return this;
        }
    }

		static public class MeldaLorBuilder extends CalloutBuilderBase
    {
        public MeldaLorBuilder( )
        {
            super.searchType = "meldalor";
        }

        public MeldaLorBuilder setMeldaLorId( String meldaLorId )
        {
            this.meldaLorId = meldaLorId;
            return this;
        }

        /**
         * The Boolean is unboxed into the primitive field, so passing null throws
         * NullPointerException.
         */
        public MeldaLorBuilder setFilePropertiesNeeded( Boolean filePropertiesNeeded )
        {
            this.filePropertiesNeeded = filePropertiesNeeded;
            return this;
        }
    }

		/**
		 * Its setters fill connectId, connectModule, connectOrgId and requiredFields, which only
		 * the invoice, inventory and books branches read.
		 */
		public static class ProjectBuilder extends CalloutBuilderBase
    {
				public ProjectBuilder( String searchType )
				{
						super.searchType = searchType;
				}

				public ProjectBuilder setConnectId( String connectId )
				{
						this.connectId = connectId;
						return this;
				}

				public ProjectBuilder setConnectModule( String connectModule )
				{
						this.connectModule = connectModule;
						return this;
				}

				public ProjectBuilder setConnectOrgId( String orgId )
				{
						this.connectOrgId = orgId;
						return this;
				}

				public ProjectBuilder setRequiredFields( String requiredFields )
				{
						this.requiredFields = requiredFields;
						return this;
				}
		}

		/**
		 * Its setters cover every field the dropbox branch reads.
		 */
		public static class ExchangeBuilder extends CalloutBuilderBase
    {
				public ExchangeBuilder( String searchType )
				{
						super.searchType = searchType;
				}

				public ExchangeBuilder setAppId( String appId )
				{
						this.appId = appId;
						return this;
				}

				public ExchangeBuilder setConnectorId( String connectorId )
				{
						this.connectorId = connectorId;
						return this;
				}

				public ExchangeBuilder setPkid( String pkid )
				{
						this.pkid = pkid;
						return this;
				}

				public ExchangeBuilder setResExtn( String resExtn )
				{
						this.resExtn = resExtn;
						return this;
				}

				public ExchangeBuilder setFileName( String fileName )
				{
						this.fileName = fileName;
						return this;
				}
		}

		/**
		 * Its setters cover every field the o365mail branch reads, including msgId2.
		 */
		public static class ContactBuilder extends CalloutBuilderBase
    {
				public ContactBuilder( String searchType )
				{
						super.searchType = searchType;
				}

				public ContactBuilder setAppId( String appId )
				{
						this.appId = appId;
						return this;
				}

				public ContactBuilder setConnectorId( String connectorId )
				{
						this.connectorId = connectorId;
						return this;
				}

				public ContactBuilder setMsgId2( String msgId )
				{
						this.msgId2 = msgId;
						return this;
				}
		}

		/**
		 * Its setters cover every field the gdrive branch reads, mimeType included.
		 */
		public static class NoteBuilder extends CalloutBuilderBase
    {
				public NoteBuilder( String searchType )
				{
						super.searchType = searchType;
				}

				public NoteBuilder setAppId( String appId )
				{
						this.appId = appId;
						return this;
				}

				public NoteBuilder setConnectorId( String connectorId )
				{
						this.connectorId = connectorId;
						return this;
				}

				public NoteBuilder setPkid( String pkid )
				{
						this.pkid = pkid;
						return this;
				}

				public NoteBuilder setResExtn( String resExtn )
				{
						this.resExtn = resExtn;
						return this;
				}

				public NoteBuilder setFileName( String fileName )
				{
						this.fileName = fileName;
						return this;
				}

				public NoteBuilder setMimeType( String mimeType )
				{
						this.mimeType = mimeType;
						return this;
				}
		}

		/**
		 * Its setters cover every field the box branch reads.
		 */
		public static class DocumentBuilder extends CalloutBuilderBase
    {
				public DocumentBuilder( String searchType )
				{
						super.searchType = searchType;
				}

				public DocumentBuilder setAppId( String appId )
				{
						this.appId = appId;
						return this;
				}

				public DocumentBuilder setConnectorId( String connectorId )
				{
						this.connectorId = connectorId;
						return this;
				}

				public DocumentBuilder setFileId( String fileId )
				{
						this.fileId = fileId;
						return this;
				}

				public DocumentBuilder setResExtn( String resExtn )
				{
						this.resExtn = resExtn;
						return this;
				}
		}

		/**
		 * Fixes searchType to projects; its setters fill the four fields that branch sends.
		 */
		public static class ProjectsBuilder extends CalloutBuilderBase
    {
				public ProjectsBuilder( )
				{
						super.searchType = "projects";
				}

				public ProjectsBuilder setEntityIdProject( String entityIdProject )
				{
						this.entityIdProject = entityIdProject;
						return this;
				}

				public ProjectsBuilder setModuleId( String moduleId )
				{
						this.moduleId = moduleId;
						return this;
				}

				public ProjectsBuilder setProjectId( String projectId )
				{
						this.projectId = projectId;
						return this;
				}

				public ProjectsBuilder setPortalIdProject( String portalIdProject )
				{
						this.portalIdProject = portalIdProject;
						return this;
				}
		}

		/**
		 * Its setters cover every field the evernote branch reads.
		 */
		public static class GenericBuilder extends CalloutBuilderBase
    {
				public GenericBuilder( String searchType )
				{
						super.searchType = searchType;
				}

				public GenericBuilder setAppId( String appId )
				{
						this.appId = appId;
						return this;
				}

				public GenericBuilder setConnectorId( String connectorId )
				{
						this.connectorId = connectorId;
						return this;
				}

				public GenericBuilder setNoteId( String noteId )
				{
						this.noteId = noteId;
						return this;
				}
		}

		public static class PeopleBuilder extends CalloutBuilderBase
    {
        public PeopleBuilder( )
        {
            super.searchType = "people";
        }

        public PeopleBuilder setErecNo( String erecNo )
        {
            super.erecNo = erecNo;
            return this;
        }
    }

	/**
	 * Holds every value any callout type might need, and each subclass sets only its own. Private
	 * fields can be assigned only by code inside CalloutUrl, which includes the nested builders
	 * and the outer constructor that reads them; public fields can also be assigned by callers
	 * elsewhere.
	 */
	public static class CalloutBuilderBase extends ApiUrlBuilder.TypeToken<CalloutBuilderBase>
	{
		/**
		 * Defaults to false, so the meldalor case omits the flag unless a caller sets it.
		 */
		public boolean filePropertiesNeeded = false;
		public String connectId;
		private String entityId;
		public String entityIdProject;
		public String projectId;
		private String orgId;
		private String id;
		private String wikiPortalId;
		private String portalId;
		private String module;
		public String portalIdProject;
		public String moduleId;
		public String requiredFields;
		public String connectModule;
		public String connectOrgId;
		public String fileId;
		public String connectorId;
		public String appId;
		public String pkid;
		public String resExtn;
		public String driveId;
		public String mimeType;
		public String msgId2;
		public String noteId;
		public String fileName;
		public String eventId;
		public String calendarId;
		public String accountId;
		public String sId;
		public String meldaLorId;
		public String campaignKey;
		public String email;
		public String listKey;
		public String moduleName;
		public String version;
		public String campaignType;
		// For Connect
		private String streamId;
		private String networkId;
		private String connectType;
		// For Mails
		private String msgId;
		private String accId;
		private String accType;
		// For Wiki
		private String docId;
		private String wikiId;
		private String wikiCatId;
		private String wikiType;
		// For crm,bigin
		private String crmModule;
		// For website
		private String aId;
		private String portalIdWeb;
		// For connector
		private String docIdDoc;
		private String wikiIdDoc;
		private String wikiCatIdDoc;
		// For transcript
		private String transcriptValue;
		private String transcriptKey;
		private String linesLimit;
		private String serverUrl;
		// For search type
		private String searchType;
		// For Erec no
		private String erecNo;
		/**
		 * Public with no chained setter; only the calendar branch reads it, and only when it is
		 * non-empty.
		 */
		public String recurrenceId;

		/**
		 * Leaves searchType null; every subclass constructor here assigns it, and buildSearchUrl
		 * needs it non-null.
		 */
		public CalloutBuilderBase()
		{
			super(CalloutBuilderBase.class);
			// label is not declared in this class, so it is inherited from
			// ApiUrlBuilder.TypeToken; it becomes the endpoint handed to CalloutUrl.
			this.label = "/api/v1/callout";
		}

		/**
		 * Each call creates a new CalloutUrl from the current field values, so a builder can be
		 * changed and built again without affecting URLs already built.
		 */
		public CalloutUrl build( )
		{
			return new CalloutUrl( label, this );
		}
	}
}
