/*
 * Stand-in for com.paytm.pgsdk.model.ProcessTransactionInfo of the Paytm All-in-One SDK
 * (com.paytm.appinvokesdk:appinvokesdk), which no registry serves. Its only caller parses a server
 * answer into it with Gson and reads no field, so it has none.
 */
package com.paytm.pgsdk.model;

public class ProcessTransactionInfo {
}
