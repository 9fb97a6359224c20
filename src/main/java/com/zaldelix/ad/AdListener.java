/*
 * Four callbacks without arguments; each Ad implementation decides which ones fire and when.
 */
package com.zaldelix.ad;

/**
 * What happens to a shown ad: onSuccess when it shows, onClose when the user closes it.
 */
public interface AdListener {
    void onSuccess();

    void onError();

    void onClick();

    void onClose();
}
