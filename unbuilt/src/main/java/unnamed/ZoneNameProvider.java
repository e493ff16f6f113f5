/*
 * Looks up localized time-zone names in the zone-string rows that DateSymbolsCache gives for
 * English and for the requested locale, caching results per locale and zone id. findNames keys
 * each name pair by an English column-2 or column-4 string, while findNamesForDst keys the pairs
 * by a Boolean. b and a return element 0 or 1 of the pair that findNames holds for nameKey. Both
 * finders synchronize on this provider, so the two HashMaps are changed under one lock.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.joda.time.tz.NameProvider;

public final class ZoneNameProvider implements NameProvider {
    /**
     * Locale to zone id to name key to a two-element String array; only findNames fills it.
     */
    public HashMap namesCache = newMap();
    /**
     * Same nesting for findNamesForDst, with a Boolean in place of the name key.
     */
    public HashMap summerNamesCache = newMap();

    public static HashMap newMap() {
        return new HashMap(7);
    }

    @Override
    public final String b(Locale locale, String id, String nameKey) {
        String[] names;
        names = findNames(locale, id, nameKey);
        // Null when the locale or id is null or no pair is stored under nameKey.
        return names == null ? null : names[0];
    }

    @Override
    public final String a(Locale locale, String id, String nameKey) {
        String[] names;
        names = findNames(locale, id, nameKey);
        return names == null ? null : names[1];
    }

    /**
     * Keys the cached names by standard-time flag: TRUE maps to the standard pair, FALSE to the
     * daylight pair.
     */
    public final synchronized String[] findNamesForDst(Locale locale, String id, String nameKey, boolean standardTime) {
        if (locale == null || id == null) {
            return null;
        }
        if (id.startsWith("Etc/")) {
            // "Etc/GMT" becomes "GMT" before the cache and row lookups; findNames does not strip
            // this prefix.
            id = id.substring(4);
        }
        Map byId = (Map) this.summerNamesCache.get(locale);
        if (byId == null) {
            HashMap cache = this.summerNamesCache;
            HashMap newMap = newMap();
            cache.put(locale, newMap);
            byId = newMap;
        }
        Map byKey = (Map) byId.get(id);
        if (byKey == null) {
            HashMap newByKey = newMap();
            // The empty map is stored before the search, so a zone without usable rows stays
            // cached as empty and later calls return null without scanning again.
            byId.put(id, newByKey);
            HashMap names = newByKey;
            String[] englishNames = null;
            for (String[] candidate : DateSymbolsCache.forLocale(Locale.ENGLISH).getZoneStrings()) {
                // A row counts only if it has at least five entries and column 0 equals the id;
                // the first such row wins.
                if (candidate != null && candidate.length >= 5 && id.equals(candidate[0])) {
                    englishNames = candidate;
                    break;
                }
            }
            String[] localNames = null;
            for (String[] candidate : DateSymbolsCache.forLocale(locale).getZoneStrings()) {
                if (candidate != null && candidate.length >= 5 && id.equals(candidate[0])) {
                    localNames = candidate;
                    break;
                }
            }
            // Both an English row and a local row are required, although only the local values are
            // stored.
            if (englishNames != null && localNames != null) {
                // Each stored pair holds local column 2 then column 1, or local column 4 then
                // column 3.
                names.put(Boolean.TRUE, new String[]{localNames[2], localNames[1]});
                names.put(Boolean.FALSE, new String[]{localNames[4], localNames[3]});
            }
            byKey = names;
        }
        return (String[]) byKey.get(Boolean.valueOf(standardTime));
    }

    public final synchronized String[] findNames(Locale locale, String id, String nameKey) {
        if (locale == null || id == null) {
            return null;
        }
        Map byId = (Map) this.namesCache.get(locale);
        if (byId == null) {
            HashMap cache = this.namesCache;
            HashMap newMap = newMap();
            cache.put(locale, newMap);
            byId = newMap;
        }
        Map byKey = (Map) byId.get(id);
        if (byKey == null) {
            HashMap newByKey = newMap();
            byId.put(id, newByKey);
            byKey = newByKey;
            String[] englishNames = null;
            for (String[] candidate : DateSymbolsCache.forLocale(Locale.ENGLISH).getZoneStrings()) {
                if (candidate != null && candidate.length >= 5 && id.equals(candidate[0])) {
                    englishNames = candidate;
                    break;
                }
            }
            String[] localNames = null;
            for (String[] candidate : DateSymbolsCache.forLocale(locale).getZoneStrings()) {
                if (candidate != null && candidate.length >= 5 && id.equals(candidate[0])) {
                    localNames = candidate;
                    break;
                }
            }
            if (englishNames != null && localNames != null) {
                // The local pair from columns 2 and 1 is keyed by the English column-2 string, so
                // nameKey must be an English name from that row to match.
                byKey.put(englishNames[2], new String[]{localNames[2], localNames[1]});
                if (englishNames[2].equals(englishNames[4])) {
                    // When the English column-2 and column-4 strings are equal, the second pair
                    // goes under that name plus "-Summer", for example "X" and "X-Summer", so it
                    // does not overwrite the first.
                    byKey.put(englishNames[4] + "-Summer", new String[]{localNames[4], localNames[3]});
                } else {
                    byKey.put(englishNames[4], new String[]{localNames[4], localNames[3]});
                }
            }
        }
        return (String[]) byKey.get(nameKey);
    }
}
