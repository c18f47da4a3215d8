/*
 * Holds process-wide configuration as static state: platform handles and streams that the host
 * sets through the setters, plus values computed once at class initialisation from system
 * properties, server.home and EngineProperties lookups. Initialisers run in textual order, so
 * field initialisers above the static block, such as isRegionalMode, are already set when the
 * block runs. Touching this class first triggers EngineProperties loading. A missing or
 * non-numeric integer key then makes initialisation of this class fail.
 */
package app.sheet;

import android.content.Context;
import android.content.res.AssetManager;

import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.util.DatePatterns;
import com.zoho.sheet.util.AppResources;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ServerConfig2 {
    public static Context context;

    public static void setContext(Context context) {
        ServerConfig2.context = context;
    }

    /**
     * Changes the locale that CellComparator's two-argument constructor copies; comparators
     * already built keep their earlier locale.
     */
    public static void setLocale(Locale locale) {
        ServerConfig2.defaultLocale = locale;
    }

   
    public static void setInputStream(InputStream inputStream){
        ServerConfig2.inputStream = inputStream;
    }
    public static void setWorkingFile(File file){
        ServerConfig2.workingFile = file;
    }
    public static void setAssetManager( AssetManager assetManager){
        ServerConfig2.assetManager = assetManager;
    }

    public static void setAuxInputStream(InputStream inputStream) {
        auxInputStream = inputStream;
    }


    public static String wmsStaticVersion = EngineProperties.getVersionProperty("WMSStaticVersion");
    public static String wmsLocalVersion = EngineProperties.getVersionProperty("WMSLocalVersion");
    public static String docsComponentStaticVersion = EngineProperties.getVersionProperty("DOCSComponentStaticVersion");

    /**
     * Read once from the server.mode system property when the class loads, so setting the property
     * later changes none of these flags. Each flag is true only for an exact, case-sensitive match
     * of its string.
     */
    public static final boolean isResellerMode = (System.getProperty("server.mode")!= null && System.getProperty("server.mode").equals("mki")) ? true : false;
    public static final boolean isRegionalMode = (System.getProperty("server.mode")!= null && System.getProperty("server.mode").equals("baihui")) ? true : false;
    public static final boolean isCarrierMode = (System.getProperty("server.mode")!= null && System.getProperty("server.mode").equals("ntt")) ? true : false;
    public static final boolean isImagingVendorMode = (System.getProperty("server.mode")!= null && System.getProperty("server.mode").equals("fujixerox")) ? true : false;
    /**
     * Falls back to a fixed default mode name when server.mode is unset. isCustomServer is then
     * true for any other value, including the ones tested above.
     */
    public static final String serverMode = (System.getProperty("server.mode")!= null) ? System.getProperty("server.mode"): "zoho";
    public static final boolean isCustomServer = serverMode.equals("zoho") ? false : true;
    public static Locale defaultLocale = DatePatterns.getLocale("en", "US");
    public static final Locale usLocale = DatePatterns.getLocale("en", "US");

    public static boolean debugFlag = false;

    public static final String templateHome;
    public static final String emptyOdsPath;
    public static final String emptyGadgetOdsPath;
    public static final String enginePath;
    public static final String binPath;
    public static final boolean isWindows ;
    public static final String exportDirName ;
    public static final List<String> supportedFormats;
    /**
     * Boolean.parseBoolean returns false for a missing key, so these flags default to off.
     */
    public static boolean switchEngine = Boolean.parseBoolean(EngineProperties.getEngineProperty("switchengine"));
    public static boolean switchOo = Boolean.parseBoolean(EngineProperties.getEngineProperty("switchoo"));
    public static boolean reportErrors = Boolean.parseBoolean(EngineProperties.getEngineProperty("isReportError"));


    public static final int defaultFontSize;
    public static final Workbook.View defaultView;
    /**
     * These attribute fragments begin with a space so they can be appended directly inside an HTML
     * tag.
     */
    public static String linkStyle = " style='text-decoration:underline;cursor:pointer;pointer-events:all;'";
    public static String linkTarget = " target='_blank'";
    public static final String cssWidth;
    public static final String cssHeight;


    /**
     * Integer.parseInt and Integer.valueOf throw NumberFormatException on a missing or non-numeric
     * value, which makes the whole class fail to initialise. These keys must therefore be present
     * in the engine configuration.
     */
    public static final int actionsQueueSize = Integer.parseInt(EngineProperties.getEngineProperty("ACTIONS_QUEUE_SIZE"));
    public static final int xActionsListSize =  Integer.parseInt(EngineProperties.getEngineProperty("X_ACTIONS_LIST_SIZE"));
    public static final int redisMaxConnections = Integer.parseInt(EngineProperties.getEngineProperty("REDIS_MAX_ACTIVE_CONNECTION"));
    /**
     * Boolean.valueOf returns false for a null value, so a missing flag is off.
     */
    public static final boolean isUpdateClientFirst =  Boolean.valueOf(EngineProperties.getEngineProperty("IS_UPDATE_CLIENT_FIRST")).booleanValue();
    public static final int executedActionsWarningLimit =  Integer.valueOf(EngineProperties.getEngineProperty("EXECUTED_ACTIONS_LIST_WARNING_LIMIT"));
    public static final boolean saveOnNewContainer = Boolean.parseBoolean(EngineProperties.getEngineProperty("SaveOnNewContainer"));

    public static final boolean isL7Enabled = Boolean.valueOf(EngineProperties.getEngineProperty("IS_L7_ENABLED")).booleanValue();
    public static final boolean isLoggerEnabled = Boolean.valueOf(EngineProperties.getEngineProperty("IS_LOGGER_ENABLED")).booleanValue();
    public static final boolean isActionIdCheck = Boolean.valueOf(EngineProperties.getEngineProperty("IS_ACTION_ID_CHECK")).booleanValue();
    public static final boolean isFeatureLogEnabled = Boolean.valueOf(EngineProperties.getEngineProperty("IS_FEATURE_LOG_ENABLED")).booleanValue();
    public static final boolean isNewUndoRedo = Boolean.valueOf(EngineProperties.getEngineProperty("IS_NEW_UNDOREDO")).booleanValue();

 
    public static InputStream inputStream = null;
    public static InputStream auxInputStream = null;
    public static File workingFile = null;
    public static AssetManager assetManager= null;
    static{
    	// templateHome appends "template" with no separator, while the other paths insert
    	// File.separator. With server.home "/srv/", this gives "/srv/template" and "/srv//engine".
    	templateHome = AppResources.getProperty("server.home") +"template";
    	emptyOdsPath = AppResources.getProperty("server.home") +File.separator+"engine"+File.separator+ "empty.ods";
    	emptyGadgetOdsPath = AppResources.getProperty("server.home") +File.separator+"engine"+File.separator+ "empty_gadget.ods";
    	enginePath = AppResources.getProperty("server.home") +File.separator+"engine";
    	binPath = AppResources.getProperty("server.home") +File.separator+"bin"+File.separator;
        isWindows = System.getProperty("os.name").contains("Windows");
        exportDirName = "exportdocs"+File.separator;
        // The field is final, but the list itself is a mutable ArrayList, so callers can change
        // the shared set of formats.
        supportedFormats = new ArrayList<String>(Arrays.asList("xls", "xlsx", "xlsm", "sxc", "ods", "csv", "tsv", "json"));
        // Relies on isRegionalMode having been initialised earlier in textual order; the result
        // gives 20 in that mode and 18 otherwise.
        defaultFontSize = isRegionalMode ? 20 : 18;
        defaultView = Workbook.View.COZY;

        String cssWidthString = String.valueOf(defaultFontSize);
        cssWidth = InchConverter.formatInches(cssWidthString, 100);
        String cssHeightString = String.valueOf(80);
        cssHeight = InchConverter.formatInches(cssHeightString, 90);
        // Built from binPath and exportDirName, which are set just above. mkdir creates only the
        // last directory, so the bin directory must already exist for exportdocs to be created.
        File exportDir = new File(ServerConfig2.binPath+ServerConfig2.exportDirName);
        if(!exportDir.exists()){
            exportDir.mkdir(); // creating exportdocs  only one time.
        }
    }
}
