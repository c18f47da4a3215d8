/*
 * Stores relationships for lookup: register files each one into up to three maps, and each find
 * method returns null for a key never registered.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Indexes each Relationship2 three ways: by id, by target part, and by target name.
 */
class ChartRegistry implements TableModel {

   /**
    * Keyed by getId; a second registration with the same id replaces the first.
    */
   private Map<String, Relationship2> byName = null;
   /**
    * Lists per target part type, in registration order; duplicates are kept.
    */
   private Map<String, List<Relationship2>> groups = null;
   private Map<XlsxPart, Relationship2> byRef = null;

   ChartRegistry() {
      byName = new HashMap();
      groups = new HashMap();
      byRef = new HashMap();
   }

   void register(Relationship2 sub) {
      byName.put(sub.getId(), sub);
      try {
         // External targets go only into the id and type maps; if reading the target fails, the
         // failure is logged at WARNING and registration continues.
         if (!sub.isExternal()) {
            byRef.put(sub.getTargetFile(), sub);
         }
      } catch (XLSXException ex) {
         ex.log(Logger.getLogger(ChartRegistry.class.getName()), Level.WARNING);
      }
      List<Relationship2> named;
      if (!groups.containsKey(sub.getTargetPartType())) {
         named = new ArrayList();
         groups.put(sub.getTargetPartType(), named);
      } else {
         named = groups.get(sub.getTargetPartType());
      }
      named.add(sub);
   }

   Relationship2 findByName(String id) {
      return byName.get(id);
   }

   Relationship2 findByRef(XlsxPart ref) {
      return byRef.get(ref);
   }

   List<Relationship2> findGroup(String partName) {
      return groups.get(partName);
   }
}
