/*
 * Binds a list of AppItem entries to card views in a RecyclerView. Each card shows the item's
 * name, and Glide loads its drawable resource id into the card's image using the context passed at
 * construction. The adapter holds the caller's list itself, so a caller that adds items must call
 * notifyDataSetChanged. Clicks are not handled here: each new card gets whatever listener
 * Start.cardClickListener holds at the moment the card is created.
 */
package com.bralaren.discolaserlights;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

public class AppAdapter extends RecyclerView.Adapter<AppAdapter.AppViewHolder> {

    /**
     * Caches the card's two child views once at creation so binding does not search the layout
     * again.
     */
    public class AppViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image;

        public AppViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.img_apps);
            title = view.findViewById(R.id.txt_appsname);
        }
    }

    private Context context;
    private List<AppItem> items;

    public AppAdapter(Context context, List<AppItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        AppItem item = items.get(position);

        holder.title.setText(item.getName());
        Glide.with(context).load(item.getIcon()).into(holder.image);
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_item, parent, false);
        // The static field is read per created card, so a card built while the field is null gets
        // no click handler.
        itemView.setOnClickListener(Start.cardClickListener);
        return new AppViewHolder(itemView);
    }
}
