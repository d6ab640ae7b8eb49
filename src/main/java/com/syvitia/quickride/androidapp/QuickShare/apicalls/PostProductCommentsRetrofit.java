/*
 * Posts a comment on a listing. The constructor puts the current user, the listing id, parentId
 * and commentId into a fresh HashMap, then passes that map with comment and type to
 * ImageLoader.putEntriesAndGetValues. It builds the URL from what that call returns and sends the
 * same map in a POST. PostProductCommentCallback receives the reply on the main thread with this
 * object.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.product.modal.comment.ProductCommentDTO;

import java.util.HashMap;
import java.util.Map;

import unnamed.ImageLoader;
import unnamed.PostProductCommentCallback;

public class PostProductCommentsRetrofit {
    public final CommentsListener listener;
    public interface CommentsListener{
        void commentPosted(ProductCommentDTO productRatingResponse);
    }
    public final String className = PostProductCommentsRetrofit.class.getName();

    public PostProductCommentsRetrofit(String comment, String listingId, String commentId, String parentId,
                                       String type, CommentsListener listener){
        this.listener = listener;

        Map<String, String> requestMap = new HashMap<>();
        ImageLoader.putUserIdAndParam(requestMap, "userId", "listingId", listingId);
        // parentId and commentId are stored even when null, since HashMap accepts null values;
        // nothing here checks them.
        requestMap.put("parentId", parentId);
        requestMap.put("commentId", commentId);

        String optUrl = null;
        String URL = ImageLoader.buildPath(optUrl, ImageLoader.putEntriesAndGetValues(requestMap, "comment", comment, "type", type), "/ProductComment");
        ApiEndPointsService postServices = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        postServices.makePostRequestObs(URL, requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PostProductCommentCallback(this));
    }
}
