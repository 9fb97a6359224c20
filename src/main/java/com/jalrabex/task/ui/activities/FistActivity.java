/*
 * Builds the screen from task_activity_main and redraws its state from TaskHelper on every resume
 * and after a successful sign-in. The sign-in button goes through Manager.login. An error shows
 * its message in a toast, and a success binds WeChat through TaskHelper and then redraws.
 */
package com.jalrabex.task.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.jalrabex.task.LoginCallback;
import com.jalrabex.task.Manager;
import com.jalrabex.task.api.models.Login;
import com.jalrabex.task.utils.TaskHelper;
import com.zaldelix.clean.R;

import java.math.BigDecimal;

/**
 * The task centre's main screen: today's sign-in, the WeChat binding, today's finished tasks and the
 * gold rate as TaskHelper holds them, and a WeChat sign-in that binds WeChat or shows why it failed.
 */
public class FistActivity extends Activity {
    /** Colours a text with a colour resource (bound as "textColor"). */
    @BindingAdapter("textColor")
    public static void textColor(TextView view, int colorRes) {
        // colorRes is a resource id, resolved against the view's own context.
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise find
        // nothing.
        setContentView(R.layout.task_activity_main);
        // Manager.login reads the listener that Manager.init stores, so this screen relies on init
        // having run, as getMainActivity also does.
        findViewById(R.id.task_login).setOnClickListener(v -> Manager.getInstance().login(this, new LoginCallback() {
            @Override
            public void onLoginError(String message) {
                Toast.makeText(FistActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoginSuccess(Login login) {
                TaskHelper.bindWechat(FistActivity.this);
                showState();
            }
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redrawing here shows any state that changed while the screen was hidden.
        showState();
    }

    /**
     * Each state text gets its on or off colour along with its text. The gold rate loses trailing
     * zeros and any exponent, so a rate of 100.0 shows as 100 and 0.50 as 0.5.
     */
    private void showState() {
        boolean signIn = TaskHelper.isSignIn(this);
        TextView signInText = findViewById(R.id.task_sign_in);
        signInText.setText(signIn ? R.string.task_signed_in : R.string.task_not_signed_in);
        textColor(signInText, signIn ? R.color.task_state_on : R.color.task_state_off);
        boolean bound = TaskHelper.isBindWechat(this);
        TextView bindText = findViewById(R.id.task_bind_wechat);
        bindText.setText(bound ? R.string.task_wechat_bound : R.string.task_wechat_unbound);
        textColor(bindText, bound ? R.color.task_state_on : R.color.task_state_off);
        ((TextView) findViewById(R.id.task_finish_num)).setText(getString(R.string.task_finish_num, TaskHelper.getFinishNum(this)));
        ((TextView) findViewById(R.id.task_gold_rate)).setText(getString(R.string.task_gold_rate,
                BigDecimal.valueOf(TaskHelper.getGoldRate()).stripTrailingZeros().toPlainString()));
    }
}
