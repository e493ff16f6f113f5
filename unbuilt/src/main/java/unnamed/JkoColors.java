/*
 * A single static initializer builds every color through CoroutineUtils.rgb, in source order, the
 * first time the class is initialized. Reading any field therefore runs the whole block. Each
 * palette is a run of calls from black to near white, and only the tones given a field are stored.
 * The other calls still run, but their results are not kept.
 */
package unnamed;

// Tonal color palettes; the number is the tone, from 0 (black) to 100 (white).
public abstract class JkoColors {
    /**
     * Each stored color is the long returned by CoroutineUtils.rgb for the red, green and blue
     * components, each from 0 to 255.
     */
    public static final long red10;
    public static final long red100;
    public static final long red40;
    public static final long red90;
    public static final long neutral0;
    public static final long neutral10;
    public static final long neutral100;
    public static final long neutral20;
    public static final long neutral87;
    public static final long neutral90;
    public static final long neutral92;
    public static final long neutral94;
    public static final long neutral95;
    public static final long neutral96;
    public static final long neutral98;
    public static final long neutralVariant30;
    public static final long neutralVariant50;
    public static final long neutralVariant80;
    public static final long neutralVariant90;
    public static final long violet10;
    public static final long violet100;
    public static final long violet40;
    public static final long violet80;
    public static final long violet90;
    public static final long mauve10;
    public static final long mauve100;
    public static final long mauve40;
    public static final long mauve90;
    public static final long rose10;
    public static final long rose100;
    public static final long rose40;
    public static final long rose90;

