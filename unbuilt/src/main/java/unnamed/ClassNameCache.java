/*
 * Memoises the Java class name of each KClass in a shared ConcurrentHashMap.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.reflect.KClass;

public abstract class ClassNameCache {

    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    public static final String getClassName(KClass cls) {
        cls.getClass();
        ConcurrentHashMap concurrentHashMap = cache;
        String str = (String) concurrentHashMap.get(cls);
        // The get and the put are separate steps, so two threads may both compute the name; both
        // then store the same string.
        if (str == null) {
            str = KClassMapping.toJavaClass(cls).getName();
            concurrentHashMap.put(cls, str);
        }
        return str;
    }
}
