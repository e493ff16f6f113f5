/*
 * Builds STRING_MESSAGE_ENTRY once at class load from the string key kind, the message value kind
 * and SchemaFactory's default instance.
 */
package unnamed;

public abstract class MapEntryDefaults {
    public static final androidx.datastore.preferences.protobuf.v STRING_MESSAGE_ENTRY;

    static {
        StringFieldKind keyType = FieldKinds.STRING;
        MessageFieldKind valueType = FieldKinds.MESSAGE;
        SchemaFactory defaultValue = SchemaFactory.getDefaultInstance();
        STRING_MESSAGE_ENTRY = new androidx.datastore.preferences.protobuf.v(keyType, valueType, defaultValue);
    }

}
