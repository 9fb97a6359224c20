/*
 * An adapter that turns a list of items into rows built from bound layouts. layout(position)
 * serves as the view type, so onCreateViewHolder inflates that layout and onBindViewHolder sets
 * the item on getModelId(position). The item list belongs to the adapter and changes only through
 * addItem and clean, each of which triggers a full refresh. Item clicks go to a single optional
 * listener.
 */
package com.tortazo.databinding.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list whose rows are bound layouts: row position gets layout(position), and its item is bound to
 * the variable getModelId(position).
 */
public abstract class RecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerViewAdapter.BindingHolder> {
    protected final Context context;
    /**
     * Items are copied into this list by addAll, so later changes to the caller's list do not
     * reach the adapter.
     */
    private final List<T> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public RecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public abstract int layout(int position);

    public abstract int getModelId(int position);

    @Override
    public int getItemViewType(int position) {
        // Returning the layout id as the view type means rows with different layouts never share
        // holders.
        return layout(position);
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout id from getItemViewType, so it can be inflated directly.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), viewType, parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        holder.binding.setVariable(getModelId(position), getItem(position));
        // Bindings run at once, so a recycled row shows its new item before it is drawn.
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(view -> {
            // The position is read at click time rather than captured at bind time, so changes
            // after binding do not report a stale index.
            int current = holder.getAdapterPosition();
            if (onItemClickListener != null && current != RecyclerView.NO_POSITION) {
                // getItemId is not overridden here, so unless a subclass overrides it the id is
                // RecyclerView's NO_ID.
                onItemClickListener.onItemClick(view, current, getItemId(current));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    /** Appends the items; a null list adds nothing. */
    public void addItem(List<T> list) {
        if (list != null) {
            items.addAll(list);
        }
        // A refresh is sent even for a null list, so every visible row is rebound.
        notifyDataSetChanged();
    }

    public void clean() {
        items.clear();
        // After clearing, getItemCount returns 0, so the list shows no rows.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, long id);
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
