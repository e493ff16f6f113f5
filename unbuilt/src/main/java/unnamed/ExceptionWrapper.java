/*
 * Subclass of WrapperBase that only adds an empty constructor and one that forwards an
 * InsetsState.
 */
package unnamed;

public class ExceptionWrapper extends WrapperBase {
    public ExceptionWrapper() {
    }

    public ExceptionWrapper(InsetsState insetsState) {
        super(insetsState);
    }
}
