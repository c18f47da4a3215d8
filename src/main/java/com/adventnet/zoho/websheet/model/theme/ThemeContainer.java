/*
 * Registry of nine built-in themes, created once in the static initializer when the class loads
 * and keyed by their names. getDefault hands out the OFFICE entry. Callers get the Theme instance
 * held in the map, not a copy, so clone is the way to get a copy that can be changed freely.
 */
package com.adventnet.zoho.websheet.model.theme;

import java.util.HashMap;

public class ThemeContainer {

    /**
     * Private, so within this class getDefault is the only reader.
     */
    private static final HashMap<ThemeContainer.Name, Theme> themes = new HashMap<>();
    
    
    static{
        
    // Arguments after the name are background 2, text 2 and accents 1 to 6; background 1 and text
    // 1 come from Theme itself.
    themes.put(Name.ARCHITECTURE, new Theme(Name.ARCHITECTURE,"#191917","#EFEFEE","#D6994F","#D96E54","#80BDA3","#E6D469","#70A3B5","#75576E"));
    themes.put(Name.OFFICE, new Theme(Name.OFFICE,"#EEECE1","#808080","#4F81BD","#C0504D","#9BBB59","#8064A2","#4BACC6","#F79646"));
    themes.put(Name.UNIVERSAL, new Theme(Name.UNIVERSAL,"#351C12","#EDF4F6","#9CC4BA","#DB9A4F","#66A6B0","#E2C25E","#D36F47","#AD5553"));
    themes.put(Name.C_SCHEME1, new Theme(Name.C_SCHEME1,"#EEECE1","#808080","#4d80bf","#c24f4a","#9bbc53","#8162a5","#47acc8","#f9963b"));
    themes.put(Name.C_SCHEME2, new Theme(Name.C_SCHEME2,"#EEECE1","#808080","#a0ce3a","#49bfc9","#f99a00","#ef4e31","#bf3870","#fecd44"));
    themes.put(Name.C_SCHEME3, new Theme(Name.C_SCHEME3,"#EEECE1","#808080","#d79a49","#db6e51","#7ebea3","#e6d561","#6ea2b7","#76566e"));
    themes.put(Name.C_SCHEME4, new Theme(Name.C_SCHEME4,"#EEECE1","#808080","#764852","#cbc4bc","#cf6c59","#e4bb61","#81a077","#e19351"));
    themes.put(Name.C_SCHEME5, new Theme(Name.C_SCHEME5,"#EEECE1","#808080","#d35a3f","#54b5be","#e69636","#78b87b","#f0c74d","#a9515b"));
    themes.put(Name.C_SCHEME6, new Theme(Name.C_SCHEME6,"#EEECE1","#808080","#3498DB","#2ECC71","#F1C40F","#E67E22","#EE4675","#9B59B6"));
    
    }
  public enum Name{
    ARCHITECTURE,
    OFFICE,
    UNIVERSAL,
    C_SCHEME1,
    C_SCHEME2,
    C_SCHEME3,C_SCHEME4,C_SCHEME5,C_SCHEME6
  }
  /**
   * Every call returns the same shared object, so editing its palette changes the default seen by
   * all later callers.
   */
  public static Theme getDefault(){
      return themes.get(Name.OFFICE);
  }
    
    
    
}
