/*
 * Final class with no members, holding no state and offering no methods.
 */
package app.util;

public final class Utils {
}
