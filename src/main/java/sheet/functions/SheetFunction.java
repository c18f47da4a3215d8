package sheet.functions;

import formula.StackEvaluable;

/**
 * A spreadsheet function whose arguments are its node's children (they take part in argument handling).
 */
public interface SheetFunction extends StackEvaluable {
}
