/*
 * Wraps any entity object with a change type, one of INSERT, UPDATE or DELETE, to form one event.
 * A static helper builds a string key from a thread.
 */
package com.syvitia.quickride.domain.model;

public class KafkaEvent extends QuickRideEntity {

    private static final long serialVersionUID = 4525199037636745964L;
    public static final String INSERT = "INSERT";
    public static final String UPDATE = "UPDATE";
    public static final String DELETE = "DELETE";

    private String type;
    private Object entity;

    public KafkaEvent() {
    }
    public KafkaEvent(String type, Object entity) {
        this.type = type;
        this.entity = entity;
    }

    /**
     * Joins the thread name and id with no separator; for example, name "worker-1" with id 17
     * gives "worker-117".
     */
    public static String getKeyForThread(Thread thread) {
        return thread.getName()+thread.getId();
    }

    public Object getEntity() {
        return entity;
    }

    public String getType() {
        return type;
    }

    public void setEntity(Object entity) {
        this.entity = entity;
    }

    public void setType(String type) {
        this.type = type;
    }

}
