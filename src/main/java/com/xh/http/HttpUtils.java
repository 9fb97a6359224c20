/*
 * Has no members, and the private constructor prevents any instance.
 */
package com.xh.http;

public final class HttpUtils {
  private HttpUtils() {
  }
}
