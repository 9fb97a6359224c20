/*
 * Adapts ScreenInfo items to recycler rows, giving one layout, adapter_screen_wh, to every
 * position.
 */
package app.adapter;

import android.content.Context;

import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.pellaria.clean.nature.model.ScreenInfo;
import com.pellaria.qingli.R;

public class ScreenWhAdapter extends RecyclerViewAdapter<ScreenInfo> {

    public ScreenWhAdapter(Context context) {
        super(context);
    }
    @Override
    public int  layout(int position) {
        return R.layout.adapter_screen_wh;
    }

    @Override
    public int getModelId(int position) {
        // The constant 2 is returned for every position, so no row differs here.
        return 2;
    }

}
