/*
 * Holds two int constants as public static final fields, nothing else.
 */
package app.res.misc;

public final class ButtonIds {
    public static final int buttonPrimaryId = 2131296688;
    public static final int buttonSecondaryId = 2131296689;
}
