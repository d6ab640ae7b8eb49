/*
 * Runs one shared background timer that marks chat messages as failed when they have waited too
 * long. The task runs at once and then every 15 seconds. Each run walks every cached conversation
 * and marks each message returned by getAllNewStatusMessagesOfOtherPerson as failed once it is
 * older than the period. The task cancels itself when no conversations exist or no message is
 * still inside the window. cancelStatusTracker also drops the singleton, so the next
 * getMessageStatusTrackerInstance call yields a fresh tracker that can be started again.
 */
package com.syvitia.quickride.androidapp.conversation;

import com.syvitia.quickride.domain.model.ConversationMessage;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Marks messages as failed if the status notification is not received from the receiver within the timer period.
 */

public class MessageStatusTracker {

    /**
     * Static flag read and written only under the class lock (the synchronized block here and the
     * static synchronized cancel), so repeated startStatusTracker calls create at most one timer.
     */
    public static boolean trackerStarted;

    public static MessageStatusTracker instance;

    public Timer timer = null;

    /**
     * 15,000 ms, used both as the timer period and as the age after which a message counts as
     * failed.
     */
    public final long TIMER_TIME_PERIOD = 1000 * 15;

    public MessageStatusTracker(){

    }

    public static synchronized MessageStatusTracker getMessageStatusTrackerInstance() {
        if(instance == null){
            instance = new MessageStatusTracker();
        }
        return instance;
    }

    public void startStatusTracker() {
        synchronized (MessageStatusTracker.class) {
        if(trackerStarted){
            return;
        }
        trackerStarted = true;

        timer = new Timer();

        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                Map<Long, Conversation> conversationMap = ConversationCache.getSingleInstance().getAllConversations();
                if(conversationMap == null || conversationMap.isEmpty()){
                    cancelStatusTracker();
                    return;
                }
                Set<Map.Entry<Long, Conversation>> entries = conversationMap.entrySet();
                long currentTime = System.currentTimeMillis();
                boolean stillWaiting = false;
                for (Map.Entry<Long, Conversation> mapEntry : entries)
                {
                    Conversation conversation = mapEntry.getValue();
                    List<ConversationMessage> newMsgList = conversation.getAllNewStatusMessagesOfOtherPerson();
                    if(newMsgList != null && !newMsgList.isEmpty()){
                        for(ConversationMessage newMsg : newMsgList){
                            // Strictly greater: with currentTime 116000, a message at 100000 (age
                            // 16000) is marked failed, while one at 101000 (age exactly 15000)
                            // waits for the next run.
                            if((currentTime - newMsg.getTime()) > TIMER_TIME_PERIOD){
                                ConversationCache.getSingleInstance().updateConversationMessageStatusAsFailed(newMsg);
                            }else {
                                stillWaiting = true;
                            }
                        }
                    }
                }
                if(! stillWaiting){
                    cancelStatusTracker();
                }
            }
        };
        timer.schedule(timerTask, 0, TIMER_TIME_PERIOD);
        }
    }

    public static synchronized void cancelStatusTracker(){
        if(trackerStarted){
            if(MessageStatusTracker.instance != null){
                if(MessageStatusTracker.instance.timer != null ){
                    MessageStatusTracker.instance.timer.cancel();
                    MessageStatusTracker.instance.timer = null;
                }
            }
        }
        trackerStarted = false;
        MessageStatusTracker.instance = null;
    }
}
