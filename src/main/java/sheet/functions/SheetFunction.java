package sheet.functions;

import java.util.Locale;
import java.util.Stack;

import evaluation.FormulaException;

/**
 * A spreadsheet function whose arguments are its node's children (they take part in argument handling).
 */
public interface SheetFunction {

    default void run(Stack<Object> stack, Locale locale) throws FormulaException {
    }
}
