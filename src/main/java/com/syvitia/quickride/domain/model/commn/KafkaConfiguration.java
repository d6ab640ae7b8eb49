/*
 * Mutable holder of Kafka client settings: broker address, retries, consumer group, polling,
 * batching, authentication and two feature switches. Callers fill it through setters and read it
 * back through getters, with no validation or derived values. Auto-commit, linger and max request
 * size are kept as strings, and this class never parses them.
 */
package com.syvitia.quickride.domain.model.commn;

public class KafkaConfiguration {
	
	private String serverAddress;
	private int retries;
	private String partitionAssignmentStrategy;
	private String enableAutoCommit;
	private String groupId;
	/**
	 * Primitive ints with no initializer start at 0, unlike maxPollRecords below.
	 */
	private int concurrency;
	private String lingerMS;
	/**
	 * Defaults to 75 when setMaxPollRecords is never called.
	 */
	private int maxPollRecords = 75;
	/**
	 * Authentication is off unless enabled; the protocol and mechanism defaults below are only
	 * starting values and stay set even while authentication is disabled.
	 */
	private boolean enableAuthentication = false;
	/**
	 * SASL_PLAINTEXT and PLAIN are standard Kafka SASL values; setSecurityProtocol and
	 * setSecurityMechanism can replace them.
	 */
	private String securityProtocol = "SASL_PLAINTEXT";
	private String securityMechanism = "PLAIN";
	private String userName;
	private String password;
	private String maxRequestSize;
	
	/**
	 * Both switches default to false, being primitive booleans with no initializer.
	 */
	private boolean enableBillingKafkaService;
	private boolean enableRideMgmtKafkaService;
	
	public String getMaxRequestSize() {
		return maxRequestSize;
	}

	public void setMaxRequestSize(String maxRequestSize) {
		this.maxRequestSize = maxRequestSize;
	}

	public int getConcurrency() {
		return concurrency;
	}

	public String getEnableAutoCommit() {
		return enableAutoCommit;
	}

	public String getGroupId() {
		return groupId;
	}
	
	/**
	 * Uses the get prefix rather than is; JavaBeans introspection accepts either for a primitive
	 * boolean, so the property is still named enableBillingKafkaService.
	 */
	public boolean getEnableBillingKafkaService() {
		return enableBillingKafkaService;
	}
	
	public boolean getEnableRideMgmtKafkaService() {
		return enableRideMgmtKafkaService;
	}

	public String getLingerMS() {
		return lingerMS;
	}

	public int getMaxPollRecords() {
		return maxPollRecords;
	}

	public String getPartitionAssignmentStrategy() {
		return partitionAssignmentStrategy;
	}

	public String getPassword() {
		return password;
	}

	public int getRetries() {
		return retries;
	}

	public String getSecurityMechanism() {
		return securityMechanism;
	}

	public String getSecurityProtocol() {
		return securityProtocol;
	}

	public String getServerAddress() {
		return serverAddress;
	}


	public String getUserName() {
		return userName;
	}

	public boolean isEnableAuthentication() {
		return enableAuthentication;
	}

	public void setConcurrency(int concurrency) {
		this.concurrency = concurrency;
	}

	public void setEnableAuthentication(boolean enableAuthentication) {
		this.enableAuthentication = enableAuthentication;
	}

	public void setEnableAutoCommit(String enableAutoCommit) {
		this.enableAutoCommit = enableAutoCommit;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public void setEnableBillingKafkaService(boolean enableBillingKafkaService) {
		this.enableBillingKafkaService = enableBillingKafkaService;
	}

	public void setEnableRideMgmtKafkaService(boolean enableRideMgmtKafkaService) {
		this.enableRideMgmtKafkaService = enableRideMgmtKafkaService;
	}
	public void setLingerMS(String lingerMS) {
		this.lingerMS = lingerMS;
	}
    
	public void setMaxPollRecords(int maxPollRecords) {
		this.maxPollRecords = maxPollRecords;
	}
    
	public void setPartitionAssignmentStrategy(
			String partitionAssignmentStrategy) {
		this.partitionAssignmentStrategy = partitionAssignmentStrategy;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setRetries(int retries) {
		this.retries = retries;
	}
	
	public void setSecurityMechanism(String securityMechanism) {
		this.securityMechanism = securityMechanism;
	}

	public void setSecurityProtocol(String securityProtocol) {
		this.securityProtocol = securityProtocol;
	}


	public void setServerAddress(String serverAddress) {
		this.serverAddress = serverAddress;
	}
	
	public void setUserName(String userName) {
		this.userName = userName;
	}

}
