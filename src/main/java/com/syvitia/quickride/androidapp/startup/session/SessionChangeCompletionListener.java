package com.syvitia.quickride.androidapp.startup.session;

/**
 * Listener notified when a session change operation completes or fails.
 * 
 */
public interface SessionChangeCompletionListener {
	
 /**
  * Called when a session change finishes. Failures arrive through the other method, along with
  * their cause.
  */
 public void sessionChangeOperationCompleted();
	
	public void sessionChangeOperationFailed(Throwable error);

}
