/*
 * Holds process-wide static values. The final ones are computed once, at class initialization,
 * from engine properties and JVM system properties. The others are public mutable lists, maps and
 * JSON objects that any code can change. A failure in one final initializer makes class
 * initialization fail, and every later use of the class then throws.
 */
package app.sheet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import net.sf.json.JSONObject;

/**
 * Server-wide settings read from engine and system properties.
 */
public class ServerConfig {
    
    /**
     * Long.parseLong throws NumberFormatException if the property is missing or is not a whole
     * number, which aborts loading of this class.
     */
    public static final long listenerWaitingTime = Long.parseLong(EngineProperties.getStaticProperty("LISTENER_WAITING_TIME"));
      
    public static Properties properties = new Properties();
    public static JSONObject jsonCache = new JSONObject();


    /**
     * The 20 is only an initial capacity, not a size limit.
     */
    public static List<String> recentNames = new ArrayList<String>(20);
    public static String defaultName = "";
    public static HashMap nameCache = new HashMap();
    public static Map<String, Set<String>> namesBySheet = new HashMap<String, Set<String>>();
    
    public static List<String> reservedNames = new ArrayList<String>();
    public static List<String> sheetNames = new ArrayList<String>();
    public static List<String> tabNames = new ArrayList<String>();
    public static List<String> hiddenNames = new ArrayList<String>();
    public static List<String> lockedNames = new ArrayList<String>();
    public static List<String> pendingNames = new ArrayList<String>();
    public static List<String> sharedNames = new ArrayList<String>();
    public static List<String> archivedNames = new ArrayList<String>();
    public static List<String> draftNames = new ArrayList<String>();
    public static List<String> importedNames = new ArrayList<String>();
    public static String lastName = "";
    /**
     * Used as a regular-expression character class. The doubled escaping leaves one escaped
     * backslash, so it matches a single quote, double quote, angle bracket, hash, question mark,
     * slash, percent, ampersand, asterisk or backslash.
     */
    public static String forbiddenChars = "['\"<>#?/%&*\\\\]";

    /**
     * Only the exact lowercase string "true" enables this, whereas readOnlyMode below uses
     * Boolean.valueOf and so ignores letter case.
     */
    public static final boolean gridSearchEnabled = EngineProperties.getStaticProperty("EnableSearchGrid")!=null ? EngineProperties.getStaticProperty("EnableSearchGrid").equals("true"):false;
    /**
     * Plain concatenation adds no separator, so the configured location must already end with one;
     * a missing property makes the result begin with "null".
     */
    public static final String publicGraphsUrl=(EngineProperties.getStaticProperty("WebsheetFilesLocation")+"publicgraphs/");
    public static final boolean facebookMode=System.getProperty("server.mode") != null && System.getProperty("server.mode").equals("facebook");
    public static final boolean readOnlyMode= System.getProperty("app.readonly.mode") != null ? Boolean.valueOf(System.getProperty("app.readonly.mode")) : false ;
    /**
     * Falls back to a fixed default name when server.mode is unset; the flag below is true for any
     * other value, including unrecognised ones.
     */
    public static final String serverMode= System.getProperty("server.mode") != null ? System.getProperty("server.mode") : "zoho" ;
    
    public static final boolean notZohoMode = !"zoho".equals(serverMode);
    /**
     * Each of these flags is true only when server.mode equals its one exact, case-sensitive
     * value, so at most one of them can be true.
     */
    public static final boolean baihuiMode=System.getProperty("server.mode") != null && System.getProperty("server.mode").equals("baihui");
    public static final boolean fujixeroxMode=System.getProperty("server.mode") != null && System.getProperty("server.mode").equals("fujixerox");
    public static final boolean nttMode=System.getProperty("server.mode") != null && System.getProperty("server.mode").equals("ntt");
    public static final boolean mkiMode=System.getProperty("server.mode") != null && System.getProperty("server.mode").equals("mki");
    
    public static final boolean notMkiMode = !mkiMode;
	public static final String[] sheetColors=new String[]{"green","grey","blue"};
	/**
	 * Chosen by baihuiMode, so the prefix differs only under that one server mode.
	 */
	public static final String chartPrefix = baihuiMode  ? "PCcD" : "PcD";
	public static final String publicUserName=EngineProperties.getStaticProperty("PublicUserName");
	public static final String publicSpaceName=EngineProperties.getStaticProperty("PublicSpaceName");
   public static final String remoteApiKeyId=EngineProperties.getStaticProperty("ZS_REMOTE_APIKEYID");
	public static final String[] chartPalette=new String[]{"ae3800", "f8a657", "4b10ac","e93862" ,"005eff" ,"620f6d" ,"9b8c2b","056493" ,"668ed0" ,
			"0d6856" ,"646464" ,"3dc34b" ,"a47d7c" ,"9258f1" ,"c52119" ,"d91997" ,"7b9191" ,"d87d34" ,"547724" ,
			"1dadba" ,"ce990a" ,"3fd3b6" ,"e43e29" ,"1692cf" ,"347c85" ,"866817" ,"d27960" ,"5a64cc" ,"504367" ,
			"852630" ,"93d21c" ,"9f5e4d","730451","dcb907","0dcb7d","f76605","a05ea8","166dbf","576d77",
			"3c0479" ,"479b8c" ,"9d6d88" ,"65765a" ,"f61111" ,"417663", "c0504d", "f5cf0e", "9bbb59", "4a452a", "ff8500" };
	
   public static JSONObject cachedJson = null;

   /**
    * A single boxed -2; comparing with equals matches any Long of -2, while == matches only this
    * instance.
    */
   public static final Long sentinelId = new Long(-2);
   
   public static List pendingItems = new ArrayList();

}
