/*
 * Enumerates three version kinds: language, compiler and API version.
 */
package unnamed;

public enum VersionType {
    LANGUAGE_VERSION,
    COMPILER_VERSION,
    API_VERSION
}
