package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public final class MessengerTagSender implements MessageSender {

	/** 
	 * Messenger instance for the callback connection.
	 */
	public final Messenger messenger;

	/** 
	 * Identifier to tag each message.
	 */
	public final String tag;

	public MessengerTagSender(Messenger messenger, String tag) {
		this.messenger = messenger;
		this.tag = tag;
	}

	/** 
	 * Sends a message across the callback connection.
	 * @param result value sent as the message's arg1
	 */
	@Override
	public final void sendResult(int result) {
		try {
			Message msg = Message.obtain();
			// The receiver tells this message apart by what and reads the tag from the data
			// bundle.
			msg.what = 3;
			msg.arg1 = result;
			Bundle bundle = new Bundle();
			bundle.putString("tag", this.tag);
			msg.setData(bundle);
			this.messenger.send(msg);
		} catch (RemoteException ex) {
			// A RemoteException, including a dead receiver, reaches the caller as an unchecked
			// exception.
			throw new RuntimeException(ex);
		}
	}
}
