/*
 * A plain holder for year, month, day, hour and minute values, with getters and setters that store
 * any int unchecked.
 */
package com.syvitia.quickride.androidapp.util;

public class DateTimePickerUtil {
	public int year;
	public int month;
	public int day;
	public int hour;
	public int minute;

	public int getmDay() {
		return day;
	}

	public int getmHour() {
		return hour;
	}

	public int getmMinute() {
		return minute;
	}

	public int getmMonth() {
		return month;
	}

	public int getmYear() {
		return year;
	}

	public void setmDay(int day) {
		this.day = day;
	}

	public void setmHour(int hour) {
		this.hour = hour;
	}

	public void setmMinute(int minute) {
		this.minute = minute;
	}

	public void setmMonth(int month) {
		this.month = month;
	}

	public void setmYear(int year) {
		this.year = year;
	}
}
