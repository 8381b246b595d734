/*
 * Data binding calls setItems whenever the bound list changes. An ItemsAdapter already set on the
 * view is reused, so one adapter follows the list across updates. Each item's layout id doubles as
 * the view type, so onCreateViewHolder inflates straight from viewType and BindingHolder keeps
 * that binding for onBindViewHolder. For an ObservableList, the adapter's ListChangedCallback is
 * registered on it and turns list events into adapter notifications; it is moved whenever the
 * adapter gets a different list.
 */
package de.renvivex.mvplib.bindings;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.renvivex.mvplib.presenter.MVPEventRecyclerItem;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

/**
 * Binding adapters for RecyclerViews.
 */
public class RecyclerViewBindings {

    /**
     * Shows items in view. Each row inflates the item's layout and gets the item as the binding
     * variable {@link MVPEventRecyclerItem#getItemId()}. An observable list is followed as it
     * changes. A null list shows nothing. Without a layout manager a vertical LinearLayoutManager
     * is set.
     */
    @BindingAdapter("items")
    public static void setItems(RecyclerView view, List<? extends MVPEventRecyclerItem> items) {
        // A layout manager set in XML or code is kept.
        if (view.getLayoutManager() == null) {
            view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }
        // The empty list keeps null out of getItemCount and getItemViewType.
        final List<? extends MVPEventRecyclerItem> shown = items != null ? items : Collections.emptyList();
        if (view.getAdapter() instanceof ItemsAdapter) {
            ((ItemsAdapter) view.getAdapter()).setItems(shown);
        } else {
            final ItemsAdapter adapter = new ItemsAdapter();
            adapter.setItems(shown);
            view.setAdapter(adapter);
        }
    }

    /**
     * mItems is null until setItems runs; setItems above is always called before setAdapter, so
     * the RecyclerView never counts a null list.
     */
    private static class ItemsAdapter extends RecyclerView.Adapter<BindingHolder> {

        private final ListChangedCallback mCallback = new ListChangedCallback(this);
        private List<? extends MVPEventRecyclerItem> mItems;

        @SuppressWarnings("unchecked")
        void setItems(List<? extends MVPEventRecyclerItem> items) {
            // For the same instance, an observable list already reports its own changes through
            // the callback, while a plain list changed in place is only refreshed here.
            if (items == mItems) {
                if (!(items instanceof ObservableList)) {
                    notifyDataSetChanged();
                }
                return;
            }
            // Detaching first stops the old list's changes from reaching this adapter.
            if (mItems instanceof ObservableList) {
                ((ObservableList) mItems).removeOnListChangedCallback(mCallback);
            }
            mItems = items;
            if (items instanceof ObservableList) {
                ((ObservableList) items).addOnListChangedCallback(mCallback);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // Rows with the same layout share recycled holders.
            return mItems.get(position).getLayoutId();
        }

        @NonNull
        @Override
        public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row itself.
            final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
            return new BindingHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
            final MVPEventRecyclerItem item = mItems.get(position);
            // getItemId is the binding variable id, not a row id; if the layout has no such
            // variable, setVariable returns false and the item is not shown.
            holder.mBinding.setVariable(item.getItemId(), item);
            // Runs the bindings now, so the row is measured with the new item instead of a frame
            // later.
            holder.mBinding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }

    private static class BindingHolder extends RecyclerView.ViewHolder {

        final ViewDataBinding mBinding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    /**
     * Passes list changes to the adapter, on the main thread. It holds the adapter weakly and
     * removes itself from the list once the adapter is gone.
     */
    private static class ListChangedCallback extends ObservableList.OnListChangedCallback<ObservableList<?>> {

        /**
         * Held weakly so a list that outlives the adapter does not keep it and its views alive.
         */
        private final WeakReference<ItemsAdapter> mAdapter;

        ListChangedCallback(ItemsAdapter adapter) {
            mAdapter = new WeakReference<>(adapter);
        }

        @SuppressWarnings("unchecked")
        private ItemsAdapter adapter(ObservableList<?> sender) {
            final ItemsAdapter adapter = mAdapter.get();
            if (adapter == null) {
                ((ObservableList) sender).removeOnListChangedCallback(this);
                return null;
            }
            // Range notifications are only sent on the main thread; from another thread a full
            // refresh is posted there instead and null stops the caller.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                new Handler(Looper.getMainLooper()).post(adapter::notifyDataSetChanged);
                return null;
            }
            return adapter;
        }

        @Override
        public void onChanged(ObservableList<?> sender) {
            final ItemsAdapter adapter = adapter(sender);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeChanged(ObservableList<?> sender, int positionStart, int itemCount) {
            final ItemsAdapter adapter = adapter(sender);
            if (adapter != null) {
                adapter.notifyItemRangeChanged(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeInserted(ObservableList<?> sender, int positionStart, int itemCount) {
            final ItemsAdapter adapter = adapter(sender);
            if (adapter != null) {
                adapter.notifyItemRangeInserted(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeMoved(ObservableList<?> sender, int fromPosition, int toPosition, int itemCount) {
            // Reported as a full refresh, since itemCount may cover more than the single item
            // notifyItemMoved handles.
            final ItemsAdapter adapter = adapter(sender);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableList<?> sender, int positionStart, int itemCount) {
            final ItemsAdapter adapter = adapter(sender);
            if (adapter != null) {
                adapter.notifyItemRangeRemoved(positionStart, itemCount);
            }
        }
    }
}
