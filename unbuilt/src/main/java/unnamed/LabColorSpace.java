/*
 * Converts between this space's three components and CIE XYZ, with the math chosen by type. toXy
 * and toZ turn components into X, Y and Z, packing X and Y as float bits into one long.
 * xyzaToColor goes the other way and hands the components and alpha to CoroutineUtils.color
 * together with the target space. Values are clamped to the ranges that getMinValue and
 * getMaxValue report: the inputs in toXy and toZ, and the computed L, a and b in xyzaToColor.
 */
package unnamed;

/**
 * Type 0 is CIE Lab (D50); any other type is XYZ clamped to [-2, 2].
 */
public final class LabColorSpace extends ColorSpace {
   public final int type;

   public LabColorSpace(int id, int type, long model, String name) {
      super(id, name, model);
      this.type = type;
   }

   @Override
   public final float getMaxValue(int component) {
      switch (this.type) {
         case 0:
            // Component 0 (L) spans 0 to 100; the other two span -128 to 128.
            return component == 0 ? 100.0F : 128.0F;
         default:
            return 2.0F;
      }
   }

   @Override
   public final float getMinValue(int component) {
      switch (this.type) {
         case 0:
            return component == 0 ? 0.0F : -128.0F;
         default:
            return -2.0F;
      }
   }

   @Override
   public final long toXy(float x, float y, float z) {
      long low;
      long high;
      switch (this.type) {
         case 0: {
            if (x < 0.0F) {
               x = 0.0F;
            }

            if (x > 100.0F) {
               x = 100.0F;
            }

            if (y < -128.0F) {
               y = -128.0F;
            }

            // Inverse Lab: fy comes from L, and fx adds a/500 (a times 0.002) to it; L 50 gives fy
            // 66/116, about 0.569.
            float fy = (x + 16.0F) / 116.0F;
            float fx = (y > 128.0F ? 128.0F : y) * 0.002F + fy;
            // Above 6/29 (0.2069) the value is cubed; below it the linear segment 3(6/29)^2(f -
            // 4/29) is used. An fy of 0.569 cubes to about 0.184.
            float xr = fx > 0.20689656F ? fx * fx * fx : (fx - 0.13793103F) * 0.12841855F;
            float yr = fy > 0.20689656F ? fy * fy * fy : (fy - 0.13793103F) * 0.12841855F;
            float[] whitePoint = Illuminants.D50_XYZ;
            float outX = xr * whitePoint[0];
            float outY = yr * whitePoint[1];
            long xBits = Float.floatToRawIntBits(outX);
            low = Float.floatToRawIntBits(outY);
            high = xBits << 32;
            break;
         }
         default: {
            if (x < -2.0F) {
               x = -2.0F;
            }

            float limit = 2.0F;
            if (x > 2.0F) {
               x = 2.0F;
            }

            if (y < -2.0F) {
               y = -2.0F;
            }

            float clampedY = y > 2.0F ? limit : y;
            long xBits = Float.floatToRawIntBits(x);
            low = Float.floatToRawIntBits(clampedY);
            high = xBits << 32;
            break;
         }
      }

      // The low half is masked because an int's float bits widen with sign extension, so a
      // negative Y such as -1.0 would otherwise set every bit of the high half.
      return high | low & 0xffffffffL;
   }

   @Override
   public final float toZ(float x, float y, float z) {
      switch (this.type) {
         case 0: {
            if (x < 0.0F) {
               x = 0.0F;
            }

            if (x > 100.0F) {
               x = 100.0F;
            }

            if (z < -128.0F) {
               z = -128.0F;
            }

            // Subtracts b/200 (b times 0.005) from the L term, then applies the same cube or
            // linear step as toXy, scaled by the white point's Z.
            float fz = (x + 16.0F) / 116.0F - (z > 128.0F ? 128.0F : z) * 0.005F;
            return (fz > 0.20689656F ? fz * fz * fz : 0.12841855F * (fz - 0.13793103F)) * Illuminants.D50_XYZ[2];
         }
         default:
            if (z < -2.0F) {
               z = -2.0F;
            }

            return z > 2.0F ? 2.0F : z;
      }
   }

   @Override
   public final long xyzaToColor(float x, float y, float z, float alpha, ColorSpace target) {
      switch (this.type) {
         case 0: {
            float[] whitePoint = Illuminants.D50_XYZ;
            // Forward Lab: each ratio to the D50 white point takes a cube root above (6/29)^3
            // (0.008856) and the linear 7.787x + 4/29 below it. X, Y and Z equal to the white
            // point give ratios of 1, and so L 100, a 0 and b 0.
            float xr = x / whitePoint[0];
            float yr = y / whitePoint[1];
            float zr = z / whitePoint[2];
            float fx = xr > 0.008856452F ? (float) Math.cbrt(xr) : xr * 7.787037F + 0.13793103F;
            float fy;
            if (yr > 0.008856452F) {
               fy = (float) Math.cbrt(yr);
            } else {
               fy = yr * 7.787037F + 0.13793103F;
            }

            float fz = zr > 0.008856452F ? (float) Math.cbrt(zr) : zr * 7.787037F + 0.13793103F;
            float l = 116.0F * fy - 16.0F;
            float a = (fx - fy) * 500.0F;
            float b = (fy - fz) * 200.0F;
            // L, a and b are clamped after conversion, so XYZ out of range still yields components
            // inside this space's bounds.
            if (l < 0.0F) {
               l = 0.0F;
            }

            if (l > 100.0F) {
               l = 100.0F;
            }

            if (a < -128.0F) {
               a = -128.0F;
            }

            float limit = 128.0F;
            if (a > 128.0F) {
               a = 128.0F;
            }

            if (b < -128.0F) {
               b = -128.0F;
            }

            return CoroutineUtils.color(l, a, b > 128.0F ? limit : b, alpha, target);
         }
         default: {
            // Other types pass X, Y and Z through unchanged, apart from clamping each to [-2, 2].
            if (x < -2.0F) {
               x = -2.0F;
            }

            float limit = 2.0F;
            if (x > 2.0F) {
               x = 2.0F;
            }

            if (y < -2.0F) {
               y = -2.0F;
            }

            if (y > 2.0F) {
               y = 2.0F;
            }

            if (z < -2.0F) {
               z = -2.0F;
            }

            return CoroutineUtils.color(x, y, z > 2.0F ? limit : z, alpha, target);
         }
      }
   }
}
