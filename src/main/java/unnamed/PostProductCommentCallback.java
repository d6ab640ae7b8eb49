/*
 * Handles the reply to posting a product comment. A non-null reply is converted to a
 * ProductCommentDTO and passed to the retrofit object's listener, and failures are only logged.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.QuickShare.apicalls.PostProductCommentsRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.product.modal.comment.ProductCommentDTO;
import com.syvitia.quickride.result.QRServiceResult;

public final class PostProductCommentCallback extends CallbackWrapperRx<QRServiceResult> {
    public final PostProductCommentsRetrofit retrofit;

    public PostProductCommentCallback(PostProductCommentsRetrofit retrofit) {
        super();
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        // A null reply is ignored, and the listener hears nothing.
        if (result != null) {
            try {
                ProductCommentDTO productCommentDTO = RetrofitUtils.convertJsonToPOJO(result, ProductCommentDTO.class);
                this.retrofit.listener.commentPosted(productCommentDTO);
            } catch (Throwable e) {
                Log.e(this.retrofit.className, "Error in onResponseOfPostProduct", e);
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        // The listener is not told that the post failed.
        Log.e(this.retrofit.className, "Error while saving postProductComment ", throwable);
    }
}
