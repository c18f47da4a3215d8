/*
 * Replaces the parity check inherited from IsEvenFunction so that it reports odd numbers.
 */
package sheet.functions;

import java.util.logging.Logger;

/*
A Function to determine the odd-ness of a number.
 */
public class OddFunction extends IsEvenFunction {
    public static Logger logger = Logger.getLogger(OddFunction.class.getName());

    public OddFunction() {
        this.argCount = 1;
    }

    public static boolean isOdd(double x) {
        // Works on the absolute value: -3 gives 1 and counts as odd, while 2.5 gives 0.5 and does
        // not.
        if (Math.abs(x) % 2 >= 1) {
            return true;
        }
        return false;
    }

    @Override
    boolean checkEven(double x) {
        return OddFunction.isOdd(x);
    }
}
