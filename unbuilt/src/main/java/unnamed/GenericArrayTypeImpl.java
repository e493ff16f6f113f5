/*
 * Represents an array type built around a component type for reflection. equals accepts any
 * GenericArrayType and defers to TypeUtil.typesEqual, so it can match other implementations, while
 * hashCode and toString derive from the component type, the latter appending "[]" to its rendered
 * name.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        this.componentType = componentType;
    }

    @Override
    public final boolean equals(Object o) {
        boolean equal;
        if (o instanceof GenericArrayType) {
            equal = TypeUtil.typesEqual( this, (GenericArrayType) o );
            return equal;
        }
        return false;
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        return TypeUtil.typeToString( this.componentType ) + "[]";
    }
}
