/*
 * RecyclerView adapter skeleton over a List supplied by the caller. Subclasses give the layout id
 * and wrap each inflated binding in an inner BaseViewHolder, which receives the item on bind and
 * on tap. The list is read live for every count and bind, so changes to it show only after the
 * adapter is notified.
 */
package app.ui.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of the list adapters: inflates getLayoutId() through data binding, lets the subclass build
 * the holder, binds each item and routes a tap on a row to the holder's click hook.
 *
 * @param <DB> binding of the row layout
 * @param <T>  item type
 */
public abstract class AppBaseAdapter<DB extends ViewDataBinding, T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<T> list;

    public AppBaseAdapter(List<T> list) {
        this.list = list;
    }

    public abstract int getLayoutId();

    /**
     * The returned holder must be a BaseViewHolder, because onBindViewHolder casts every holder to
     * that type.
     */
    public abstract RecyclerView.ViewHolder createViewHolder(ViewDataBinding binding);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(), parent, false);
        return createViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = list.get(position);
        BaseViewHolder<?> itemHolder = (BaseViewHolder<?>) holder;
        itemHolder.bind(item);
        // The listener is replaced on every bind, so a recycled row reports the item it shows now,
        // not the one it showed before.
        holder.itemView.setOnClickListener(view -> itemHolder.onItemClick(item));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public abstract class BaseViewHolder<X> extends RecyclerView.ViewHolder {
        public final DB binding;

        public BaseViewHolder(DB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public abstract void bind(Object data);

        public void onItemClick(Object data) {
        }
    }
}
