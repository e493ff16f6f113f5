/*
 * Wraps a packed 64-bit color and reads its parts through static helpers that take the raw long,
 * so callers can decode without allocating a wrapper. The low 6 bits pick the layout. Zero means
 * four 8-bit channels, each divided by 255. Any other value means three half-float channels and a
 * 10-bit alpha divided by 1023, with those bits also serving as the index into the color space
 * registry. Conversion gets a connector between the color's space and a target space, caching it
 * by the pair of ids, and the static block builds the named constants through the shared builder
 * functions.
 */
package unnamed;

/**
 * Color packed into a 64-bit [value].
 *
 * If the lowest 6 bits are zero (i.e. `(value & 0x3F) == 0L`), the value holds 8-bit sRGB
 * channels: alpha, red, green and blue from the highest bits down.
 *
 * Otherwise the value holds (in the highest to lowest bits order):
 * - 3 16-bit half-float color channels: red, green and blue.
 * - A 10-bit alpha channel.
 * - A 6-bit color space id.
 */
public final class Color2 {
    public static final int Zero;
    public static final long Black;
    public static final long DarkGray;
    public static final long Gray;
    public static final long LightGray;
    public static final long White;
    public static final long Red;
    public static final long Blue;
    public static final long Transparent;
    public static final long Unspecified;
    public final long value;

    public Color2(long color) {
        this.value = color;
    }

