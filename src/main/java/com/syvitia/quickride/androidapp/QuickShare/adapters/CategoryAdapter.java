/*
 * Shows categories in one of two layouts, picked once per adapter by the constructor's viewType: 0
 * is a card tile and 1 is a row. getItemViewType returns that same value for every position, so
 * creation and binding switch on it and cast the holder to the matching class. With maxItems of 9,
 * the count is capped at nine and the ninth tile becomes a "more" tile that uses
 * CategoryLoadAllClickListener. Other tiles use CategoryClickListener, and rows use
 * CategoryDetailClickListener. The list is held by reference, and add, swap and refresh work on it
 * as the names show.
 */
package com.syvitia.quickride.androidapp.QuickShare.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemClickListener;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.product.modal.CategoryDTO;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<CategoryDTO> categories;
    /**
     * Only 9 changes behaviour, capping the count and adding the "more" tile; any other value
     * shows the whole list.
     */
    public final int maxItems;
    /**
     * Must be 0 or 1; any other value throws when the first holder is created.
     */
    public final int viewType;
    public final Context context;
    public final OnItemClickListener itemClickListener;

    public CategoryAdapter(Context context, List<CategoryDTO> categories, int maxItems, int viewType, OnItemClickListener itemClickListener) {
        this.categories = categories;
        this.context = context;
        this.viewType = viewType;
        this.itemClickListener = itemClickListener;
        this.maxItems = maxItems;
    }

    public void add(List<CategoryDTO> categories) {
        this.categories.addAll(categories);
        notifyDataSetChanged();
    }

    /**
     * Holder for layout 0; the click listener goes on cardView, not on the item root.
     */
    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView nameText;
        public final CardView cardView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_category_name);
            imageView = itemView.findViewById(R.id.iv_category_image);
            cardView = itemView.findViewById(R.id.cv_card);
        }
    }

    /**
     * Holder for layout 1, which has no card, so its click goes on itemView.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView nameText;

        public ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_category_name);
            imageView = itemView.findViewById(R.id.iv_category_image);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 0 :
                // Inflates with the adapter's stored context rather than the parent's context.
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                view = layoutInflater.inflate(R.layout.category_single_item, parent, false);
                return new CategoryViewHolder(view);
            case 1:
                LayoutInflater inflater = LayoutInflater.from(context);
                view = inflater.inflate(R.layout.row_covid_care_category, parent, false);
                return new ViewHolder(view);
            default:
                throw new RuntimeException("Invalid view type");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so RecyclerView never mixes the two holder classes
        // in one list.
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryDTO category = categories.get(position);
        switch (viewType) {
            case 0:
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
                categoryViewHolder.nameText.setText(category.getDisplayName());
                TextView textView = categoryViewHolder.nameText;
                View view = categoryViewHolder.cardView;
                ImageView imageView = categoryViewHolder.imageView;

                // When the list is capped at nine, the last tile becomes a "more" entry
                if (maxItems == 9 && position == 8) {
                    String more = context.getResources().getString(R.string.more_text);
                    textView.setText(more);
                    textView.setTextColor(context.getResources().getColor(R.color.blue));
                    textView.setAlpha(0.8f);
                    textView.setPadding(DisplayUtils.dpToPx(0), DisplayUtils.dpToPx(-6), DisplayUtils.dpToPx(0), DisplayUtils.dpToPx(0));
                    imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_more));
                    imageView.setPadding(DisplayUtils.dpToPx(10), DisplayUtils.dpToPx(10), DisplayUtils.dpToPx(10), DisplayUtils.dpToPx(-9));
                    view.setOnClickListener(new CategoryLoadAllClickListener(this,category));
                } else {
                    // Resets padding, colour and visibility because a recycled holder may still
                    // have the "more" tile's blue text and shifted padding.
                    imageView.setPadding(0, 0, 0, 0);
                    imageView.setVisibility(View.VISIBLE);
                    textView.setTextColor(context.getResources().getColor(R.color.black));
                    textView.setPadding(0, 0, 0, 0);
                    textView.setAlpha(0.8f);
                    // The same round category icon serves as both placeholder and error image, so
                    // a missing or failed URL still shows an icon.
                    GlideApp.with(holder.itemView.getContext()).load(category.getImageURL()).placeholder( R.drawable.ic_round_category_24).error(R.drawable.ic_round_category_24).into(imageView);
                    view.setOnClickListener(new CategoryClickListener(this,category));
                }
                break;

            case 1:
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.nameText.setText(category.getDisplayName());
                GlideApp.with(holder.itemView.getContext()).load(category.getImageURL()).placeholder( R.drawable.ic_round_category_24).error(R.drawable.ic_round_category_24).into(viewHolder.imageView);
                viewHolder.itemView.setOnClickListener(new CategoryDetailClickListener(this, category));
                break;
            default:
                throw new RuntimeException("Invalid view type");
        }
    }

    /**
     * Sets the list to null so getItemCount returns 0; add needs a swap first after this.
     */
    public void refresh() {
        this.categories=null;
        notifyDataSetChanged();
    }

    public void swap(final List<CategoryDTO> categoryList) {
        this.categories = categoryList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if( this.categories == null){
            return 0;
        }
        // Math.min keeps short lists whole, for example 5 categories give 5 tiles, and no "more"
        // tile appears because position 8 is never bound.
        if(maxItems == 9) {
            return Math.min(this.categories.size(), 9);
        }
        return this.categories.size();
    }

}
