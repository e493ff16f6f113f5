/*
 * Exception for a local instant that a time zone's offset transition skips. Its message shows that
 * instant formatted with the fixed pattern yyyy-MM-dd'T'HH:mm:ss.SSS, plus the zone id when one is
 * given. The long constructor gets its formatter from buildFormatter, which looks it up in the
 * shared PatternCache map. On a miss, buildFormatter assembles it token by token through
 * PatternCache.tokenAt and stores it for later calls. The String constructor takes a finished
 * message and skips formatting.
 */
package org.joda.time;

import java.util.concurrent.ConcurrentHashMap;

import org.joda.time.format.a;
import org.joda.time.format.h;
import org.joda.time.format.i;
import org.joda.time.format.j;
import org.joda.time.format.k;
import org.joda.time.format.l;
import org.joda.time.format.m;

import unnamed.BaseDateTime;
import unnamed.DateTimeFieldType;
import unnamed.DefaultDateTime;
import unnamed.InstantValue;
import unnamed.MultiHandler;
import unnamed.PatternCache;
import unnamed.ValueHelpers;

public class IllegalInstantException extends IllegalArgumentException {

    /**
     * The message is the prefix, then the formatted instant, then " (zoneId)", or nothing when
     * zoneId is null; zoneId UTC gives a message ending in " (UTC)". The arguments are evaluated
     * before super runs, so a formatter build on a cache miss happens inside this call, and
     * anything it throws leaves the constructor.
     */
    public IllegalInstantException(long instantLocal, String zoneId) {
        super(ValueHelpers.concatThree("Illegal instant due to time zone offset transition (daylight savings time 'gap'): ",
                buildFormatter().c(new InstantValue(instantLocal)),
                (zoneId != null ? ValueHelpers.concatThree(" (", zoneId, ")") : "")));
    }

