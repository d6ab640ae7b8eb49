/*
 * Holds everything needed to compose one outgoing email: recipients and cc addresses, a subject,
 * and either a plain message or a template file name with its substitution map, plus optional
 * sender credentials, reply-to, priority and attachments. Constructors cover the common
 * combinations. Those taking a File read it at once and keep it as a Base64 string with its name,
 * so the object can be serialized without the file. Getters return the live lists and map, so a
 * caller's changes show up here. toString builds a log line with the sender password masked.
 */
package com.syvitia.quickride.domain.model.commn;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.Charsets;
import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.mail.EmailAttachment;

import unnamed.ErrorLogger;

public class EmailData implements Serializable,Cloneable {

	private static final long serialVersionUID = 6991524587537189040L;
	/**
	 * Set only through setAttachMent; no constructor fills it, since the file constructors store
	 * fileName and attachMentInBytes instead.
	 */
	private File attachMent;
    private String fileName;
    /**
     * Holds text, not bytes: the file content Base64-encoded and read back as UTF-8, which loses
     * nothing because Base64 output is plain ASCII.
     */
    private String attachMentInBytes;
    private Map<String,String> mailDynamicData;
    private String mailTemplateFileName;
    private String subjectTitle;
    private String message;
    private String sender;
    /**
     * Kept as given in memory and in the serialized form; only toString hides it.
     */
    private String senderIdPassword;
    private String replyTo;
    //Whether to send emails from the G-Suite server (default false)
    private boolean sendFromGSuiteServer = false;
    
    /**
     * Default value is PRIORITY_NORMAL 
     */
    public final static int PRIORITY_HIGH = 1;
    public final static int PRIORITY_LOW = 2;
    public final static int PRIORITY_NORMAL = 0;
    /**
     * The constants are plain codes, not a ranking of urgency: HIGH is 1 and LOW is 2, so compare
     * by equality. setPriority stores any int without checking it against them.
     */
    private int priority = PRIORITY_NORMAL;
    
    /**
     * Starts empty so getEmailAttachments returns a list even when no constructor set one. The
     * attachment constructor and the setter replace it with the caller's list.
     */
    private List<EmailAttachment> emailAttachments = new ArrayList<>();
	private boolean isOverrideEmailPreference = false;

    public EmailData(){
    	
    }

