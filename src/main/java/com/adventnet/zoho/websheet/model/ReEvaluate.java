/*
 * Recalculates the cells and ranges affected by an edit, in dependency order. reEvaluate gathers
 * the start cells, and evaluateCells registers a fresh ReEvaluate on the workbook and runs it. run
 * makes two walks: visit goes backward along dependents and range memberships, counting for each
 * cell how many pending inputs block it. evaluateStack then goes forward, starting a cell once its
 * counts drop to zero or below and recording it in evaluatedCells. Each cell's walk state lives in
 * a CellTraversal that takes its owner from the workbook, so the evaluator must be registered
 * before traversals are built. Cells of merged blocks collect in dependentCells and, when cycles
 * are allowed, are reevaluated in further passes.
 */
package com.adventnet.zoho.websheet.model;
import evaluation.FormulaException;


import com.adventnet.zoho.websheet.model.ext.functions.RangeFunctions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A helper class that aids in automatically evaluating all the cells and
 * ranges, which is changed due to action performed.
 */
public class ReEvaluate {

    public static final Logger logger = Logger.getLogger(ReEvaluate.class.getName());
    /**
     * Start cells of this pass: visit walks backward from them and evaluateStack starts its
     * forward walks from them.
     */
    private final List<Cell> cells;
    /**
     * Output list; a cell is added when its forward traversal first begins, guarded by emitted,
     * and later passes of evaluateCells append to the first evaluator's list.
     */
    private final List<Cell> evaluatedCells = new ArrayList<>();
    /**
     * Non-anchor cells of every block met in evaluateStack; when cycles are allowed, evaluateCells
     * runs a new evaluator over them.
     */
    private final List<Cell> dependentCells = new ArrayList<>();
    /**
     * Passed to tryBegin as the emit flag (unmerge and chart marking) and, in evaluateCells, turns
     * on the extra passes over dependentCells.
     */
    private final boolean recursive;
    /**
     * Per sheet, row block index to fragments sorted by start row then column; filled lazily by
     * getRangeEntries and shrunk by collectMembers as fragments become fully claimed.
     */
    private final Map<Sheet2, Map<Integer, List<FragmentRange>>> rangeCache;

    private ReEvaluate(List<Cell> cells, boolean recursive) {
        this.cells = cells;
        this.recursive = recursive;
        rangeCache = new HashMap<>();
    }

    /**
     * Forward walk: pops traversals whose blocking count and range depths allow a start, starts
     * them, and pushes each dependent that nextNode(true) releases, lowering that dependent's
     * count in turn.
     */
    private void evaluateStack() throws evaluation.FormulaException {

        long s1 = System.currentTimeMillis();
        Stack<CellTraversal> stack = new Stack<>();
        for (Cell cell : cells) {
            CellTraversal jt = ((CellImpl) cell).getReEvaluator();
            // A rangeIndex still at -1 means no nextNode call was made on this cell since its last
            // reset, so it is not started from here.
            if (jt.rangeIndex != -1) {
                stack.push(jt);
            }
            while (!stack.isEmpty()) {
                // The 15-second budget runs from the start of this method, across all start cells
                // together.
                if (System.currentTimeMillis() - s1 > 15 * 1000) {
                    throw new ReEvaluateTimeoutException();
                }
                jt = stack.pop();
                // Block size is read before tryBegin because tryBegin may unmerge the cell; the
                // larger of the before and after sizes is used below, so the cells of a block that
                // was just unmerged are still collected.
                int blockRows = ((CellImpl) jt.cell).getBlockRows();
                int blockCols = ((CellImpl) jt.cell).getBlockCols();
                if (jt.tryBegin(recursive/*
                         * emit
                         * enabled
                         */)) {

                    if (!jt.emitted) {
                        jt.emitted = true;
                        evaluatedCells.add(jt.cell);
                    }

                    boolean handleUnmerge = false;

                    // cycleDetected is only set on the level -1 backward walk. Unless the cell
                    // already shows a circular-reference error, it is walked again at level 0
                    // below, so the counts of its dependents are rebuilt and the cell is retried.
                    if (jt.cycleDetected) {
                        jt.cycleDetected = false;

                        if (jt.cell.getValue().getType() != Cell.Type.ERROR
                                || !jt.cell.getValue().getValueObject().toString().contains("CIRCULAR")) {//NO I18N
                            handleUnmerge = true;
                        }
                    }
                    // reset clears the iterators so nextNode(true) starts again from the first
                    // direct dependent; each traversal it returns has had its blockingCount or a
                    // range depth lowered by one.
                    jt.reset();
                    for (CellTraversal job = jt.nextNode(true); job != null; job = jt.nextNode(true)) {
                        stack.push(job);
                    }
                    int rowIndex = jt.cell.getRowIndex();
                    int colIndex = jt.cell.getColumnIndex();

                    List<Cell> unmergeCells = new ArrayList<>();
                    blockRows = Math.max(blockRows, ((CellImpl) jt.cell).getBlockRows());
                    blockCols = Math.max(blockCols, ((CellImpl) jt.cell).getBlockCols());
                    // Example: a 2x3 block at (r,c) adds the five cells other than (r,c) itself; a
                    // 1x1 cell adds none.
                    for (int rc = 0; rc < blockRows; rc++) {
                        for (int cc2 = 0; cc2 < blockCols; cc2++) {
                            boolean first = rc == 0 && cc2 == 0;
                            if (first) {// first cell in the block
                                continue;
                            }
                            unmergeCells.add(jt.cell.getRow().getSheet().getCell(rc + rowIndex, cc2 + colIndex));
                        }
                    }

                    dependentCells.addAll(unmergeCells);

                    // tryBegin set iterateIndex to 0, so visit at level 0 walks from this cell
                    // alone and then puts it back to -1; pushing it again lets tryBegin retry once
                    // its counts allow.
                    if (handleUnmerge) {
                        visit(Arrays.asList(jt.cell), 0);
                        stack.push(jt);
                    }
                }
            }
        }
    }

