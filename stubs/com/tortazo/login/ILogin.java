/*
 * Stand-in for the sign-in library, whose WeChat sign-in (type 16) needs the WeChat SDK and app,
 * which cannot be had here: every sign-in reports failure to its listener.
 */
package com.tortazo.login;

import android.app.Activity;

import com.tortazo.listener.LoginListener;

public final class ILogin {
    private final LoginListener listener;

    private ILogin(Builder builder) {
        listener = builder.listener;
    }

    public void login() {
        listener.onLoginFailure();
    }

    public static class Builder {
        private LoginListener listener;

        public Builder setActivity(Activity activity) {
            return this;
        }

        public Builder setType(int type) {
            return this;
        }

        public Builder setListener(LoginListener listener) {
            this.listener = listener;
            return this;
        }

        public ILogin build() {
            return new ILogin(this);
        }
    }
}
