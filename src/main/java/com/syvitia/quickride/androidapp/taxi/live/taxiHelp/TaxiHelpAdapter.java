/*
 * Shows the help categories as a RecyclerView list, one row per Category, with a divider under
 * every row except the last. Binding stores the position and view holder in the data-binding
 * layout, then setData reads that stored position back to look up the category, set its name and
 * attach the row click dispatcher. The adapter keeps the caller's list, so getItemCount and
 * getItem follow later changes made to it.
 */
package com.syvitia.quickride.androidapp.taxi.live.taxiHelp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.databinding.TaxiHelpViewBinding;

import java.util.List;

import unnamed.ClickDispatcher3;

public class TaxiHelpAdapter extends RecyclerView.Adapter<TaxiHelpAdapter.TaxiHelpViewHolder> {

    public final List<Category> categories;
    public final AppCompatActivity activity;

    public TaxiHelpAdapter(List<Category> categories, AppCompatActivity activity)
    {
        super();

        this.categories = categories;
        this.activity = activity;

    }

    @Override
    public void onBindViewHolder( TaxiHelpViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {

        // setData reads the position back from the binding, so it has to be stored before setData
        // runs.
        viewHolder.binding.setPosition(position);
        fillHelpView(viewHolder);

        viewHolder.setData(position);

        // The last row hides its divider; the else branch matters because a recycled row may still
        // have a hidden divider from an earlier bind.
        if(position == getItemCount()-1)
        {
            viewHolder.binding.viewLine.setVisibility(View.GONE);
        }
        else
        {
            viewHolder.binding.viewLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public TaxiHelpViewHolder onCreateViewHolder( ViewGroup parent, int viewType)
    {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        TaxiHelpViewBinding binding = TaxiHelpViewBinding.inflate((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),parent,false);

        return new TaxiHelpViewHolder(binding);
    }

    private void fillHelpView( TaxiHelpViewHolder viewHolder)
    {
        TaxiHelpViewBinding binding = viewHolder.binding;
        binding.setViewHolder(viewHolder);
    }

    @Override
    public int getItemCount()
    {
        return categories.size();
    }

    public Category getItem(int position)
    {
        return categories.get(position);
    }

    public class TaxiHelpViewHolder extends RecyclerView.ViewHolder
    {
        public static final int DEFAULT_VIEW_TYPE = 0;
        public final TaxiHelpViewBinding binding;

        public TaxiHelpViewHolder(TaxiHelpViewBinding binding)
        {
            super(binding.getRoot());

            this.binding = binding;
        }

        public void setData(int position) {
            TaxiHelpViewBinding binding = this.binding;
            int currentPosition = binding.getPosition();
            Category category = getItem(currentPosition);
            binding.itemTextview.setText(category.getName());
            binding.itemTv.setOnClickListener(new ClickDispatcher3(this, category, 21));
        }
    }
}
