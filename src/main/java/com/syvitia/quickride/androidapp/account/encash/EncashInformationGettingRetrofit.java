/*
 * Sends a GET to the account encash-information endpoint as soon as it is constructed. The request
 * runs on the io scheduler and is observed on the main thread through an EncashInformationCallback
 * given this instance. The receiver is assigned before the request starts, and the nested
 * interface has one method for the parsed information and one for a failure.
 */
package com.syvitia.quickride.androidapp.account.encash;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.EncashInformation;

import java.util.Collection;
import java.util.HashMap;

import unnamed.EncashInformationCallback;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class EncashInformationGettingRetrofit {
	
	public final EncashInformationReceiver receiver;
	
	public final String className = EncashInformationGettingRetrofit.class.getName();
	
	public EncashInformationGettingRetrofit(String accountid,EncashInformationReceiver receiver){
		this.receiver = receiver;
		// Single query parameter; its values are also passed, with the path, to removeAndGetUrl to
		// build the request URL.
		HashMap<String,String> queryKeys = MiscHelpers.createMap(1, "accountid", accountid);
		Collection<String> queryValues = queryKeys.values();
		String url = MiscHelpers.removeAndGetUrl(null,queryValues , "/account/encash/information");
		ApiEndPointsService service = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

		service.makeGetRequestObs(url, queryKeys).subscribeOn(SchedulersHolder.ioScheduler)
				.observeOn(MainThreadSchedulers.mainThread())
				.subscribe(new EncashInformationCallback(this));

	}
	
	public interface EncashInformationReceiver{
		
		void receivedEncashInformation(EncashInformation encashInformation);
		
		void receivingEncashInformationFailed(Throwable tr);
	}

}
