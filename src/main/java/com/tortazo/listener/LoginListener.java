/*
 * The failure callback carries no reason; success hands over the signed-in User.
 */
package com.tortazo.listener;

import com.tortazo.model.User;

/**
 * The end of an ILogin sign-in.
 */
public interface LoginListener {
    void onLoginFailure();

    void onLoginSucceed(User user);
}
