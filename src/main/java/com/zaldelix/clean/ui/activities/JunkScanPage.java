/*
 * Base for a chat app's junk scan screen. A subclass fetches its view model, sends the grouped
 * result to showJunk, and starts the scan in startScan, which bindModel calls once the page is
 * bound. showJunk rebuilds the junkList rows from the map, one row per category with its summed
 * size, then sets the total's number and unit and the empty flag. Click 1 starts JunkCleaning for
 * the app that isQQ names, and every click closes this page.
 */
package com.zaldelix.clean.ui.activities;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zaldelix.clean.R;
import com.zaldelix.clean.appjunk.AppJunkInfo;
import com.zaldelix.clean.appjunk.AppJunkScanner;
import com.zaldelix.clean.utils.FileSizeFormatter;
import com.tortazo.databinding.BR;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.ObjectUtil;

import java.util.List;
import java.util.Map;

/**
 * A chat app's junk scan page: one row per category found (icon, name, size), the total, an empty
 * state when nothing was found, and clean (click 1), which opens JunkCleaning.
 */
public abstract class JunkScanPage extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {
    public ObservableField<String> sizeText = new ObservableField<>("0");
    public ObservableField<String> unitText = new ObservableField<>("B");
    public ObservableBoolean empty = new ObservableBoolean(false);

    /** Starts the scan of this page's chat app. */
    protected abstract void startScan();

    /** True on the QQ page, false on the WeChat one. */
    protected abstract boolean isQQ();

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
        startScan();
    }

    protected void showJunk(Map<String, List<AppJunkInfo>> junk) {
        LinearLayout list = findViewById(R.id.junkList);
        // Clearing first makes each new result replace the rows instead of adding to them.
        list.removeAllViews();
        long total = 0;
        // A null map adds no rows and leaves the total at zero.
        if (junk != null) {
            for (Map.Entry<String, List<AppJunkInfo>> category : junk.entrySet()) {
                long size = 0;
                // Example: a category with files of 2048 and 1024 bytes gets a size of 3072, which
                // is shown in its row and added to total.
                for (AppJunkInfo info : category.getValue()) size += info.getSize();
                total += size;
                TextView row = new TextView(this);
                // The icon goes on the left only; the three zeros leave the other sides without a
                // drawable.
                row.setCompoundDrawablesWithIntrinsicBounds(iconOf(category.getKey()), 0, 0, 0);
                row.setCompoundDrawablePadding(24);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(0, 16, 0, 16);
                row.setTextSize(16);
                row.setText(category.getKey() + "  " + FileSizeFormatter.format(size));
                list.addView(row);
            }
        }
        String[] split = FileSizeFormatter.formatSize(total);
        sizeText.set(split[0]);
        unitText.set(split[1]);
        // The flag is taken from the map itself, not from the total.
        empty.set(ObjectUtil.isEmpty(junk));
    }

    /**
     * Any key other than the scanner's cache, log and temp keys gets the download icon.
     */
    private static int iconOf(String category) {
        switch (category) {
            case AppJunkScanner.CACHE:
                return R.drawable.app_junk1_all;
            case AppJunkScanner.LOG:
                return R.drawable.app_junk4_all;
            case AppJunkScanner.TEMP:
                return R.drawable.app_junk6_all;
            default:
                return R.drawable.app_junk5_download;
        }
    }

    @Override
    public void onClick(int id) {
        // Only id 1 starts the clean; the page closes on every click either way.
        if (id == 1) {
            JunkCleaning.start(this, isQQ());
        }
        finish();
    }
}