    @Override
    public final String toString() {
        return format(this.value);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Color2) && this.value == ((Color2) obj).value;
    }

    /**
     * Produces Color(r, g, b, a, name) from the decoded float channels and the space's name; the
     * helper receives the builder, the name and the closing parenthesis.
     */
    public static String format(long color) {
        StringBuilder sb = new StringBuilder("Color(");
        sb.append(red(color)).append(", ").append(green(color)).append(", ").append(blue(color)).append(", ")
                .append(alpha(color)).append(", ");
        return ResultLogger.appendAndBuild(sb, colorSpace(color).name, ')');
    }

    /**
     * Compares the raw longs. Two colors that look the same but use different layouts or spaces
     * are therefore unequal.
     */
    public static boolean equals(long color, long other) {
        return color == other;
    }

    public static final long convert(long color, ColorSpaceModel colorSpace) {
        ColorSpaceModel source = colorSpace(color);
        int sourceId = source.id;
        int targetId = colorSpace.id;
        ColorConnector connector;
        // A negative id on either side sets the sign bit of the OR. Such pairs skip the cache, and
        // a fresh connector is built on every call.
        if ((sourceId | targetId) < 0) {
            connector = CoreUtils.connect(source, colorSpace);
        } else {
            // connectors are cached by the pair of color space ids
            IntKeyMap connectors = ConnectorCache.connectors;
            // The source id fills the low 6 bits and the target id sits above them. For example,
            // source 2 and target 5 give 2 | 320 = 322.
            int key = sourceId | targetId << 6;
            Object cached = connectors.get(key);
            if (cached == null) {
                cached = CoreUtils.connect(source, colorSpace);
                // The new connector is stored, so later conversions between the same pair reuse
                // it.
                connectors.set(key, cached);
            }
            connector = (ColorConnector) cached;
        }
        return connector.transform(color);
    }

    /**
     * Decodes all three color channels, then rebuilds the color in its own space with the given
     * alpha in place of the old one.
     */
    public static long copyWithAlpha(float alpha, long color) {
        return ColorBuilders.fromComponents(red(color), green(color), blue(color), alpha, colorSpace(color));
    }

    /**
     * The low 6 bits index the registry, so every 8-bit color resolves to entry 0.
     */
    public static final ColorSpaceModel colorSpace(long color) {
        return ColorSpaceRegistry.byId[(int) (color & 0x3fL)];
    }

    public static final float alpha(long color) {
        float channel;
        float max;
        // In the 8-bit layout, alpha is the top byte, so 0xFF gives 1.0. Otherwise it is bits 6 to
        // 15, so a raw value of 512 gives 512 / 1023, about 0.5005.
        if ((0x3fL & color) == 0L) {
            channel = (float) UnsignedMath.toDouble(color >>> 56 & 0xffL);
            max = 255.0F;
        } else {
            channel = (float) UnsignedMath.toDouble(color >>> 6 & 0x3ffL);
            max = 1023.0F;
        }
        return channel / max;
    }

    public static final float red(long color) {
        // In the 8-bit layout, red is bits 48 to 55 divided by 255.
        if ((0x3fL & color) == 0L) {
            return (float) UnsignedMath.toDouble(color >>> 48 & 0xffL) / 255.0F;
        }
        // In the half-float layout, red is the top 16 bits. From here the half value is widened
        // into float bits by hand.
        short half = (short) (int) (color >>> 48 & 0xffffL);
        // The sign stays at bit 15 here and is shifted up by 16 at the end to land on float bit
        // 31.
        int sign = 0x8000 & half;
        // The half format has a 5-bit exponent and a 10-bit mantissa.
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                // subnormal half value
                float subnormal = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatConstants.denormalOffset;
                if (sign == 0) {
                    return subnormal;
                }
                return -subnormal;
            }
            // Both exponent and mantissa are zero, so the result is a zero that keeps the sign:
            // 0.0 or -0.0.
            exponent = 0;
            bits = 0;
        } else {
            // Shifting by 13 moves the 10 mantissa bits to the top of the float's 23-bit mantissa.
            bits = mantissa << 13;
            // An all-ones half exponent means infinity or NaN and maps to the float's all-ones
            // exponent of 255. For NaN, bit 22 (the quiet bit) is also set.
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                // Rebiases from the half bias of 15 to the float bias of 127. For example, half
                // 1.0 (0x3C00) has exponent 15, which becomes 127 with a zero mantissa, giving
                // 1.0f.
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    public static final float green(long color) {
        // Uses the same decoding as red. Green is bits 40 to 47 in the 8-bit layout and bits 32 to
        // 47 in the half-float layout.
        if ((0x3fL & color) == 0L) {
            return (float) UnsignedMath.toDouble(color >>> 40 & 0xffL) / 255.0F;
        }
        short half = (short) (int) (color >>> 32 & 0xffffL);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                // subnormal half value
                float subnormal = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatConstants.denormalOffset;
                if (sign == 0) {
                    return subnormal;
                }
                return -subnormal;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    public static final float blue(long color) {
        // Uses the same decoding as red. Blue is bits 32 to 39 in the 8-bit layout and bits 16 to
        // 31 in the half-float layout.
        if ((0x3fL & color) == 0L) {
            return (float) UnsignedMath.toDouble(color >>> 32 & 0xffL) / 255.0F;
        }
        short half = (short) (int) (color >>> 16 & 0xffffL);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                // subnormal half value
                float subnormal = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatConstants.denormalOffset;
                if (sign == 0) {
                    return subnormal;
                }
                return -subnormal;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    static {
        Zero = 0;
        // Each constant comes from a 32-bit ARGB value passed through the shared builder, so it
        // follows whatever layout that builder produces.
        Black = ColorBuilders.fromArgb(4278190080L);
        DarkGray = ColorBuilders.fromArgb(4282664004L);
        Gray = ColorBuilders.fromArgb(4287137928L);
        LightGray = ColorBuilders.fromArgb(4291611852L);
        White = ColorBuilders.fromArgb(4294967295L);
        Red = ColorBuilders.fromArgb(4294901760L);
        // green, yellow, cyan and magenta are built but not kept
        ColorBuilders.fromArgb(4278255360L);
        Blue = ColorBuilders.fromArgb(4278190335L);
        ColorBuilders.fromArgb(4294967040L);
        ColorBuilders.fromArgb(4278255615L);
        ColorBuilders.fromArgb(4294902015L);
        Transparent = ColorBuilders.fromArgbInt(0);
        // Unspecified takes its space from the registry's unspecified entry, with all four
        // components at zero.
        Unspecified = ColorBuilders.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaceRegistry.unspecified);
    }
}
