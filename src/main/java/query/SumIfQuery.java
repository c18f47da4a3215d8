package query;

import com.adventnet.zoho.websheet.model.CellMatrix;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.query.model.PivotEvaluator;
import formula.EvalException;
import pivot.Config;
import pivot.RowSpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The query engine of SUMIF/COUNTIF and their kin: groups the rows of a range by the value of each criterion
 * column in turn (one tree level per criterion), so the caller walks the groups whose values meet its criteria.
 */
public class SumIfQuery {

    /** The range to query and the criterion columns to group its rows by. */
    public static class Input {
        private final CellMatrix range;
        private final ReferenceList references;

        public Input(CellMatrix range, ReferenceList references) {
            this.range = range;
            this.references = references;
        }

        public CellMatrix getRange() {
            return range;
        }

        public ReferenceList getReferences() {
            return references;
        }
    }

    /** Groups every row of the input range, level by level, and returns the evaluated group tree. */
    public PivotEvaluator execute(Workbook workbook, Input input) throws EvalException {
        List<Integer> rows = new ArrayList<>();
        for (int r = 0; r < input.getRange().getRowCount(); r++) {
            rows.add(r);
        }
        List<Integer> columns = new ArrayList<>();
        for (int c = 0; c < input.getRange().getColumnCount(); c++) {
            columns.add(c);
        }
        PivotEvaluator evaluator = new PivotEvaluator(workbook, input.getRange(), rows, columns, new Config(), null,
                Collections.<PivotEvaluator.SummaryDef>emptyList());
        for (ReferenceNode reference : input.getReferences().getReferences()) {
            evaluator.addRow(new RowSpec(reference.getExpression()));
        }
        evaluator.evaluateAll();
        return evaluator;
    }
}
