/*
 * Adapts ScreenInfo items to rows laid out with adapter_select_screen_wh; it differs from
 * SelectScreenAdapter only in that layout.
 */
package app.adapter;

import android.content.Context;

import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.pellaria.clean.nature.model.ScreenInfo;
import com.pellaria.qingli.R;

public class SelectScreenWhAdapter extends RecyclerViewAdapter<ScreenInfo> {

    public SelectScreenWhAdapter(Context context) {
        super(context);
    }
    @Override
    public int  layout(int position) {
        return R.layout.adapter_select_screen_wh;
    }

    @Override
    public int getModelId(int position) {
        return 2;
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as id, so ids are not stable across list changes.
        return position;
    }
}
