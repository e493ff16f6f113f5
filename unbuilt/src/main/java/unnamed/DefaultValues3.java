/*
 * Holds a constant zero; class initialization also constructs a DefaultEntry with argument 0.
 */
package unnamed;

public abstract class DefaultValues3 {
   public static final int VALUE;

   static {
      VALUE = 0;
      new DefaultEntry(0);
   }
}
