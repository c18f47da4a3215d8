/*
 * Mutable holder for optional service callbacks, filled through setters and read through getters,
 * as SearchActions does. Every field starts null and stays null until set, so readers must check
 * each one. Two getter and setter pairs use fields with unrelated names: the meeting service lives
 * in cliqService1 and the mobile service in searchService1. The contact, analytics and settings
 * services can be set but have no getter, so values stored there cannot be read through this
 * class.
 */
package app.search2;

import app.callbacks2.ActionContextCallback;
import app.callbacks2.ActionEventListener;
import app.callbacks2.AnalyticsService;
import app.callbacks2.ChatService;
import app.callbacks2.ConnectService;
import app.callbacks2.ContactService;
import app.callbacks2.GridEventListener;
import app.callbacks2.LifecycleCallback;
import app.callbacks2.MailService;
import app.callbacks2.NotificationService;
import app.callbacks2.SearchService;
import app.callbacks2.SettingsService;
import app.callbacks2.SimpleCallback;
import app.callbacks2.TextCallback;

public class SearchServices {


    private SearchService searchService;
    /**
     * cliqService is the SimpleCallback used for "cliq" notifications, separate from cliqService1.
     */
    private SimpleCallback cliqService;
    private MailService mailService;
    private ConnectService connectService;
    private ActionContextCallback actionService;
    private NotificationService notificationService;
    /**
     * searchService1 backs the mobile service and has no link to searchService.
     */
    private GridEventListener searchService1;
    private LifecycleCallback wikiService;
    /**
     * contactService, analyticsService and settingsService are only ever written here.
     */
    private ContactService contactService;
    private AnalyticsService analyticsService;
    /**
     * cliqService1 backs the meeting service.
     */
    private ActionEventListener cliqService1;
    private SettingsService settingsService;
    private ChatService chatService;
    private TextCallback channelService;


    /** search service **/
    public SearchService getSearchService() {
        return searchService;
    }

    /** cliq service **/
    public SimpleCallback getCliqService() {
        return cliqService;
    }

    /** connect service **/
    public ConnectService getConnectService() {
        return connectService;
    }

    /** chat service **/
    public ChatService getChatService() {
        return chatService;
    }

    /** channel service **/
    public TextCallback getChannelService() {
        return channelService;
    }

    /** mail service **/
    public MailService getMailService() {
        return mailService;
    }

    /** action service **/
    public ActionContextCallback getActionService() {
        return actionService;
    }

    /** meeting service **/
    public ActionEventListener getMeetingService() {
        // This returns the field that setMeetingService writes, not the one set by setCliqService.
        return cliqService1;
    }

    /** notification service **/
    public NotificationService getNotificationService() {
        return notificationService;
    }

    /** mobile service **/
    public GridEventListener getMobileService() {
        // This returns the GridEventListener that setMobileService writes.
        return searchService1;
    }

    /** wiki service **/
    public LifecycleCallback getWikiService() {
        return wikiService;
    }


    /** search service **/
    public void setSearchService(SearchService searchService) {
        this.searchService = searchService;
    }

    /** cliq service **/
    public void setCliqService(SimpleCallback cliqService) {
        // Setting the cliq service leaves the meeting listener unchanged; that one is set only
        // through setMeetingService.
        this.cliqService = cliqService;
    }


    /** connect service **/
    public void setConnectService(ConnectService connectService) {
        this.connectService = connectService;
    }

    /** analytics service **/
    public void setAnalyticsService(AnalyticsService analyticsService) {
        // The value is stored but never read within this class.
        this.analyticsService = analyticsService;
    }


    /** chat service **/
    public void setChatService(ChatService chatService) {
        this.chatService = chatService;
    }

    /** contacts service **/
    public void setContactService(ContactService contactService) {
        this.contactService = contactService;
    }

    /** channel service **/
    public void setChannelService(TextCallback channelService) {this.channelService  = channelService;}



    /** settings service **/
    public void setSettingsService(SettingsService settingsService) {
        this.settingsService = settingsService;
    }

    /** mail service **/
    public void setMailService(MailService mailService) {
        this.mailService = mailService;
    }

    /** action service **/
    public void setActionService(ActionContextCallback actionService) {
        this.actionService = actionService;
    }

    /** meeting service **/
    public void setMeetingService(ActionEventListener cliqService) {
        // Despite the parameter name cliqService, the value goes into cliqService1 and replaces
        // the meeting listener, not the cliq callback.
        this.cliqService1 = cliqService;
    }

    /** notification service **/
    public void setNotificationService(NotificationService notificationService) {
        this.notificationService = notificationService;
    }

    /** mobile service **/
    public void setMobileService(GridEventListener searchService1) {
        // The value stored here is what getMobileService returns, and SearchActions sends every
        // mobile call to it.
        this.searchService1 = searchService1;
    }

    /** wiki service **/
    public void setWikiService(LifecycleCallback wikiService) {
        this.wikiService = wikiService;
    }


}
