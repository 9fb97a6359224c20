/*
 * Adapts a list of PhotoInfo items to recycler rows, giving every row the layout adapter_image_wh.
 */
package app.adapter;

import android.content.Context;

import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.pellaria.clean.nature.model.PhotoInfo;
import com.pellaria.qingli.R;

public class ImageWhAdapter extends RecyclerViewAdapter<PhotoInfo>{

    public ImageWhAdapter(Context context) {
        super(context);
    }
    @Override
    public int  layout(int position) {
        return R.layout.adapter_image_wh;
    }

    @Override
    public int getModelId(int position) {
        // The same constant is returned for every position, and position is never read.
        return 2;
    }
}
