/*
 * Declares an empty final class with no fields or methods.
 */
package okhttp3.internal.platform;

public final class au3131u3143xmiu3133eru313bu314fu3139tnu3153u314dcu315b_2 {
}
