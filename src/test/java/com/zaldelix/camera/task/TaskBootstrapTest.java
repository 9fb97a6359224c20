/*
 * Drives TaskBootstrap against a local BackendServer to check when the task centre is switched on.
 * Each test sets an attribution status in AttributionConfig, calls init on the application, and
 * then reads isEnabled and getMainIntent. The server is shared by the whole class and reset before
 * each test, and the enabled flag is set back to true, so no test sees another's switch state.
 */
package com.zaldelix.camera.task;

import android.content.Intent;
import android.widget.TextView;

import com.jalrabex.task.ui.activities.FistActivity;
import com.zaldelix.clean.R;
import com.zaldelix.trackingio.AttributionConfig;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import testutil.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testutil.Screens.waitFor;

@RunWith(RobolectricTestRunner.class)
public class TaskBootstrapTest {
    /**
     * One server for the whole class, started before the first test and stopped after the last.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        // Clears profiles set by an earlier test, such as the audit-off one, so each test starts
        // from the server's defaults.
        server.reset();
        // A test may leave the switch off, and init would otherwise start from that state.
        TaskBootstrap.setEnabled(true);
    }

    private static void init(String attribution) {
        // The attribution answer is given as JSON text with a single status field, either
        // "organic" or "non_organic".
        AttributionConfig.getInstance().setApiText("{\"status\":\"" + attribution + "\"}");
        TaskBootstrap.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void switchOnOpensTheCentreWhereWeChatSignInFails() {
        init("non_organic");
        // the checks that init queues, run to their end here: switch "0", audit "V1.0.0" = "1"
        TaskBootstrap.fetchRemoteSwitch();
        TaskBootstrap.fetchVersionSwitch();
        assertTrue(TaskBootstrap.isEnabled());

        // With the switch on, the main intent points at FistActivity; with it off, it is null, as
        // the audit-off test checks.
        Intent intent = TaskBootstrap.getMainIntent();
        assertEquals(FistActivity.class.getName(), intent.getComponent().getClassName());
        FistActivity centre = Robolectric.buildActivity(FistActivity.class, intent).setup().get();
        assertEquals("今日未签到", ((TextView) centre.findViewById(R.id.task_sign_in)).getText().toString());
        assertEquals("今日已完成 0 个任务", ((TextView) centre.findViewById(R.id.task_finish_num)).getText().toString());
        assertEquals("10000 金币 = 1 元", ((TextView) centre.findViewById(R.id.task_gold_rate)).getText().toString());

        // The sign-in tap is expected to fail in this environment: the test expects the failure
        // toast, and the WeChat line still shows as unbound.
        centre.findViewById(R.id.task_login).performClick();
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertEquals("未绑定微信", ((TextView) centre.findViewById(R.id.task_bind_wechat)).getText().toString());
    }

    @Test
    public void auditOffOrOrganicHidesTheCentre() {
        // Profile "038" reports audit status "0" for version V1.0.0, which is expected to turn the
        // switch off.
        server.setProfile("038", "submit_audit_status", "{\"V1.0.0\":\"0\"}");
        init("non_organic");
        // Here the switch goes off through the checks that init queues, so the test waits for it
        // instead of asserting at once.
        waitFor(() -> !TaskBootstrap.isEnabled());
        assertNull(TaskBootstrap.getMainIntent());

        TaskBootstrap.setEnabled(true);
        // An organic attribution turns the switch off during init itself, so no wait is needed
        // before the assert.
        init("organic");
        assertFalse(TaskBootstrap.isEnabled());
    }
}
