/*
 * Builds the era, month, weekday and AM/PM names for one locale from DateFormatSymbols, renumbered
 * so months run 1 to 12 and weekdays 1 to 7 starting Monday. It also fills case-insensitive maps
 * from each name, and from the digit strings, to its number, and records the longest name of each
 * kind. getInstance keeps one instance per locale in a shared concurrent map.
 */
package unnamed;

import java.text.DateFormatSymbols;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public final class LocaleDateSymbols {
   public static final ConcurrentHashMap cache = new ConcurrentHashMap();
   public final String[] amPmStrings;
   public final String[] eras;
   public final String[] months;
   public final String[] shortMonths;
   public final String[] weekdays;
   public final String[] shortWeekdays;
   public final TreeMap eraParseMap;
   public final TreeMap monthParseMap;
   public final TreeMap weekdayParseMap;
   public final int maxEraLength;
   public final int maxMonthLength;
   public final int maxWeekdayLength;
   public final int maxAmPmLength;

   /**
    * Walks the symbols from the last index down and skips nulls. If two indices hold names that
    * are equal ignoring case, the lower index is put last and wins. values must be at least as
    * long as symbols.
    */
   public static void addSymbols(TreeMap map, String[] symbols, Integer[] values) {
      int index = symbols.length;

      do {
         --index;
         if (index < 0) {
            break;
         }

         String symbol = symbols[index];
         if (symbol != null) {
            map.put(symbol, values[index]);
         }
      } while(true);

   }

   /**
    * Gives the length of the longest non-null entry; an empty or all-null array gives 0.
    */
   public static int maxLength(String[] symbols) {
      int index = symbols.length;
      int max = 0;

      while(true) {
         --index;
         if (index < 0) {
            return max;
         }

         String symbol = symbols[index];
         if (symbol != null) {
            int length = symbol.length();
            if (length > max) {
               max = length;
            }
         }
      }
   }

   public LocaleDateSymbols(Locale locale) {
      DateFormatSymbols symbols = CacheRegistry.getDateFormatSymbols(locale);
      this.eras = symbols.getEras();
      String[] source = symbols.getWeekdays();
      String[] target = new String[8];

      // shift so that index 1 is Monday and index 7 is Sunday
      for(int index = 1; index < 8; ++index) {
         int sourceIndex;
         // Trace: index 1 reads source[2], index 6 reads source[7], and index 7 wraps to
         // source[1]; target[0] stays null.
         if (index < 7) {
            sourceIndex = index + 1;
         } else {
            sourceIndex = 1;
         }

         target[index] = source[sourceIndex];
      }

      this.weekdays = target;
      source = symbols.getShortWeekdays();
      target = new String[8];

      int index;
      for(index = 1; index < 8; ++index) {
         int sourceIndex;
         if (index < 7) {
            sourceIndex = index + 1;
         } else {
            sourceIndex = 1;
         }

         target[index] = source[sourceIndex];
      }

      this.shortWeekdays = target;
      source = symbols.getMonths();
      target = new String[13];

      // months are stored 1-based
      for(index = 1; index < 13; ++index) {
         // target[1] takes source[0] and target[12] takes source[11]; target[0] stays null and
         // addSymbols skips it.
         target[index] = source[index - 1];
      }

      this.months = target;
      source = symbols.getShortMonths();
      target = new String[13];

      for(index = 1; index < 13; ++index) {
         target[index] = source[index - 1];
      }

      this.shortMonths = target;
      this.amPmStrings = symbols.getAmPmStrings();
      Integer[] values = new Integer[13];

      for(index = 0; index < 13; ++index) {
         values[index] = index;
      }

      this.eraParseMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
      addSymbols(this.eraParseMap, this.eras, values);
      String english = "en";
      String language = locale.getLanguage();
      boolean isEnglish = english.equals(language);
      // English also accepts BCE and CE, mapped to 0 and 1 like the locale's own era names.
      if (isEnglish) {
         this.eraParseMap.put("BCE", values[0]);
         this.eraParseMap.put("CE", values[1]);
      }

      this.weekdayParseMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
      addSymbols(this.weekdayParseMap, this.weekdays, values);
      addSymbols(this.weekdayParseMap, this.shortWeekdays, values);

      // The digit strings "1" to "7" parse as the weekday with that number, alongside the long and
      // short names. A short name added after a long one replaces the long name's entry when they
      // match ignoring case.
      for(index = 1; index <= 7; ++index) {
         this.weekdayParseMap.put(String.valueOf(index).intern(), values[index]);
      }

      this.monthParseMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
      addSymbols(this.monthParseMap, this.months, values);
      addSymbols(this.monthParseMap, this.shortMonths, values);

      for(index = 1; index <= 12; ++index) {
         this.monthParseMap.put(String.valueOf(index).intern(), values[index]);
      }

      this.maxEraLength = maxLength(this.eras);
      this.maxWeekdayLength = maxLength(this.weekdays);
      maxLength(this.shortWeekdays);
      this.maxMonthLength = maxLength(this.months);
      maxLength(this.shortMonths);
      this.maxAmPmLength = maxLength(this.amPmStrings);
   }

   public static LocaleDateSymbols getInstance(Locale locale) {
      if (locale == null) {
         locale = Locale.getDefault();
      }

      ConcurrentHashMap instances = cache;
      LocaleDateSymbols cached = (LocaleDateSymbols)instances.get(locale);
      LocaleDateSymbols result = cached;
      // Another thread may build an instance for the same locale at the same time. putIfAbsent
      // keeps the first one stored, and every caller returns that stored instance.
      if (cached == null) {
         result = new LocaleDateSymbols(locale);
         cached = (LocaleDateSymbols)instances.putIfAbsent(locale, result);
         if (cached != null) {
            result = cached;
         }
      }

      return result;
   }
}