    static {
        // The red run lists tone 0, 10 and 100, then 20 through 90 in steps of ten, then two
        // lighter tones. That order is why red40 is the sixth assignment and red90 the eleventh.
        CoroutineUtils.rgb(0, 0, 0);
        CoroutineUtils.rgb(0, 0, 0);
        red10 = CoroutineUtils.rgb(65, 14, 11);
        // Every palette's tone 100 is built from 255, 255, 255 and every tone 0 from 0, 0, 0, so
        // red100, neutral100, violet100, mauve100 and rose100 share the same components.
        red100 = CoroutineUtils.rgb(255, 255, 255);
        CoroutineUtils.rgb(96, 20, 16);
        CoroutineUtils.rgb(140, 29, 24);
        red40 = CoroutineUtils.rgb(179, 38, 30);
        CoroutineUtils.rgb(220, 54, 46);
        CoroutineUtils.rgb(228, 105, 98);
        CoroutineUtils.rgb(236, 146, 142);
        CoroutineUtils.rgb(242, 184, 181);
        red90 = CoroutineUtils.rgb(249, 222, 220);
        CoroutineUtils.rgb(252, 238, 238);
        CoroutineUtils.rgb(255, 251, 249);
        // Neutral differs from the other palettes: after tones 0, 10 and 100 it mixes in extra
        // dark tones between the steps of ten. Its named light tones 87, 90, 92, 94, 95, 96 and 98
        // therefore sit further down the run.
        neutral0 = CoroutineUtils.rgb(0, 0, 0);
        neutral10 = CoroutineUtils.rgb(29, 27, 32);
        neutral100 = CoroutineUtils.rgb(255, 255, 255);
        CoroutineUtils.rgb(33, 31, 38);
        CoroutineUtils.rgb(43, 41, 48);
        neutral20 = CoroutineUtils.rgb(50, 47, 53);
        CoroutineUtils.rgb(54, 52, 59);
        CoroutineUtils.rgb(59, 56, 62);
        CoroutineUtils.rgb(72, 70, 76);
        CoroutineUtils.rgb(15, 13, 19);
        CoroutineUtils.rgb(96, 93, 100);
        CoroutineUtils.rgb(121, 118, 125);
        CoroutineUtils.rgb(20, 18, 24);
        CoroutineUtils.rgb(147, 143, 150);
        CoroutineUtils.rgb(174, 169, 177);
        CoroutineUtils.rgb(202, 197, 205);
        neutral87 = CoroutineUtils.rgb(222, 216, 225);
        neutral90 = CoroutineUtils.rgb(230, 224, 233);
        neutral92 = CoroutineUtils.rgb(236, 230, 240);
        neutral94 = CoroutineUtils.rgb(243, 237, 247);
        neutral95 = CoroutineUtils.rgb(245, 239, 247);
        neutral96 = CoroutineUtils.rgb(247, 242, 250);
        neutral98 = CoroutineUtils.rgb(254, 247, 255);
        CoroutineUtils.rgb(255, 251, 255);
        // Neutral-variant follows the red order of 0, 10, 100, then 20 through 90. That puts tones
        // 30, 50, 80 and 90 at the fifth, seventh, tenth and eleventh calls.
        CoroutineUtils.rgb(0, 0, 0);
        CoroutineUtils.rgb(29, 26, 34);
        CoroutineUtils.rgb(255, 255, 255);
        CoroutineUtils.rgb(50, 47, 55);
        neutralVariant30 = CoroutineUtils.rgb(73, 69, 79);
        CoroutineUtils.rgb(96, 93, 102);
        neutralVariant50 = CoroutineUtils.rgb(121, 116, 126);
        CoroutineUtils.rgb(147, 143, 153);
        CoroutineUtils.rgb(174, 169, 180);
        neutralVariant80 = CoroutineUtils.rgb(202, 196, 208);
        neutralVariant90 = CoroutineUtils.rgb(231, 224, 236);
        CoroutineUtils.rgb(245, 238, 250);
        CoroutineUtils.rgb(255, 251, 254);
        // Violet uses the same order, so violet40 comes after tones 20 and 30, and violet80 comes
        // just before violet90.
        CoroutineUtils.rgb(0, 0, 0);
        violet10 = CoroutineUtils.rgb(33, 0, 93);
        violet100 = CoroutineUtils.rgb(255, 255, 255);
        CoroutineUtils.rgb(56, 30, 114);
        CoroutineUtils.rgb(79, 55, 139);
        violet40 = CoroutineUtils.rgb(103, 80, 164);
        CoroutineUtils.rgb(127, 103, 190);
        CoroutineUtils.rgb(154, 130, 219);
        CoroutineUtils.rgb(182, 157, 248);
        violet80 = CoroutineUtils.rgb(208, 188, 255);
        violet90 = CoroutineUtils.rgb(234, 221, 255);
        CoroutineUtils.rgb(246, 237, 255);
        CoroutineUtils.rgb(255, 251, 254);
        // Mauve keeps the same order, with mauve10, mauve100, mauve40 and mauve90 at the second,
        // third, sixth and eleventh calls.
        CoroutineUtils.rgb(0, 0, 0);
        mauve10 = CoroutineUtils.rgb(29, 25, 43);
        mauve100 = CoroutineUtils.rgb(255, 255, 255);
        CoroutineUtils.rgb(51, 45, 65);
        CoroutineUtils.rgb(74, 68, 88);
        mauve40 = CoroutineUtils.rgb(98, 91, 113);
        CoroutineUtils.rgb(122, 114, 137);
        CoroutineUtils.rgb(149, 141, 165);
        CoroutineUtils.rgb(176, 167, 192);
        CoroutineUtils.rgb(204, 194, 220);
        mauve90 = CoroutineUtils.rgb(232, 222, 248);
        CoroutineUtils.rgb(246, 237, 255);
        CoroutineUtils.rgb(255, 251, 254);
        // Rose keeps the same order, and its run ends with one more white after its two lightest
        // tones.
        CoroutineUtils.rgb(0, 0, 0);
        rose10 = CoroutineUtils.rgb(49, 17, 29);
        rose100 = CoroutineUtils.rgb(255, 255, 255);
        CoroutineUtils.rgb(73, 37, 50);
        CoroutineUtils.rgb(99, 59, 72);
        rose40 = CoroutineUtils.rgb(125, 82, 96);
        CoroutineUtils.rgb(152, 105, 119);
        CoroutineUtils.rgb(181, 131, 146);
        CoroutineUtils.rgb(210, 157, 172);
        CoroutineUtils.rgb(239, 184, 200);
        rose90 = CoroutineUtils.rgb(255, 216, 228);
        CoroutineUtils.rgb(255, 236, 241);
        CoroutineUtils.rgb(255, 251, 250);
        CoroutineUtils.rgb(255, 255, 255);
    }
}
