/*
 * Shows languages in a RecyclerView, each row with a flag, a label and a tick on the selected row.
 * A tap hands the adapter and its item to LanguageItemClickListener. That listener reads items and
 * listener back from the adapter's public fields, flips the selected flags in place and calls
 * notifyDataSetChanged to rebind every row.
 */
package app.ui.ads.languagestart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.DataItem;
import app.ui.common.LanguageListListener;

import com.bravitia.flash.mirror.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class LanguageListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Shared with LanguageItemClickListener, which rewrites each item's selected flag in this same
     * list.
     */
    public List<DataItem> items;
    /**
     * Must be a LanguageActivity.LanguageCallback, because the click listener casts it to that
     * type.
     */
    public LanguageListListener listener;

    public static class LanguageItemHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView title;
        public ImageView tick;
        public LanguageItemHolder(@NonNull View view) {
            super(view);
            this.icon = view.findViewById(R.id.imgIcon);
            this.title = view.findViewById(R.id.tvTitle);
            // The tick image is looked up under the id tvName.
            this.tick = view.findViewById(R.id.tvName);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView attaches the row itself.
        return new LanguageItemHolder(LayoutInflater.from(this.context).inflate(R.layout.item_language2, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int index) {

        LanguageItemHolder languageItemHolder = (LanguageItemHolder) holder;
        DataItem dataItem = this.items.get(index);

        languageItemHolder.title.setText(dataItem.label);
        int tickVisibility = View.GONE;
        // The tick appears only on the selected row.
        languageItemHolder.tick.setVisibility(dataItem.selected ? View.VISIBLE : View.GONE);

        languageItemHolder.title.setTextColor(ContextCompat.getColor(this.context, R.color.white));

        // Glide loads the flag resource into the icon; on a recycled row this replaces the earlier
        // request for the same ImageView.
        Glide.with(this.context).load(dataItem.flagRes).into(languageItemHolder.icon);
        // A new listener is set on every bind, so a recycled row reports the item it now shows,
        // not the one it held before.
        languageItemHolder.itemView.setOnClickListener(new LanguageItemClickListener(this, dataItem));
        languageItemHolder.tick.setVisibility(View.GONE);

        if (dataItem.selected) {
            tickVisibility = View.VISIBLE;
        }
        // The tick ends as VISIBLE only for a selected item, else GONE, so unselected rows give it
        // no space.
        languageItemHolder.tick.setVisibility(tickVisibility);
        languageItemHolder.title.setTextColor(ContextCompat.getColor(this.context, R.color.white));
    }

    public LanguageListAdapter(Context context, List<DataItem> list, LanguageListListener onItemClick) {
        this.context = context;
        this.items = list;
        this.listener = onItemClick;
    }
}
