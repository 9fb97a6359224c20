/*
 * Three list adapters that each give every row one fixed layout and bind the row's item to the
 * layout's model variable. They rely on RecyclerViewAdapter for inflation, holders and click
 * handling. Each adapter differs only in its item type and its layout id.
 */
package com.ralrobex.databinding;

import android.content.Context;

import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.ResourceIds;
import com.zaldelix.clean.model.Config;
import com.zaldelix.clean.model.GuideModel;

/**
 * The real UI's lists: every row of a list has the same layout, with its item bound as the model.
 */
public final class ListAdapters {
    private ListAdapters() {
    }

    /** The settings rows (adapter_user_center). */
    public static class SettingAdapter extends RecyclerViewAdapter<Config.UserCenterItem> {
        public SettingAdapter(Context context) {
            super(context);
        }

        @Override
        public int layout(int position) {
            // Every position gets the same id, and RecyclerViewAdapter uses it as the view type,
            // so all rows of this list share a single pool of recycled holders.
            return ResourceIds.LayoutIds.layoutAdapterUserCenter;
        }

        @Override
        public int getModelId(int position) {
            // The row layout has to declare this variable, because setVariable with an id the
            // layout lacks binds nothing and returns false.
            return BR.model;
        }
    }

    /** The subscription offers (adapter_subscribe). */
    public static class SubscribeAdapter extends RecyclerViewAdapter<Config.SubscribeItem> {
        public SubscribeAdapter(Context context) {
            super(context);
        }

        @Override
        public int layout(int position) {
            // There is one layout for every offer, so each row gets the same view type.
            return ResourceIds.LayoutIds.layoutAdapterSubscribe;
        }

        @Override
        public int getModelId(int position) {
            return BR.model;
        }
    }

    /** The guide's scanned entries (adapter_guide). */
    public static class GuideAdapter extends RecyclerViewAdapter<GuideModel> {
        public GuideAdapter(Context context) {
            super(context);
        }

        @Override
        public int layout(int position) {
            // There is one layout for every guide entry, so each row gets the same view type.
            return ResourceIds.LayoutIds.layoutAdapterGuide;
        }

        @Override
        public int getModelId(int position) {
            return BR.model;
        }
    }
}
