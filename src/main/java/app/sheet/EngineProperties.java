/*
 * Loads engine settings from conf/engineproperties.conf under the server.home resource once, when
 * the class is first used, and serves them through static lookups. ServerConfig2 reads its
 * configuration through these getters during its own static initialisation, so this loading always
 * happens first. Each getter reads a different Properties object.
 */
package app.sheet;

import com.zoho.sheet.util.AppResources;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Logger;

public class EngineProperties {
    private static Properties engineProps = new Properties();
    private static Properties staticProps = new Properties();
    private static Properties extraProps = new Properties();
    private static Properties versionProps = new Properties();
    private static Properties loadedProps = new Properties();
    private static Properties componentProps = new Properties();
    public static Logger logger = Logger.getLogger(EngineProperties.class.getName());
    static {

        // A failure to open or read the file is swallowed here, so the class still initialises and
        // engineProps lookups return null for any key that was not loaded.
        try {
            loadEngineProperties();

        }
        catch (Exception e) { }

    }

    public static String getEngineProperty(String key) {
        return engineProps.getProperty(key);
    }
    public static String getStaticProperty(String key) {
        return extraProps.getProperty(key);
    }
    public static String getExtraProperty(String key) {
        return loadedProps.getProperty(key);
    }
    public static String getVersionProperty(String key){
        return staticProps.getProperty(key);
    }
    private static void loadEngineProperties() throws Exception{
        engineProps=new Properties();
        FileInputStream stream=null;
        try {
        	// server.home is joined directly to "conf/", so the server.home value must end with a
        	// path separator.
        	stream= new FileInputStream(new File(AppResources.getProperty("server.home") + "conf/engineproperties.conf"));
        engineProps.load(stream);
        } catch (Throwable ex) {
            // The stream is closed before the rethrow so a failed load does not leave the file
            // open; on success it is closed after load instead.
            if (stream != null)
                stream.close();
            
            throw ex;
        }
        stream.close();
    }

    /**
     * Adds entries to the same engineProps and overwrites keys of the same name; static fields of
     * ServerConfig2 that were computed before this call keep their old values.
     */
    public static void loadProperties(InputStream inputStream) throws IOException {
        engineProps.load(inputStream);
    }
}
