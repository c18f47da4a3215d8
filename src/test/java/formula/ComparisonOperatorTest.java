package formula;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.adventnet.zoho.websheet.model.util.DateUtil;
import evaluation.FormulaException;
import org.junit.Test;

/** The order the lookup and criteria functions compare cell values in. */
public class ComparisonOperatorTest {

    private static final int LT = 0, GT = 1, LE = 2, GE = 3, NE = 4, EQ = 5;

    @Test
    public void numbersBeforeTextBooleansAndDatesAsNumbers() throws Exception {
        assertTrue(new ComparisonOperator(LT).compare(1e9, "a"));
        assertTrue(new ComparisonOperator(GT).compare("zzz", Boolean.TRUE));
        assertTrue(new ComparisonOperator(GT).compare(Boolean.TRUE, Boolean.FALSE));
        assertTrue(new ComparisonOperator(EQ).compare(Boolean.TRUE, 1));
        assertTrue(new ComparisonOperator(LE).compare((Object) 2, (Object) 2.0));
        // 2023-01-10 is day 44936
        assertTrue(new ComparisonOperator(LT).compare(DateUtil.fromSerialNumber(44936), 45000));
        assertTrue(new ComparisonOperator(EQ).compare(DateUtil.fromSerialNumber(44936), 44936));
    }

    @Test
    public void textComparesWithoutCaseButExactComparisonSeesCase() throws Exception {
        assertTrue(new ComparisonOperator(EQ).compare("Apple", "APPLE"));
        assertFalse(new ComparisonOperator(EQ).compareExact("Apple", "APPLE"));
        assertTrue(new ComparisonOperator(GE).compare("b", "A"));
    }

    @Test
    public void blankEqualsEmptyTextAndFalseAndZero() throws Exception {
        assertTrue(new ComparisonOperator(EQ).compare(null, ""));
        assertTrue(new ComparisonOperator(EQ).compare(null, Boolean.FALSE));
        assertTrue(new ComparisonOperator(EQ).compare(null, 0));
        assertTrue(new ComparisonOperator(NE).compare(null, 1));
    }

    @Test
    public void anErrorOperandIsRaisedByCompareAndIsNoMatchForMatches() {
        Throwable na = new Throwable("#N/A!");
        try {
            new ComparisonOperator(EQ).compare(na, 1);
            fail("an error value is raised");
        } catch (FormulaException e) {
            assertTrue(e.getMessage().contains("#N/A!"));
        }
        assertFalse(new ComparisonOperator(NE).matches(1, na));
    }
}
