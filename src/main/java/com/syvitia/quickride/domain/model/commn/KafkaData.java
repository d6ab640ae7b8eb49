/*
 * Groups payload beans as static nested classes: job skills, email and SMS sends, ride
 * compensation, generic and MQTT topic publishing, and WhatsApp template messages. Each has a
 * no-argument constructor, which Jackson needs to build it from JSON, beside an all-fields
 * constructor for producers. Lombok supplies getters and setters, and unknown JSON fields are
 * ignored, so payloads with extra properties still deserialize. Being static, the nested types can
 * be created without an outer instance.
 */
package com.syvitia.quickride.domain.model.commn;

import com.syvitia.quickride.domain.model.AppVersion;
import com.syvitia.quickride.domain.model.Compensation;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

public class KafkaData {
    
    @JsonIgnoreProperties(ignoreUnknown = true)
    @Getter
    @Setter
    @ToString
    public static class KafkaJobsData
    {
        private long userId;
        private String skills;
        public KafkaJobsData()
        {}
        /**
         * Skills travel as one string; this class does no splitting or parsing of it.
         */
        public KafkaJobsData(long userId,String skills)
        {
            this.userId=userId;
            this.skills=skills;
        }
       
    }
    
    @JsonIgnoreProperties(ignoreUnknown = true)
    @Getter
	@Setter
	@ToString
    public static class KafkaEmailData
    {
        private String appName;
        private EmailData emailData;
        private long userId;
        
        public KafkaEmailData(){
        	
        }
        /**
         * Parameter order (data, appName, userId) differs from field declaration order, so callers
         * must follow this signature.
         */
        public KafkaEmailData(EmailData emailData, String appName, long userId){
			this.emailData = emailData;
			this.appName = appName;
			this.userId = userId;
			
        }

    }
    
    @JsonIgnoreProperties(ignoreUnknown = true)
    @Getter
	@Setter
	@ToString
    public static class KafkaSMSData
    {
        private String appName;
        private SMSData smsData;
        private long userId;
        
        public KafkaSMSData(){
        	
        }
        public KafkaSMSData(SMSData smsData, String appName, long userId){
			this.smsData = smsData;
			this.appName = appName;
			this.userId  = userId;
        }

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @Getter
	@Setter
    public static class KafkaCompensationData
    {
        /**
         * Primitive double and longs default to 0 when Jackson builds the bean and the JSON omits
         * them.
         */
        private double totalRideAmount;
        private long passengerRideId;
        private long riderRideId;
        private Compensation compensation;

        public KafkaCompensationData(){

        }
        public KafkaCompensationData(double totalRideAmount, long passengerRideId, long riderRideId,
                                     Compensation compensation){
            this.totalRideAmount = totalRideAmount;
            this.passengerRideId = passengerRideId;
            this.riderRideId = riderRideId;
            this.compensation = compensation;
        }

        @Override
        public String toString() {
            return "KafkaCompensationData [passengerRideId=" + passengerRideId + ", riderRideId=" + riderRideId
                    + ", totalRideAmount=" + totalRideAmount + ", compensation=" + compensation + "]";
        }

    }


    @JsonIgnoreProperties(ignoreUnknown = true)
    @Getter
	@Setter
	@ToString
    public static class KafkaPublishMsgData
	{
		private String topicName;
		/**
		 * Declared as Object, so without type information Jackson reads a JSON object here as a
		 * Map, an array as a List and scalars as their wrapper types.
		 */
		private Object message;
		/**
		 * Lombok strips the is prefix of a boolean field, generating isPersistentMsg() and
		 * setPersistentMsg(), so Jackson sees the JSON property as persistentMsg.
		 */
		private boolean isPersistentMsg;
		private AppVersion receiverAppVersion;
        public KafkaPublishMsgData(){

        }
        public KafkaPublishMsgData(String topicName, Object message, boolean isPersistentMsg, AppVersion receiverAppVersion) {
            this.topicName = topicName;
            this.message = message;
            this.isPersistentMsg = isPersistentMsg;
            this.receiverAppVersion = receiverAppVersion;
        }
	}

	@JsonIgnoreProperties(ignoreUnknown = true)
    @Getter
	@Setter
	@ToString
	public static class KafkaPublishMqttData
	{
		private String topicName;
		private UserNotification notification;
		/**
		 * Same Lombok naming as in KafkaPublishMsgData: the JSON property is persistentMsg.
		 */
		private boolean isPersistentMsg;
		private AppVersion receiverAppVersion;
        public KafkaPublishMqttData(){

        }
        public KafkaPublishMqttData(String topicName, UserNotification notification, boolean isPersistentMsg, AppVersion receiverAppVersion) {
            this.topicName = topicName;
            this.notification = notification;
            this.isPersistentMsg = isPersistentMsg;
            this.receiverAppVersion = receiverAppVersion;
        }
	}

	@JsonIgnoreProperties(ignoreUnknown = true)
    @Getter
	@Setter
	@ToString
	public static class KafkaWhatsappData
	{
		private long userId;
		private String whatsAppNo;
		private String templateName;
		private List<String> attributes;
		private String message;
		private String header;
		private String mediaTypeUrl;
		private String mediaType;
		private String backupSmsData;
		private String backupEmailData;
		private String sourceApplication;
		private String buttonUrlParam;
		private String filename;
		/**
		 * Becomes JSON property actionRequired through Lombok's
		 * isActionRequired()/setActionRequired() accessors.
		 */
		private boolean isActionRequired;

		public KafkaWhatsappData(){
        }

        /**
         * Argument order differs from field order (message before header before templateName,
         * mediaTypeUrl before mediaType, backupSmsData before backupEmailData); most parameters
         * are Strings, so swapped arguments compile without error.
         */
        public KafkaWhatsappData(long userId, String whatsAppNo, String message, String header, String templateName,
								 List<String> attributes, String mediaTypeUrl, String mediaType, String buttonUrlParam, String filename,
								 String backupSmsData, String backupEmailData, String sourceApplication, boolean isActionRequired) {
			this.userId = userId;
			this.whatsAppNo = whatsAppNo;
			this.message = message;
			this.header = header;
			this.templateName = templateName;
			this.attributes = attributes;
			this.mediaType = mediaType;
			this.mediaTypeUrl = mediaTypeUrl;
			this.buttonUrlParam = buttonUrlParam;
			this.filename = filename;
			this.backupEmailData = backupEmailData;
			this.backupSmsData = backupSmsData;
			this.sourceApplication = sourceApplication;
			this.isActionRequired = isActionRequired;
        }
	}


}
