// Stand-in for the unserved com.stark.imgedit library, written from the app's calls.
package com.stark.imgedit.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.model.RatioItem;

import java.util.ArrayList;
import java.util.List;

/** Row of crop ratio presets; views are built in code. Tapping one selects it and reports its ratio. */
public class CropAdapter extends RecyclerView.Adapter<CropAdapter.Holder> {

    public interface OnRatioChangeListener {
        void onRatioChange(float ratio);
    }

    public OnRatioChangeListener ratioChangeListener;
    private final List<RatioItem> mItems;
    private int mSelected = 0;

    public CropAdapter(List<RatioItem> items) {
        mItems = items == null ? new ArrayList<>() : items;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (8 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad, pad, pad, pad);
        layout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView icon = new ImageView(context);
        int size = (int) (36 * density);
        layout.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(12);
        layout.addView(text, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Holder holder = new Holder(layout, icon, text);
        layout.setOnClickListener(v -> select(holder.getBindingAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        RatioItem item = mItems.get(position);
        holder.icon.setImageResource(item.getIconResId());
        holder.text.setText(item.getText());
        boolean selected = position == mSelected;
        holder.itemView.setSelected(selected);
        holder.itemView.setAlpha(selected ? 1f : 0.6f);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    private void select(int position) {
        if (position == RecyclerView.NO_POSITION || position >= mItems.size()) {
            return;
        }
        int old = mSelected;
        mSelected = position;
        notifyItemChanged(old);
        notifyItemChanged(position);
        if (ratioChangeListener != null) {
            ratioChangeListener.onRatioChange(mItems.get(position).getRatio());
        }
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView text;

        Holder(LinearLayout itemView, ImageView icon, TextView text) {
            super(itemView);
            this.icon = icon;
            this.text = text;
        }
    }
}
