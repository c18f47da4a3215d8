/*
 * Deep-copies a formula tree by running the inherited evaluator walk over it, with each visit
 * method building a fresh node of the same kind instead of computing a value. For nodes with
 * children, evaluateAll supplies the array of copied children, and the type factory or a local
 * helper assembles the new parent around them. Leaves are rebuilt from their own fields. copyNode
 * is the entry point: it sets the copying flag for the length of one walk and clears it in
 * finally.
 */
package com.adventnet.zoho.websheet.model.ext.standard;
import values.BlankValue;
import formula.FormulaEngine;
import formula.EvalException;
import evaluation.FormulaException;

import engine.FormulaParseException;

import app.formula.ast.FormulaNode;
import app.formula.ast.ConstantNode;
import app.formula.ast.FunctionNode;
import app.formula.ast.OperatorNode;
import app.formula.ast.VariableNode;

import nodes.CompositeNode;
import nodes.ErrorNode;
import nodes.TableNode;

import app.nodes.DefaultNodeEvaluator;

import java.util.List;

public class NodeCopyVisitor extends DefaultNodeEvaluator {
    /**
     * True only while copyNode is running a walk on this instance, so a nested copyNode call can
     * tell that this visitor is busy.
     */
    private boolean copying = false;

    public NodeCopyVisitor(FormulaEngine evaluator ) {
        super(evaluator);
    }

    private void resetCopying() {
        this.copying = false;
    }

    @Override
    public Object visitBlank(BlankValue node, Object userObject) {
        return newBlankNode();
    }

    @Override
    public Object visitFunction(FunctionNode node, Object userObject) throws EvalException {
        // The children array returned by evaluateAll becomes the new node's children, so the new
        // function node gets its own child array rather than sharing the source's.
        FormulaNode[] copy = evaluateAll(node, userObject);
        return typeFactory.newFunctionNode(node, copy); // create a copy of the node
    }

    @Override
    public Object visitOperator(OperatorNode node, Object userObject) throws EvalException {
        FormulaNode[] copy = evaluateAll(node, userObject);
        return typeFactory.newOperatorNode(node.getOperator(), copy); // create a copy of the node
    }

    @Override
    public Object visitVariable(VariableNode node, Object userObject) throws FormulaParseException {
        // The factory creates the new variable from the source, and copyFrom then carries over the
        // source's remaining state.
        VariableNode cVar = typeFactory.newVariableNode(node);
        cVar.copyFrom(node);
        return cVar;
    }

    @Override
    public Object visitError(ErrorNode node, Object userObject) {
        ErrorNode copy = copyErrorNode(node);
        copy.setErrorValue(node.getErrorValue());
        return copy;
    }

    @Override
    public Object visitConstant(ConstantNode node, Object userObject) throws FormulaParseException {
        // The enabled flag is set explicitly on the copy after the factory builds it.
        ConstantNode copy = typeFactory.newConstantNode(node);
        copy.setEnabled(node.isEnabled());
        return copy;
    }

    @Override
    public Object visitComposite(CompositeNode node, Object userObject) throws EvalException {
        FormulaNode[] copy = evaluateAll(node,userObject);
        // The new range is built from the copied children alone; copyRangeNode reads no other
        // field of the source range.
        return copyRangeNode(node,copy);
    }

    @Override
    public Object visitTable(TableNode node, Object userObject) throws EvalException {
        FormulaNode[] copy = evaluateAll(node,userObject);
        return copyArrayNode(node,copy);
    }

    /**
     * Sets the given vectors list and the row/column counts on a new array node, then has the type
     * factory attach the copied children.
     */
    protected TableNode newArrayNode(List vectors, int rDim, int cDim, FormulaNode[] children) {
        TableNode arrayNode = new TableNode(7);
        arrayNode.setChildren(vectors);
        arrayNode.setDimensions(rDim, cDim);
        typeFactory.fillChildren(arrayNode, children);
        return arrayNode;
    }

    protected TableNode copyArrayNode(TableNode node, FormulaNode[] copiedChildren) throws FormulaException{
        // Passes the source's vectors and dimensions through unchanged, so a 2×3 source array
        // yields a 2×3 copy holding the copied children.
        return newArrayNode(node.getChildren(),node.getRowCount(),node.getColumnCount(),copiedChildren);
    }

    protected BlankValue newBlankNode() {
        return new BlankValue(5);
    }

    protected ErrorNode copyErrorNode(ErrorNode node){
        return new ErrorNode(node.getErrorValue());
    }

    protected CompositeNode copyRangeNode(CompositeNode node, FormulaNode[]copy){
        return newRangeNode(copy);
    }
    protected CompositeNode newRangeNode(FormulaNode[] children) {
        CompositeNode node = new CompositeNode(6);
        typeFactory.fillChildren(node, children);
        return node;
    }

    /**
     * When a copy is already running on this instance, the nested request goes to a new visitor.
     * Reusing this one would let the nested call's finally clear the flag while the outer walk is
     * still in progress.
     */
    public FormulaNode copyNode(FormulaNode node) throws EvalException {
        if(copying){
            // a copy is already in progress: use a fresh visitor
            return new NodeCopyVisitor(evaluator).copyNode(node);
        }
        try {
            copying = true;
            // evaluate dispatches to the visit methods above, and the cast holds because each of
            // them returns a node.
            return (FormulaNode) evaluate(node, null);
        }
        catch( EvalException ex ){
            throw ex;
        }
        finally {
            // Runs on both success and failure, so a thrown EvalException never leaves the flag
            // set for the next call.
            resetCopying();
        }

    }
}
