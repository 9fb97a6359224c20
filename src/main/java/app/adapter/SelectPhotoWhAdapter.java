/*
 * Adapts PhotoInfo items to rows laid out with adapter_select_photo_wh, and reports each row's
 * position as its item id.
 */
package app.adapter;

import android.content.Context;

import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.pellaria.clean.nature.model.PhotoInfo;
import com.pellaria.qingli.R;

public class SelectPhotoWhAdapter extends RecyclerViewAdapter<PhotoInfo>{

    public SelectPhotoWhAdapter(Context context) {
        super(context);
    }
    @Override
    public int  layout(int position) {
        return R.layout.adapter_select_photo_wh;
    }

    @Override
    public int getModelId(int position) {
        return 2;
    }
    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id shifts when earlier items are inserted or removed.
        return position;
    }
}
