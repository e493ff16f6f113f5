/*
 * Looks up the DataStore protobuf ExtensionRegistry class by name once, when the class loads. The
 * field is null if that class is not present at runtime.
 */
package unnamed;

public abstract class ProtobufExtensionRegistryLoader {

    public static final Class<?> EXTENSION_REGISTRY_CLASS;
    static {
        Class<?> klass = null;
        try {
            klass = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        }
        catch (ClassNotFoundException cle) {}
        EXTENSION_REGISTRY_CLASS = klass;
    }
}