    // Formatter for the instant in the message, built from its pattern once and then taken from the shared cache
    private static a buildFormatter() {
        // Serves as the cache key; its 25 characters equal the loop's bound of 25.
        String pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS";

        a formatter = PatternCache.patternCache.get(pattern);
        if (formatter == null) {
            // Each recognised token leads to one call on builder, and builder.q() after the loop
            // supplies the value that is cached and returned.
            m builder = new m();

            // One-element array, so tokenAt can both read the start index and hand back a new one;
            // i is reloaded from pos[0] after each call, and the loop's i++ then moves past that
            // point.
            int[] pos = new int[1];
            loop:
            for (int i = 0; i < 25; i++) {
                pos[0] = i;
                String token = PatternCache.tokenAt(pos);
                i = pos[0];

                int tokenLen = token.length();
                // An empty token ends the loop early, before the bound of 25 is reached.
                if (tokenLen == 0) {
                    break loop;
                }

                // The first character alone chooses the field; the token length then sets widths
                // or form.
                char c = token.charAt(0);

                switch (c) {
                    case 'G': // era designator (text)
                        builder.l(DateTimeFieldType.ERA_TYPE);
                        break;
                    case 'C': // century of era (number)
                        builder.k(DateTimeFieldType.CENTURY_OF_ERA_TYPE, tokenLen, tokenLen);
                        break;
                    case 'x': // weekyear (number)
                    case 'y': // year (number)
                    case 'Y': // year of era (number)
                        // Exactly two letters take the two-digit-year path; one, three or more
                        // letters take the general numeric path below.
                        if (tokenLen == 2) {
                            // hasMore stays true unless the next token starts with a numeric field
                            // letter, or is an M run of at most two letters; any other next token
                            // leaves it true.
                            boolean hasMore = true;
                            // The peek reads the next token by bumping pos[0]; since pos[0] is
                            // reset from i at the top of each pass, the peek does not move the
                            // loop's position.
                            if (i + 1 < 25) {
                                pos[0]++;
                                String nextToken = PatternCache.tokenAt(pos);
                                int nextTokenLen = nextToken.length();
                                if (nextTokenLen > 0) {
                                    switch (nextToken.charAt(0)) {
                                        case 'C': // century of era (number)
                                        case 'W': // week of year (number)
                                        case 'e': // day of week (number)
                                        case 'c': // day of week (number)
                                        case 'w': // week of year (number)
                                        case 'Y':
                                        case 'y': // year (number)
                                        case 'x':
                                        case 'd': // day of month (number)
                                        case 'm': // minute of hour (number)
                                        case 's': // second of minute (number)
                                        case 'F': // day of week in month (number)
                                        case 'D': // day of year (number)
                                        case 'K': // hour of day (number, 0..11)
                                        case 'h': // hour of day (number, 1..12)
                                        case 'H': // hour of day (number, 0..23)
                                        case 'k': // hour of day (number, 1..24)
                                        case 'S': // fraction of second (number)
                                            hasMore = false;
                                            break;
                                        case 'M': // month of year (text and number)
                                            if (nextTokenLen <= 2) {
                                                hasMore = false;
                                            }
                                            break;
                                    }
                                }
                                pos[0]--;
                            }
                            // two-digit year, pivoting 30 years before the reference date's year
                            if (c != 'x') {
                                BaseDateTime reference = new DefaultDateTime(0);
                                // Worked number: if that year reads 2000, the pivot is 1970; the x
                                // branch below does the same with the weekyear field.
                                int pivot = reference.iChronology.year().get(reference.iMillis) - 30;
                                builder.c(new l(DateTimeFieldType.YEAR_TYPE, pivot, hasMore));
                            } else {
                                BaseDateTime reference = new DefaultDateTime(0);
                                int pivot = reference.iChronology.weekyear().get(reference.iMillis) - 30;
                                builder.c(new l(DateTimeFieldType.WEEKYEAR_TYPE, pivot, hasMore));
                            }
                        } else {
                            // With no numeric neighbour the field may take up to 9 digits. When
                            // the next token is numeric, or an M run of at most two letters, the
                            // maximum shrinks to the token's own length, so adjacent numbers split
                            // at fixed widths. For example, yyyy followed by MM passes 4 and 4,
                            // while yyyy followed by an unlisted token passes 4 and 9.
                            int maxDigits = 9;
                            if (i + 1 < 25) {
                                pos[0]++;
                                String nextToken = PatternCache.tokenAt(pos);
                                int nextTokenLen = nextToken.length();
                                if (nextTokenLen > 0) {
                                    switch (nextToken.charAt(0)) {
                                        case 'C':
                                        case 'W':
                                        case 'e':
                                        case 'c':
                                        case 'w':
                                        case 'Y':
                                        case 'y':
                                        case 'x':
                                        case 'd':
                                        case 'm':
                                        case 's':
                                        case 'F':
                                        case 'D':
                                        case 'K':
                                        case 'h':
                                        case 'H':
                                        case 'k':
                                        case 'S':
                                            maxDigits = tokenLen;
                                            break;
                                        case 'M':
                                            if (nextTokenLen <= 2) {
                                                maxDigits = tokenLen;
                                            }
                                            break;
                                    }
                                }
                                pos[0]--;
                            }
                            // x maps to the weekyear field, y to year and Y to year of era; Y
                            // alone goes through e rather than k.
                            switch (c) {
                                case 'x':
                                    builder.k(DateTimeFieldType.WEEKYEAR_TYPE, tokenLen, maxDigits);
                                    break;
                                case 'y':
                                    builder.k(DateTimeFieldType.YEAR_TYPE, tokenLen, maxDigits);
                                    break;
                                case 'Y':
                                    builder.e(DateTimeFieldType.YEAR_OF_ERA_TYPE, tokenLen, maxDigits);
                                    break;
                            }
                        }
                        break;
                    case 'M': // month of year (text and number)
                        // Token length picks the form: four or more letters call l, exactly three
                        // build an h with true, and one or two call e with the length and 2, so MM
                        // passes 2 and 2.
                        if (tokenLen >= 3) {
                            if (tokenLen >= 4) {
                                builder.l(DateTimeFieldType.MONTH_OF_YEAR_TYPE);
                            } else {
                                builder.c(new h(DateTimeFieldType.MONTH_OF_YEAR_TYPE, true));
                            }
                        } else {
                            builder.e(DateTimeFieldType.MONTH_OF_YEAR_TYPE, tokenLen, 2);
                        }
                        break;
                    // Numeric fields from d through s pass the token length as the first width and
                    // 2 as the second, so dd, HH, mm and ss each pass 2 and 2.
                    case 'd': // day of month (number)
                        builder.e(DateTimeFieldType.DAY_OF_MONTH_TYPE, tokenLen, 2);
                        break;
                    case 'h': // hour of day (number, 1..12)
                        builder.e(DateTimeFieldType.CLOCKHOUR_OF_HALFDAY_TYPE, tokenLen, 2);
                        break;
                    case 'H': // hour of day (number, 0..23)
                        builder.e(DateTimeFieldType.HOUR_OF_DAY_TYPE, tokenLen, 2);
                        break;
                    case 'k': // hour of day (number, 1..24)
                        builder.e(DateTimeFieldType.CLOCKHOUR_OF_DAY_TYPE, tokenLen, 2);
                        break;
                    case 'm': // minute of hour (number)
                        builder.e(DateTimeFieldType.MINUTE_OF_HOUR_TYPE, tokenLen, 2);
                        break;
                    case 's': // second of minute (number)
                        builder.e(DateTimeFieldType.SECOND_OF_MINUTE_TYPE, tokenLen, 2);
                        break;
                    case 'S': // fraction of second (number)
                        // Both widths are the token length, so SSS passes 3 and 3.
                        builder.g(DateTimeFieldType.SECOND_OF_DAY_TYPE, tokenLen, tokenLen);
                        break;
                    case 'E': // day of week (text)
                        // Four or more E letters call l; shorter runs build an h with true, as the
                        // three-letter M case does.
                        if (tokenLen >= 4) {
                            builder.l(DateTimeFieldType.DAY_OF_WEEK_TYPE);
                        } else {
                            builder.c(new h(DateTimeFieldType.DAY_OF_WEEK_TYPE, true));
                        }
                        break;
                    case 'a': // am/pm marker
                        builder.l(DateTimeFieldType.HALFDAY_OF_DAY_TYPE);
                        break;
                    case 'z': // time zone (text)
                        // Four or more z letters pass a j(0) and null; shorter runs pass the same
                        // j(1) as both arguments.
                        if (tokenLen >= 4) {
                            builder.d(new j(0), null);
                        } else {
                            j tzFormat = new j(1);
                            builder.d(tzFormat, tzFormat);
                        }
                        break;
                    case 'Z': // time zone offset
                        // One Z builds a k with false and two Z build one with true; three or more
                        // pass the shared i.INSTANCE as both arguments.
                        if (tokenLen == 1) {
                            builder.c(new k(2, null, "Z", false));
                        } else if (tokenLen == 2) {
                            builder.c(new k(2, null, "Z", true));
                        } else {
                            i hours = org.joda.time.format.i.INSTANCE;
                            builder.d(hours, hours);
                        }
                        break;
                    case 'e': // day of week (number)
                        builder.e(DateTimeFieldType.DAY_OF_WEEK_TYPE, tokenLen, 1);
                        break;
                    case 'D': // day of year (number)
                        builder.e(DateTimeFieldType.DAY_OF_YEAR_TYPE, tokenLen, 3);
                        break;
                    case 'K': // hour of day (number, 0..11)
                        builder.e(DateTimeFieldType.HOUR_OF_HALFDAY_TYPE, tokenLen, 2);
                        break;
                    case 'w': // week of year (number)
                        builder.e(DateTimeFieldType.WEEK_OF_WEEKYEAR_TYPE, tokenLen, 2);
                        break;
                    case '\'': // literal text
                        // Literal tokens begin with a quote that substring(1) strips; a single
                        // remaining character goes to h as a char, and longer text goes to i as a
                        // String, so a quote followed by T passes the char T to h.
                        String sub = token.substring(1);
                        if (sub.length() == 1) {
                            builder.h(sub.charAt(0));
                        } else {
                            builder.i(new String(sub));
                        }
                        break;
                    // Any other leading character, including an unknown letter, goes to
                    // MultiHandler.throwIllegalArgumentMessage with the offending token in the
                    // message.
                    default:
                        MultiHandler.throwIllegalArgumentMessage("Illegal pattern component: " + token);
                }
            }

            formatter = builder.q();
            ConcurrentHashMap<String, a> patternCache = PatternCache.patternCache;
            // The cache is capped: once it holds 500 entries, new formatters are returned without
            // being stored, so every later call for an uncached pattern builds its formatter
            // again.
            if (patternCache.size() < 500) {
                // putIfAbsent keeps whichever formatter reached the map first; when another thread
                // stored one between the lookup and this point, the stored one is returned
                // instead, so callers get the cached instance.
                a oldFormatter = patternCache.putIfAbsent(pattern, formatter);
                if (oldFormatter != null) {
                    formatter = oldFormatter;
                }
            }
        }
        return formatter;
    }

    /**
     * Takes a finished message and does no formatting or cache lookup.
     */
    public IllegalInstantException(String message) {
        super(message);
    }

}
