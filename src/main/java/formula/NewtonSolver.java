package formula;

/**
 * Rounding of a period number up to a multiple of significance (the last whole period a
 * fractional end period reaches). mode 0 rounds negative numbers towards zero, like CEILING.
 */
public class NewtonSolver {

    public double compute(double number, double significance, int mode) {
        if (number == 0 || significance == 0) {
            return 0d;
        }
        double q = number / significance;
        double r = Math.abs(q - Math.rint(q)) < 1e-9 ? Math.rint(q) : (mode != 0 && q < 0 ? Math.floor(q) : Math.ceil(q));
        return r * significance;
    }
}
