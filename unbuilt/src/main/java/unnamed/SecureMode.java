/*
 * Three modes; declaration order fixes their ordinals: Inherit 0, SecureOn 1, SecureOff 2.
 */
package unnamed;

public enum SecureMode {
    Inherit,
    SecureOn,
    SecureOff
}
