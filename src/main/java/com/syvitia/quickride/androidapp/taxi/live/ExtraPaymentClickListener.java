/*
 * Opens the dialog for adding extra cash payments to a taxi ride when the bound view is clicked.
 * The group and passenger ids are passed to the dialog, and the held activity supplies the
 * fragment manager that the dialog is shown with.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

public final class ExtraPaymentClickListener  extends OnSingleClickListener
{
	public final AppCompatActivity activity;
	public final TaxiRideGroup group;
	public final TaxiRidePassenger passenger;

	@Override
	public final void onSingleClick(View view)
	{
		// The ids are read from the held group and passenger at click time, not at construction,
		// so both must still be non-null when the click fires.
		AddTaxiExtraCashPaymentsDialog addTaxiExtraCashPaymentsDialog = new AddTaxiExtraCashPaymentsDialog(activity,group.getId(),passenger.getId());
		addTaxiExtraCashPaymentsDialog.show(activity.getSupportFragmentManager(), "AddTaxiExtraCashPaymentsDialog");
	}

	public ExtraPaymentClickListener(AppCompatActivity activity, TaxiRideGroup group, TaxiRidePassenger passenger)
	{
		this.activity = activity;
		this.group = group;
		this.passenger = passenger;
	}

}
