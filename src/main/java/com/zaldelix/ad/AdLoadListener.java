/*
 * A request ends with either an Ad or an onError that carries no reason.
 */
package com.zaldelix.ad;

/**
 * The result of an ad request.
 */
public interface AdLoadListener {
    void onSuccess(Ad ad);

    void onError();
}
