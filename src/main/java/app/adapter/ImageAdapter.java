/*
 * Lists AndroidFileUtil.ImageInfo items, inflating the same adapter_image row for every position.
 */
package app.adapter;

import android.content.Context;

import com.tortazo.utils.AndroidFileUtil;
import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.pellaria.qingli.R;

/**
 * Picture previews of the real UI's image clean page, one adapter_image row each.
 */
public class ImageAdapter extends RecyclerViewAdapter<AndroidFileUtil.ImageInfo> {

    public ImageAdapter(Context context) {
        super(context);
    }

    @Override
    public int layout(int position) {
        return R.layout.adapter_image;
    }

    @Override
    public int getModelId(int position) {
        // Returns the same model id, 2, for every position, as the other adapters here do.
        return 2;
    }
}
