package core;

import formula.FormulaFunction;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A table of spreadsheet functions by name, the part of the formula engine that the parser and
 * the evaluator look names up in. Names are matched without regard to case.
 */
public class DrawGridComponent {

    private final Map<String, FormulaFunction> functions = new LinkedHashMap<>();

    public void addFunction(String name, FormulaFunction function) {
        functions.put(name.toLowerCase(), function);
    }

    public FormulaFunction getFunction(String name) {
        return name == null ? null : functions.get(name.toLowerCase());
    }

    public boolean containsFunction(String name) {
        return getFunction(name) != null;
    }

    public Map<String, FormulaFunction> getFunctions() {
        return Collections.unmodifiableMap(functions);
    }
}
