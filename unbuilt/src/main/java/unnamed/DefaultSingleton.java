/*
 * Holds the single shared DefaultSingleton instance, created when the class loads.
 */
package unnamed;

public final class DefaultSingleton extends ExtrasBase {
   public static final DefaultSingleton INSTANCE;

   static {
      DefaultSingleton instance = new DefaultSingleton();
      INSTANCE = instance;
   }
}
