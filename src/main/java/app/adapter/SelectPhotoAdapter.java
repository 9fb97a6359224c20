/*
 * Lists PhotoInfo items, with one adapter_select_photo row per position and model id 2 for all of
 * them.
 */
package app.adapter;

import android.content.Context;

import com.pellaria.clean.nature.model.PhotoInfo;
import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.pellaria.qingli.R;

/**
 * Photo rows of the real UI's select page, each with its size and check mark.
 */
public class SelectPhotoAdapter extends RecyclerViewAdapter<PhotoInfo> {

    public SelectPhotoAdapter(Context context) {
        super(context);
    }

    @Override
    public int layout(int position) {
        return R.layout.adapter_select_photo;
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
