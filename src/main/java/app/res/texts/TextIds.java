/*
 * Holds one int constant as a public static final field.
 */
package app.res.texts;

public final class TextIds {
    public static final int textId = 2131296580;
}
