/*
 * Classifies lifecycle observer classes by reflection and caches the answer per class.
 * getObserverType returns 2 when a generated adapter constructor is found by name, or when adapter
 * constructors can be inherited from observer superclasses or interfaces. It returns 1 when the
 * class must fall back to annotated methods or has neither. Results go into callbackCountCache,
 * and for type-2 classes the adapter constructors go into eventsByClass, which the recursive calls
 * read for parents. createAdapter then builds an adapter instance from one such constructor.
 */
package unnamed;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class LifecycleObserverRegistry {

    /**
     * Maps each class to its observer type, 1 or 2; it is consulted first, so a repeat query
     * returns at once.
     */
    public static final HashMap callbackCountCache = new HashMap();
    /**
     * Maps each type-2 class to the list of adapter constructors it needs, either its own or those
     * collected from its observer parents.
     */
    public static final HashMap eventsByClass = new HashMap();

    public static int getObserverType(Class klass) {
        HashMap callbackCounts = callbackCountCache;
        Integer callbackCount = (Integer) callbackCounts.get(klass);
        if (callbackCount != null) {
            return callbackCount.intValue();
        }

        // Anonymous and local classes have no canonical name and are type 1 without further
        // search.
        String canonicalName = klass.getCanonicalName();
        int observerType = 1;
        if (canonicalName != null) {
            List events2 = null;
            AccessibleObject constructor;
            try {
                Package classPackage = klass.getPackage();
                String adapterBaseName = klass.getCanonicalName();
                String packageName;
                if (classPackage != null) {
                    packageName = classPackage.getName();
                } else {
                    packageName = "";
                }
                // Example: for class com.x.Outer.Inner in package com.x, the base name is
                // Outer.Inner, and the adapter looked up is com.x.Outer_Inner_LifecycleAdapter,
                // whose constructor takes the observer class.
                if (packageName.length() != 0) {
                    adapterBaseName = adapterBaseName.substring(packageName.length() + 1);
                }
                String adapterName = StringExtensions.replace(adapterBaseName, ".", "_").concat("_LifecycleAdapter");
                constructor = Class.forName(packageName.length() != 0 ? packageName + "." + adapterName : adapterName).getDeclaredConstructor(klass);
                if (!constructor.isAccessible()) {
                    constructor.setAccessible(true);
                }
            }
            catch (ClassNotFoundException e) {
                // No generated adapter exists, so the annotation and parent checks below decide
                // the type.
                constructor = null;
            }
            catch (NoSuchMethodException e) {
                // An adapter class without the expected constructor is an error and is rethrown
                // wrapped through ThrowHelper.
                ThrowHelper.throwRuntimeWrapping(e);
                return 0;
            }

            HashMap events = eventsByClass;
            if (constructor == null) {
                ObserverClassCache classCache = ObserverClassCache.instance;
                HashMap hasLifecycleMethods = classCache.hasLifecycleMethods;
                Boolean cached = (Boolean) hasLifecycleMethods.get(klass);
                boolean hasMethods;
                // Scans the declared methods once and caches in the shared ObserverClassCache
                // whether any carries @OnLifecycleEvent; on the first hit, createInfo records the
                // class's callback info.
                if (cached == null) {
                    Method[] declaredMethods;
                    try {
                        declaredMethods = klass.getDeclaredMethods();
                    } catch (NoClassDefFoundError e) {
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.",
                                e);
                    }
                    int length = declaredMethods.length;
                    int index = 0;
                    while (true) {
                        if (index >= length) {
                            hasLifecycleMethods.put(klass, Boolean.FALSE);
                            hasMethods = false;
                            break;
                        }
                        if ((OnLifecycleEvent) declaredMethods[index].getAnnotation(OnLifecycleEvent.class) != null) {
                            classCache.createInfo(klass, declaredMethods);
                            hasMethods = true;
                            break;
                        }
                        index++;
                    }
                } else {
                    hasMethods = cached;
                }

                // Annotated classes stay type 1; only classes with no annotated methods look to
                // their parents for adapters.
                if (!hasMethods) {
                    Class superclass = klass.getSuperclass();

                    boolean contains;
                    if (superclass != null && LifecycleObserver.class.isAssignableFrom(superclass)) {
                        contains = true;
                    } else {
                        contains = false;
                    }

                    // If an observer parent is type 1, this class is type 1 as well; otherwise the
                    // parent's adapter list is copied.
                    if (contains) {
                        if (getObserverType(superclass) == 1) {
                            callbackCounts.put(klass, Integer.valueOf(1));
                            return 1;
                        }

                        Object collection = events.get(superclass);
                        // Fails fast if a type-2 parent has no cached list.
                        collection.getClass();
                        Collection superclassEvents = (Collection) collection;
                        events2 = new ArrayList(superclassEvents);
                    }

                    ArrayElementIterator interfaces = CollectionHelpers.iterator(klass.getInterfaces());
                    // Interfaces that extend LifecycleObserver add their adapters after the
                    // superclass's, in declaration order.
                    while (interfaces.hasNext()) {
                        Class class2 = (Class) interfaces.next();
                        boolean contains2;
                        if (class2 != null && LifecycleObserver.class.isAssignableFrom(class2)) {
                            contains2 = true;
                        } else {
                            contains2 = false;
                        }
                        if (!contains2) {
                            continue;
                        }
                        if (getObserverType(class2) == 1) {
                            callbackCounts.put(klass, Integer.valueOf(1));
                            return 1;
                        }
                        if (events2 == null) {
                            events2 = new ArrayList();
                        }

                        Object collection = events.get(class2);
                        collection.getClass();
                        events2.addAll((Collection) collection);
                    }

                    // events2 stays null when no parent is an observer, which leaves the class at
                    // type 1.
                    if (events2 != null) {
                        events.put(klass, events2);
                        observerType = 2;
                    }
                }
            } else {
                // The class's own adapter is the only one it needs.
                events.put(klass, CollectionHelpers.listOf(constructor));
                observerType = 2;
            }
        }

        callbackCounts.put(klass, Integer.valueOf(observerType));
        return observerType;
    }

    /**
     * Calls an adapter constructor found by getObserverType, passing the observer; reflection
     * failures are rethrown wrapped through ThrowHelper.
     */
    public static GeneratedAdapter createAdapter(Constructor constructor, LifecycleObserver observer) {
        Object result;
        try {
            result = constructor.newInstance(observer);
            result.getClass();
            return (GeneratedAdapter) result;
        } catch (IllegalAccessException e) {
            ThrowHelper.throwRuntimeWrapping(e);
            return null;
        } catch (InstantiationException e) {
            ThrowHelper.throwRuntimeWrapping(e);
            return null;
        } catch (InvocationTargetException e) {
            ThrowHelper.throwRuntimeWrapping(e);
            return null;
        }
    }
}
