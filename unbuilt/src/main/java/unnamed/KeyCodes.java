/*
 * Builds long key values at class load by passing integer codes through CoroutineExceptions.toKey
 * and keeps only the ones the named fields need. Most toKey results, and all of the batched
 * ValueHelpers.requireValid calls, are discarded, so for those codes only the helpers' own work
 * runs. Each named field is assigned exactly once in the static block, in the order written.
 * isSameKey compares two of the resulting values.
 */
package unnamed;

public abstract class KeyCodes {
    /**
     * Each long field holds the toKey result for one code. Compare these fields with isSameKey or
     * ==, not with the raw codes.
     */
    public static final long BACK;
    public static final long DPAD_CENTER;
    public static final long DPAD_DOWN;
    public static final long DPAD_LEFT;
    public static final long DPAD_RIGHT;
    public static final long DPAD_UP;
    public static final long ENTER;
    public static final long ESCAPE;
    public static final long KEY_260;
    public static final long KEY_261;
    public static final long NUMPAD_ENTER;
    public static final long PAGE_DOWN;
    public static final long PAGE_UP;
    public static final long SPACE;
    public static final long TAB;
    /**
     * UNKNOWN is a plain int 0 set directly, not a toKey result, so comparing it with a converted
     * key depends on how toKey encodes codes.
     */
    public static final int UNKNOWN = 0;

