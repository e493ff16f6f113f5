/*
 * Builds composable lambdas for preset slots once, during class initialization, and keeps three of
 * them in static fields. Each receives false and its own integer key. The other instances are
 * created but not kept in any field here.
 */
package unnamed;

public abstract class PresetConstants {
    public static final ComposerLambda primaryPreset;
    public static final ComposerLambda secondaryPreset;
    public static final ComposerLambda tertiaryPreset;

    static {
        new ComposerLambda(PresetSlot.OpeningSlot, false, 866784315);
        new ComposerLambda(PresetSlot.FollowingSlot, false, 1714259275);
        new ComposerLambda(ComposeSlot.WrapperSlot, false, -1836397928);
        new ComposerLambda(PresetSlot.ExtraSlot, false, -1406416085);
        primaryPreset = new ComposerLambda(PresetSlot.PrimarySlot, false, 566090785);
        secondaryPreset = new ComposerLambda(PresetSlot.SecondarySlot, false, -1624772335);
        tertiaryPreset = new ComposerLambda(ComposeSlot.SlotCopy, false, 939725476);
        new ComposerLambda(PresetSlot.ClosingSlot, false, -1341284559);
    }
}
