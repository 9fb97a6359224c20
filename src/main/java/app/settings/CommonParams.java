package app.settings;

import app.meta.Alias;

import com.jalrabex.task.Manager;

public class CommonParams {

    @Alias("appCode")
    public String appCode = Manager.getInstance().getAppCode();

    @Alias("userId")
    public String userId = String.valueOf(Manager.getInstance().getUuid());
}
