/*
 * Lists VideoInfo items in a RecyclerViewAdapter, one adapter_video row per position.
 */
package app.adapter;

import android.content.Context;

import com.pellaria.clean.nature.model.VideoInfo;
import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.pellaria.qingli.R;

/**
 * Video previews of the real UI's video clean page, one adapter_video row each.
 */
public class VideoAdapter extends RecyclerViewAdapter<VideoInfo> {

    public VideoAdapter(Context context) {
        super(context);
    }

    @Override
    public int layout(int position) {
        return R.layout.adapter_video;
    }

    @Override
    public int getModelId(int position) {
        // Returns the same model id, 2, for every position, as in the other adapters here.
        return 2;
    }
}
