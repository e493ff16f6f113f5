/*
 * Picks one ClipImplementation for the process when the class is initialized: LegacyClipImpl when
 * the SDK level is known and below 34, otherwise ModernClipImpl.
 */
package unnamed;

public abstract class PlatformBridge {

    public static final ClipImplementation implementation;

    public PlatformBridge() {

    }

    public abstract int lookupIndex(int index);

    public PlatformBridge(int i) {
    }

    // A missing version selects the modern implementation
    static {
        Integer releaseIn = BuildVersion.sdkInt;
        boolean condition = releaseIn != null && releaseIn.intValue() < 34;
        implementation = condition ? new LegacyClipImpl() : new ModernClipImpl();
    }
}
