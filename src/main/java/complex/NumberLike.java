package complex;

import org.apache.commons.math.complex.Complex;

/**
 * A complex number for the engineering functions (IMSUM, IMLN, ...), computed by commons-math's
 * Complex.
 */
public class NumberLike extends Number {

    private final Complex value;

    public NumberLike(double real) {
        this(real, 0.0);
    }

    public NumberLike(double real, double imaginary) {
        this(new Complex(real, imaginary));
    }

    private NumberLike(Complex value) {
        this.value = value;
    }

    public static NumberLike complex(Number real, Number imaginary) {
        return new NumberLike(real.doubleValue(), imaginary.doubleValue());
    }

    public double getReal() {
        return value.getReal();
    }

    public double getImaginary() {
        return value.getImaginary();
    }

    public double abs() {
        return value.abs();
    }

    public double argument() {
        return value.getArgument();
    }

    public NumberLike arctan() {
        return new NumberLike(value.atan());
    }

    public NumberLike log() {
        return new NumberLike(value.log());
    }

    public NumberLike multiply(NumberLike other) {
        return new NumberLike(value.multiply(other.value));
    }

    public NumberLike divide(NumberLike other) {
        return new NumberLike(value.divide(other.value));
    }

    public NumberLike multiplyByScalar(double factor) {
        return new NumberLike(value.multiply(factor));
    }

    /** The real part; a number with an imaginary part has no plain value. */
    public double toDouble() {
        return value.getReal();
    }

    @Override
    public double doubleValue() {
        return value.getReal();
    }

    @Override
    public int intValue() {
        return (int) doubleValue();
    }

    @Override
    public long longValue() {
        return (long) doubleValue();
    }

    @Override
    public float floatValue() {
        return (float) doubleValue();
    }

    @Override
    public String toString() {
        return value.getReal() + (value.getImaginary() < 0 ? "" : "+") + value.getImaginary() + "i";
    }
}
