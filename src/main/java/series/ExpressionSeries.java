package series;

/** The series entry of a cell whose formula is copied as it is: it takes its turn in the series and hands out no value. */
public class ExpressionSeries extends DrawGridComponent {

    @Override
    protected DrawGridComponent newInstance() {
        return new ExpressionSeries();
    }

    @Override
    protected Object valueAt(int k) {
        return null;
    }
}
