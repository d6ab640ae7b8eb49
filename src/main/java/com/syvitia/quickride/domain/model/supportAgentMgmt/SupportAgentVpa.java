/*
 * A serializable record linking a support agent id to a VPA string, along with the id of the agent
 * who last updated it and creation and modification times in milliseconds. It has plain getters
 * and setters, Lombok toString, and ignores unknown JSON fields.
 */
package com.syvitia.quickride.domain.model.supportAgentMgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.ToString;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Changing the
 * fields changes that id, and instances serialized earlier will no longer deserialize.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@ToString
public class SupportAgentVpa implements Serializable {

	private long agentId;
	private String vpa;
	private long updatedByAgentId;
	private long creationTimeMs;
	private long modifiedTimeMs;
	
	public long getAgentId()
	{
		return agentId;
	}
	public long getCreationTimeMs()
	{
		return creationTimeMs;
	}
	public long getModifiedTimeMs()
	{
		return modifiedTimeMs;
	}
	public long getUpdatedByAgentId()
	{
		return updatedByAgentId;
	}
	public String getVpa()
	{
		return vpa;
	}
	public void setAgentId(long agentId)
	{
		this.agentId = agentId;
	}
	public void setCreationTimeMs(long creationTimeMs)
	{
		this.creationTimeMs = creationTimeMs;
	}
	public void setModifiedTimeMs(long modifiedTimeMs)
	{
		this.modifiedTimeMs = modifiedTimeMs;
	}
	public void setUpdatedByAgentId(long updatedByAgentId)
	{
		this.updatedByAgentId = updatedByAgentId;
	}
	public void setVpa(String vpa)
	{
		this.vpa = vpa;
	}
}
