package sheet.functions;

/** CUMPRINC(rate, nper, pv, start, end, type): the principal parts of the payments from start to end (each payment less its interest part). */
public class CumulativeInterestFunction extends DepreciationFunction {

    @Override
    public double computeAmount(double rate, double nper, double pv, int start, int end, int type) throws IllegalArgumentException {
        double interest = super.computeAmount(rate, nper, pv, start, end, type);
        return Pmt.computePmt(rate, nper, pv, 0, type) * (end - start + 1) - interest;
    }
}
