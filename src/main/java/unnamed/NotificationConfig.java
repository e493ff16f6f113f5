/*
 * Plain holder for the expanded notification's title and text, read by NotificationBuilder.build.
 */
package unnamed;

/**
 * The expanded (big text) style of a notification: its title and full text.
 */
public final class NotificationConfig {
    public CharSequence title;
    public CharSequence text;
}
