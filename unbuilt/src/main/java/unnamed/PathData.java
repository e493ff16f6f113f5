/*
 * Abstract base for path data, serialized through PathDataSerializer and exposing a shared
 * Companion instance.
 */
package unnamed;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable(with = PathDataSerializer.class)
public abstract class PathData {
    @NotNull
    public static final PathDataCompanion Companion = new PathDataCompanion();
}
