/*
 * Names two button kinds, Btn and NaviBtn, as enum constants.
 */
package unnamed;

public enum ButtonType2 {
    Btn, NaviBtn
}
