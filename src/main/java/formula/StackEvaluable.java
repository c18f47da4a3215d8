package formula;

import evaluation.FormulaException;

import java.util.Locale;
import java.util.Stack;

/**
 * The stack form of a function: its arguments are popped from the stack and its result pushed.
 * SheetFunction and Evaluable both carry it, so a class that is both has one run.
 */
public interface StackEvaluable {

    default void run(Stack<Object> stack, Locale locale) throws FormulaException {
    }
}
