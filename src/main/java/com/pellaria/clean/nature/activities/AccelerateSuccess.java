/*
 * Shows the result of a speed-up run. On binding it draws a random whole number of seconds and
 * writes it twice: as a bare number and inside a congratulation message. Any click closes the
 * screen.
 */
package com.pellaria.clean.nature.activities;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.ObservableField;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.ObjectUtil;
import com.pellaria.qingli.R;

import java.util.Random;

public class AccelerateSuccess extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {


    public ObservableField<String> boostSeconds = new ObservableField<>();
    public ObservableField<String> boostMessage = new ObservableField<>();

    public static void start(Activity act) {
        if (ObjectUtil.isEmpty(act)) return;
        act.startActivity(new Intent(act, AccelerateSuccess.class));
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
        // nextInt(50) returns 0 to 49. For example, 37 sets boostSeconds to "37" and puts "37s"
        // into the message.
        int seconds = new Random().nextInt(50);
        boostSeconds.set(String.valueOf(seconds));
        boostMessage.set("恭喜本次加速了" + seconds + "s运行速度！");
    }

    @Override
    public int layout() {
        return R.layout.activity_nature_accelerate_success;
    }

    @Override
    public void onClick(int id) {
        // The id is not checked, so every click finishes.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
