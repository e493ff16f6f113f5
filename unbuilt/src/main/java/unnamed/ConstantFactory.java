/*
 * Keeps one shared ConstantProducer and creates new ones through create().
 */
package unnamed;

public abstract class ConstantFactory {
    public static final ConstantProducer instance = new ConstantProducer(0);

    public static final ConstantProducer create() {
        return new ConstantProducer();
    }
}
