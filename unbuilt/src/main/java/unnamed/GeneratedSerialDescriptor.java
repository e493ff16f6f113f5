/*
 * A class-kind serial descriptor whose elements are added one by one after construction. The
 * constructor sizes the name, annotation and optional arrays to elementCount and fills the names
 * with a placeholder. It also sets up three lazies from DescriptorInitializer: child serializers
 * (kind 0), element descriptors (kind 1) and the hash code (kind 2). Each addElement call takes
 * the next slot, and the last call builds the name-to-index map that getElementIndex and
 * getSerialNames read. equals, hashCode and getElementDescriptor read the lazies, so their first
 * use runs the initializers.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.CachedNames;
import kotlinx.serialization.internal.GeneratedSerializer;

public class GeneratedSerialDescriptor implements SerialDescriptor, CachedNames {
    public final List[] elementAnnotations;
    /**
     * Index of the last added element; -1 until the first addElement call.
     */
    public int position;
    public final GeneratedSerializer serializer;
    public final Lazy childSerializersLazy;
    public final String[] elementNames;
    public final int elementCount;
    /**
     * Starts as an empty map and is replaced only when the final element is added, so any lookup
     * made earlier finds nothing.
     */
    public Map elementIndices;
    public final Lazy descriptorsLazy;
    public final Lazy hashCodeLazy;
    public final boolean[] elementOptional;
    public final String serialName;

    public GeneratedSerialDescriptor(String serialName, GeneratedSerializer generatedSerializer, int elementCount) {
        this.serialName = serialName;
        this.serializer = generatedSerializer;
        this.elementCount = elementCount;
        this.position = -1;
        String[] names = new String[elementCount];
        for (int index = 0; index < elementCount; index++) {
            names[index] = "[UNINITIALIZED]";
        }
        this.elementNames = names;
        int count = this.elementCount;
        this.elementAnnotations = new List[count];
        this.elementOptional = new boolean[count];
        this.elementIndices = EmptyMaps.INSTANCE;
        DescriptorInitializer initializer = new DescriptorInitializer(this, 0);
        LazyInitMode mode = LazyInitMode.PUBLICATION;
        this.childSerializersLazy = LazyFactory.lazy(mode, initializer);
        this.descriptorsLazy = LazyFactory.lazy(mode, new DescriptorInitializer(this, 1));
        this.hashCodeLazy = LazyFactory.lazy(mode, new DescriptorInitializer(this, 2));
    }

    /**
     * Returns -3 for a name that is not in the map, which is every name until the last element has
     * been added.
     */
    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final int getElementIndex(String str) {
        Integer num = (Integer) this.elementIndices.get(str);
        return num != null ? num.intValue() : -3;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public DescriptorKind getKind() {
        return StructureKinds.CLASS;
    }

    /**
     * Writes the name and optional flag at position + 1 and clears that slot's annotations; more
     * than elementCount calls throw ArrayIndexOutOfBoundsException. Example with elementCount 2:
     * "a" fills slot 0, then "b" fills slot 1, and since 1 equals 2 - 1 the map {a=0, b=1} is
     * built. A duplicated name keeps its higher index.
     */
    public final void addElement(String str, boolean z) {
        int i = this.position + 1;
        this.position = i;
        String[] names = this.elementNames;
        names[i] = str;
        this.elementOptional[i] = z;
        this.elementAnnotations[i] = null;
        if (i == this.elementCount - 1) {
            HashMap map = new HashMap<>();
            int length = names.length;
            for (int index = 0; index < length; index++) {
                Integer position = index;
                map.put(names[index], position);
            }
            this.elementIndices = map;
        }
    }

    /**
     * Empty until the last element is added; after that, the key set of the name map.
     */
    @Override // kotlinx.serialization.internal.CachedNames
    public final Set getSerialNames() {
        return this.elementIndices.keySet();
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final int getElementsCount() {
        return this.elementCount;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final String getSerialName() {
        return this.serialName;
    }

    /**
     * Needs another GeneratedSerialDescriptor with the same serial name, equal kind 1 descriptor
     * arrays and the same count. After that, each index must match in its child descriptor's
     * serial name and kind.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GeneratedSerialDescriptor) {
            SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
            if (this.serialName.equals(serialDescriptor.getSerialName()) && Arrays.equals((SerialDescriptor[]) this.descriptorsLazy.getValue(), (SerialDescriptor[]) ((GeneratedSerialDescriptor) obj).descriptorsLazy.getValue()) && this.elementCount == serialDescriptor.getElementsCount()) {
                int count = this.elementCount;
                for (int index = 0; index < count; index++) {
                    if (!Equality.areEqual(getElementDescriptor(index).getSerialName(), serialDescriptor.getElementDescriptor(index).getSerialName()) || !Equality.areEqual(getElementDescriptor(index).getKind(), serialDescriptor.getElementDescriptor(index).getKind())) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final List getAnnotations() {
        return EmptyLists.INSTANCE;
    }

    /**
     * A slot whose annotations were never set, or were cleared by addElement, reads as the shared
     * empty list.
     */
    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final List getElementAnnotations(int i) {
        List list = this.elementAnnotations[i];
        return list == null ? EmptyLists.INSTANCE : list;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean isElementOptional(int i) {
        return this.elementOptional[i];
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final String getElementName(int i) {
        return this.elementNames[i];
    }

    /**
     * Uses the value that the kind 2 lazy computes once, instead of hashing fields on each call.
     */
    @Override
    public int hashCode() {
        return ((Number) this.hashCodeLazy.getValue()).intValue();
    }

    /**
     * Takes the child serializer at index i from the kind 0 lazy and returns its descriptor.
     */
    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public SerialDescriptor getElementDescriptor(int i) {
        return ((KSerializer[]) this.childSerializersLazy.getValue())[i].getDescriptor();
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean isNullable() {
        return false;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public boolean isInline() {
        return false;
    }

    /**
     * Joins the items of ViewHelper.until(0, elementCount) with ", ", each rendered by a
     * StateObserver over this descriptor, between serialName plus "(" and ")".
     */
    @Override
    public String toString() {
        return CollectionUtils.joinToString(ViewHelper.until(0, this.elementCount), ", ", this.serialName.concat("("), ")", new StateObserver(3, this), 24);
    }
}
