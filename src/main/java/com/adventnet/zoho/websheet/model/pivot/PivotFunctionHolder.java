/*
 * Holds one pivot aggregate function, set either directly or parsed from its name with
 * PivotField.parseFunction; clone makes a shallow copy, and if cloning fails it logs a warning and
 * returns null.
 */
package com.adventnet.zoho.websheet.model.pivot;

import java.util.logging.Level;
import java.util.logging.Logger;

public class PivotFunctionHolder implements Cloneable {
    public static Logger logger = Logger.getLogger(PivotFunctionHolder.class.getName());
    
    private PivotField.Function function;

    @Override
    public PivotFunctionHolder clone() {
        try {
            return (PivotFunctionHolder) super.clone();
        } catch (Exception ex) {
            logger.log(Level.WARNING, "Error in cloning {0}", ex);
            return null;
        }
    }

    public void setFunction(PivotField.Function function) {
        this.function=function;
    }

    public void setFunctionFromName(String nm) {
        this.function = PivotField.parseFunction(nm);
    }
}