    /**
     * Affected ranges and cell dependencies are updated and reevaluated
     * recursively
     */
    @SuppressWarnings("unchecked")
    public static List<Cell> reEvaluate(List<CellRange> targets, List<Cell> simpleRefCells, boolean allowCyle) {
        long start = System.currentTimeMillis();
        boolean hasDirty = false;
        // When simple cells are given, this is the caller's own list and the range cells found
        // below are appended to it.
        List<Cell> cells = simpleRefCells;
        List<Cell> deps;
        Sheet2 sheet;
        Workbook wb = null;
        try {

            // The workbook comes from the first cell, or else from the first target; with neither
            // it stays null and no recalc state is begun.
            if (cells != null && !cells.isEmpty()) {
                sheet = cells.get(0).getRow().getSheet();
                wb = sheet.getWorkbook();
            } else // since ranges will also be according to the same sheet
            {
                cells = new ArrayList<>();
                if (targets != null && !targets.isEmpty()) {
                    sheet = targets.get(0).getSheet();
                    wb = sheet.getWorkbook();
                }
            }
            // Range cells are only scanned when some sheet of the workbook has dirty cells;
            // otherwise targets only get their charts updated.
            if (wb != null) {
                for (Sheet2 sh : wb.getSheets()) {
                    if (sh.getDirtyCells().size() > 0) {
                        hasDirty = true;
                        break;
                    }
                }
            }
            if (wb != null) {
                wb.getRecalcState().begin();
            }
            deps = new ArrayList();

            if (targets != null && !targets.isEmpty()) {

                for (CellRange range : targets) {

                    range.updateCharts(false);

                    boolean evaluateTraget = false;
                    // Existing cells that wrap text or have dependents are queued one by one; any
                    // missing cell, or one with neither, sets evaluateTraget, which queues every
                    // cell of the range. Example: in a 1x3 range where one cell exists with
                    // dependents and two do not, that cell is queued and the whole range also goes
                    // to deps.
                    if (hasDirty) {
                        int endRow = range.getBottomRow();
                        int rightCol = range.getRightColumn();
                        for (int r = range.getTopRow(); r <= endRow; r++) {
                            for (int c = range.getLeftColumn(); c <= rightCol; c++) {
                                Cell targetCell = range.getSheet().getCellIfExists(r, c);
                                if (targetCell != null && (targetCell.isWrapText() || (targetCell.getDependents() != null && !targetCell.getDependents().isEmpty() ))) {
                                    cells.add(targetCell);
                                } else {
                                    evaluateTraget = true;
                                }
                            }
                        }
                    }

                    // if any range depends on the formula, or it has eval_val != val,
                    // then atleast
                    // update all cells once, as this may cause dirty to modify eval_val
                    if (evaluateTraget) {
                        deps.addAll(range.getSheet().getWorkbook().getCellsInRange(range));
                    }
                }
            }
            // Range cells join the start cells, and are appended once more to the result after
            // evaluation.
            cells.addAll(deps);

            List<Cell> evaluated = evaluateCells(cells, allowCyle);
            evaluated.addAll(deps);
            return evaluated;
        } finally {
            // If a running total is set, the time spent here is added to it, also when an
            // exception leaves the method.
            if (CellPosition.elapsedTime.get() != null) {
                CellPosition.elapsedTime.set(CellPosition.elapsedTime.get() + System.currentTimeMillis() - start);
            }
        }
    }

