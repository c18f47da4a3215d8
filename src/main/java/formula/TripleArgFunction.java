package formula;

/**
 * Rounding of a period number down to a multiple of significance (the whole period a fractional
 * start period falls in). mode 0 rounds negative numbers away from zero, like FLOOR.
 */
public class TripleArgFunction {

    public double computeTriple(double number, double significance, int mode) {
        if (number == 0 || significance == 0) {
            return 0d;
        }
        double q = number / significance;
        double r = Math.abs(q - Math.rint(q)) < 1e-9 ? Math.rint(q) : (mode != 0 && q < 0 ? Math.ceil(q) : Math.floor(q));
        return r * significance;
    }
}
