/*
 * Adapts ScreenInfo items to rows using adapter_select_screen for every position, with the
 * constant 2 as model id and the row position as item id.
 */
package app.adapter;

import android.content.Context;

import com.pellaria.clean.nature.model.ScreenInfo;
import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.pellaria.qingli.R;

/**
 * Binds the same ScreenInfo as SelectScreenWhAdapter, to the real UI's row layout
 * adapter_select_screen.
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
        // An item keeps this id only while nothing before it in the list is added or removed.
        return position;
    }
}
