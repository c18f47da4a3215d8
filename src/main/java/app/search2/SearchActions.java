/*
 * Forwards app events to callbacks registered in a SearchServices holder. Each method fetches the
 * holder from SearchSdk.getSearchListener() on every call, checks the holder and then one service
 * for null, and calls one callback on it. Nothing is cached here, so a service set on the holder
 * later is used by the next call. When the holder or the service is null, the call does nothing
 * and gives no sign of it. Method names often differ from the callbacks they reach, so check the
 * mapping before changing either side.
 */
package app.search2;

import com.zoho.searchsdk.analytics.ActionContext;

import app.prefs.SearchSdk;

public class SearchActions {


    /** Mail Services
     */
    public static void startMailSession(){
        // The three mail methods reach MailService and call its attach, flag and reply search
        // callbacks, in that order.
        SearchServices modules = SearchSdk.getSearchListener();if (modules != null) { if(modules.getMailService()!=null){       modules.getMailService().onMailSearchWithAttach(); }}
    }
    public static void pauseMail(){
      SearchServices modules = SearchSdk.getSearchListener();if (modules != null) { if(modules.getMailService()!=null){       modules.getMailService().onMailSearchWithFlag(); }}
    }
    public static void stopMail(){
       SearchServices modules = SearchSdk.getSearchListener();if (modules != null) { if(modules.getMailService()!=null){       modules.getMailService().onMailSearchWithReply(); }}
    }



    /**Notification services
     * @param type
     * */


    public static void clearAppNotifications(String type){
        // type is only switched on when a holder exists, and then it must be non-null, since a
        // switch on a null String throws NullPointerException.
        SearchServices modules = SearchSdk.getSearchListener();
        if (modules != null) {
            // Matching is exact and case-sensitive; a type other than these four keys does
            // nothing.
            switch(type){
                case "connect":
                    if (modules.getConnectService() != null) {
                        modules.getConnectService().onCustomDateRangeSelected();
                    }
                    break;

                case "mails":
                    if (modules.getMailService() != null) {
                        modules.getMailService().onCustomDateRangeSelected();
                    }
                    break;

                case "cliq":
                    if (modules.getCliqService() != null) {
                        // "cliq" uses getCliqService, the SimpleCallback, not the meeting
                        // listener; it calls onReject here and onAccept when showing.
                        modules.getCliqService().onReject();
                    }
                    break;

                case "wiki":
                    if (modules.getWikiService() != null) {
                        modules.getWikiService().onHide();
                    }
                    break;}
        }
    }

    public static void showAppNotifications(String type){
        SearchServices modules = SearchSdk.getSearchListener();
        if (modules != null) {
            // This switch uses the same four keys and null checks as clearAppNotifications but
            // calls the other callback of each service.
            switch(type){
                case "connect":
                    if (modules.getConnectService() != null) {
                        modules.getConnectService().onDateRangeOptionSelected();
                    }
                    break;

                case "mails":
                    if (modules.getMailService() != null) {
                        modules.getMailService().onDateRangeOptionSelected();
                    }
                    break;

                case "cliq":
                    if (modules.getCliqService() != null) {
                        modules.getCliqService().onAccept();
                    }
                    break;

                case "wiki":
                    if (modules.getWikiService() != null) {
                        modules.getWikiService().onShow();
                    }
                    break;}
        }

    }



    //Mobile Analytics
    public static void startMobileTracking(){
        // getMobileService returns the GridEventListener stored through setMobileService.
        SearchServices modules = SearchSdk.getSearchListener(); if (modules != null) { if(modules.getMobileService()!=null){ modules.getMobileService().onStart();}}
    }

    //Action Events
    public static void dispatchAction(ActionContext action){
        // The action is passed on unchanged. dispatchAction, completeAction and cancelAction map
        // to started, completed and failed.
        SearchServices modules = SearchSdk.getSearchListener(); if (modules != null) { if(modules.getActionService()!=null){ modules.getActionService().onActionStarted(action);}}
    }

    public static void logEvent(String event){
        // This is the only method here that reaches getSearchService.
        SearchServices modules = SearchSdk.getSearchListener(); if (modules != null) { if(modules.getSearchService()!=null){ modules.getSearchService().onCalloutShown(event);}}
    }

