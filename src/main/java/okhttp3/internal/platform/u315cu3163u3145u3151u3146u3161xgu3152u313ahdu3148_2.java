/*
 * Declares an empty final class with no fields or methods.
 */
package okhttp3.internal.platform;

public final class u315cu3163u3145u3151u3146u3161xgu3152u313ahdu3148_2 {
}
