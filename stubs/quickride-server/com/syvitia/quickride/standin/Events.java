package com.syvitia.quickride.standin;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What the servers publish to a user over MQTT: a message entity of the app's model (its msgObjType
 * set) on userMsg/<userId>, or an object on another topic (ride chat, taxi location). The topic gets
 * the app's prefix as the app's TopicUtils adds it.
 */
public class Events {
    private final StandInServer server;
    /** Each message published, as "topic json", for a run to read what reached whom. */
    public final List<String> published = new CopyOnWriteArrayList<>();

    Events(StandInServer server) {
        this.server = server;
    }

    /** Publishes the entity to userMsg/<userId>. */
    public void toUser(long userId, Object messageEntity) {
        toTopic("userMsg/" + userId, messageEntity);
    }

    /** Publishes the object as JSON on the topic (without the app's prefix). */
    public void toTopic(String topic, Object message) {
        try {
            published.add(topic + " " + StandInServer.MAPPER.writeValueAsString(message));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
