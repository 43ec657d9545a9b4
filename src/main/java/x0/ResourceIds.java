/*
 * Holds one integer constant, which the compiler inlines wherever it is referenced.
 */
package x0;

public final class ResourceIds {
   public static final int resourceId = 2131296904;
}
