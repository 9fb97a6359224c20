/*
 * Has no members, and the private constructor prevents any instance.
 */
package app.flags;

public final class FlagsUtils {
  private FlagsUtils() {
  }
}
