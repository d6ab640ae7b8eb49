/*
 * Carries the phone numbers and flags for a masked call between two users, holding caller and
 * receiver numbers, the virtual number placed between them and that number's status. Jackson fills
 * the fields through the no-argument constructors and the setters, and the nested VirtualNumber is
 * held in virtualNumberInfo. The outer class and VirtualNumber each keep their own
 * VirtualNumberStatus, and nothing shown copies one into the other. Both toString methods read
 * through the getters, so a null field prints as "null".
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Unknown JSON properties are skipped instead of failing deserialization, so payloads with extra
 * fields still bind.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserContactNoMask implements Serializable {

	/**
	 * Static nested, so it can be created and deserialized without an outer UserContactNoMask
	 * instance.
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class VirtualNumber implements Serializable {
		String annonID;
		String name;
		String number;
		String serviceNumber;
		VirtualNumberStatus virtualNumberStatus;

		/**
		 * The order of the bracketed pairs differs from the field order, and any unset field
		 * appears as "null".
		 */
		public String toString() {
			final StringBuilder sb = new StringBuilder();
			sb.append("[number: " + getNumber() + "]");
			sb.append("[serviceNumber: " + getServiceNumber() + "]");
			sb.append("[annonID: " + getAnnonID() + "]");
			sb.append("[name: " + getName() + "]");
			sb.append("[virtualNumberStatus: " + getVirtualNumberStatus() + "]");
			return sb.toString();
		}

		/**
		 * annonID and name stay null with this constructor.
		 */
		public VirtualNumber(String number, VirtualNumberStatus virtualNumberStatus, String serviceNumber) {

			this.virtualNumberStatus = virtualNumberStatus;
			this.number = number;
			this.serviceNumber = serviceNumber;
		}

		/**
		 * All other fields stay null, including the status.
		 */
		public VirtualNumber(String number) {
			this.number = number;
		}

		/**
		 * Lets Jackson instantiate the object before it applies the setters.
		 */
		public VirtualNumber() {

		}

		public String getAnnonID() {
			return annonID;
		}

		public String getName() {
			return name;
		}

		public String getNumber() {
			return number;
		}

		public String getServiceNumber() {
			return serviceNumber;
		}

		public VirtualNumberStatus getVirtualNumberStatus() {
			return virtualNumberStatus;
		}

		public void setAnnonID(String annonID) {
			this.annonID = annonID;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setNumber(String number) {
			this.number = number;
		}

		public void setServiceNumber(String serviceNumber) {
			this.serviceNumber = serviceNumber;
		}

		public void setVirtualNumberStatus(VirtualNumberStatus virtualNumberStatus) {
			this.virtualNumberStatus = virtualNumberStatus;
		}
	}

	/**
	 * virtualNumberInfo stays null and both boolean flags stay false until their setters are
	 * called.
	 */
	public UserContactNoMask(String callerNo, String recieverNo, String virtualNo, VirtualNumberStatus virtualNumberStatus) {
		super();
		this.recieverNo = recieverNo;
		this.virtualNo = virtualNo;
		this.callerNo = callerNo;
		this.virtualNumberStatus = virtualNumberStatus;
	}

	public UserContactNoMask() {
		super();
	}

	private String callerNo;
	private String callerSourceApplication;
	private String recieverNo;
	private String receiverSourceApplication;
	private String virtualNo;
	private String rideId;
	private String dialNumber;
	/**
	 * Because the getter is named getIsNumberMaskingEnabledForUserRegion, Jackson exposes this
	 * property with the "is" prefix kept in its name.
	 */
	private boolean isNumberMaskingEnabledForUserRegion;
	private VirtualNumber virtualNumberInfo;
	private String callerId;
	private String receiverId;
	private String time;
	private boolean receiverEnabledMasking;
	/**
	 * nodeId and virtualNumberStatus are package-private, unlike the private fields above, so code
	 * in the same package can write them directly.
	 */
	String nodeId;

	/**
	 * Kept separately from virtualNumberInfo's own status, so the two can disagree.
	 */
	VirtualNumberStatus virtualNumberStatus;

	/**
	 * The string each constant carries is identical to the constant's name.
	 */
	public enum VirtualNumberStatus {
		BLOCKED("BLOCKED"),
		AVAILABLE("AVAILABLE"),
		;
		private String value;
		VirtualNumberStatus(String value) {
			this.value=value;
		}
		public String getValue() {
			return value;
		}
		public String setValue(){
			return value;
		}
	}
	public String getCallerId() {
		return this.callerId;
	}

	public String getCallerNo() {
		return this.callerNo;
	}

	public String getCallerSourceApplication() {
		return this.callerSourceApplication;
	}

	public String getDialNumber() {
		return this.dialNumber;
	}

	public boolean getIsNumberMaskingEnabledForUserRegion() {
		return this.isNumberMaskingEnabledForUserRegion;
	}

	public String getNodeId() {
		return this.nodeId;
	}

	public String getReceiverId() {
		return this.receiverId;
	}

	public String getReceiverSourceApplication() {
		return this.receiverSourceApplication;
	}

	public String getRecieverNo() {
		return this.recieverNo;
	}

	public String getRideId() {
		return this.rideId;
	}

	public String getTime() {
		return this.time;
	}

	public String getVirtualNo() {
		return this.virtualNo;
	}

	public VirtualNumber getVirtualNumberInfo() {
		return this.virtualNumberInfo;
	}

	public VirtualNumberStatus getVirtualNumberStatus() {
		return this.virtualNumberStatus;
	}

	/**
	 * With this "is" getter, Jackson names the property receiverEnabledMasking.
	 */
	public boolean isReceiverEnabledMasking() {
		return this.receiverEnabledMasking;
	}
	public void setCallerId(String callerId) {
		this.callerId = callerId;
	}
	public void setCallerNo(String callerNo) {
		this.callerNo = callerNo;
	}

	public void setCallerSourceApplication(String callerSourceApplication) {
		this.callerSourceApplication = callerSourceApplication;
	}

	public void setDialNumber(String dialNumber) {
		this.dialNumber = dialNumber;
	}

	public void setIsNumberMaskingEnabledForUserRegion(boolean isNumberMaskingEnabledForUserRegion) {
		this.isNumberMaskingEnabledForUserRegion = isNumberMaskingEnabledForUserRegion;
	}

	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

	public void setReceiverEnabledMasking(boolean receiverEnabledMasking) {
		this.receiverEnabledMasking = receiverEnabledMasking;
	}

	public void setReceiverId(String receiverId) {
		this.receiverId = receiverId;
	}

	public void setReceiverSourceApplication(String receiverSourceApplication) {
		this.receiverSourceApplication = receiverSourceApplication;
	}

	public void setRecieverNo(String recieverNo) {
		this.recieverNo = recieverNo;
	}

	public void setRideId(String rideId) {
		this.rideId = rideId;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setVirtualNo(String virtualNo) {
		this.virtualNo = virtualNo;
	}

	public void setVirtualNumberInfo(VirtualNumber virtualNumberInfo) {
		this.virtualNumberInfo = virtualNumberInfo;
	}

	public void setVirtualNumberStatus(VirtualNumberStatus virtualNumberStatus) {
		this.virtualNumberStatus = virtualNumberStatus;
	}

	/**
	 * virtualNumberInfo is rendered through VirtualNumber.toString when set, and as "null"
	 * otherwise.
	 */
	@Override
	public String toString() {
		return "UserContactNoMask(callerNo=" + this.getCallerNo()
				+ ", callerSourceApplication=" + this.getCallerSourceApplication()
				+ ", recieverNo=" + this.getRecieverNo()
				+ ", receiverSourceApplication=" + this.getReceiverSourceApplication()
				+ ", virtualNo=" + this.getVirtualNo()
				+ ", rideId=" + this.getRideId()
				+ ", dialNumber=" + this.getDialNumber()
				+ ", isNumberMaskingEnabledForUserRegion=" + this.getIsNumberMaskingEnabledForUserRegion()
				+ ", virtualNumberInfo=" + this.getVirtualNumberInfo()
				+ ", callerId=" + this.getCallerId()
				+ ", receiverId=" + this.getReceiverId()
				+ ", time=" + this.getTime()
				+ ", receiverEnabledMasking=" + this.isReceiverEnabledMasking()
				+ ", nodeId=" + this.getNodeId()
				+ ", virtualNumberStatus=" + this.getVirtualNumberStatus()
				+ ")";
	}
}
