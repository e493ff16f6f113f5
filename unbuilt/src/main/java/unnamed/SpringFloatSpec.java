/*
 * Animates a float as a damped spring and estimates how long it takes to settle. The constructor
 * sets damping and derives the spring's frequency from stiffness. c solves the spring's motion
 * analytically for a duration. d and f write the target into the shared DampedSpring and take the
 * low or high 32 bits of one packed solve result as a float. Because they overwrite that target
 * before each solve, all calls on an instance share one mutable setting. e always returns 0.
 */
package unnamed;

import androidx.compose.animation.core.FloatAnimationSpec;

public final class SpringFloatSpec implements FloatAnimationSpec {
    public final float mass;
    public final DampedSpring spring;

    public SpringFloatSpec(float dampingRatio, float stiffness, float mass) {
        this.mass = mass;
        DampedSpring dampedSpring = new DampedSpring();
        dampedSpring.target = 1;
        dampedSpring.angularFrequency = Math.sqrt(50.0);
        dampedSpring.dampingRatio = 1;
        if (dampingRatio < 0) Validation.check("Damping ratio must be non-negative");
        dampedSpring.dampingRatio = dampingRatio;
        double frequency = dampedSpring.angularFrequency;
        if ((float) (frequency * frequency) <= 0) Validation.check("Spring stiffness constant must be positive.");
        // Frequency is the square root of stiffness: stiffness 400 gives 20.
        dampedSpring.angularFrequency = Math.sqrt(stiffness);
        this.spring = dampedSpring;
    }

