/*
 * Callback interface that receives a successful result of type ResultT through onSuccess.
 */
package unnamed;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT t);
}
