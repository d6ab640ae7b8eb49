/*
 * Carries the figures of a driver's final fare: the fare itself, a commission and a GST amount,
 * and a second commission and GST pair for the driver fare. It is a plain Serializable bean, built
 * either empty for Jackson or with all five values at once. No method relates the values to one
 * another, so any totals or splits must be worked out outside this class.
 */
package com.syvitia.quickride.taxi.model.fare;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class EstimatedDriverFinalFare implements Serializable{

	private static final long serialVersionUID = -5874753375503466386L;
	
	private double driverFinalFare;
	private double commission;
	private double gst;
	
	private double commissionForDriverFare;
	private double gstForDriverFare;
	
	/**
	 * Used by Jackson; every amount starts at 0.0 until its setter is called.
	 */
	public EstimatedDriverFinalFare() {
	}

	/**
	 * Five positional doubles in field order, so swapping commission with commissionForDriverFare,
	 * or gst with gstForDriverFare, still compiles.
	 */
	public EstimatedDriverFinalFare(double driverFinalFare, double commission, double gst,
			double commissionForDriverFare, double gstForDriverFare) {
		super();
		this.driverFinalFare = driverFinalFare;
		this.commission = commission;
		this.gst = gst;
		this.commissionForDriverFare = commissionForDriverFare;
		this.gstForDriverFare = gstForDriverFare;
	}

	public double getCommission() {
		return commission;
	}

	public double getCommissionForDriverFare() {
		return commissionForDriverFare;
	}

	public double getDriverFinalFare() {
		return driverFinalFare;
	}

	public double getGst() {
		return gst;
	}

	public double getGstForDriverFare() {
		return gstForDriverFare;
	}

	public void setCommission(double commission) {
		this.commission = commission;
	}

	public void setCommissionForDriverFare(double commissionForDriverFare) {
		this.commissionForDriverFare = commissionForDriverFare;
	}

	public void setDriverFinalFare(double driverFinalFare) {
		this.driverFinalFare = driverFinalFare;
	}

	public void setGst(double gst) {
		this.gst = gst;
	}

	public void setGstForDriverFare(double gstForDriverFare) {
		this.gstForDriverFare = gstForDriverFare;
	}

	/**
	 * Debug string listing all five amounts through the getters.
	 */
	@Override
	public String toString() {
		return "EstimatedDriverFinalFare(driverFinalFare=" + this.getDriverFinalFare() + ", commission=" + this.getCommission()
				+ ", gst=" + this.getGst() + ", commissionForDriverFare=" + this.getCommissionForDriverFare()
				+ ", gstForDriverFare=" + this.getGstForDriverFare() + ")";
	}
}
