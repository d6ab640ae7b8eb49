/*
 * Lists report months in a RecyclerView, one row per Triple of month name, month date and
 * last-sent date. It holds a selectedMonth LiveData that outside code observes through
 * getMutableLiveData. Row clicks go to a ClickDispatcher built with this adapter and the row
 * position.
 */
package com.syvitia.quickride.androidapp.account.transaction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.RowMonthReportBinding;

import java.util.Date;
import java.util.List;

import unnamed.ClickDispatcher;
import unnamed.Triple;

public class MonthlyReportAdaptor extends RecyclerView.Adapter<MonthlyReportAdaptor.MonthlyReportAdaptorHolder> {
    /**
     * Starts with no value, so observers receive nothing until a value is set or posted.
     */
    public final MutableLiveData<Triple<String, Date, Date>> selectedMonth = new MutableLiveData<>();

    public final List<Triple<String, Date, Date>> months;

    public static class MonthlyReportAdaptorHolder extends RecyclerView.ViewHolder {

        public final RowMonthReportBinding binding;

        public MonthlyReportAdaptorHolder(RowMonthReportBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Example: ("March", date, null) shows "March Report" and hides the last-sent line. A
         * non-null third date shows it as "Last sent on " plus StringUtil's formatted date and
         * time. The second element is not displayed.
         */
        public void setData(Triple<String, Date, Date> pair) {
            binding.month.setText(pair.first + " Report");
            binding.lastSentDate.setVisibility(pair.third == null ? View.GONE : View.VISIBLE);
            if(pair.third != null){
                binding.lastSentDate.setText("Last sent on " + StringUtil.getCustomDateAndTimeString(pair.third));
            }

        }
    }

    public MonthlyReportAdaptor(List<Triple<String, Date, Date>> months) {
        this.months = months;
    }

    @Override
    public void onBindViewHolder(MonthlyReportAdaptorHolder holder, int position) {
        // A fresh listener is attached on every bind, so it always carries the row's current
        // position.
        holder.itemView.setOnClickListener(new ClickDispatcher(this, position, 0));
        holder.setData(months.get(position));
    }

    @Override
    public MonthlyReportAdaptorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the parent's context service, and the row is inflated without
        // the parent. It is only attached once RecyclerView adds it.
        RowMonthReportBinding binding = RowMonthReportBinding.inflate((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return new MonthlyReportAdaptorHolder(binding);
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    @Override
    public int getItemViewType(int position){
        // Each position is its own view type, so a holder is only reused for the row at that same
        // position.
        return position;
    }

    public MutableLiveData<Triple<String, Date, Date>> getMutableLiveData(){
        return selectedMonth;
    }
}