    static {
        // Only some results here are stored: code 4 goes to BACK, and codes 260 and 261 go to
        // their own fields. The rest are dropped.
        CoroutineExceptions.toKey(0);
        CoroutineExceptions.toKey(1);
        CoroutineExceptions.toKey(2);
        CoroutineExceptions.toKey(3);
        BACK = CoroutineExceptions.toKey(4);
        CoroutineExceptions.toKey(259);
        KEY_260 = CoroutineExceptions.toKey(260);
        KEY_261 = CoroutineExceptions.toKey(261);

        // requireValid receives five codes per call. None of the batched codes feeds a named field
        // in this class.
        ValueHelpers.requireValid(262, 263, 280, 281, 282);
        CoroutineExceptions.toKey(283);

        CoroutineExceptions.toKey(5);
        CoroutineExceptions.toKey(6);
        DPAD_UP = CoroutineExceptions.toKey(19);
        DPAD_DOWN = CoroutineExceptions.toKey(20);
        DPAD_LEFT = CoroutineExceptions.toKey(21);
        DPAD_RIGHT = CoroutineExceptions.toKey(22);
        DPAD_CENTER = CoroutineExceptions.toKey(23);

        ValueHelpers.requireValid(268, 269, 270, 271, 24);
        ValueHelpers.requireValid(25, 26, 27, 28, 7);
        ValueHelpers.requireValid(8, 9, 10, 11, 12);
        ValueHelpers.requireValid(13, 14, 15, 16, 81);
        ValueHelpers.requireValid(69, 17, 70, 18, 29);

        ValueHelpers.requireValid(30, 31, 32, 33, 34);
        ValueHelpers.requireValid(35, 36, 37, 38, 39);
        ValueHelpers.requireValid(40, 41, 42, 43, 44);
        ValueHelpers.requireValid(45, 46, 47, 48, 49);
        ValueHelpers.requireValid(50, 51, 52, 53, 54);
        ValueHelpers.requireValid(55, 56, 57, 58, 59);

        CoroutineExceptions.toKey(60);
        TAB = CoroutineExceptions.toKey(61);
        SPACE = CoroutineExceptions.toKey(62);
        CoroutineExceptions.toKey(63);
        CoroutineExceptions.toKey(64);
        CoroutineExceptions.toKey(65);
        ENTER = CoroutineExceptions.toKey(66);
        CoroutineExceptions.toKey(67);
        CoroutineExceptions.toKey(112);
        // Code 112 is converted before 111. Each field is tied to the code passed to it, not to
        // its position in this sequence.
        ESCAPE = CoroutineExceptions.toKey(111);

        ValueHelpers.requireValid(113, 114, 115, 116, 117);
        ValueHelpers.requireValid(118, 119, 120, 121, 122);
        ValueHelpers.requireValid(123, 124, 277, 278, 279);
        ValueHelpers.requireValid(68, 71, 72, 76, 73);
        ValueHelpers.requireValid(74, 75, 77, 78, 79);

        CoroutineExceptions.toKey(80);
        CoroutineExceptions.toKey(82);
        CoroutineExceptions.toKey(83);
        CoroutineExceptions.toKey(84);
        PAGE_UP = CoroutineExceptions.toKey(92);
        PAGE_DOWN = CoroutineExceptions.toKey(93);

        ValueHelpers.requireValid(94, 95, 96, 97, 98);
        ValueHelpers.requireValid(99, 100, 101, 102, 103);
        ValueHelpers.requireValid(104, 105, 106, 107, 108);
        ValueHelpers.requireValid(109, 110, 188, 189, 190);
        ValueHelpers.requireValid(191, 192, 193, 194, 195);
        ValueHelpers.requireValid(196, 197, 198, 199, 200);
        ValueHelpers.requireValid(201, 202, 203, 125, 131);
        ValueHelpers.requireValid(132, 133, 134, 135, 136);
        ValueHelpers.requireValid(137, 138, 139, 140, 141);
        ValueHelpers.requireValid(142, 143, 144, 145, 146);
        ValueHelpers.requireValid(147, 148, 149, 150, 151);
        ValueHelpers.requireValid(152, 153, 154, 155, 156);

        CoroutineExceptions.toKey(157);
        CoroutineExceptions.toKey(158);
        CoroutineExceptions.toKey(159);
        // ENTER and NUMPAD_ENTER come from different codes, 66 and 160, so code that accepts
        // either enter key has to compare against both fields.
        NUMPAD_ENTER = CoroutineExceptions.toKey(160);

        ValueHelpers.requireValid(161, 162, 163, 126, 127);
        ValueHelpers.requireValid(85, 86, 130, 87, 88);
        ValueHelpers.requireValid(89, 90, 128, 222, 129);
        ValueHelpers.requireValid(226, 272, 273, 274, 275);
        ValueHelpers.requireValid(91, 164, 165, 166, 167);
        ValueHelpers.requireValid(168, 169, 170, 171, 172);
        ValueHelpers.requireValid(173, 174, 175, 176, 177);
        ValueHelpers.requireValid(178, 179, 180, 181, 182);
        ValueHelpers.requireValid(183, 184, 185, 186, 187);
        ValueHelpers.requireValid(204, 205, 206, 207, 208);
        ValueHelpers.requireValid(209, 210, 211, 212, 213);
        ValueHelpers.requireValid(214, 215, 216, 217, 218);
        ValueHelpers.requireValid(219, 220, 221, 223, 224);
        ValueHelpers.requireValid(276, 225, 229, 230, 231);
        ValueHelpers.requireValid(232, 233, 234, 235, 236);
        ValueHelpers.requireValid(237, 238, 239, 240, 241);
        ValueHelpers.requireValid(242, 243, 244, 245, 246);
        ValueHelpers.requireValid(247, 248, 249, 250, 251);
        ValueHelpers.requireValid(252, 253, 254, 255, 256);
        ValueHelpers.requireValid(257, 258, 264, 265, 266);
        ValueHelpers.requireValid(267, 284, 285, 286, 287);
        // The block ends with code 288 after the last batch, and like most of the calls here its
        // result is not kept.
        CoroutineExceptions.toKey(288);
    }

    /**
     * Key values are plain longs, so sameness is exact equality. For example, isSameKey(ENTER,
     * ENTER) is true, and no aliases are merged.
     */
    public static final boolean isSameKey(long j, long j2) {
        return j == j2;
    }
}