    /**
     * Reevaluate the cells and their dependents.
     *
     * <p>
     * When cycles are allowed, the cells found during a pass are reevaluated
     * in further passes until no more remain. </p>
     *
     * @return the total cells affected for reevaluation.
     */
    private static List<Cell> evaluateCells(List<Cell> cells, boolean allowCycle) {
        if (cells == null || cells.isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        ReEvaluate evaluator = new ReEvaluate(cells, allowCycle);

        // The evaluator is registered while it runs so that CellTraversal objects built during the
        // run take it as owner and use its rangeCache.
        cells.get(0).getRow().getSheet().getWorkbook().setReEvaluator(evaluator);
        evaluator.run();
        cells.get(0).getRow().getSheet().getWorkbook().setReEvaluator(null);

        // Each further pass evaluates the block cells found by the previous one and adds them, and
        // what they reached, to the first evaluator's list, until a pass finds none or 3 seconds
        // pass since the loop began.
        if (allowCycle) {
            List<Cell> deps = evaluator.dependentCells;
            long start = System.currentTimeMillis();
            while (!deps.isEmpty()) {
                if (System.currentTimeMillis() - start > 3 * 1000) {
                    throw new ReEvaluateTimeoutException();
                }
                Workbook wb = deps.get(0).getRow().getSheet().getWorkbook();
                ReEvaluate eval = new ReEvaluate(deps, allowCycle);

                wb.setReEvaluator(eval);
                eval.run();
                wb.setReEvaluator(null);

                evaluator.evaluatedCells.addAll(deps);

                evaluator.evaluatedCells.addAll(eval.evaluatedCells);

                deps = eval.dependentCells;
            }
        }
        return evaluator.evaluatedCells;
    }

    /**
     *
     * Returns the range fragments of the cell's row block. The fragments of
     * each sheet are indexed once, sorted by position and cached.
     *
     */
    private static List<FragmentRange> getRangeEntries(Cell cell, Map<Sheet2, Map<Integer, List<FragmentRange>>> rangeCache) {
        Sheet2 sheet = cell.getRow().getSheet();
        Map<Integer, List<FragmentRange>> ranges = rangeCache.get(cell.getRow().getSheet());
        // First request for a sheet: its whole fragment index is built and sorted once, and later
        // cells of any block on that sheet reuse it.
        if (ranges == null) {
            ranges = new HashMap<>();
            rangeCache.put(cell.getRow().getSheet(), ranges);

            Map<Integer, Map<FragmentRange, FragmentRange>> grid = FragmentRange.buildIndex(sheet);
            PositionComparator comparator = new PositionComparator();
            for (Map.Entry<Integer, Map<FragmentRange, FragmentRange>> entry : grid.entrySet()) {

                List<FragmentRange> sorted = new ArrayList<>(entry.getValue().values());
                // Sort by start row, then start column
                Collections.sort(sorted, comparator);
                ranges.put(entry.getKey(), sorted);
            }
        }
        // The cached list itself is returned, so removals in collectMembers are seen by later
        // lookups; a block with no fragments gets the immutable empty list.
        List<FragmentRange> entries = ranges.get(FragmentRange.blockOf(cell.getRowIndex()));
        return entries != null ? entries : Collections.EMPTY_LIST;
    }

    /**
     * visit at level -1 counts blockers from the start cells, then evaluateStack evaluates in that
     * order. A FormulaException ends the run and is only logged, leaving evaluatedCells with what
     * was reached so far.
     */
    private void run() {
        try {
            System.currentTimeMillis();
            visit(cells, -1);
            evaluateStack();
        } catch (evaluation.FormulaException e) {
            logger.log(Level.INFO, "[REEVALUATE] Exception while doing reevaluate {0}", e);
        }
    }

    /**
     * Walks the dependents of the given cells whose traversal is at the given
     * level, counting how many pending dependencies block each cell.
     */
    private void visit(List<Cell> list, int level) throws evaluation.FormulaException {
        Stack<CellTraversal> stack = new Stack<>();
        for (Cell cell : list) {
            // Traversals start at -1, so on the first walk every start cell is pushed; at level 0
            // only a cell that tryBegin has started qualifies.
            CellTraversal traversal = ((CellImpl) cell).getReEvaluator();
            if (traversal.iterateIndex == level) {
                stack.push(traversal);
            }
            // A start cell at -1 has its charts marked here and is flagged emitted, so
            // evaluateStack neither lists it in evaluatedCells nor marks its charts again.
            if (traversal.iterateIndex == -1) {
                CellImpl.markChartsForRegen(cell);
                traversal.emitted = true;
            }
            while (!stack.isEmpty()) {
                CellTraversal top = stack.peek();
                if (top.iterateIndex == level) {
                    // A started cell whose earlier walk finished is reset, so its dependents are
                    // walked again from the beginning.
                    if (top.iterateIndex == 0 && top.status == TraversalStatus.COMPLETE) {
                        top.reset();
                    }
                    CellTraversal next = top.nextNode(false);
                    if (next != null) {
                        stack.push(next);
                        continue;
                    }
                }
                // A traversal with nothing more at this level, or at another level, is set to -1,
                // which tryBegin needs before the cell can start.
                top.iterateIndex = -1;
                stack.pop();
            }
        }
    }

    /**
     * Thrown after 15 seconds in evaluateStack or 3 seconds in the extra passes of evaluateCells;
     * as a runtime exception it is not caught by run.
     */
    public static class ReEvaluateTimeoutException extends RuntimeException {

        public ReEvaluateTimeoutException() {
        }
    }

    /**
     * Orders fragments by start row, then start column: (5,2) sorts before (5,7), which sorts
     * before (6,0). collectMembers relies on this order to stop at the first fragment starting
     * below the cell.
     */
    private static class PositionComparator implements Comparator<FragmentRange> {

        public PositionComparator() {
        }

        @Override
        public int compare(FragmentRange r1, FragmentRange r2) {
            int a1 = r1.getStartRow(),
                    a2 = r2.getStartRow();
            if (a1 == a2) {
                a1 = r1.getStartCol();
                a2 = r2.getStartCol();
            }
            if (a1 > a2) {
                return 1;
            } else if (a1 < a2) {
                return -1;
            } else {
                return 0;
            }
        }
    }

    /**
     * A cell or range node is MID_WAY while being walked and COMPLETE once finished; meeting a
     * MID_WAY one again means a loop, and it is skipped.
     */
    private enum TraversalStatus {
        /**
         * Traversal not yet started
         */
        YET_TO_BEGIN,
        /**
         * Traversal in progress
         */
        MID_WAY,
        /**
         * Traversal completed
         */
        COMPLETE;
    }

    /**
     *
     * Traversal state of a cell during reevaluation: its direct dependents,
     * the range fragments covering it and the counters that order its
     * evaluation.
     */
    public static class CellTraversal {

        private final Cell cell;
        private final ReEvaluate owner;
        /**
         * Fragments containing this cell, in sorted order; after the direct dependents, nextNode
         * walks the ranges of each in turn.
         */
        private transient List<FragmentRange> members;
        /**
         * Direct dependents plus the other cells of the cell's span.
         */
        private final List<Cell> dependents;
        private Iterator<Cell> cellIterator;
        private Iterator<CellRange> rangeIterator;
        /**
         * Range node whose cell set cellIterator is walking, or null while direct dependents are
         * walked; it decides whether a returned cell's blockingCount changes.
         */
        private RangeEvalContext.NodeState currentNode;
        /**
         * -1 when idle; tryBegin sets 0 and it stays 0 until a level 0 visit walks the cell and
         * sets it back to -1.
         */
        private int iterateIndex = -1;
        /**
         * Set once the cell is listed in evaluatedCells or marked by visit, so it is listed and
         * chart-marked at most once.
         */
        private boolean emitted = false;
        /**
         * -1 before the first nextNode call after a reset, then the index of the next fragment in
         * members.
         */
        private int rangeIndex = -1;
        /**
         * Net count of pending dependencies blocking this cell - block when
         * positive.
         */
        private int blockingCount = 0;
        /**
         * Range nodes through which this cell was reached
         */
        private final Stack<RangeEvalContext.NodeState> activeStack = new Stack<RangeEvalContext.NodeState>();
        private TraversalStatus status = TraversalStatus.YET_TO_BEGIN;
        /**
         * Set when a level -1 backward walk runs into a MID_WAY cell or range node; evaluateStack
         * reads and clears it.
         */
        private transient boolean cycleDetected = false;

        protected CellTraversal(Cell cell) {

            this.cell = cell;
            // Dependents and members are built from the workbook state at construction, and
            // collectMembers needs this owner to be set to reach a rangeCache.
            this.owner = cell.getRow().getSheet().getWorkbook().getReEvaluator();
            collectMembers();
            dependents = new ArrayList<>(cell.getDependents());
            int rc, cc;
            // A span of 0 counts as 1. Example: rowSpan 2 and columnSpan 3 add the five cells
            // other than the anchor, so walking this cell also reaches the rest of its block.
            if (cell.getRowSpan() != 0) {
                rc = cell.getRowSpan();
            } else {
                rc = 1;
            }
            if (cell.getColumnSpan() != 0) {
                cc = cell.getColumnSpan();
            } else {
                cc = 1;
            }
            for (int i = 0; i < rc; i++) {
                for (int j = 0; j < cc; j++) {
                    if (i == 0 && j == 0) {
                        continue;
                    }

                    dependents.add(cell.getRow().getSheet().getCell(cell.getRowIndex() + i, cell.getColumnIndex() + j));
                }
            }

        }

        /**
         * Starts the cell only when it is idle and canStart allows; with emitting on, it unmerges
         * the cell and marks its charts unless visit already did.
         */
        private boolean tryBegin(boolean emitEnabled) throws evaluation.FormulaException {
            if (iterateIndex == -1 && canStart()) {
                iterateIndex = 0;
                activeStack.clear();

                if (emitEnabled) {
                    CellImpl ci = (CellImpl) cell;
                    ci.unmerge();

                    if (!emitted) {

                        CellImpl.markChartsForRegen(cell);
                    }
                }

                return true;
            } else {
                return false;
            }
        }

        /**
         * Returns the next cell to traverse: first the direct dependents, then
         * the cells of the ranges overlapping this cell. Returns null once all
         * of them have been traversed.
         */
        private CellTraversal nextNode(boolean forward) throws evaluation.FormulaException {

            // Backward step after a loop: if the range node this cell was reached through was met
            // again mid-walk, the cell is recorded in that node's members and the flag is cleared,
            // so the forward walk can release it through the node.
            if (!forward) {
                if (!activeStack.isEmpty() && activeStack.peek().visited) {
                    RangeEvalContext.NodeState ns = activeStack.pop();
                    ns.visited = false;
                    ns.members.add(cell);
                }
            }

            // rable is +1 on the backward walk, which builds counts, and -1 on the forward walk,
            // which pays them back.
            int rable;
            if (forward) {
                rable = -1;
            } else {
                rable = 1;
            }
            if (rangeIndex == -1) {
                cellIterator = dependents.iterator();
                rangeIndex++;
            }

            // Once the current iterator is exhausted, the finished range node is closed and the
            // next range of the current fragment, or the first range of the next fragment, is
            // opened.
            for (; !cellIterator.hasNext();) {
                if (currentNode != null) {
                    currentNode.status = TraversalStatus.COMPLETE;
                }
                if (rangeIterator == null || !rangeIterator.hasNext()) {
                    if (rangeIndex < members.size()) {
                        FragmentRange mem = members.get(rangeIndex);
                        rangeIterator = mem.getRanges().iterator();
                        rangeIndex++;
                    } else {
                        break;
                    }
                }

                for (; rangeIterator.hasNext();) {
                    CellRange range = rangeIterator.next();

                    RangeEvalContext.NodeState node = range.getReEvaluator().getTraversal();

                    // depth moves for every range met, before any skip, so each backward visit
                    // adds one and each forward visit removes one.
                    node.addDepth(rable);

                    // A range already being walked is a loop: it is skipped by recursing, and on
                    // the backward walk it is flagged visited so the next backward step records
                    // the cell in its members.
                    if (node.status == TraversalStatus.MID_WAY) {

                        if (!forward) {
                            if (iterateIndex == -1) {
                                // recursive call might evaluate -1 node. but clips at
                                // node.visited
                                cycleDetected = true;
                            }
                            node.visited = true;
                        }
                        // loop preventors
                        return nextNode(forward);
                    } else if (!forward && (node.level != iterateIndex)) {
                        continue;
                    }
                    // Forward: while depth is not zero only the cells recorded in members are
                    // released; at zero the range's whole cell set is.
                    if (forward) {
                        cellIterator = (node.depth != 0) ? node.members.iterator() : range.getCellSet().iterator();
                    } else {
                        node.level = iterateIndex + 1;
                        cellIterator = range.getCellSet().iterator();
                    }
                    currentNode = node;
                    node.status = TraversalStatus.MID_WAY;
                    break;
                }
            }

            status = TraversalStatus.MID_WAY;

            if (cellIterator.hasNext()) {

                Cell c = cellIterator.next();

                CellTraversal ret = ((CellImpl) c).getReEvaluator();

                // A MID_WAY cell is a loop; it is skipped, and flagged as a cycle only on the
                // level -1 backward walk.
                if (ret.status == TraversalStatus.MID_WAY) {
                    if (!forward && iterateIndex == -1) {
                        cycleDetected = true;
                    }
                    // loop preventors
                    return nextNode(forward);
                }

                // Only direct dependents change blockingCount; a cell reached through a range is
                // gated by that range's depth instead, through the node pushed onto its
                // activeStack when it is at the walker's level.
                if (currentNode == null) { // not from range
                    ret.blockingCount += rable;
                } else if (!forward && ret.iterateIndex == iterateIndex) {
                    // push from range
                    ret.activeStack.push(currentNode);
                }
                return ret;
            }
            this.status = TraversalStatus.COMPLETE;
            return null;
        }

        /**
         * Adds blockingCount and then each range depth on activeStack as a running sum, refusing
         * as soon as it turns positive. Example: blockingCount 0 with depths 2 then -1 fails at 2;
         * blockingCount -1 with depth 1 passes at 0.
         */
        private boolean canStart() {
            int means = this.blockingCount;
            if (means > 0) {
                return false;
            }
            for (RangeEvalContext.NodeState ps : activeStack) {
                means += ps.depth;
                if (means > 0) {
                    return false;
                }
            }
            return true;
        }

        private void reset() {
            this.cellIterator = null;
            this.rangeIterator = null;
            this.rangeIndex = -1;
            this.currentNode = null;
        }

        private void collectMembers() {
            List<FragmentRange> entries = getRangeEntries(cell, getOwner().rangeCache);

            members = new ArrayList<>();
            for (int i = 0; i < entries.size(); i++) {
                FragmentRange fragment = entries.get(i);

                // List is pre sorted, on construction.
                if (cell.getRowIndex() < fragment.getStartRow()) {
                    // The rest of the list starts even further down, so no later fragment can
                    // contain this cell.
                    break;
                } else if (fragment.contains(this.cell)) {
                    members.add(fragment);
                    // Each containing cell draws one id; the count reaches the area, e.g. 4 for a
                    // 2x2 fragment, on the fourth containing cell, and i-- keeps the loop on the
                    // entry that slides into slot i.
                    if (fragment.getOrCreateEvaluatorCache(getOwner()).nextId() == fragment.getArea()) {
                        // every cell of the fragment has claimed it; drop it from the cached list
                        entries.remove(i--);
                    }
                }
            }
        }

        public ReEvaluate getOwner() {
            return owner;
        }

        public boolean isCycleDetected() {
            return cycleDetected;
        }

        @Override
        public String toString() {
            return "Reevaluate{" + "reEvalCell=" + cell + ", iterateIndex=" + rangeIndex + ", memberRanges =" + members + ", deps =" + dependents + '}';
        }

    }

    /**
     * State of a range during traversal
     */
    public static class RangeEvalContext {

        /**
         * Walk state of this range, shared by every cell that reaches it.
         */
        private final transient NodeState traversal;

        private final List<CellValue> results;

        private final ReEvaluate owner;
        private final ValueCache valueCache;

        public RangeEvalContext(ReEvaluate owner) {
            this.owner = owner;
            this.traversal = new NodeState();
            this.valueCache = new ValueCache();
            this.results = new ArrayList<>();
        }

        /**
         * On a miss, each fragment of the range supplies its own cached value and
         * CellRange.aggregate folds them in the workbook's locale; a null result is stored as
         * CellValue.EMPTY so the next call is a hit. A CellValue whose value object is null is
         * returned as null.
         */
        public Object evaluateRange(CellRange range, RangeFunctions.RangeValType valtype) throws FormulaException {
            Object ret = valueCache.getValue(valtype);
            if (ret == null) {
                for (FragmentRange fragment : FragmentRange.getFragments(range)) {
                    RangeValueEvaluator rv = fragment.getOrCreateEvaluatorCache(range.getReEvaluator().getOwner());
                    Object v = rv.computeRangeValue(range.getSheet(), fragment, valtype);
                    ret = CellRange.aggregate(valtype, v, ret, range.getSheet().getWorkbook().getLocale());
                }
                valueCache.setValue(ret == null ? CellValue.EMPTY : ret, valtype);
            }
            ret = ret instanceof CellValue && ((CellValue) ret).getValueObject() == null ? null : ret;
            return ret;
        }

        public NodeState getTraversal() {
            return traversal;
        }

        public ReEvaluate getOwner() {
            return owner;
        }

        /**
         * Counters for one range: depth is backward visits minus forward visits, visited flags a
         * loop met on the backward walk, level tags which backward level may walk it next, and
         * members holds cells recorded after such loops.
         */
        public class NodeState {

            private int depth;
            private TraversalStatus status = TraversalStatus.YET_TO_BEGIN;
            private boolean visited = false;
            private int level = -1;
            private List<Cell> members = new ArrayList<>();

            public int addDepth(int i) {
                return depth += i;
            }
        }
    }

    /**
     * Cache of values by range value type
     *
     *
     */
    public static class ValueCache {

        /**
         * A stored null would read as a miss, which is why callers store CellValue.EMPTY instead.
         */
        private final Map<RangeFunctions.RangeValType, Object> values = new HashMap<>();

        public Object getValue(RangeFunctions.RangeValType valtype) {
            return values.get(valtype);
        }

        public void setValue(Object value, RangeFunctions.RangeValType valtype) {
            values.put(valtype, value);
        }

    }

    /**
     * Evaluator for a range fragment. Computed values are cached per value
     * type.
     */
    public static class RangeValueEvaluator {

        //store block value
        private final ValueCache valueCache;
        /**
         * Number of cells that have claimed this fragment in collectMembers.
         */
        private int count;
        private final ReEvaluate owner;

        public RangeValueEvaluator(ReEvaluate owner) {
            this.owner = owner;
            this.valueCache = new ValueCache();
        }

        /**
         *
         * @return the cached value of the block for the value type, computed
         * on first request.
         */
        public Object computeRangeValue(Sheet2 sheet, FragmentRange block, RangeFunctions.RangeValType valtype) throws FormulaException {
            // Keyed only by value type, so later calls return the first result whatever sheet and
            // block are passed.
            Object ret = valueCache.getValue(valtype);
            if (ret == null) {
                ret = RangeFunctions.evaluate(sheet, block, valtype);
                valueCache.setValue(ret == null ? CellValue.EMPTY : ret, valtype);
            }
            return ret;
        }

        public ReEvaluate getOwner() {
            return owner;
        }

        public int nextId() {
            return ++count;
        }
    }
}
