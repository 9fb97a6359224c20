package com.zaldelix.clean.viewmodel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.zaldelix.clean.Application;
import com.zaldelix.clean.model.RecoverVipReq;
import com.zaldelix.clean.model.RecoverVipRes;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.flags.PayConfig;
import backend.BackendServer;
import testutil.Backend;

@RunWith(RobolectricTestRunner.class)
public class RecoverVipViewModelTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void restoreIsRefusedUntilTheServerSaysPaid() {
        RecoverVipViewModel model = new RecoverVipViewModel(ApplicationProvider.<Application>getApplicationContext());
        RecoverVipReq req = new RecoverVipReq();
        req.userId = 77;
        model.recoverVip(req);
        Backend.waitUntil(() -> model.getResult().getValue() != null, 5000);
        assertFalse(model.getResult().getValue().recoverStatus);
        assertFalse(PayConfig.getInstance().isVip());

        RecoverVipRes refused = model.getResult().getValue();
        server.markPaid(77);
        model.recoverVip(req);
        Backend.waitUntil(() -> model.getResult().getValue() != refused, 5000);
        assertTrue(model.getResult().getValue().recoverStatus);
        assertTrue(PayConfig.getInstance().isVip());
    }
}
