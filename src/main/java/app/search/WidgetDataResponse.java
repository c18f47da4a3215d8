/*
 * Carries one widget-data response to ResponseListener.onSuccess: a slot per service widget, the
 * widget ids, an availability flag, a nested SearchResponse and a map of service info by key. It
 * extends TimestampHolder. Each slot is filled only through its setter and read back unchanged
 * through its getter, with no validation or copying, so a slot that was never set reads as null
 * and the flag reads as false.
 */
package app.search;

import com.zoho.search.android.client.model.widgetdata.Evernote.EverNoteWidgetData;
import com.zoho.search.android.client.model.widgetdata.OneDrive.OneDriveWidgetData;
import com.zoho.search.android.client.model.widgetdata.ServiceInfo;
import com.zoho.search.android.client.model.widgetdata.books.BooksWidgetData;
import com.zoho.search.android.client.model.widgetdata.box.BoxWidgetData;
import com.zoho.search.android.client.model.widgetdata.calendar.CalendarWidgetData;
import com.zoho.search.android.client.model.widgetdata.connect.ConnectWidgetData;
import com.zoho.search.android.client.model.widgetdata.connector.ConnectorWidgetData;
import com.zoho.search.android.client.model.widgetdata.crm.CRMWidgetData;
import com.zoho.search.android.client.model.widgetdata.desk.DeskWidgetData;
import com.zoho.search.android.client.model.widgetdata.dropbox.DropBoxWidgetData;
import com.zoho.search.android.client.model.widgetdata.googledrive.GoogleDriveWidgetData;
import com.zoho.search.android.client.model.widgetdata.helppage.HelpPageWidgetData;
import com.zoho.search.android.client.model.widgetdata.mail.MailWidgetData;
import com.zoho.search.android.client.model.widgetdata.outlook.OutLookWidgetData;
import com.zoho.search.android.client.model.widgetdata.project.ProjectWidgetData;
import com.zoho.search.android.client.model.widgetdata.reports.ReportsWidgetData;
import com.zoho.search.android.client.model.widgetdata.wiki.WikiWidgetData;
import com.zoho.search.android.client.model.widgetdata.meldalor.MeldaLorWidgetData;

import java.util.List;
import java.util.Map;

import search.sdk.TimestampHolder;

public class WidgetDataResponse extends TimestampHolder{

    /**
     * A second CRM slot of the same type as crmWidget; the two are stored and read independently.
     */
    private CRMWidgetData crmExtraWidget;

    /**
     * One of three independent Books slots, alongside booksWidgetSecond and booksWidgetThird;
     * setting one leaves the others unchanged.
     */
    private BooksWidgetData booksWidget;

    private BoxWidgetData boxWidget;

    private CalendarWidgetData calendarWidget;

    private ConnectWidgetData connectWidget;

    private ConnectorWidgetData connectorWidget;

    private CRMWidgetData crmWidget;

    /**
     * Widget ids as given to setWidgetIds; the list reference is kept, so later changes to it by
     * the caller are visible here.
     */
    private List<String> widgetIds;

    private DeskWidgetData deskWidget;

    private DropBoxWidgetData dropBoxWidget;

    private EverNoteWidgetData everNoteWidget;

    private GoogleDriveWidgetData googleDriveWidget;

    private HelpPageWidgetData helpPageWidget;

    private BooksWidgetData booksWidgetThird;

    private BooksWidgetData booksWidgetSecond;

    private MailWidgetData mailWidget;

    private OneDriveWidgetData oneDriveWidget;

    private OutLookWidgetData outLookWidget;

    private ProjectWidgetData projectWidget;

    private WikiWidgetData wikiWidget;

    /**
     * Primitive flag, so it reads false when never set, unlike the object slots which read null.
     */
    private boolean available;

    private ReportsWidgetData reportsWidget;

    /**
     * Nested SearchResponse with its own lists, status and availability values; null until set.
     */
    private SearchResponse searchResponse;

    /**
     * Service info keyed by string; the map is stored as passed, so lookups see later changes made
     * by whoever built it.
     */
    private Map<String, ServiceInfo> serviceInfoMap;

    /**
     * Replaces the whole list rather than adding to it.
     */
    public void setWidgetIds(List<String> widgetIds) {
        this.widgetIds = widgetIds;
    }

    /**
     * Only the extra CRM slot changes; crmWidget is set separately through setCrmWidget.
     */
    public void setCrmExtraWidget(CRMWidgetData crmExtraWidget) {
        this.crmExtraWidget = crmExtraWidget;
    }

    public void setBooksWidget(BooksWidgetData booksWidget){
        this.booksWidget = booksWidget;
    }

    public void setBoxWidget(BoxWidgetData boxWidget) {
        this.boxWidget = boxWidget;
    }

    public void setCalendarWidget(CalendarWidgetData calendarWidget) {
        this.calendarWidget = calendarWidget;
    }

    public void setConnectWidget(ConnectWidgetData connectWidget) {
        this.connectWidget = connectWidget;
    }

    public void setConnectorWidget(ConnectorWidgetData connectorWidget) {
        this.connectorWidget = connectorWidget;
    }

