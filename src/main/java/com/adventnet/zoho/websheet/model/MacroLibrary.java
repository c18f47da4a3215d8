/*
 * Groups macro modules under a library name, along with string flags that start as "false".
 * Modules are appended to a list, and they are found or removed by exact name, where the first
 * match wins. clone copies each module, so the copy's module list can change without touching the
 * original's.
 */
package com.adventnet.zoho.websheet.model;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class MacroLibrary implements Cloneable {

    private static Logger l = Logger.getLogger(MacroLibrary.class.getName());
    private List<MacroModule> modules;
    private String libraryName;
    private String visible = "false"; // NOI18N
    private String locked = "false"; // NOI18N
    private String protectedFlag = "false"; // NOI18N
    /**
     * Marked transient, so Java serialization skips it, and clone leaves the copy sharing this
     * same list.
     */
    private transient List<String> transientNames;

    public MacroLibrary(String libraryName) {
        modules = new ArrayList<MacroModule>();
        transientNames = new ArrayList<String>();
        this.libraryName = libraryName;
    }

    public void addModule(MacroModule module) {
        modules.add(module);
    }

    @Override
    public MacroLibrary clone() {
        MacroLibrary macroLibrary = null;
        try {
            macroLibrary = (MacroLibrary) super.clone();
        } catch (CloneNotSupportedException e) {
            l.info("MacroLibrary can't clone");
        }
        macroLibrary.modules = new ArrayList<MacroModule>();
        for (MacroModule module : this.modules) {
            macroLibrary.modules.add(module.clone());
        }

        return macroLibrary;
    }

    public String getLibraryName() {
        return libraryName;
    }

    /**
     * Scans in insertion order and returns null when no module has that name.
     */
    public MacroModule findModule(String moduleName) {
        for (int i = 0; i < modules.size(); i++) {
            MacroModule module = modules.get(i);
            if (module.getName().equals(moduleName)) {
                return module;
            }
        }
        return null;
    }

    /**
     * Removes only the first module with that name, and does nothing if none matches.
     */
    public void removeModule(String moduleName) {
        for (int i = 0; i < modules.size(); i++) {
            MacroModule macroModule = modules.get(i);
            if (macroModule.getName().equals(moduleName)) {
                modules.remove(i);
                break;
            }
        }
    }

}
