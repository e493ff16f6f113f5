package unnamed;

/**
 * Print outcome listener of the payment flows (the same binder side as PrintCallback).
 */
public abstract class PrintResultListener extends PrintCallback {
}