    /**
     * Replaces the recipient list with a new one holding only this address, so earlier recipients
     * are dropped; calling it with a and then b leaves just [b].
     */
    public void setReceiverMailId(String receiverMailId){
        this.receiversMailId = new ArrayList<>(2);
        this.receiversMailId.add(receiverMailId);
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list change the
     * recipients.
     */
    public EmailData(List<String> receiversMailId, String subjectTitle, Map<String, String> mailDynamicData, String mailTemplateFileName){
        this.receiversMailId = receiversMailId;
        this.subjectTitle = subjectTitle;
        this.mailDynamicData = mailDynamicData;
        this.mailTemplateFileName = mailTemplateFileName;
    }

    public EmailData(List<String> receiversMailId, String subjectTitle, Map<String, String> mailDynamicData, String mailTemplateFileName, File file) throws IOException {
        this.receiversMailId = receiversMailId;
        this.subjectTitle = subjectTitle;
        this.mailDynamicData = mailDynamicData;
        this.mailTemplateFileName = mailTemplateFileName;
        // getName keeps only the last path element, so a file at reports/march.pdf is named
        // march.pdf.
        this.fileName = file.getName();
        // Reads the whole file into memory at once, and an unreadable file throws IOException so
        // no object is made. Base64 turns every 3 bytes into 4 characters, so a 3-byte file
        // becomes a 4-character string.
        this.attachMentInBytes = new String(Base64.encodeBase64(Files.readAllBytes(file.toPath())), Charsets.UTF_8);
    }

    public EmailData(String receiverMailId, String subjectTitle, Map<String, String> mailDynamicData, String mailTemplateFileName){
        this.receiversMailId.add(receiverMailId);
        this.subjectTitle = subjectTitle;
        this.mailDynamicData = mailDynamicData;
        this.mailTemplateFileName = mailTemplateFileName;
    }

    public EmailData(String receiverMailId, String subjectTitle, File file, Map<String, String> mailDynamicData, String mailTemplateFileName) throws IOException {
        this.receiversMailId.add(receiverMailId);
        this.subjectTitle = subjectTitle;
        this.fileName = file.getName();
        this.attachMentInBytes = new String(Base64.encodeBase64(Files.readAllBytes(file.toPath())), Charsets.UTF_8);
        this.mailDynamicData = mailDynamicData;
        this.mailTemplateFileName = mailTemplateFileName;
    }

    public EmailData(String receiverMailId, String sender,String senderIdPassword, String subjectTitle, Map<String, String> mailDynamicData, String mailTemplateFileName){
        this.receiversMailId.add(receiverMailId);
        this.subjectTitle = subjectTitle;
        this.mailDynamicData = mailDynamicData;
        this.mailTemplateFileName = mailTemplateFileName;
        this.sender = sender;
        this.senderIdPassword = senderIdPassword;
    }

    public EmailData(String receiverMailId, String subjectTitle, String message, File file) throws IOException {
        this.receiversMailId.add(receiverMailId);
        this.subjectTitle = subjectTitle;
        this.fileName = file.getName();
        this.attachMentInBytes = new String(Base64.encodeBase64(Files.readAllBytes(file.toPath())), Charsets.UTF_8);
        this.message = message;
    }

    public EmailData(List<String> receiversMailId, String subjectTitle, String message, File file) throws IOException {
        this.receiversMailId = receiversMailId;
        this.subjectTitle = subjectTitle;
        this.fileName = file.getName();
        this.attachMentInBytes = new String(Base64.encodeBase64(Files.readAllBytes(file.toPath())), Charsets.UTF_8);
        this.message = message;
    }

    /**
     * Leaves the recipient list empty, so recipients must be supplied later through
     * setReceiverMailId or setReceiversMailId.
     */
    public EmailData(String subjectTitle, Map<String, String> mailDynamicData, String mailTemplateFileName) {
        this.subjectTitle = subjectTitle;
        this.mailDynamicData = mailDynamicData;
        this.mailTemplateFileName = mailTemplateFileName;
    }

    public EmailData(String receiverMailId, String ccMailId, String subjectTitle, String message, List<EmailAttachment> emailAttachments) {
        this.receiversMailId.add(receiverMailId);
        // A null or empty cc address is skipped, leaving ccMailIds empty rather than holding a
        // blank entry.
        if(StringUtils.isNotEmpty(ccMailId))
            this.ccMailIds.add(ccMailId);
        this.subjectTitle = subjectTitle;
        this.message = message;
        // Replaces the default empty attachment list with the caller's list as given.
        this.emailAttachments = emailAttachments;
    }

    public EmailData(String receiverMailId, List<String> ccMailIds, String subjectTitle, Map<String, String> mailDynamicData, String mailTemplateFileName) {
        this.receiversMailId.add(receiverMailId);
        // The caller's cc list is kept by reference, replacing the default empty one.
        this.ccMailIds = ccMailIds;
        this.subjectTitle = subjectTitle;
        this.mailDynamicData = mailDynamicData;
        this.mailTemplateFileName = mailTemplateFileName;
    }

    public EmailData(String receiverMailId, String subjectTitle, String message) {
        this.receiversMailId.add(receiverMailId);
        this.subjectTitle = subjectTitle;
        this.message = message;
    }
    
    public EmailData(List<String> receivers,String subjectTitle, String message) {
    	// Unlike the other list constructors, this one copies the addresses into its own list, so
    	// later changes to the caller's list have no effect here.
    	this.receiversMailId.addAll(receivers);
        this.subjectTitle = subjectTitle;
        this.message = message;
    }


    /**
     * Declared after the constructors, but these initializers still run before each constructor
     * body. The single-address constructors rely on this when they call add.
     */
    private List<String> receiversMailId = new ArrayList<>();
    private List<String> ccMailIds = new ArrayList<>();

    @Override
	public Object clone() throws CloneNotSupportedException{
		return super.clone();
	}

	public File getAttachMent() {
        return attachMent;
    }

    public String getAttachMentInBytes() {
        return attachMentInBytes;
    }

    public List<String> getCcMailIds() {
        return ccMailIds;
    }

    public List<EmailAttachment> getEmailAttachments() {
        return emailAttachments;
    }

    public String getFileName() {
        return fileName;
    }

    public Map<String,String> getMailDynamicData() {
        return mailDynamicData;
    }

    public String getMailTemplateFileName() {
        return mailTemplateFileName;
    }

    public String getMessage() {
        return message;
    }

    public int getPriority() {
        return priority;
    }

    public List<String> getReceiversMailId() {
        return receiversMailId;
    }

    public String getReplyTo() {
        return replyTo;
    }

    public boolean getSendFromGSuiteServer() {
        return sendFromGSuiteServer;
    }

    public String getSender() {
        return sender;
    }

    public String getSenderIdPassword() {
        return senderIdPassword;
    }

    public String getSubjectTitle() {
        return subjectTitle;
    }

    public boolean isOverrideEmailPreference() {
        return isOverrideEmailPreference;
    }

    public void setAttachMent(File attachMent) {
        this.attachMent = attachMent;
    }

    public void setAttachMentInBytes(String attachMentInBytes) {
        this.attachMentInBytes = attachMentInBytes;
    }

    public void setCcMailIds(List<String> ccMailIds) {
        this.ccMailIds = ccMailIds;
    }

    public void setEmailAttachments(List<EmailAttachment> emailAttachments) {
        this.emailAttachments = emailAttachments;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setMailDynamicData(Map<String,String> mailDynamicData) {
        this.mailDynamicData = mailDynamicData;
    }

    public void setMailTemplateFileName(String mailTemplateFileName) {
        this.mailTemplateFileName = mailTemplateFileName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOverrideEmailPreference(boolean overrideEmailPreference) {
        isOverrideEmailPreference = overrideEmailPreference;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setReceiversMailId(List<String> receiversMailId) {
        this.receiversMailId = receiversMailId;
    }

    public void setReplyTo(String replyTo) {
        this.replyTo = replyTo;
    }

    public void setSendFromGSuiteServer(boolean sendFromGSuiteServer) {
        this.sendFromGSuiteServer = sendFromGSuiteServer;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setSenderIdPassword(String senderIdPassword) {
        this.senderIdPassword = senderIdPassword;
    }

    public void setSubjectTitle(String subjectTitle) {
        this.subjectTitle = subjectTitle;
    }

	/**
	 * The line leaves out cc addresses, attachments, fileName and the encoded file content, so it
	 * stays short even for large attachments. A missing password prints as null and a set one as
	 * ****, which shows whether a password was given.
	 */
	@Override
	public String toString() {
		// the sender password is masked so it never ends up in logs
		return ErrorLogger.format(new StringBuilder("EmailData [receiversMailId=").append(receiversMailId).append(", subjectTitle=").append(subjectTitle).append(", mailDynamicData=").append(mailDynamicData)
				.append(", mailTemplateFileName=").append(mailTemplateFileName).append(", message=").append(message).append(", sender=").append(sender).append(", senderIdPassword=")
				.append(senderIdPassword == null ? null : "****").append(", replyTo=").append(replyTo).append(", sendFromGSuiteServer=").append(sendFromGSuiteServer).append(", priority=").append(priority)
				.append(", emailOverridePreference="), isOverrideEmailPreference, " ]");
	}
}
