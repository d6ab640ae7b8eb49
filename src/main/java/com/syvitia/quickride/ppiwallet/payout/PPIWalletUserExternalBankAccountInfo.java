/*
 * Stores a wallet's external payout details, bank account fields and a vpa, under a numeric id
 * with creation and modification times in milliseconds; Lombok generates the accessors and Jackson
 * ignores unknown JSON fields.
 */
package com.syvitia.quickride.ppiwallet.payout;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PPIWalletUserExternalBankAccountInfo implements Serializable {

  private static final long serialVersionUID = 781044508965484654L;

  private long id;
  private String walletId;
  private String accountHolderName;
  private String bankName;
  private String bankAccountNo;
  private String bankIfscCode;
  private String vpa;
  private long creationTimeInMs;
  private long modifiedTimeInMs;
 
}
