/*
 * Builds a per-ride earnings summary for one rider, either from explicit values or from a single
 * Bill that supplies the ids, locations, balance, end time and fee. Later bills can be appended
 * with addBill, but no method recomputes the totals from the list, so callers set them through
 * setters. The query-string hook adds nothing, and toString prints every field through its getter.
 */
package com.syvitia.quickride.domain.model;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TripReport extends QuickRideEntity {

	private static final long serialVersionUID = 6162487727282476423L;
	

	private long rideid;
	private long riderid;
	private String riderName;
	private double totalEarnings;
	private List<Bill> bills;
	private String fromlocation;
	private String tolocation;
	private double accountBalance;
	private Date actualEndTime;
	private Date actualStartTime;
	private double netEarnings;
	private double totalTax;
	private double totalServiceFee;

	public TripReport() {
		
	}
	
	/**
	 * Creates the list lazily, sized for two, when the no-arg constructor or setBills(null) left
	 * it null. Appending a bill leaves every total unchanged.
	 */
	public void addBill(Bill bill) {
		if(this.bills == null) { 
			this.bills = new ArrayList<>(2);
		}
		this.bills.add(bill);
	}
	/**
	 * Takes earnings net of the fee: netAmountPaid 120 and serviceFee 20 give totalEarnings 100
	 * and totalServiceFee 20. netEarnings, totalTax and actualStartTime keep their defaults, and a
	 * null bill throws NullPointerException at the first getter.
	 */
	public TripReport(Bill bill) {
		this.rideid = bill.getRideId();
		this.riderid = bill.getBillByUserId();
		this.riderName = bill.getBillByUserName();
		this.totalEarnings = bill.getNetAmountPaid() - bill.getServiceFee();
		this.totalServiceFee = bill.getServiceFee();
		this.actualEndTime = bill.getDate();
		this.fromlocation = bill.getStartLocation();
		this.tolocation = bill.getEndLocation();
		this.accountBalance = bill.getAccountBalance();
		// Starts a fresh mutable list so that addBill can append more bills afterwards.
		this.bills = new ArrayList<>();
		this.bills.add(bill);
	}
	
	

	/**
	 * The int amounts widen to double. The list is stored as passed, and totalTax and
	 * actualStartTime stay at their defaults.
	 */
	public TripReport(long rideid, long riderid, String riderName, int totalEarnings, List<Bill> bills,
			String fromlocation, String tolocation, int accountBalance, Date actualEndTime, int netEarnings) {
		this.rideid = rideid;
		this.riderid = riderid;
		this.riderName = riderName;
		this.totalEarnings = totalEarnings;
		this.bills = bills;
		this.fromlocation = fromlocation;
		this.tolocation = tolocation;
		this.accountBalance = accountBalance;
		this.actualEndTime = actualEndTime;
		this.netEarnings = netEarnings;
		// The fee is the gap between gross and net, worked out in int before widening:
		// totalEarnings 500 and netEarnings 450 give 50.
		this.totalServiceFee = totalEarnings - netEarnings;
	}

	public double getAccountBalance() {
		return accountBalance;
	}

	public Date getActualEndTime() {
		return actualEndTime;
	}

	public Date getActualStartTime() {
		return actualStartTime;
	}

	public List<Bill> getBills() {
		return bills;
	}

	public String getFromlocation() {
		return fromlocation;
	}

	public double getNetEarnings() {
		return netEarnings;
	}

	public long getRideid() {
		return rideid;
	}

	public String getRiderName() {
		return riderName;
	}

	public long getRiderid() {
		return riderid;
	}

	public String getTolocation() {
		return tolocation;
	}

	public double getTotalEarnings() {
		return totalEarnings;
	}

	public double getTotalServiceFee(){
		return totalServiceFee;
	}

	public double getTotalTax() {
		return totalTax;
	}

	/**
	 * Left empty, so this report adds no parameters to the builder and never throws.
	 */
	@Override
	public void prepareParameterQueryString(StringBuilder queryStringBuilder) throws UnsupportedEncodingException {

	}

	public void setAccountBalance(double accountBalance) {
		this.accountBalance = accountBalance;
	}

	public void setActualEndTime(Date actualEndTime) {
		this.actualEndTime = actualEndTime;
	}

	public void setActualStartTime(Date actualStartTime) {
		this.actualStartTime = actualStartTime;
	}

	public void setBills(List<Bill> bills) {
		this.bills = bills;
	}

	public void setFromlocation(String fromlocation) {
		this.fromlocation = fromlocation;
	}

	public void setNetEarnings(double netEarnings) {
		this.netEarnings = netEarnings;
	}

	public void setRideid(long rideid) {
		this.rideid = rideid;
	}

	public void setRiderName(String riderName) {
		this.riderName = riderName;
	}

	public void setRiderid(long riderid) {
		this.riderid = riderid;
	}

	public void setTolocation(String tolocation) {
		this.tolocation = tolocation;
	}

	public void setTotalEarnings(double totalEarnings) {
		this.totalEarnings = totalEarnings;
	}

	public void setTotalServiceFee(double totalServiceFee) {
		this.totalServiceFee = totalServiceFee;
	}

	public void setTotalTax(double totalTax) {
		this.totalTax = totalTax;
	}

	@Override
	public String toString() {
		// bills prints through the list's own toString, or as null when no bill was ever added.
		return "TripReport(rideid=" + this.getRideid() + ", riderid=" + this.getRiderid() + ", riderName="
				+ this.getRiderName() + ", totalEarnings=" + this.getTotalEarnings() + ", bills=" + this.getBills()
				+ ", fromlocation=" + this.getFromlocation() + ", tolocation=" + this.getTolocation()
				+ ", accountBalance=" + this.getAccountBalance() + ", actualEndTime=" + this.getActualEndTime()
				+ ", actualStartTime=" + this.getActualStartTime() + ", netEarnings=" + this.getNetEarnings()
				+ ", totalTax=" + this.getTotalTax() + ", totalServiceFee=" + this.getTotalServiceFee() + ")";
	}
	


}
