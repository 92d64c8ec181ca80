/*
 * Supplies RecyclerView with one view per DiscoItem. onCreateViewHolder inflates disco_item, the
 * holder looks up its disco_image once, and onBindViewHolder sets that image from the item at the
 * bound position.
 */
package com.bralaren.discolaserlights;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Binds DiscoItem images to disco_item views. It keeps the caller's list by reference, so items
 * MainActivity adds later appear after notifyDataSetChanged.
 */
public class DiscoAdapter extends RecyclerView.Adapter<DiscoAdapter.DiscoViewHolder> {

    public class DiscoViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public DiscoViewHolder(View view) {
            super(view);
            // Looked up once per holder, so rebinding a recycled view only swaps the drawable.
            image = view.findViewById(R.id.disco_image);
        }
    }

    private List<DiscoItem> items;
    private Context context;

    public DiscoAdapter(List<DiscoItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(DiscoViewHolder holder, int position) {
        // Only the drawable id is shown; the item's name and id are not used here.
        holder.image.setImageResource(items.get(position).getImage());
    }

    @Override
    public DiscoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself, while the parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.disco_item, parent, false);
        return new DiscoViewHolder(itemView);
    }
}
