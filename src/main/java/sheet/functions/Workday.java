package sheet.functions;
import evaluation.EvalContext;
import evaluation.FormulaException;

import app.formula.ast.FormulaNode;
import app.sheet.CellReferenceUtils;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.NonScalarObjectIterator;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import com.adventnet.zoho.websheet.model.util.DateUtil;
import formula.BaseFunction;
import formula.Evaluable;
import values.BlankValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Workday extends BaseFunction implements Evaluable, ArgumentPredicate {

    public static Logger logger = Logger.getLogger(Workday.class.getName());

    public Workday() {
        argCount = -1;
    }

    /**
     * Computes the date that lies numberOfDaysToAdd weekdays from date, moving backwards for a
     * negative count. It then extends the result for each listed holiday inside the span. A zero
     * count returns date as given, even on a weekend, and ignores holidays.
     */
    public static Date workday(Date date, int numberOfDaysToAdd, Date[] dates) {
        if (numberOfDaysToAdd == 0) {
            return date;
        }

        // flag to check whether the numberOfDaysToAdd is negative
        boolean isNegativeDay = false;
        // numberOfDaysToAdd is negative
        if (numberOfDaysToAdd < 0) {
            isNegativeDay = true;
        }
        // numberOfDaysToAdd is always used as positive
        numberOfDaysToAdd = Math.abs(numberOfDaysToAdd);

        // settling the date to the first non-weekend date.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int temp;
        // if start date falls on weekend
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            // counting backwards starts from the next Monday, counting forwards from the previous Friday
            temp = isNegativeDay == true ? 2 : -1;

            cal.add(Calendar.DATE, temp);
        } else if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            // counting backwards starts from the next Monday, counting forwards from the previous Friday
            temp = isNegativeDay == true ? 1 : -2;
            cal.add(Calendar.DATE, temp);
        }

        // add 2 weekend days for every 5 working days
        int numberOfDaysToAdd_Temp = numberOfDaysToAdd + 2 * ((numberOfDaysToAdd) / 5);
        // Example: 7 days forward from a Monday gives 7 + 2 * 1 = 9 and 9 % 7 = 2. Walking Tue and
        // Wed hits no weekend, so 9 days are added and the result is the next Wednesday.
        int numberOfDays = numberOfDaysToAdd_Temp % 7; //Day out of the week to be added

        int day = cal.get(Calendar.DAY_OF_WEEK);
        while (numberOfDays > 0) {
            // increase or decrease day based on isNegativeDay
            day = day % 7 + ((isNegativeDay == true) ? -1 : 1);
            if (day == 0) {
                day = 7;
            }
            // Weekend days do not use up the remainder, so the loop runs until the remainder lands
            // on weekdays only.
            if (day == 7 || day == 1) {
                ++numberOfDaysToAdd_Temp;
                continue;// a weekend day lengthens the span by one day
            }
            numberOfDays--;
        }
        /* BY now the updated numberOfDays to be added spans over a weekend
         amended accordingly and now added to date to compute workday.
        */
        cal.add(Calendar.DATE, (isNegativeDay == true) ? -numberOfDaysToAdd_Temp : numberOfDaysToAdd_Temp);
        day = cal.get(Calendar.DAY_OF_WEEK);

        /* if we sort the dates first we can handle holiday weekday check
         * in forward or backward manner for negative days.
         */
        Arrays.sort(dates);
        Date holiday, addedDate;
        Calendar holidayCal = Calendar.getInstance();
        // A holiday listed twice moves the result only once.
        List<Date> visitedDates = new ArrayList<>();
        for (int i = 0; i < dates.length; i++) {
            holiday = dates[i];
            if (holiday == null) {
                continue; // just to be safe
            }
            // Re-read on every pass, so a holiday that pushed the result further can bring later
            // holidays into the span; the ascending sort makes nearer holidays count first.
            addedDate = cal.getTime();
            // A holiday counts only if it is strictly past the start date and not beyond the
            // current result in the direction of travel.
            if (isNegativeDay && holiday.before(date) && (holiday.equals(addedDate) || holiday.after(addedDate))) {
                // working backwards and check if the holiday date falls between the start and added date
            } else if (!isNegativeDay && holiday.after(date) && (holiday.equals(addedDate) || holiday.before(addedDate))) {
                // working forward and check if the holiday date falls between the addeddate and start date
            } else {
                continue;
            }
            holidayCal.setTime(holiday);
            int day_of_week = holidayCal.get(Calendar.DAY_OF_WEEK);
            // skip if it falls on weekend
            if (day_of_week == Calendar.SATURDAY || day_of_week == Calendar.SUNDAY) {
                continue;
            }
            if (visitedDates.contains(holiday)) {
                continue;
            }
            // based on the day of week of the current result, move it to the next working day.
            switch (cal.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.FRIDAY:
                    cal.add(Calendar.DATE, (isNegativeDay) ? -1 : 3);
                    break;
                case Calendar.MONDAY:
                    cal.add(Calendar.DATE, (isNegativeDay) ? -3 : 1);
                    break;
                case Calendar.SATURDAY:
                case Calendar.SUNDAY:
                    logger.log(Level.INFO, "INSIDE WORKDAY fn. Wrong logic : Should not come to this part at all");
                    break;
                default:
                    cal.add(Calendar.DATE, (isNegativeDay) ? -1 : 1);
            }
            day_of_week = cal.get(Calendar.DAY_OF_WEEK);
            visitedDates.add(holiday);
        }
        return cal.getTime();
    }

    @Override
    public boolean acceptsArgCount(int argCount) {
        // Called with the argument index, not a count: every argument except the holidays (index
        // 2) is evaluated with the flag set.
        return argCount != 2;
    }

    @Override
    public Object evaluate(FormulaNode f, Object source, EvalContext context) throws FormulaException {
        int count = f.childCount();
        // Only 2 or 3 arguments are accepted; anything else is a #NAME error.
        if (!(count >=2 && count <= 3)) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME));
        }
        Stack stk = new Stack();

        for (int i = 0; i < count; i++) {
            FormulaNode node = f.child(i);

            Cell cell = (Cell) source;
            Object _obj = ((CellFormulaEvaluator)context).evaluateWithFlags(node, cell, acceptsArgCount(i), false);
            NonScalarObjectIterator objItr = new NonScalarObjectIterator(_obj);
            int valueCount = objItr.totalCount();

            // only the holidays argument may hold more than one value
            if (i != 2 && valueCount != 1) {
                logger.log(Level.INFO, "Given arguments is not proper Stack : {0}", objItr);
                throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
            }
            Object obj = null;
            while (objItr.hasNext()) {
                obj = objItr.next();

                if (obj instanceof CellValue) {
                    CellValue cv = (CellValue) obj;
                    obj = cv.getValueObject();
                }
                if (obj instanceof Throwable) {
                    throw new FormulaException(((Throwable) obj).getMessage());
                }
                if (obj instanceof String) {
                    // this value must be a string number.
                    CellValue operand = CellValue.parse2((String) obj, cell.getLocale());
                    obj = operand.getValueObject();
                    if (obj == null || obj instanceof String || obj instanceof Throwable) {
                        throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
                    }
                }
                // Values are pushed in argument order: start date at the bottom, then the day
                // count, then the holidays on top.
                stk.push(obj);
            }
        }

        count = stk.size();
        Object result = null;

        int num_of_holidays = count - 2; // as 1st and 2nd args are mandatory.
        // now from stack retrieve the start date and numberOfDaysToAdd
        Object holidays[] = new Object[num_of_holidays];
        if (count > 2) {
            while (count > 2) { /* first 2 args are [start date, numberOfDaysToAdd] retrieved later.*/
                // Popping from the top fills holidays from its last slot, so holidays keep their
                // argument order.
                holidays[count - 3] = stk.pop();
                count--;
            }
        }
        Object numberOfDaysToAdd = stk.pop();
        Object startDate = stk.pop();

        Date workdate;
        // Serial 0 is the start date when the start argument is null.
        workdate = DateUtil.toDate(0);

        // now compute the workday
        {
            if (startDate != null) {
                workdate = ValueConverter.toDate(ValueConverter.toNumber(startDate).intValue());
            }
            int addedDays = 0;
            // A blank start date also forces the day count to 0.
            if (numberOfDaysToAdd != null && !(startDate instanceof BlankValue)) {
                addedDays = ValueConverter.toNumber(numberOfDaysToAdd).intValue();
            }
            Date[] holidayDates = new Date[num_of_holidays];

            if (num_of_holidays != 0) {
                for (int i = 0; i < num_of_holidays; i++) {
                    // Null holidays stay null in holidayDates and workday skips them.
                    if (holidays[i] == null) {
                        continue;
                    }
                    holidayDates[i] = DateUtil.toDate(0);
                    holidayDates[i] = ValueConverter.toDate(ValueConverter.toNumber(holidays[i]).intValue());
                }
            }
            result = workday(workdate, addedDays, holidayDates);
            // Wrapped as a DATE value so the cell shows a date rather than a number.
            result = CellValue.of(Cell.Type.DATE, (Date) result);
        }
        return result;

    }

    @Override
    public void run(Stack<Object> stack, Locale locale) throws FormulaException {
        // Evaluation only goes through evaluate; this path just logs.
        logger.info("WORKDAY : Should not call run.");
    }

}
