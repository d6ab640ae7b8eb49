/*
 * A serializable record of one wallet transaction, holding its amount, owner, type, status,
 * references and timestamps, with JSON read through Jackson. The source application is stored as
 * the name of a QuickRideApplication constant. Both setters and the full constructor convert the
 * enum to that name, and getSourceApplicationEnum converts it back. The other fields are plain
 * properties with no checks.
 */
package com.syvitia.quickride.domain.model.finance;

import com.syvitia.quickride.QuickRideApplication;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

/**
 * Unknown JSON properties are skipped instead of failing deserialization, so extra fields in a
 * payload do not break reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WalletTransactionItem implements Serializable
{
    private static final long serialVersionUID = -1764707604281164918L;
    
    /**
     * Each constant spells a field name of this class exactly, so renaming a field needs its
     * constant changed too; version has no constant.
     */
    public static final String WALLET_TXN_ITEM_FIELD_ID = "id";
    public static final String WALLET_TXN_ITEM_FIELD_PARENTTXNID ="parentTxnId";
    public static final String WALLET_TXN_ITEM_FIELD_USERID ="userId";
    public static final String WALLET_TXN_ITEM_FIELD_WALLETTYPE="walletType";
    public static final String WALLET_TXN_ITEM_FIELD_TXNTYPE="txnType";
    public static final String WALLET_TXN_ITEM_FIELD_STATUS ="status";
    public static final String WALLET_TXN_ITEM_FIELD_CREATIONTIME="creationTime";
    public static final String WALLET_TXN_ITEM_FIELD_REFID="refId";
    public static final String WALLET_TXN_ITEM_FIELD_REFTXNID="refTxnId";
    public static final String WALLET_TXN_ITEM_FIELD_WALLETPROVIDER="walletProvider";
    public static final String WALLET_TXN_ITEM_FIELD_AMOUNT="amount";
    public static final String WALLET_TXN_ITEM_FIELD_LASTUPDATETIME="lastUpdateTime"; 
    public static final String WALLET_TXN_ITEM_FIELD_SOURCE_APPLICATION="sourceApplication";

    private String id;
    private String parentTxnId;
    private long userId;
    private String walletType;
    private String txnType;
    private String status;
    private Date creationTime;
    private String refId;
    private String refTxnId;
    private String walletProvider ;
    private double amount;
    private Date lastUpdateTime;
    private int version;
    /**
     * Holds an enum constant name rather than the enum, and starts as CARPOOL's name, so an item
     * built with the no-arg constructor and never given an application still reports CARPOOL.
     */
    private String sourceApplication=QuickRideApplication.CARPOOL.name();

    public WalletTransactionItem(){
    }
    
    /**
     * A null or blank stored name falls back to CARPOOL. Any other string must match a constant
     * name exactly, or valueOf throws IllegalArgumentException.
     */
    public QuickRideApplication getSourceApplicationEnum() {

    	if (StringUtils.isNotBlank(sourceApplication))
    		return QuickRideApplication.valueOf(sourceApplication);
    	else
    		return QuickRideApplication.CARPOOL;
	}
    
    /**
     * The name goes through valueOf before it is stored, so only a valid constant name gets in. An
     * unknown name throws IllegalArgumentException and null throws NullPointerException, and in
     * both cases the old value stays.
     */
    public void setSourceApplication(String applicationName) {
        setSourceApplication(QuickRideApplication.valueOf(applicationName));
       
    }
    
    @Override
	public String toString() {
		// sourceApplication is left out of this text, so two items differing only in application
		// print the same.
		return "WalletTransactionItem [id=" + id + ", parentTxnId="
				+ parentTxnId + ", userId=" + userId + ", walletType="
				+ walletType + ", txnType=" + txnType + ", status=" + status
				+ ", creationTime=" + creationTime + ", refId=" + refId
				+ ", refTxnId=" + refTxnId + ", walletProvider="
				+ walletProvider + ", amount=" + amount + ", lastUpdateTime="
				+ lastUpdateTime + ", version=" + version + "]";
	}
    
	/**
	 * walletType comes before userId here, unlike the field order, so swapping positional
	 * arguments compiles only where the types happen to match. version is not set and stays 0. A
	 * null application throws NullPointerException at name() after the other fields are already
	 * assigned.
	 */
	public WalletTransactionItem(String id, String parentTxnId,
			String walletType, long userId, String txnType, String status,
			Date creationTime, String refId, String refTxnId,
			String walletProvider, double amount, Date lastUpdateTime, QuickRideApplication application) {
		super();
		this.id = id;
		this.parentTxnId = parentTxnId;
		this.userId = userId;
		this.walletType = walletType;
		this.txnType = txnType;
		this.status = status;
		this.creationTime = creationTime;
		this.refId = refId;
		this.refTxnId = refTxnId;
		this.walletProvider = walletProvider;
		this.amount = amount;
		this.lastUpdateTime = lastUpdateTime;
	    this.sourceApplication = application.name();
		
	}
    
    /**
     * A null application throws NullPointerException and leaves the stored name unchanged.
     */
    public void setSourceApplication(QuickRideApplication application) {
        this.sourceApplication = application.name();
    }
    
	public double getAmount() {
		return amount;
	}

	public Date getCreationTime() {
		return creationTime;
	}

	public String getId() {
		return id;
	}

	public Date getLastUpdateTime() {
		return lastUpdateTime;
	}

	public String getParentTxnId() {
		return parentTxnId;
	}

	public String getRefId() {
		return refId;
	}

	public String getRefTxnId() {
		return refTxnId;
	}
	
	/**
	 * Returns the stored string as is; use getSourceApplicationEnum for the enum with the CARPOOL
	 * fallback.
	 */
	public String getSourceApplication() {
        return sourceApplication;
    }

	public String getStatus() {
		return status;
	}

	public String getTxnType() {
		return txnType;
	}

	public long getUserId() {
		return userId;
	}

	/**
	 * Set only through setVersion, never by a constructor.
	 */
	public int getVersion() {
		return version;
	}

	public String getWalletProvider() {
		return walletProvider;
	}

	public String getWalletType() {
		return walletType;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setCreationTime(Date creationTime) {
		this.creationTime = creationTime;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLastUpdateTime(Date lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	public void setParentTxnId(String parentTxnId) {
		this.parentTxnId = parentTxnId;
	}

	public void setRefId(String refId) {
		this.refId = refId;
	}

	public void setRefTxnId(String refTxnId) {
		this.refTxnId = refTxnId;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTxnType(String txnType) {
		this.txnType = txnType;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public void setWalletProvider(String walletProvider) {
		this.walletProvider = walletProvider;
	}

	public void setWalletType(String walletType) {
		this.walletType = walletType;
	}
    
}
