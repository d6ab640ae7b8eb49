package com.syvitia.quickride.standin;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.util.TopicUtils;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What the servers publish to a user over MQTT: a message entity of the app's model (its msgObjType
 * set) on userMsg/<userId>, or an object on another topic (ride chat, taxi location). The topic gets
 * the app's prefix as the app's TopicUtils adds it. The broker is Moquette, in memory, on a free
 * local port of this machine, started with the stand-in. A message reaches the app only while it is
 * connected and subscribed (it connects while its user has an active ride: see connectedClients).
 */
public class Events {
    private final StandInServer server;
    private final Server broker = new Server();
    private final int port;
    /** The app name whose topic prefix the app subscribes with (what it sends as appName). */
    public volatile String appName = User.DEFAULT_APP_NAME;
    /** Each message published, as "topic json", for a run to read what reached whom. */
    public final List<String> published = new CopyOnWriteArrayList<>();
    /** The unique ids of the message entities published: the app drops a message whose id it has seen. */
    private final java.util.Set<String> uniqueIds = java.util.concurrent.ConcurrentHashMap.newKeySet();

    Events(StandInServer server) throws IOException {
        this.server = server;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        config.setProperty("port", String.valueOf(port));
        config.setProperty("websocket_port", "disabled");
        config.setProperty("allow_anonymous", "true");
        config.setProperty("persistence_enabled", "false");
        config.setProperty("telemetry_enabled", "false");
        config.setProperty("immediate_buffer_flush", "true");
        broker.startServer(new MemoryConfig(config));
    }

    /** The broker's URL, as the app's paho client takes it. */
    public String brokerUrl() {
        return "tcp://127.0.0.1:" + port;
    }

    /** The ids of the MQTT clients connected to the broker now (the app connects with its own). */
    public List<String> connectedClients() {
        List<String> ids = new java.util.ArrayList<>();
        broker.listConnectedClients().forEach(c -> ids.add(c.getClientID()));
        return ids;
    }

    /** Publishes the entity to userMsg/<userId>. */
    public void toUser(long userId, Object messageEntity) {
        toTopic("userMsg/" + userId, messageEntity);
    }

    /** Publishes the object as JSON on the topic (without the app's prefix). */
    public void toTopic(String topic, Object message) {
        try {
            // A model entity's default id is the millisecond it was made, which two messages may
            // share: each message published gets an id of its own, as the servers give it.
            if (message instanceof QuickRideMessageEntity entity
                    && (entity.getUniqueID() == null || !uniqueIds.add(entity.getUniqueID()))) {
                entity.setUniqueID(String.valueOf(server.nextId()));
                uniqueIds.add(entity.getUniqueID());
            }
            String json = StandInServer.MAPPER.writeValueAsString(message);
            String fullTopic = TopicUtils.addPrefixForTopic(appName, topic);
            published.add(fullTopic + " " + json);
            broker.internalPublish(MqttMessageBuilders.publish()
                    .topicName(fullTopic)
                    .qos(MqttQoS.AT_LEAST_ONCE)
                    .retained(false)
                    .payload(Unpooled.copiedBuffer(json, StandardCharsets.UTF_8))
                    .build(), "quickride-server");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
