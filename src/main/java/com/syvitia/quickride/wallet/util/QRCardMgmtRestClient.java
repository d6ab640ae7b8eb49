/*
 * Spring component that POSTs parameter maps to a card server, using the host, port and base path
 * held in its fields. Each update method builds a map with walletId and one new value, then calls
 * postToCardServer with a JWT from getJwtToken(). postToCardServer turns that token into an
 * authorization header and passes everything to RestClient.
 */
package com.syvitia.quickride.wallet.util;

import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.rest.client.RestClient;
import com.syvitia.quickride.rest.client.RestClientUtils;
import com.syvitia.quickride.rest.client.config.RestClientConfiguration;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Component;

@Component
@Getter
@Setter
public class QRCardMgmtRestClient extends RestClientConfiguration {

	public static final Logger logger = LogManager.getLogger(QRCardMgmtRestClient.class);

	public static final String PPI_WALLET_UPDATE_CONTACT_NO = "/PPIWallet/card/update/contactNo";
	public static final String PPI_WALLET_UPDATE_EMAIL = "/PPIWallet/card/update/email";

	/**
	 * This class never assigns the host, path and port; set them through the public fields or
	 * Lombok setters before any post.
	 */
	public String serverHostAddress;
	public String serverPathAddress;

	public int  serverPortNumber;

	/**
	 * Returns whatever RestClient hands back; both update methods ignore the result.
	 */
	public final Object postToCardServer(HashMap<String, String> paramMap, String url, final String jwtToken) {
		logger.debug("callCardMgmtServer with {},{},{},{},{},{},{}",paramMap,url,"POST",null,serverHostAddress,serverPortNumber,serverPathAddress);
		// The header is rebuilt from the given token on each call, so every request carries the
		// current token.
		Map<String, String> headerMap = RestClientUtils.getAuthorizationHeader(jwtToken);

		return RestClient.callServiceThatReturnsObject(serverHostAddress, serverPortNumber, serverPathAddress, url, "POST",
				paramMap, headerMap, null, null, true, null, null, null);
	}

	public void updateContactNumberOfUserCard(String walletId, String newContactNo){
		// The map carries walletId and newContactNo, sent as the body of the contact-number
		// update.
		HashMap<String, String> params = ApiRequestUtils.createParamMap(4, "walletId",walletId,"newContactNo",newContactNo);
		postToCardServer(params,PPI_WALLET_UPDATE_CONTACT_NO, getJwtToken());
	}

	public void updateEmailIdOfUserCard(String walletId, String newEmail){
		// Same flow as the contact-number update, with newEmail sent to the email path.
		HashMap<String, String> params = ApiRequestUtils.createParamMap(4, "walletId",walletId,"newEmail",newEmail);
		postToCardServer(params,PPI_WALLET_UPDATE_EMAIL, getJwtToken());
	}
}
