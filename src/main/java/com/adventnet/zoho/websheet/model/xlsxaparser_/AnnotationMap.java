/*
 * Collects cell annotations keyed by cell name and prints them as text. The map is created on the
 * first putAnnotation call.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import com.adventnet.zoho.websheet.model.Annotation2;

import java.util.HashMap;
import java.util.Map;

class AnnotationMap implements TableModel {

    private Map<String, Annotation2> annotations;

    /**
     * A second annotation for the same cell name replaces the first.
     */
    void putAnnotation(String cellname, Annotation2 anno) {
        if (annotations == null) {
            annotations = new HashMap<>();
        }
        annotations.put(cellname, anno);
    }

    /**
     * Returns null until the first putAnnotation call.
     */
    public Map<String, Annotation2> getAnnotations() {
        return annotations;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (annotations != null) {
            for (String ref : annotations.keySet()) {

                builder.append("ref :");
                builder.append(ref);
                builder.append(";");
                builder.append("annotation :");
                builder.append(annotations.get(ref).getContent());
            }
        }
        return builder.toString();
    }

}
