/*
 * Declares an empty final class with no fields or methods.
 */
package okhttp3.internal.platform.android;

public final class u3153xu315cu3163u3139uu3137u3142u3139u315cu3154u3139u3157u314flhu315cu3163u315cu3163u314duu3152_2 {
}
