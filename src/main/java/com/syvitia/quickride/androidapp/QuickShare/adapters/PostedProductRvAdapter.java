/*
 * Shows the user's posted products as rows with a single-choice radio button and tracks the chosen
 * row in selectedPosition. Binding fills the title, the per-day, sale and per-month prices and the
 * first image, then sets which prices are visible from the trade type. A tap on the radio button
 * or on the row moves the selection and redraws every row so only one stays checked. A row tap
 * also sends the tapped product to the item click listener. getSelectedProductListingDto reads the
 * current choice back.
 */
package com.syvitia.quickride.androidapp.QuickShare.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemClickListener;
import com.syvitia.quickride.androidapp.QuickShare.utils.ImageUtil;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.PostedProductRowBinding;
import com.syvitia.quickride.product.modal.ProductListingDto;

import java.util.List;

import unnamed.DataBinderMapperHolder;

public class PostedProductRvAdapter extends RecyclerView.Adapter<PostedProductRvAdapter.PostedProductHolder> {

    /**
     * May be null after refresh(); getItemCount treats null as an empty list.
     */
    public List<ProductListingDto> products;
    public final Context context;
    /**
     * Index of the checked row. It starts at 0, so the first row is checked before any tap, and
     * swap or refresh do not reset it.
     */
    public int selectedPosition = 0;
    public final OnItemClickListener itemClickListener;

    public PostedProductRvAdapter(Context context, List<ProductListingDto> products, OnItemClickListener itemClickListener) {
        this.products = products;
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    public void swap(List<ProductListingDto> products) {
        this.products = products;
        // The whole list is redrawn because the new list may differ in every position.
        notifyDataSetChanged();
    }

    /**
     * Appends in place, so the current list must be non-null and must support addAll; after
     * refresh() the list is null and swap has to be used instead.
     */
    public void add(List<ProductListingDto> products) {
        this.products.addAll(products);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (products == null) {
            return 0;
        }
        return products.size();
    }

    public void refresh() {
        // Setting the list to null makes getItemCount return 0, so the list shows no rows.
        products =null;
        notifyDataSetChanged();
    }

    public class PostedProductHolder extends RecyclerView.ViewHolder {
        public final PostedProductRowBinding binding;

        public PostedProductHolder(PostedProductRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.radioButton.setOnClickListener(view -> {
                // NO_POSITION means the holder is not bound to an adapter row at the moment, for
                // example while it is being removed, so the tap is ignored.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                selectedPosition = getAdapterPosition();
                // Every row is redrawn so the previously checked row is unchecked by
                // onBindViewHolder.
                notifyDataSetChanged();
            });


            binding.postedProductLl.setOnClickListener(view -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                selectedPosition = getAdapterPosition();
                if (itemClickListener != null) {
                    Bundle bundle = new Bundle();
                    // The product is sent under the key "ProductListingDto"; a null listener still
                    // moves the selection and redraws the rows.
                    bundle.putSerializable("ProductListingDto", products.get(selectedPosition));
                    itemClickListener.onItemClick(bundle);
                }
                notifyDataSetChanged();
            });
        }

    }

    @NonNull
    @Override
    public PostedProductRvAdapter.PostedProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PostedProductRowBinding layoutBinding = (PostedProductRowBinding) DataBinderMapperHolder.inflate(LayoutInflater.from(parent.getContext()), R.layout.posted_product_row, parent, false, null);
        return new PostedProductHolder(layoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PostedProductRvAdapter.PostedProductHolder holder, int position) {
        ProductListingDto productListingDto = products.get(position);
        holder.binding.requestTitle.setText(productListingDto.getTitle());

        // Price views hidden here stay hidden through the trade-type switch below.
        if (productListingDto.getPricePerDay() != null) {
            holder.binding.tvFarePerday.setText(context.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(productListingDto.getPricePerDay().doubleValue()) + "/day");
        } else {
            holder.binding.tvFarePerday.setVisibility(View.GONE);
        }

        if (productListingDto.getFinalPrice() != null) {
            holder.binding.tvFareSell.setText(context.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(productListingDto.getFinalPrice().doubleValue()));
        } else {
            holder.binding.tvFareSell.setVisibility(View.GONE);
        }

        // Only the first entry of the comma-separated image list is shown, e.g. "a.jpg,b.jpg"
        // gives "a.jpg". The context must be an AppCompatActivity or this cast throws
        // ClassCastException.
        ImageUtil.setProductImage(productListingDto.getImageList().split(",")[0], holder.binding.ivProductImage, productListingDto.getCategoryCode(),
                ((AppCompatActivity) this.context));

        String tradeType = productListingDto.getTradeType();
        // A switch on a String throws NullPointerException when tradeType is null; any value other
        // than the three cases changes no visibility here.
        switch (tradeType) {
            case "SELL_OR_RENT":
                // Both prices show when present, so a listing offered either way shows its rent
                // and sale prices side by side.
                holder.binding.tvFarePerday.setVisibility(productListingDto.getPricePerDay() != null ? View.VISIBLE : View.GONE);
                holder.binding.tvFareSell.setVisibility(productListingDto.getFinalPrice() != null ? View.VISIBLE : View.GONE);
                setRentPerMonthPrice(productListingDto, holder.binding);
                break;

            case "RENT":
                holder.binding.tvFarePerday.setVisibility(productListingDto.getPricePerDay() != null ? View.VISIBLE : View.GONE);
                holder.binding.tvFareSell.setVisibility(View.GONE);
                setRentPerMonthPrice(productListingDto, holder.binding);
                break;

            case "SELL":
                holder.binding.tvFarePerday.setVisibility(View.GONE);
                holder.binding.tvFareSell.setVisibility(productListingDto.getFinalPrice() != null ? View.VISIBLE : View.GONE);
                holder.binding.tvFarePermonth.setVisibility(View.GONE);
                break;
        }

        // Both checked and activated are set so the row matches selectedPosition after every
        // redraw, including in recycled views.
        if (selectedPosition == position) {
            holder.binding.radioButton.setChecked(true);
            holder.binding.radioButton.setActivated(true);
        } else {
            holder.binding.radioButton.setChecked(false);
            holder.binding.radioButton.setActivated(false);
        }

    }

    /**
     * Shows the monthly price only when it is present and non-zero; null or 0 hides the view. The
     * text is the rupee sign, then the amount formatted with StringUtil.getPointsWithTwoDecimal,
     * then the per_month string.
     */
    public void setRentPerMonthPrice(ProductListingDto productListingDto, PostedProductRowBinding binding) {
        if (productListingDto.getPricePerMonth() != null && productListingDto.getPricePerMonth() != 0) {
            binding.tvFarePermonth.setVisibility(View.VISIBLE);
            binding.tvFarePermonth.setText("\u20B9" + StringUtil.getPointsWithTwoDecimal(productListingDto.getPricePerMonth().doubleValue()) + context.getResources().getString(R.string.per_month));
        } else {
            binding.tvFarePermonth.setVisibility(View.GONE);
        }

    }

    public ProductListingDto getSelectedProductListingDto() {
       // Needs a non-empty list, because selectedPosition starts at 0 even before any tap.
       return this.products.get(selectedPosition);
    }
}
