/*
 * Client platform names for event reports; APP is the only value.
 */
package unnamed;

/**
 * Client platforms an event report names.
 */
public enum ClientType {
    APP
}
