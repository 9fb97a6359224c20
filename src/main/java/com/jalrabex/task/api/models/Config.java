/*
 * bindWechat is kept as an int and reads as bound only when it is 1, so 0 or 2 read as unbound.
 * isWithdraw is a public int with no accessor.
 */
package com.jalrabex.task.api.models;

/**
 * The user's task-centre state: first use, WeChat bound (1) or not, signed in today, withdrawn (1).
 */
public class Config {
    public int isWithdraw;
    private boolean fist;
    private int bindWechat;
    private boolean signIn;

    public void setFist(boolean fist) {
        this.fist = fist;
    }

    public boolean isFist() {
        return fist;
    }

    public void setBindWechat(int bindWechat) {
        this.bindWechat = bindWechat;
    }

    public boolean isBindWechat() {
        return bindWechat == 1;
    }

    public void setSignIn(boolean signIn) {
        this.signIn = signIn;
    }

    public boolean isSignIn() {
        return signIn;
    }
}
