package sheet.functions;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import org.junit.Test;

/** Workdays counted from a start date, each holiday inside the span moving the result one working day on. */
public class WorkdayTest {

    private static Date day(int dayOfJanuary2024) {
        return new GregorianCalendar(2024, Calendar.JANUARY, dayOfJanuary2024).getTime();
    }

    /** Four workdays from Monday 1 January 2024 end on Friday the 5th; a holiday on Tuesday the 2nd moves that to Monday the 8th. */
    @Test
    public void holidayMovesAFridayResultToMonday() {
        assertEquals(day(8), Workday.workday(day(1), 4, new Date[] {day(2)}));
    }
}
