/*
 * Holds one macro module's name, label and source text. Its clone is shallow, which is enough
 * because every field is an immutable String.
 */
package com.adventnet.zoho.websheet.model;

import java.util.logging.Logger;

public class MacroModule implements Cloneable {
    
    private static Logger l = Logger.getLogger(MacroModule.class.getName());
    private String label = "";
    private String name;
    private String sourceCode = "";

    public MacroModule(String name) {
        this.name = name;
    }

    @Override
    public MacroModule clone() {
        MacroModule MacroModule = null;
        try {
            MacroModule = (MacroModule) super.clone();
        } catch (CloneNotSupportedException e) {
            l.info("MacroModule can't clone");
        }
        return MacroModule;
    }

    /**
     * Normalises the stored source in place: null becomes empty, and text that begins with the
     * closing module tag is cleared, so later reads see the cleaned value.
     */
    public String getSource() {
        String temp = sourceCode;
        if(temp == null){
            temp = "";   //NOI18N
        }
        sourceCode = temp;
        if(sourceCode.startsWith("</script:module>")){ // NOI18N
            sourceCode = ""; // NOI18N
        }
        return sourceCode;
    }

    public void setSource(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public String getName() {
        return name;
    }
}