    //Mobile Services
    public static void pauseMobile(){
        // The pause, resume and stop calls map directly to the same-named GridEventListener
        // callbacks.
        SearchServices modules = SearchSdk.getSearchListener(); if (modules != null) { if(modules.getMobileService()!=null){  modules.getMobileService().onPause();}}
    }
    public static void resumeMobile(){
        SearchServices modules = SearchSdk.getSearchListener(); if (modules != null) { if(modules.getMobileService()!=null){  modules.getMobileService().onResume();}}
    }
    public static void stopMobile(){
        SearchServices modules = SearchSdk.getSearchListener(); if (modules != null) { if(modules.getMobileService()!=null){  modules.getMobileService().onStop();}}
    }

    //Action Events
    public static void completeAction(ActionContext action){
        SearchServices modules = SearchSdk.getSearchListener(); if (modules != null) { if(modules.getActionService()!=null){ modules.getActionService().onActionCompleted(action);}}
    }
    public static void cancelAction(ActionContext action){
        SearchServices modules = SearchSdk.getSearchListener(); if (modules != null) { if(modules.getActionService()!=null){ modules.getActionService().onActionFailed(action);}}
    }

    //Analytics Event Tracks
    public static void startAnalytics(){
        // The analytics methods reach NotificationService. SearchServices offers no getter for its
        // analyticsService field, so that service cannot be reached from here.
        SearchServices modules = SearchSdk.getSearchListener(); if (modules != null) { if(modules.getNotificationService()!=null){  modules.getNotificationService().onSyncContacts();}}
    }

    public static void stopAnalytics(){
        // Stopping maps to onSyncData, while starting maps to onSyncContacts.
        SearchServices modules = SearchSdk.getSearchListener(); if (modules != null) { if(modules.getNotificationService()!=null){       modules.getNotificationService().onSyncData();}}
    }

    public static void recordChatEvent(String msg, int width){
        // getMeetingService returns the ActionEventListener set through setMeetingService, and
        // both arguments are passed unchanged.
        SearchServices modules = SearchSdk.getSearchListener(); if (modules != null) { if(modules.getMeetingService()!=null){ modules.getMeetingService().onItemAdded(msg,width);}}
    }

    //Mobile Analytics
    public static void initMobile(){
        // Initialising maps to clearing the listener's rows.
        SearchServices modules = SearchSdk.getSearchListener(); if (modules != null) { if(modules.getMobileService()!=null){ modules.getMobileService().onRowsCleared();}}
    }

    public static void setMobileLevel(int level){
        // setMobileLevel and setMobileMode pass their int unchanged, to onColumnAdded and
        // onColumnRemoved respectively.
        SearchServices modules = SearchSdk.getSearchListener(); if (modules != null) { if(modules.getMobileService()!=null){ modules.getMobileService().onColumnAdded(level);}}
    }

    public static void setMobileMode(int mode){
        SearchServices modules = SearchSdk.getSearchListener(); if (modules != null) { if(modules.getMobileService()!=null){ modules.getMobileService().onColumnRemoved(mode);}}
    }

    public static void flushAnalytics(){
        // Flushing maps to the default-service-changed callback.
        SearchServices modules = SearchSdk.getSearchListener(); if (modules != null) { if(modules.getNotificationService()!=null){ modules.getNotificationService().onDefaultServiceChanged();}}
    }

    public static void refreshChannel(){
        // This is the only method here that reaches getChatService.
        SearchServices modules = SearchSdk.getSearchListener(); if (modules != null) { if(modules.getChatService()!=null){ modules.getChatService().onDeskDepartmentChanged();}}
    }
    public static void refreshMail(){
        SearchServices modules = SearchSdk.getSearchListener(); if (modules != null) { if(modules.getMailService()!=null){ modules.getMailService().onMailAccountChanged();}}
    }

