/*
 * Both methods add a string to the shared static set LogDedupeStore.seen if it is absent and
 * return early if it is present; the Throwable argument is never used.
 */
package unnamed;

import java.util.HashSet;

public abstract class OnceLogger {
  public static final LogDedupeStore logger = new LogDedupeStore();

  public static void init() {
    logger.getClass();
  }

  public static void logOnce(String str) {
    OnceLogger.logger.getClass();
    HashSet hashSet = LogDedupeStore.seen;
    if (hashSet.contains(str)) {
      return;
    }
    hashSet.add(str);
  }

  public static void logOnceWithError(String str, Throwable th) {
    OnceLogger.logger.getClass();
    HashSet hashSet = LogDedupeStore.seen;
    if (hashSet.contains(str)) {
      return;
    }
    hashSet.add(str);
  }
}
