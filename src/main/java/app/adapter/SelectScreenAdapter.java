package app.adapter;

import android.content.Context;

import com.zaldelix.clean.model.ScreenInfo;
import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.pellaria.qingli.R;

/**
 * Binds ScreenInfo from a different package than SelectScreenWhAdapter does, so their item types
 * differ.
 */
public class SelectScreenAdapter
        extends RecyclerViewAdapter<ScreenInfo> {

    public SelectScreenAdapter(Context context) {
        super(context);
    }

    @Override
    public int layout(int position) {
        return R.layout.adapter_select_screen;
    }

    @Override
    public int getModelId(int position) {
        return 2;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
