/*
 * Fetches the comments for one listing as soon as the constructor runs. The session userId and the
 * listingId argument go into a single map. That map builds the /ProductComment URL and is also
 * passed as the request's second argument. ProductCommentsCallback is subscribed with this
 * instance, running on SchedulersHolder.ioScheduler and observed on the main thread.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.product.modal.comment.ProductCommentDTO;

import java.util.HashMap;
import java.util.List;

import unnamed.ImageLoader;
import unnamed.MainThreadSchedulers;
import unnamed.ProductCommentsCallback;
import unnamed.SchedulersHolder;

public class GetProductCommentsRetrofit {
    public final String className = GetProductCommentsRetrofit.class.getName();
    public final CommentsListener listener;
    public GetProductCommentsRetrofit(String id, CommentsListener commentsListener) {
        this.listener = commentsListener;
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SessionManager.getInstance().getUserId());
        map.put("listingId", id);
        RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class)
                .makeGetRequestObs(ImageLoader.buildUrl(null, map.values(), "/ProductComment")
                , map)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new ProductCommentsCallback(this));
    }

    /**
     * The interface has only a success hook and no method for a failed request.
     */
    public interface CommentsListener {
        void receiveComments(List<ProductCommentDTO> productCommentDTOs);
    }
}
