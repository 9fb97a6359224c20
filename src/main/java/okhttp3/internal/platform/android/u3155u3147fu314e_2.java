/*
 * Declares an empty final class with no fields or methods.
 */
package okhttp3.internal.platform.android;

public final class u3155u3147fu314e_2 {
}