    // Estimated time for the spring to settle, returned in nanoseconds.
    @Override
    public final long c(float initialValue, float targetValue, float initialVelocity) {
        DampedSpring dampedSpring = this.spring;
        double frequency = dampedSpring.angularFrequency;
        float stiffness = (float) (frequency * frequency);
        float dampingRatio = dampedSpring.dampingRatio;
        float mass = this.mass;
        // Displacement and velocity are divided by mass before use: a gap of 100 with mass 2
        // becomes 50.
        float scaledDisplacement = (initialValue - targetValue) / mass;
        float scaledVelocity = initialVelocity / mass;
        long durationMillis;
        if (dampingRatio == 0.0f) {
            // Zero damping never settles. The duration is therefore the largest millisecond count
            // whose conversion to nanoseconds at the end still fits in a long.
            durationMillis = 9223372036854L;
        } else {
            double k = stiffness;
            double damping = dampingRatio;
            double velocity = scaledVelocity;
            double displacement = scaledDisplacement;
            // These are the roots of r^2 + 2*zeta*sqrt(k)*r + k = 0, with discriminant 4k(zeta^2 -
            // 1). With k 400 and zeta 0.5 it is -1200, giving rootPlus -10 and imaginaryPart about
            // 17.32.
            double coefficient = Math.sqrt(k) * (damping * 2.0d);
            double discriminant = coefficient * coefficient - k * 4.0d;
            double realRoot;
            if (discriminant < 0.0d) {
                realRoot = 0.0d;
            } else {
                realRoot = Math.sqrt(discriminant);
            }
            double imaginaryRoot = discriminant < 0.0d ? Math.sqrt(Math.abs(discriminant)) : 0.0d;
            double negCoefficient = -coefficient;
            double rootPlus = (negCoefficient + realRoot) * 0.5d;
            double imaginaryPart = imaginaryRoot * 0.5d;
            double rootMinus = (negCoefficient - realRoot) * 0.5d;
            if (displacement == 0.0d && velocity == 0.0d) {
                durationMillis = 0L;
            } else {
                // The curve is mirrored so the displacement is positive, and velocity is flipped
                // to match.
                if (displacement < 0.0d) {
                    velocity = -velocity;
                }
                double absDisplacement = Math.abs(displacement);
                // Newton's method below finds where the curve plus threshold (or
                // criticalThreshold, in the critical case) is zero. change starts at the maximum,
                // so each loop runs at least once.
                double threshold = 1.0d;
                double criticalThreshold = -1.0d;
                double change = Double.MAX_VALUE;
                double time;
                if (damping > 1.0d) {
                    double rootDiff = rootPlus - rootMinus;
                    // These are the coefficients of x(t) = coeffMinus*e^(rootMinus*t) +
                    // coeffPlus*e^(rootPlus*t), chosen so x(0) equals absDisplacement and x'(0)
                    // equals velocity.
                    double coeffMinus = (rootPlus * absDisplacement - velocity) / rootDiff;
                    double coeffPlus = absDisplacement - coeffMinus;
                    // The first guesses are the times when each term alone shrinks to magnitude 1.
                    // The bit tests keep only finite guesses and take the later one when both are
                    // finite.
                    time = Math.log(Math.abs(1.0d / coeffPlus)) / rootPlus;
                    double timeMinus = Math.log(Math.abs(1.0d / coeffMinus)) / rootMinus;
                    if ((Double.doubleToRawLongBits(time) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(timeMinus) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            time = Math.max(time, timeMinus);
                        }
                    } else {
                        time = timeMinus;
                    }
                    double slopePlus = coeffPlus * rootPlus;
                    // This is the time where x'(t) is zero, the curve's turning point. NaN or a
                    // non-positive value means none lies ahead, and threshold becomes -1.
                    double extremumTime = Math.log(slopePlus / (-coeffMinus * rootMinus)) / (rootMinus - rootPlus);
                    if (!Double.isNaN(extremumTime) && !(extremumTime <= 0.0d)) {
                        if (extremumTime > 0.0d) {
                            double extremumTerm = Math.exp(rootPlus * extremumTime) * coeffPlus;
                            // If the turning value does not pass -1, the guess is kept, or set to
                            // 0 when coeffMinus is positive and coeffPlus negative. Otherwise
                            // Newton starts at the inflection point, where x'' is zero.
                            if (-(Math.exp(extremumTime * rootMinus) * coeffMinus + extremumTerm) < 1.0d) {
                                time = coeffMinus > 0.0d && coeffPlus < 0.0d ? 0.0d : time;
                                threshold = -1.0d;
                            } else {
                                time = Math.log(-(coeffMinus * rootMinus * rootMinus) / (slopePlus * rootPlus)) / rootDiff;
                            }
                        } else {
                            time = Math.log(-(coeffMinus * rootMinus * rootMinus) / (slopePlus * rootPlus)) / rootDiff;
                        }
                    } else {
                        threshold = -1.0d;
                    }
                    double derivativePlus = Math.exp(rootPlus * time) * slopePlus;
                    double slopeMinus = coeffMinus * rootMinus;
                    // Newton is skipped when the slope at the guess is under 0.0001, since each
                    // step divides by that slope.
                    if (!(Math.abs(Math.exp(rootMinus * time) * slopeMinus + derivativePlus) < 0.0001d)) {
                        int i = 0;
                        // Stops once a step moves time by at most 0.001, or after 100 steps.
                        while (change > 0.001d && i < 100) {
                            i++;
                            double exponentPlus = rootPlus * time;
                            double valuePlus = Math.exp(exponentPlus) * coeffPlus;
                            double exponentMinus = rootMinus * time;
                            double value = Math.exp(exponentMinus) * coeffMinus + valuePlus + threshold;
                            double derivative = Math.exp(exponentPlus) * slopePlus;
                            double next = time - value / (Math.exp(exponentMinus) * slopeMinus + derivative);
                            change = Math.abs(time - next);
                            time = next;
                        }
                    }
                } else if (damping < 1.0d) {
                    // Underdamped: the settle time is when the envelope sqrt(A^2 +
                    // B^2)*e^(rootPlus*t) reaches 1. For k 400, zeta 0.5, displacement 100 and
                    // velocity 0, B is about 57.7, the amplitude about 115.5 and the time about
                    // 0.475 s.
                    double sineCoefficient = (velocity - rootPlus * absDisplacement) / imaginaryPart;
                    time = Math.log(1.0d / Math.sqrt(sineCoefficient * sineCoefficient + absDisplacement * absDisplacement)) / rootPlus;
                } else {
                    double rootTimesDisplacement = rootPlus * absDisplacement;
                    // Critically damped: x(t) = (absDisplacement +
                    // linearCoefficient*t)*e^(rootPlus*t).
                    double linearCoefficient = velocity - rootTimesDisplacement;
                    time = Math.log(Math.abs(1.0d / absDisplacement)) / rootPlus;
                    double iterated;
                    double logValue = iterated = Math.log(Math.abs(1.0d / linearCoefficient));
                    // Six fixed-point steps solve |linearCoefficient*t*e^(rootPlus*t)| = 1. The
                    // finite-value tests then combine that guess with the exponential one, as in
                    // the overdamped case.
                    for (int i = 0; i < 6; i++) {
                        iterated = logValue - Math.log(Math.abs(iterated / rootPlus));
                    }
                    double timeLinear = iterated / rootPlus;
                    if ((Double.doubleToRawLongBits(time) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(timeLinear) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            time = Math.max(time, timeLinear);
                        }
                    } else {
                        time = timeLinear;
                    }
                    // This is the turning point of x(t). If the curve does not pass -1, the guess
                    // is kept or zeroed; otherwise Newton starts at the inflection point
                    // -2/rootPlus - absDisplacement/linearCoefficient, with criticalThreshold 1.
                    double extremumTime = -(rootTimesDisplacement + linearCoefficient) / (rootPlus * linearCoefficient);
                    double extremumExponent = rootPlus * extremumTime;
                    double extremumTerm = Math.exp(extremumExponent) * absDisplacement;
                    double extremumValue = Math.exp(extremumExponent) * (linearCoefficient * extremumTime) + extremumTerm;
                    if (!Double.isNaN(extremumTime) && !(extremumTime <= 0.0d)) {
                        if (extremumTime > 0.0d && -extremumValue < 1.0d) {
                            time = linearCoefficient < 0.0d && absDisplacement > 0.0d ? 0.0d : time;
                        } else {
                            time = -(2.0d / rootPlus) - absDisplacement / linearCoefficient;
                            criticalThreshold = 1.0d;
                        }
                    }
                    int i = 0;
                    while (change > 0.001d && i < 100) {
                        i++;
                        double exponent = rootPlus * time;
                        double next = time - (Math.exp(exponent) * (linearCoefficient * time + absDisplacement) + criticalThreshold)
                                / (Math.exp(exponent) * ((exponent + 1.0d) * linearCoefficient + rootTimesDisplacement));
                        change = Math.abs(time - next);
                        time = next;
                    }
                }
                // Seconds become whole milliseconds, truncated, and then nanoseconds on return:
                // 0.475 s gives 475 ms and 475000000 ns.
                durationMillis = (long) (time * 1000.0d);
            }
        }
        return durationMillis * 1000000L;
    }

    @Override
    public final float d(float initialValue, float targetValue, float initialVelocity, long playTimeNanos) {
        // Integer division drops sub-millisecond time: 16999999 ns becomes 16 ms.
        long playTimeMillis = playTimeNanos / 1000000;
        DampedSpring dampedSpring = this.spring;
        dampedSpring.target = targetValue;
        // Reads the low 32 bits of the packed solve result as float bits.
        return Float.intBitsToFloat((int) (dampedSpring.solve(initialValue, initialVelocity, playTimeMillis) & 4294967295L));
    }

    @Override
    public final float e(float initialValue, float targetValue, float initialVelocity) {
        return 0.0f;
    }

    @Override
    public final float f(float initialValue, float targetValue, float initialVelocity, long playTimeNanos) {
        long playTimeMillis = playTimeNanos / 1000000;
        DampedSpring dampedSpring = this.spring;
        dampedSpring.target = targetValue;
        // Runs the same solve as d, but reads the high 32 bits.
        return Float.intBitsToFloat((int) (dampedSpring.solve(initialValue, initialVelocity, playTimeMillis) >> 32));
    }
}
