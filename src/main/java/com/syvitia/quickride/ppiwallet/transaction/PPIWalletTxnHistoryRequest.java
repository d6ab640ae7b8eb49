/*
 * Requests transaction history for one wallet. The nested filter narrows it by a time window,
 * lists of type, channel, sub-channel and status strings, and an offset and limit. Strings for
 * types, channels and sub-channels can be checked with the isValid methods in
 * PPIWalletTransaction.
 */
package com.syvitia.quickride.ppiwallet.transaction;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class PPIWalletTxnHistoryRequest implements Serializable {
    private String walletId;
    private PPIWalletTxnHistoryFilter ppiWalletTxnHistoryFilter;

    @NoArgsConstructor
    @AllArgsConstructor
    @Getter
    @Setter
    @ToString
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PPIWalletTxnHistoryFilter implements Serializable {
        /**
         * These four primitives default to 0 when absent from the JSON, while the four lists stay
         * null.
         */
        private long fromTime;
        private long toTime;
        private List<String> txnTypes;
        private List<String> channels;
        private List<String> subChannels;
        private List<String> status;
        private int offset;
        private int limit;
    }
}
