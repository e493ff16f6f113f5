/*
 * Four states of a move, from UNDEFINED through SETUP and MOVING to FINISHED.
 */
package unnamed;

public enum MoveState {
    UNDEFINED,
    SETUP,
    MOVING,
    FINISHED
}
