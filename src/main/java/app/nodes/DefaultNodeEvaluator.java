package app.nodes;

import app.formula.ast.ConstantNode;
import app.formula.ast.FormulaNode;
import app.formula.ast.FunctionNode;
import app.formula.ast.OperatorNode;
import app.formula.ast.VariableNode;
import formula.EvalException;
import formula.ExpressionVisitor;
import formula.FormulaEngine;
import formula.Operator;

/**
 * Base of the visitors that walk a formula tree with a formula engine at hand: evaluate visits a node,
 * evaluateAll visits a node's children in order, and typeFactory makes new nodes like given ones.
 */
public abstract class DefaultNodeEvaluator implements ExpressionVisitor {

    protected final FormulaEngine evaluator;
    protected final NodeTypeFactory typeFactory = new NodeTypeFactory();

    protected DefaultNodeEvaluator(FormulaEngine evaluator) {
        this.evaluator = evaluator;
    }

    public Object evaluate(FormulaNode node, Object userObject) throws EvalException {
        return node.accept(this, userObject);
    }

    /** Visits each child of node and returns the results as nodes, in order. */
    protected FormulaNode[] evaluateAll(FormulaNode node, Object userObject) throws EvalException {
        FormulaNode[] results = new FormulaNode[node.getChildCount()];
        for (int i = 0; i < results.length; i++) {
            results[i] = (FormulaNode) node.getChild(i).accept(this, userObject);
        }
        return results;
    }

    /** Makes nodes of the same kind, name and parameter hint as given ones. */
    public static class NodeTypeFactory {

        public FunctionNode newFunctionNode(FunctionNode like, FormulaNode[] children) {
            FunctionNode node = new FunctionNode(like.getParameterHint());
            node.setNameAndFunction(like.getName(), like.getFunction());
            fillChildren(node, children);
            return node;
        }

        public OperatorNode newOperatorNode(Operator operator, FormulaNode[] children) {
            OperatorNode node = new OperatorNode(0);
            node.setOperator(operator);
            fillChildren(node, children);
            return node;
        }

        public VariableNode newVariableNode(VariableNode like) {
            VariableNode node = new VariableNode(like.getParameterHint());
            node.setReference(like.getReference());
            return node;
        }

        public ConstantNode newConstantNode(ConstantNode like) {
            ConstantNode node = new ConstantNode(like.getParameterHint());
            node.setValue(like.getValue());
            node.setConstantEnabled(like.isConstantEnabled());
            return node;
        }

        public void fillChildren(FormulaNode node, FormulaNode[] children) {
            for (FormulaNode child : children) {
                node.addChild(child);
            }
        }
    }
}
