package com.zoho.sheet.android.reader.data;

import android.content.Context;

import com.zoho.sheet.android.data.workbook.range.type.serverclip.ServerClip;
import com.zoho.sheet.android.data.workbook.range.type.serverclip.ServerClipUtil;
import com.zoho.sheet.android.data.workbook.range.type.serverclip.SheetServerClip;
import com.zoho.sheet.android.iam.IAMOAuthController;
import com.zoho.sheet.android.reader.model.externalshare.WDShareUtil;
import com.zoho.sheet.android.reader.network.model.UserGridActions;
import com.zoho.sheet.android.reader.network.model.clientFirstAction.ClientFirstActionHolder;
import com.zoho.sheet.android.utils.PreferencesUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * What the reader keeps per user (keyed by zuid) and per document (keyed by resource id) while it
 * runs: the grid action queues, client-first actions, the server clipboard, the collaboration
 * client ids and external-share details.
 */
public class UserDataContainer {
    private static UserDataContainer instance;
    private static final Map<String, UserGridActions> gridActions = new HashMap<>();
    private static final Map<String, ClientFirstActionHolder> clientFirstActions = new HashMap<>();
    private static final Map<String, ServerClip> clipObjects = new HashMap<>();
    private static final Map<String, Long> lastCopiedTimes = new HashMap<>();
    private static boolean serverClipCopy;
    private static boolean displayServerClipSnackbar;
    private static String remoteZuid;

    private final Map<String, String> rawClientIds = new HashMap<>();
    private final Map<String, String> clientIds = new HashMap<>();
    private final Map<String, String> rsidUsers = new HashMap<>();
    private final Map<String, WDShareUtil> externalShareInfo = new HashMap<>();
    private final ServerClipUtil serverClipUtil = ServerClipUtil.Companion.getInstance();
    private String wmsId;

    public static synchronized UserDataContainer getInstance() {
        if (instance == null) instance = new UserDataContainer();
        return instance;
    }

    public static synchronized UserGridActions getGridActions(String key) {
        UserGridActions actions = gridActions.get(key);
        if (actions == null) {
            actions = new UserGridActions(key);
            gridActions.put(key, actions);
        }
        return actions;
    }

    public static synchronized ClientFirstActionHolder getClientFirstAction(String resourceId) {
        ClientFirstActionHolder holder = clientFirstActions.get(resourceId);
        if (holder == null) {
            holder = new ClientFirstActionHolder();
            clientFirstActions.put(resourceId, holder);
        }
        return holder;
    }

    public static ServerClip getClipObject(String zuid) {
        return clipObjects.get(key(zuid));
    }

    public static void setClipObject(String zuid, ServerClip clip) {
        if (clip == null) clipObjects.remove(key(zuid));
        else clipObjects.put(key(zuid), clip);
    }

    /** "Sheet" for a copied sheet, "Range" for copied cells, null when nothing is copied. */
    public static String getServerClipType(String zuid) {
        ServerClip clip = getClipObject(zuid);
        if (clip == null) return null;
        return clip instanceof SheetServerClip ? "Sheet" : "Range";
    }

    public static void setLastCopiedTime(String zuid, long time) {
        lastCopiedTimes.put(key(zuid), time);
    }

    public static Long getLastCopiedTime(String zuid) {
        Long time = lastCopiedTimes.get(key(zuid));
        return time == null ? 0L : time;
    }

    public static void setServerClipCopy(boolean copy) {
        serverClipCopy = copy;
    }

    public static boolean isServerClipCopy() {
        return serverClipCopy;
    }

    public static void setDisplayServerClipSnackbar(boolean display) {
        displayServerClipSnackbar = display;
    }

    public static boolean isDisplayServerClipSnackbar() {
        return displayServerClipSnackbar;
    }

    public static void setRemoteZuid(String zuid) {
        remoteZuid = zuid;
    }

    private static String key(String zuid) {
        return zuid != null ? zuid : String.valueOf(getInstance().getUserZuid());
    }

    public String getUserZuid() {
        return IAMOAuthController.getInstance().getCurrentUserZuid();
    }

    public String getRawClientId(String zuid) {
        return rawClientIds.get(key(zuid));
    }

    public void setRawClientId(String rsid) {
        rawClientIds.put(key(remoteZuid), rsid);
        rsidUsers.put(rsid, key(remoteZuid));
    }

    public String getClientId(String zuid) {
        return clientIds.get(key(zuid));
    }

    public void setClientId(String sid) {
        clientIds.put(key(remoteZuid), sid);
    }

    public void setClientIds(String wmsid, String rsid, String sid) {
        wmsId = wmsid;
        setRawClientId(rsid);
        setClientId(sid);
    }

    public String getWmsId() {
        return wmsId;
    }

    public void removeClientId(String zuid) {
        String rsid = rawClientIds.remove(key(zuid));
        if (rsid != null) rsidUsers.remove(rsid);
        clientIds.remove(key(zuid));
    }

    public String getUserIdForRsid(String rsid) {
        String user = rsidUsers.get(rsid);
        return user != null ? user : getUserZuid();
    }

    public WDShareUtil getExternalShareInfo(String zuid) {
        return externalShareInfo.get(key(zuid));
    }

    public void setExternalShareInfo(String zuid, WDShareUtil info) {
        externalShareInfo.put(key(zuid), info);
    }

    public void removeExternalShareInfo(String zuid) {
        externalShareInfo.remove(key(zuid));
    }

    public ServerClipUtil getServerClipUtil() {
        return serverClipUtil;
    }

    public int getUserProducts() {
        return PreferencesUtil.INSTANCE.getUserProducts(context());
    }

    public String getCurrentOrgId() {
        return PreferencesUtil.INSTANCE.getCurrentOrgId(context());
    }

    /** Downloaded web fonts go under the app's files folder. */
    public String getWebFontsPath() {
        Context context = context();
        return context == null ? null : new File(context.getFilesDir(), "webfonts").getPath();
    }

    private static Context context() {
        return SpreadsheetHolder.getInstance().getApplicationContext();
    }
}
