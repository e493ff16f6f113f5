/*
 * Four plain static int style ids, each followed by a bracketed comment that repeats its value.
 */
package unnamed;

public abstract class StyleIds {
    public static int CardView = 2131951912; //[2131951912]
    public static int CardView_Light = 2131951914; //[2131951914]
    public static int Base_CardView = 2131951640; //[2131951640]
    public static int CardView_Dark = 2131951913; //[2131951913]
}
