/*
 * Has no members, and the private constructor prevents any instance.
 */
package app.release;

public final class ReleaseUtils {
  private ReleaseUtils() {
  }
}
