/*
 * Holds two small Kafka payload types, one carrying a scheduler Date and one a receipt number.
 * Both are non-static inner classes, so creating either needs an instance of the outer class.
 */
package com.syvitia.quickride.domain.model.commn;

import java.util.Date;

public class KafkaBillingServiceData {
	 /**
	  * Inside this outer class the name KafkaSchedulerData means this nested type, not the
	  * top-level class of the same name in the package.
	  */
	 public class KafkaSchedulerData {
		 
		 public Date schedulerTime;
		 
		 public KafkaSchedulerData(){
			 
		 }
		public KafkaSchedulerData(Date schedulerTime) {
			this.schedulerTime = schedulerTime;
		}
		public Date getSchedulerTime() {
			return schedulerTime;
		}
		public void setSchedulerTime(Date schedulerTime) {
			this.schedulerTime = schedulerTime;
		}
	 }
	 public class KafkaBillingData {
		 
		 /**
		  * Primitive long, so a bean built with the no-argument constructor starts with receipt
		  * number 0 rather than null.
		  */
		 public long receiptno;
		 
		 public KafkaBillingData(){
			 
		 }
		 
		public KafkaBillingData(long receiptno) {
			this.receiptno = receiptno;
		}

		public long getReceiptno() {
			return receiptno;
		}

		public void setReceiptno(long receiptno) {
			this.receiptno = receiptno;
		}
	 	 
	 }
}
