package sheet.functions;

import app.formula.ast.FormulaNode;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import evaluation.EvalContext;
import evaluation.FormulaException;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * TODAY(): the current date (no time of day) in the workbook's time zone; volatile like NOW.
 */
public class Today extends NowFunction {

    @Override
    public Object evaluate(FormulaNode n, Object o, EvalContext ctx) throws FormulaException {
        TimeZone timezone = ((Cell) o).getRow().getSheet().getWorkbook().getTimeZone();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentTimeInZone(timezone));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return CellValue.of(Cell.Type.DATE, calendar.getTime());
    }
}
