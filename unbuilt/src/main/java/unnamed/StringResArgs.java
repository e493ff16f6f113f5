/*
 * Value type pairing a string resource id with its format arguments, kept as a List so that
 * equality compares argument contents.
 */
package unnamed;

import java.util.List;

public final class StringResArgs extends AppConfig {
   public final int res;
   public final List args;

   public StringResArgs(int res, Object... args) {
      super();
      List list = ByteArrays.asList(args);
      this.res = res;
      this.args = list;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StringResArgs)) {
         return false;
      } else {
         StringResArgs that = (StringResArgs) other;
         if (this.res != that.res) {
            return false;
         } else if (!Intrinsics.areEqual(this.args, that.args)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the two as 31 * res + the list's hash: res 5 with an empty list gives 155 + 1 =
      // 156.
      return Integer.hashCode(this.res) * 31 + this.args.hashCode();
   }

   @Override
   public final String toString() {
      return "StringResArgs(res=" + this.res + ", args=" + this.args + ")";
   }
}
