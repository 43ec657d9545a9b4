/*
 * Holds three integer constants, each inlined at compile time wherever used.
 */
package y;

public final class DimenIds {
   public static final int resourceIdFirst = 2131165367;

   public static final int resourceIdSecond = 2131165369;

   public static final int resourceIdThird = 2131165371;
}
