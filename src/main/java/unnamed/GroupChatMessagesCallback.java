/*
 * Handles the reply to a group chat message request on behalf of a GroupChatHistoryLoader. On
 * success the service result is converted to a list of GroupChatMessage, stored on the loader and
 * passed to the loader's receiver along with the loader's id. A failed request or a failed
 * conversion is logged under the loader's tag and handed to the receiver's handleException.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.groupchat.RideGroupChatMessageReceiver;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.GroupChatMessage;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

public final class GroupChatMessagesCallback
      extends CallbackWrapperRx<QRServiceResult> {
   public final GroupChatHistoryLoader loader;

   @Override
   public final void onErrorRes(Throwable throwable) {
      Log.e(this.loader.tag, "Ride Group Chat Messages retrieval failed", throwable);
      this.loader.receiver.handleException(throwable, this.loader.id);
   }

   @Override
   public final void onSuccess(QRServiceResult qRServiceResult) {
      GroupChatHistoryLoader loader = this.loader;
      try {
         // If conversion fails, the error is logged and passed to the receiver instead of messages.
         loader.messages = RetrofitUtils.convertJsonToPOJOList(qRServiceResult, GroupChatMessage.class);
      } catch (Throwable throwable) {
         Log.e(loader.tag, "Ride Group Chat Messages retrieval", throwable);
         if (loader.receiver != null) {
            loader.receiver.handleException(throwable, loader.id);
         }
         return;
      }
      // The list is read back from the loader, so the receiver gets the same list the loader now
      // holds.
      List<GroupChatMessage> messages = loader.messages;
      RideGroupChatMessageReceiver receiver = loader.receiver;
      // With no receiver set, the messages remain stored on the loader and nothing is delivered.
      if (receiver != null) {
         receiver.receiveGroupChatMessages(messages, loader.id);
      }
   }

   /**
    * The loader supplies the tag, id and receiver, and it owns the messages field that onSuccess
    * writes.
    */
   public GroupChatMessagesCallback(GroupChatHistoryLoader groupChatHistoryLoader) {
      this.loader = groupChatHistoryLoader;
   }
}
