/*
 * Groups three RecyclerView view holders, each of which only wraps a generated view binding and
 * exposes it. An adapter can then bind an upcoming-rides view, a no-upcoming-taxi-trips view and
 * an upcoming taxi ride row through their binding fields.
 */
package com.syvitia.quickride.androidapp.myrides;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.databinding.NewMyTaxiRideUpcomingSingleRowBinding;
import com.syvitia.quickride.databinding.NoUpcomingTaxiTripsViewBinding;
import com.syvitia.quickride.databinding.UpComingRidesViewBinding;

/**
 * Holds no state and only groups the static holder classes.
 */
public class MyTaxiRideViewHolder {
    public static class UpcomingRidesHolder extends RecyclerView.ViewHolder{
        public final UpComingRidesViewBinding binding;
         /**
          * The binding's root becomes the item view, and the binding is kept for later binds.
          */
         public  UpcomingRidesHolder( UpComingRidesViewBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class NoUpcomingRidesHolder extends RecyclerView.ViewHolder{
        public final NoUpcomingTaxiTripsViewBinding binding;
        public NoUpcomingRidesHolder(NoUpcomingTaxiTripsViewBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public static class NextRidesHolder extends RecyclerView.ViewHolder{
        public final NewMyTaxiRideUpcomingSingleRowBinding binding;

        public NextRidesHolder(NewMyTaxiRideUpcomingSingleRowBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
