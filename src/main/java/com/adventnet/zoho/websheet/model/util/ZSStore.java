/*
 * Names the files of a stored document: each String constant is the lower-cased name of a FileName
 * member, fixed when the class is initialized, so FONTFACES gives "fontfaces". FileExtn lists file
 * extensions. setStoreContext keeps a base path and a document id in static fields, so one call
 * sets them for every user of the class.
 */
package com.adventnet.zoho.websheet.model.util;

import java.util.logging.Logger;

public class ZSStore {
	
	public static Logger logger = Logger.getLogger(ZSStore.class.getName());

  /**
   * Sixteen such constants exist; FileName members such as SHEETS, DOCUMENT and CHART have none.
   */
  public static final String fontFacesFile = FileName.FONTFACES.toString().toLowerCase();
  
  public static final String aStylesFile = FileName.ASTYLES.toString().toLowerCase();
  
  public static final String stylesFile = FileName.STYLES.toString().toLowerCase();
  
  public static final String namedRangesFile = FileName.NAMEDRANGES.toString().toLowerCase();

  public static final String pivotsFile = FileName.PIVOTS.toString().toLowerCase();
  
  public static final String contentValidationsFile = FileName.CONTENTVALIDATIONS.toString().toLowerCase();

  public static final String filtersFile = FileName.FILTERS.toString().toLowerCase();
  
  public static final String orderFile = FileName.ORDER.toString().toLowerCase();

  public static final String cacheFile = FileName.CACHE.toString().toLowerCase();

  public static final String macrosFile = FileName.MACROS.toString().toLowerCase();

  public static final String settingsFile = FileName.SETTINGS.toString().toLowerCase();
  
  public static final String actionsFile = FileName.ACTIONS.toString().toLowerCase();
  
  public static final String actionsTempFile = FileName.ACTIONSTEMP.toString().toLowerCase();
  
  public static final String serverDetailsFile = FileName.SERVERDETAILS.toString().toLowerCase();
  
  public static final String hcacheFile = FileName.HCACHE.toString().toLowerCase();
  
  public static final String imagesFile = FileName.IMAGES.toString().toLowerCase();

  public static enum FileName {
    SHEETS,
    FONTFACES,
    ASTYLES,
    STYLES,
    NAMEDRANGES,
    PIVOTS,
    CONTENTVALIDATIONS,
    FILTERS,
    MACROS,
    SETTINGS,
    SERVERDETAILS,
    CACHE,
    ORDER,
    ACTIONS,
    ACTIONSTEMP,
    HCACHE,
    DOCUMENT,
    REMOTEDOC,
    VERSION,
    VACTIONS,
    IMAGE,
    IMAGES,
    CHART,
    THUMBNAIL,
    UNDOREDO,
    WEBDATA,
    USERINFO,
    WEBFORMDATA,
    SHEETIMAGE
  }
  
  public static enum FileExtn{ 
    XLS,
    ODS,
    SXC,
    PROPS,
    XML,
    JSON,
    ZIP,
    CSV,
    JPG,
    JPEG,
    GIF,
    SVG,
    BMP,
    PNG,
    TXT,
    XLSX,
    TSV
  }
  
  private static String basePath = "";
  private static String documentId = "";

  /**
   * Overwrites both values with no checks, and the last call wins for the whole class.
   */
  public static void setStoreContext(String _basePath, String _documentId) {
    basePath = _basePath;
    documentId = _documentId;
  }
}
