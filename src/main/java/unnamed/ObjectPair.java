package unnamed;

/**
 * Either reference may be null. `equals` is not overridden, so pairs compare by identity.
 */
public final class ObjectPair {
    public final Object first;
    public final Object second;

    public ObjectPair(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }
}
