package app.formula.ast;

import java.util.ArrayList;
import java.util.List;

import formula.EvalException;
import formula.ExpressionVisitor;

/**
 * A node of a parsed formula: a parent, ordered children, and accept for the visitors.
 * The parameter hint is the kind of node the parser made it for.
 */
public abstract class FormulaNode {

    private final int parameterHint;
    private FormulaNode parent;
    private final List<FormulaNode> children = new ArrayList<>();
    private int id;

    protected FormulaNode(int parameterHint) {
        this.parameterHint = parameterHint;
    }

    public abstract Object accept(ExpressionVisitor visitor, Object context) throws EvalException;

    public int getParameterHint() { return parameterHint; }

    public FormulaNode getParent() { return parent; }

    public void setParent(FormulaNode parent) { this.parent = parent; }

    /** Puts child at index, growing the child list with nulls as needed. */
    public void setChild(FormulaNode child, int index) {
        while (children.size() <= index) {
            children.add(null);
        }
        children.set(index, child);
    }

    public void addChild(FormulaNode child) {
        children.add(child);
        child.setParent(this);
    }

    public FormulaNode getChild(int index) { return children.get(index); }

    public int getChildCount() { return children.size(); }

    public FormulaNode child(int index) { return getChild(index); }

    public int childCount() { return getChildCount(); }

    public FormulaNode getArg(int index) { return getChild(index); }

    public int getArgCount() { return getChildCount(); }

    public boolean hasChildren() { return !children.isEmpty(); }

    public List<FormulaNode> getChildren() { return children; }

    public void setChildren(List<FormulaNode> nodes) {
        children.clear();
        for (FormulaNode n : nodes) {
            addChild(n);
        }
    }

    /** Called when the parser opens this node (before its children are read). */
    public void open() {
    }

    /** Called when the parser has given this node all its children. */
    public void reduce() {
    }

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || o.getClass() != getClass()) return false;
        return children.equals(((FormulaNode) o).children);
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode() * 13 + children.hashCode();
    }
}
