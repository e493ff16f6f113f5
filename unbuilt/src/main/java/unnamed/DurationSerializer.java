/*
 * Converts DurationValue objects to and from ISO-8601 duration strings. Decoding hands the text to
 * JsonValidator.parseIsoDuration and rethrows a parse failure with the offending string in the
 * message. Encoding writes an optional '-' sign and "PT", then hours, minutes and seconds taken
 * from the absolute value. Fields that are zero are left out, but a zero duration still gets a
 * seconds field.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

// Serializes durations as ISO-8601 strings such as PT1H2M3.5S.
public final class DurationSerializer implements KSerializer {
    /**
     * Shared stateless instance. The descriptor names the value kotlin.time.Duration with a string
     * kind, so it is encoded as text.
     */
    public static final DurationSerializer INSTANCE = new DurationSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.time.Duration", ConstantSlotHolder.stringKind);

    @Override
    public final Object deserialize(Decoder decoder) {
        int initMarker = DurationValue.initMarker;
        String iso = decoder.decodeString();
        long rawValue;
        try {
            rawValue = JsonValidator.parseIsoDuration(iso);
        } catch (IllegalArgumentException e) {
            // The original IllegalArgumentException is kept as the cause when the error is
            // rethrown.
            throw new IllegalArgumentException(ProductRequest.concat("Invalid ISO duration string format: '", iso, "'."), e);
        }
        return new DurationValue(rawValue);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        long rawValue = ((DurationValue) value).rawValue;
        int initMarker = DurationValue.initMarker;
        StringBuilder sb2 = new StringBuilder();
        // The sign is written once here. Every later component is computed from the negated
        // magnitude, so no part carries its own minus sign.
        if (rawValue < 0L) {
            sb2.append('-');
        }
        sb2.append("PT");
        long absoluteValue;
        if (rawValue < 0L) {
            absoluteValue = DurationValue.negate(rawValue);
        } else {
            absoluteValue = rawValue;
        }
        // Hours are not reduced modulo 24, so 25 hours comes out as PT25H and not as days.
        long hoursPart = DurationValue.toLong(absoluteValue, TimeUnitType.HOURS);
        int minutesPart;
        // An infinite magnitude forces minutes and seconds to 0 instead of taking remainders.
        if (DurationValue.isInfinite(absoluteValue)) {
            minutesPart = 0;
        } else {
            minutesPart = (int) (DurationValue.toLong(absoluteValue, TimeUnitType.MINUTES) % 60L);
        }
        int secondsPart;
        if (DurationValue.isInfinite(absoluteValue)) {
            secondsPart = 0;
        } else {
            secondsPart = (int) (DurationValue.toLong(absoluteValue, TimeUnitType.SECONDS) % 60L);
        }
        int nanosecondsPart = DurationValue.getNanosecondsComponent(absoluteValue);
        // An infinite duration is written with the fixed hour count 9999999999999.
        if (DurationValue.isInfinite(rawValue)) {
            hoursPart = 9999999999999L;
        }
        boolean hasHours = hoursPart != 0L;
        boolean hasSeconds = secondsPart != 0 || nanosecondsPart != 0;
        // Minutes are written even when they are zero if both hours and seconds appear. For 1 hour
        // and 5 seconds, hasHours and hasSeconds are true, so hasMinutes is true and the result is
        // PT1H0M5S.
        boolean hasMinutes = minutesPart != 0 || (hasSeconds && hasHours);
        if (hasHours) {
            sb2.append(hoursPart);
            sb2.append('H');
        }
        if (hasMinutes) {
            sb2.append(minutesPart);
            sb2.append('M');
        }
        // For a zero duration no other field is set, so this branch still appends a seconds field
        // through appendFractional and the output is never a bare "PT".
        if (hasSeconds || (!hasHours && !hasMinutes)) {
            DurationValue.appendFractional(sb2, secondsPart, nanosecondsPart, 9, "S", true);
        }
        encoder.encodeString(sb2.toString());
    }
}
