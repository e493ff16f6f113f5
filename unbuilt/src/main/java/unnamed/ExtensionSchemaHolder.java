/*
 * Creates REGISTRY_LITE once at class load and, by reflection, the full extension schema. If
 * ExtensionSchemaFull cannot be loaded or constructed, the exception is swallowed and
 * EXTENSION_SCHEMA stays null, so readers must handle null.
 */
package unnamed;

public abstract class ExtensionSchemaHolder {
    public static final androidx.datastore.preferences.protobuf.m REGISTRY_LITE = new androidx.datastore.preferences.protobuf.m();
    public static final ExtensionSchema EXTENSION_SCHEMA;

    static {
        // Reading the field makes sure its class is initialized first
        androidx.datastore.preferences.protobuf.d0 instance = androidx.datastore.preferences.protobuf.d0.c;
        ExtensionSchema schema = null;
        try {
            Class<?> cls = Class.forName("androidx.datastore.preferences.protobuf.ExtensionSchemaFull");
            schema = (ExtensionSchema) cls.getDeclaredConstructor(null).newInstance(null);
        } catch (Exception unused) {
        }
        EXTENSION_SCHEMA = schema;
    }
}