    public void setCrmWidget(CRMWidgetData crmWidget) {
        this.crmWidget = crmWidget;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setDeskWidget(DeskWidgetData deskWidget) {
        this.deskWidget = deskWidget;
    }

    public void setDropBoxWidget(DropBoxWidgetData dropBoxWidget) {
        this.dropBoxWidget = dropBoxWidget;
    }

    public void setEverNoteWidget(EverNoteWidgetData everNoteWidget) {
        this.everNoteWidget = everNoteWidget;
    }

    public void setGoogleDriveWidget(GoogleDriveWidgetData googleDriveWidget) {
        this.googleDriveWidget = googleDriveWidget;
    }

    public void setHelpPageWidget(HelpPageWidgetData helpPageWidget) {
        this.helpPageWidget = helpPageWidget;
    }

    public void setBooksWidgetThird(BooksWidgetData booksWidgetThird) {
        this.booksWidgetThird = booksWidgetThird;
    }

    public void setBooksWidgetSecond(BooksWidgetData booksWidgetSecond) {
        this.booksWidgetSecond = booksWidgetSecond;
    }

    public void setMailWidget(MailWidgetData mailWidget) {
        this.mailWidget = mailWidget;
    }

    public void setOneDriveWidget(OneDriveWidgetData oneDriveWidget) {
        this.oneDriveWidget = oneDriveWidget;
    }

    public void setOutLookWidget(OutLookWidgetData outLookWidget) {
        this.outLookWidget = outLookWidget;
    }

    public void setProjectWidget(ProjectWidgetData projectWidget) {
        this.projectWidget = projectWidget;
    }

    public void setReportsWidget(ReportsWidgetData reportsWidget) {
        this.reportsWidget = reportsWidget;
    }

    /**
     * Attaches the nested SearchResponse; passing null clears it.
     */
    public void setSearchResponse(SearchResponse searchResponse) {
        this.searchResponse = searchResponse;
    }

    /**
     * Stores the map reference as is; a null map makes getServiceInfoMap return null.
     */
    public void setServiceInfoMap(Map<String, ServiceInfo> serviceInfoMap) {
        this.serviceInfoMap = serviceInfoMap;
    }

    public void setWikiWidget(WikiWidgetData wikiWidget) {
        this.wikiWidget = wikiWidget;
    }

    /**
     * Writes meldaLorWidget, which is declared below this setter; Java allows fields to be
     * declared after the methods that use them.
     */
    public void setMeldaLorWidget(MeldaLorWidgetData meldaLorWidget) {
        this.meldaLorWidget = meldaLorWidget;
    }

    private MeldaLorWidgetData meldaLorWidget;

    /**
     * Returns the stored list itself, not a copy, so changes through it alter this response.
     */
    public List<String> getWidgetIds() {
        return widgetIds;
    }

    public CRMWidgetData getCrmExtraWidget() {
        return crmExtraWidget;
    }

    public BooksWidgetData getBooksWidget() {
        return booksWidget;
    }

    public BoxWidgetData getBoxWidget() {
        return boxWidget;
    }

    public CalendarWidgetData getCalendarWidget() {
        return calendarWidget;
    }

    public ConnectWidgetData getConnectWidget() {
        return connectWidget;
    }

    public ConnectorWidgetData getConnectorWidget() {
        return connectorWidget;
    }

    public CRMWidgetData getCrmWidget() {
        return crmWidget;
    }

    public DeskWidgetData getDeskWidget() {
        return deskWidget;
    }

    public DropBoxWidgetData getDropBoxWidget() {
        return dropBoxWidget;
    }

    public EverNoteWidgetData getEverNoteWidget() {
        return everNoteWidget;
    }

    public GoogleDriveWidgetData getGoogleDriveWidget() {
        return googleDriveWidget;
    }

    public HelpPageWidgetData getHelpPageWidget() {
        return helpPageWidget;
    }

    /**
     * The Books getters read three separate fields; getBooksWidget does not fall back to the
     * second or third slot when empty.
     */
    public BooksWidgetData getBooksWidgetThird() {
        return booksWidgetThird;
    }

    public BooksWidgetData getBooksWidgetSecond() {
        return booksWidgetSecond;
    }

    public MailWidgetData getMailWidget() {
        return mailWidget;
    }

    public OneDriveWidgetData getOneDriveWidget() {
        return oneDriveWidget;
    }

    public OutLookWidgetData getOutLookWidget() {
        return outLookWidget;
    }

    public ProjectWidgetData getProjectWidget() {
        return projectWidget;
    }

    public ReportsWidgetData getReportsWidget(){
        return reportsWidget;
    }

    /**
     * Returns null unless setSearchResponse was called; no default instance is created.
     */
    public SearchResponse getSearchResponse() {
        return searchResponse;
    }

    public Map<String, ServiceInfo> getServiceInfoMap() {
        return serviceInfoMap;
    }

    public WikiWidgetData getWikiWidget(){
        return wikiWidget;
    }

    public MeldaLorWidgetData getMeldaLorWidget() {
        return meldaLorWidget;
    }

    /**
     * False unless setAvailable(true) was called.
     */
    public boolean getAvailable() {
        return available;
    }
}
