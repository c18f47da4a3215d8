package com.adventnet.zoho.websheet.model.xlsxaparser_;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Indexes each FontLoader three ways: by id, by target part, and by target name.
 */
class ChartRegistry implements TableModel {

   private Map<String, FontLoader> byName = null;
   private Map<String, List<FontLoader>> groups = null;
   private Map<DayCount, FontLoader> byRef = null;

   ChartRegistry() {
      byName = new HashMap();
      groups = new HashMap();
      byRef = new HashMap();
   }

   void register(FontLoader sub) {
      // A second entry with the same id replaces the first here, while groups keeps both.
      byName.put(sub.getId(), sub);
      try {
         if (!sub.isExternal()) {
            // External targets have no local part and are not indexed by reference. If the lookup
            // fails, the failure is only logged.
            byRef.put(sub.getTargetFile(), sub);
         }
      } catch (XLSXException ex) {
         ex.log(Logger.getLogger(ChartRegistry.class.getName()), Level.WARNING);
      }
      List<FontLoader> named;
      if (!groups.containsKey(sub.getTargetName())) {
         named = new ArrayList();
         groups.put(sub.getTargetName(), named);
      } else {
         named = groups.get(sub.getTargetName());
      }
      named.add(sub);
   }

   FontLoader findByName(String id) {
      return byName.get(id);
   }

   FontLoader findByRef(DayCount ref) {
      return byRef.get(ref);
   }

   List<FontLoader> findGroup(String partName) {
      // Null when nothing was registered under this name.
      return groups.get(partName);
   }
}
