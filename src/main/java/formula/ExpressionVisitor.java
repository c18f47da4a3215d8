package formula;

import app.formula.ast.ConstantNode;
import app.formula.ast.FunctionNode;
import app.formula.ast.OperatorNode;
import app.formula.ast.VariableNode;
import nodes.CompositeNode;
import nodes.ErrorNode;
import nodes.TableNode;
import values.BlankValue;

/**
 * Walks a parsed formula: each node's accept calls the method for its kind.
 */
public interface ExpressionVisitor {

    Object visitConstant(ConstantNode node, Object context) throws EvalException;

    Object visitFunction(FunctionNode node, Object context) throws EvalException;

    Object visitOperator(OperatorNode node, Object context) throws EvalException;

    Object visitVariable(VariableNode node, Object context) throws EvalException;

    Object visitBlank(BlankValue node, Object context) throws EvalException;

    Object visitError(ErrorNode node, Object context) throws EvalException;

    Object visitComposite(CompositeNode node, Object context) throws EvalException;

    Object visitTable(TableNode node, Object context) throws EvalException;

    /** A node that prints itself rather than being printed by the visitor. */
    interface Printable {
        void printWith(OperatorNode node, ExpressionVisitor printer) throws EvalException;
    }
}
