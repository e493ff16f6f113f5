/*
 * A DoubleFunction whose forward and inverse calls go to the converter's convert and invert.
 */
package unnamed;

public final class DoubleFunctionAdapter extends DoubleFunction {
    public DoubleConverter converter;

    @Override
    public final double forward(double d) {
        return this.converter.convert(d);
    }

    @Override
    public final double inverse(double d) {
        return this.converter.invert(d);
    }
}
