/*
 * Abstract base that fixes an integer type at construction and leaves produce to subclasses.
 */
package unnamed;

public abstract class ProducerBase {
    public final int type;

    public ProducerBase(int type) {
        this.type = type;
    }

    public abstract Object produce();
}
