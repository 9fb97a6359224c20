/*
 * Receives the request code, result code and Intent unchanged from the helper fragment's
 * onActivityResult.
 */
package com.tortazo.result.activity;

import android.content.Intent;

/**
 * Receives the result of a page started through Result.startActivityForResult.
 */
public interface ResultCallback {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
