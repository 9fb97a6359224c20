/*
 * Inflates every layout in R.layout, and for each one whose root carries the data binding tag it
 * binds the layout through DataBindingUtil. It then checks the binding's root, runs the pending
 * bindings once and finally compares the number of bound layouts with the expected total.
 */
package com.pellaria.clean.nature.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import com.pellaria.qingli.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class NatureBindingsTest {
    /**
     * Every bound layout of the app (root tagged layout/NAME_0) gets its binding through
     * DataBindingUtil: the app's merged mapper, the nature mapper and its dependency, the real
     * UI's mapper. Their 35 and 50 layouts are all there.
     */
    @Test
    public void everyBoundLayoutInflatesIntoItsBindingThroughTheMappers() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        int bound = 0;
        // Layout ids are static int fields, so reflection reads them with getInt(null).
        for (Field field : R.layout.class.getFields()) {
            // The parent supplies layout params, while attachToRoot false keeps the root
            // unattached.
            View root = LayoutInflater.from(context).inflate(field.getInt(null), new FrameLayout(context), false);
            // Layouts without a layout/NAME_0 root tag are not data-bound and are skipped.
            if (!("layout/" + field.getName() + "_0").equals(root.getTag())) continue;
            ViewDataBinding binding = DataBindingUtil.bind(root);
            assertNotNull(field.getName(), binding);
            assertSame(root, binding.getRoot());
            // Runs the binding expressions once, with the variables still unset.
            binding.executePendingBindings();
            bound++;
        }
        assertEquals(35 + 50, bound);
    }
}
