/*
 * Three modes whose declaration order sets ordinal() to 0, 1 and 2.
 */
package unnamed;

public enum TransactionMode {
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE;

    TransactionMode() {
    }
}
