/*
 * Adapts VideoInfo items to rows laid out with adapter_select_video_wh, using each row's position
 * as its item id.
 */
package app.adapter;

import android.content.Context;

import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.pellaria.clean.nature.model.VideoInfo;
import com.pellaria.qingli.R;

public class SelectVideoWhAdapter extends RecyclerViewAdapter<VideoInfo> {

    public SelectVideoWhAdapter(Context context) {
        super(context);
    }
    @Override
    public int  layout(int position) {
        return R.layout.adapter_select_video_wh;
    }

    @Override
    public int getModelId(int position) {
        return 2;
    }

    @Override
    public long getItemId(int position) {
        // Id 0 is the first row, id 1 the second, and so on; the ids shift when the list changes.
        return position;
    }
}
