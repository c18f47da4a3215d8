package app.search;

import com.zoho.search.android.client.analytics.AnalyticsLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a WidgetDataResponse from a widget-data answer (the services' portals, folders and
 * modules under "servicesinfo"; whether the user has dashboards, "dashboard"). Returns null for a null or unreadable answer.
 */
public class ApiResponseParser {

    public static WidgetDataResponse parse(JSONObject data) {
        if (data == null) {
            return null;
        }
        try {
            ServicesInfoParser parser = new ServicesInfoParser(data);
            WidgetDataResponse response = new WidgetDataResponse();
            response.setServiceInfoMap(parser.parseAllServiceInfo());
            response.setMailWidget(parser.buildMailData());
            response.setCrmWidget(parser.buildCrmData());
            response.setCrmExtraWidget(parser.buildBiginData());
            response.setBooksWidget(parser.buildBooksData());
            response.setBooksWidgetSecond(parser.buildInvoiceData());
            response.setBooksWidgetThird(parser.buildInventoryData());
            response.setBoxWidget(parser.buildBoxData());
            response.setCalendarWidget(parser.buildCalendarData());
            response.setConnectWidget(parser.buildConnectData());
            response.setConnectorWidget(parser.buildConnectorData());
            response.setDeskWidget(parser.buildDeskData());
            response.setDropBoxWidget(parser.buildDropBoxData());
            response.setEverNoteWidget(parser.buildEverNoteData());
            response.setGoogleDriveWidget(parser.buildGoogleDriveData());
            response.setHelpPageWidget(parser.buildHelpPageData());
            response.setOneDriveWidget(parser.buildOneDriveData());
            response.setOutLookWidget(parser.buildOutLookData());
            response.setProjectWidget(parser.buildProjectData());
            response.setReportsWidget(parser.buildReportsData());
            response.setWikiWidget(parser.buildWikiData());
            response.setMeldaLorWidget(parser.buildMeldaLorData());
            response.setWidgetIds(parser.getAllServicesList());
            response.setAvailable(parser.isDashboardEnabled());
            return response;
        } catch (JSONException e) {
            AnalyticsLogger.logException(e);
            return null;
        }
    }
}
