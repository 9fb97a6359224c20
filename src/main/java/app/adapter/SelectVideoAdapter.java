/*
 * Lists VideoInfo items, with one adapter_select_video row per position and model id 2 for all of
 * them.
 */
package app.adapter;

import android.content.Context;

import com.pellaria.clean.nature.model.VideoInfo;
import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.pellaria.qingli.R;

/**
 * Video rows of the real UI's select page, each with its length, size and check mark.
 */
public class SelectVideoAdapter extends RecyclerViewAdapter<VideoInfo> {

    public SelectVideoAdapter(Context context) {
        super(context);
    }

    @Override
    public int layout(int position) {
        return R.layout.adapter_select_video;
    }

    @Override
    public int getModelId(int position) {
        return 2;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an item's id shifts when rows before it are added or removed.
        return position;
    }
}