    public static void refreshWiki(){
        // Refreshing the wiki service maps to its onReset callback.
        SearchServices modules = SearchSdk.getSearchListener(); if (modules != null) { if(modules.getWikiService()!=null){ modules.getWikiService().onReset();}}
    }
    //Mobile Analytics
    public static void resetMobile(){
        // Resetting maps to onDestroy, so the listener sees the same end event it would on
        // teardown.
        SearchServices modules = SearchSdk.getSearchListener(); if (modules != null) { if(modules.getMobileService()!=null){ modules.getMobileService().onDestroy();}}
    }
    //Analytics Event Tracks
    public static void startAnalyticsSession(){
        // startAnalyticsSession and stopAnalyticsSession call onAllHistoryDeleted and
        // onHistoryClick, which differ from the callbacks behind startAnalytics and stopAnalytics.
        SearchServices modules = SearchSdk.getSearchListener(); if (modules != null) { if(modules.getNotificationService()!=null){ modules.getNotificationService().onAllHistoryDeleted();}}
    }
    public static void sendAnalytics(){
        // sendAnalytics, trackAnalytics, endAnalytics and resetAnalytics each call a different
        // NotificationService callback, so they cannot be merged.
        SearchServices modules = SearchSdk.getSearchListener(); if (modules != null) { if(modules.getNotificationService()!=null){ modules.getNotificationService().onHistoryDeleted();}}
    }
    public static void trackAnalytics(){
        SearchServices modules = SearchSdk.getSearchListener(); if (modules != null) { if(modules.getNotificationService()!=null){ modules.getNotificationService().onPullToRefreshEnabled();}}
    }
    public static void endAnalytics(){
        SearchServices modules = SearchSdk.getSearchListener(); if (modules != null) { if(modules.getNotificationService()!=null){ modules.getNotificationService().onSearchHighlightingDisabled();}}
    }
    public static void resetAnalytics(){
        SearchServices modules = SearchSdk.getSearchListener(); if (modules != null) { if(modules.getNotificationService()!=null){ modules.getNotificationService().onPullToRefreshDisabled();}}
    }

    public static void sendChatMessage(String text, int width){
        // The chat message methods mirror recordChatEvent, calling added, updated or removed with
        // the text and int unchanged.
        SearchServices modules = SearchSdk.getSearchListener(); if (modules != null) { if(modules.getMeetingService()!=null){ modules.getMeetingService().onItemUpdated(text,width);}}
    }

    public static void clearChat(){
        SearchServices modules = SearchSdk.getSearchListener(); if (modules != null) { if(modules.getMeetingService()!=null){ modules.getMeetingService().onClearAll();}}
    }

    public static void notifyChannel(String name){
        // notifyChannel and joinChannel both reach the TextCallback channel service, calling
        // onTextAdded and onTextRemoved respectively.
        SearchServices modules = SearchSdk.getSearchListener(); if (modules != null) { if(modules.getChannelService()!=null){ modules.getChannelService().onTextAdded(name);}}
    }

    public static void sendChatAction(String name, ActionContext action){
        // The name and action are forwarded together to one meeting callback.
        SearchServices modules = SearchSdk.getSearchListener(); if (modules != null) { if(modules.getMeetingService()!=null){ modules.getMeetingService().onActionSelected(name,action);}}
    }

    public static void joinChannel(String name){
        SearchServices modules = SearchSdk.getSearchListener(); if (modules != null) { if(modules.getChannelService()!=null){ modules.getChannelService().onTextRemoved(name);}}
    }

    public static void leaveChat(){
        // Leaving the chat maps to selecting the first item.
        SearchServices modules = SearchSdk.getSearchListener(); if (modules != null) { if(modules.getMeetingService()!=null){ modules.getMeetingService().onFirstItemSelected();}}
    }

    public static void syncMobile(){
        // Syncing maps to clearing the listener's columns.
        SearchServices modules = SearchSdk.getSearchListener(); if (modules != null) { if(modules.getMobileService()!=null){ modules.getMobileService().onColumnsCleared();}}
    }

    public static void setMobileState(int state){
        // The int arguments to setMobileState, setMobileFlag and setMobileCount go unchanged to
        // row added, removed and selected.
        SearchServices modules = SearchSdk.getSearchListener(); if (modules != null) { if(modules.getMobileService()!=null){ modules.getMobileService().onRowAdded(state);}}
    }

    public static void stopAnalyticsSession(){
        SearchServices modules = SearchSdk.getSearchListener(); if (modules != null) { if(modules.getNotificationService()!=null){ modules.getNotificationService().onHistoryClick();}}
    }

    public static void sendChatEvent(String text, int size){
        SearchServices modules = SearchSdk.getSearchListener(); if (modules != null) { if(modules.getMeetingService()!=null){ modules.getMeetingService().onItemRemoved(text,size);}}
    }

    public static void setMobileFlag(int flag){
        SearchServices modules = SearchSdk.getSearchListener(); if (modules != null) { if(modules.getMobileService()!=null){ modules.getMobileService().onRowRemoved(flag);}}
    }

    public static void resetChat(){
        // Resetting the chat maps to the meeting listener's onRefresh.
        SearchServices modules = SearchSdk.getSearchListener(); if (modules != null) { if(modules.getMeetingService()!=null){ modules.getMeetingService().onRefresh();}}
    }

    public static void setMobileCount(int count){
        SearchServices modules = SearchSdk.getSearchListener(); if (modules != null) { if(modules.getMobileService()!=null){  modules.getMobileService().onRowSelected(count);}}
    }

}
