/*
 * Evaluates a damped spring in closed form. From a start position and velocity, it gives where the
 * spring is and how fast it moves after t milliseconds. It picks the overdamped, critically damped
 * or underdamped solution from dampingRatio, and returns both results packed into one long.
 */
package unnamed;

public final class DampedSpring {
    public float target;
    public double angularFrequency;
    public float dampingRatio;

    /**
     * t is in milliseconds, so 16 ms becomes 0.016 s. The work is done on the offset from target,
     * and target is added back at the end.
     */
    public final long solve(float posX, float velX, long t) {
        float displacement = posX - this.target;
        double seconds = t / 1000.0;
        float ratio = this.dampingRatio;
        double ratioSquared = (double) ratio * ratio;
        double omega = this.angularFrequency;
        double decay = -ratio * omega;
        double position;
        double velocity;

        // Two real roots: with ratio 2 and omega 1, root is about 1.732, giving rootPlus about
        // -0.268 and rootMinus about -3.732; the coefficients are fitted so position and velocity
        // match the start values at t 0.
        if (ratio > 1.0f) {
            // overdamped
            double root = Math.sqrt(ratioSquared - 1.0) * omega;
            double rootPlus = decay + root;
            double rootMinus = decay - root;
            double start = displacement;
            double coeffPlus = (rootMinus * start - velX) / (rootMinus - rootPlus);
            double coeffMinus = start - coeffPlus;
            double minusExponent = rootMinus * seconds;
            double minusTerm = Math.exp(minusExponent) * coeffMinus;
            double plusExponent = seconds * rootPlus;
            position = Math.exp(plusExponent) * coeffPlus + minusTerm;
            double minusVelocity = Math.exp(minusExponent) * (coeffMinus * rootMinus);
            double plusVelocity = Math.exp(plusExponent) * (coeffPlus * rootPlus);
            velocity = plusVelocity + minusVelocity;
        } else if (ratio == 1.0f) {
            // critically damped
            double start = displacement;
            // Reached only when ratio equals 1.0f exactly. Position is (start + slope·t)·e^(−ωt),
            // with slope chosen so that the velocity at t 0 equals velX.
            double slope = omega * start + velX;
            double exponent = -omega * seconds;
            double linear = seconds * slope + start;
            position = Math.exp(exponent) * linear;
            double decayVelocity = Math.exp(exponent) * linear * -this.angularFrequency;
            double slopeVelocity = Math.exp(exponent) * slope;
            velocity = slopeVelocity + decayVelocity;
        } else {
            // underdamped
            double dampedOmega = Math.sqrt(1.0 - ratioSquared) * omega;
            double start = displacement;
            double sinCoeff = (-decay * start + velX) * (1.0 / dampedOmega);
            double angle = dampedOmega * seconds;
            double exponent = seconds * decay;
            double envelope = Math.exp(exponent);
            double cosTerm = Math.cos(angle) * start;
            position = (Math.sin(angle) * sinCoeff + cosTerm) * envelope;
            double envelope2 = Math.exp(exponent);
            double sinTerm = Math.sin(angle) * (-dampedOmega * start);
            velocity = (Math.cos(angle) * (dampedOmega * sinCoeff) + sinTerm) * envelope2 + decay * position;
        }

        // position in the high 32 bits, velocity in the low 32 bits
        long positionBits = Float.floatToRawIntBits((float) (position + this.target));
        // The mask removes the sign extension of the velocity bits, so a negative velocity cannot
        // overwrite the position in the high half.
        return Float.floatToRawIntBits((float) velocity) & 0xffffffffL | positionBits << 32;
    }
}
