/*
 * Receives a sign-in's outcome: a message on failure or the Login on success.
 */
package com.jalrabex.task;

import com.jalrabex.task.api.models.Login;

/**
 * The end of a sign-in that the task centre asked the app for (TaskListener.loginIn).
 */
public interface LoginCallback {
    void onLoginError(String message);

    void onLoginSuccess(Login login);
}
