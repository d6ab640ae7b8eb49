/*
 * Carries one step of a route as a plain value: its own id, the id of the route it belongs to, a
 * polyline string and an integer distance. Jackson and Gson can map it to and from JSON, and Java
 * serialization can store it. Equality and hashing look only at routeId and polyline, so id and
 * distance are ignored when steps are compared or kept in hash sets and maps.
 */
package com.syvitia.quickride.domain.model.route;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Jackson skips unknown JSON properties instead of failing when reading this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RouteStep implements Serializable, Cloneable{

	private static final long serialVersionUID = -1343708364961523549L;
	
	@Expose
	private long id;
	@Expose
	private long routeId;
	@Expose
	private String polyline;
	@Expose
	private int distance;
	
	public RouteStep() {
	}

	@Override
	public boolean equals(Object o) {
	    if (this == o)
	        return true;
	    if (o == null)
	        return false;
	    if (getClass() != o.getClass())
	        return false;
	    RouteStep other = (RouteStep) o;
	    if (polyline == null) {
	      if (other.polyline != null)
	        return false;
	    } else if (!(polyline.equals(other.polyline)))
	      return false;
	    // Steps with the same route and polyline are equal even if their ids or distances differ.
	    if (!(routeId == other.routeId))
    	  return false;
	  return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
	    int result = 1;
	    result = prime * result + ((polyline == null) ? 0 : polyline.hashCode());
	    // Folds the 64-bit routeId into an int by XORing its high half into its low half, so the
	    // hash uses the same fields that equals compares.
	    result = prime * result + (int) (routeId ^ (routeId >>> 32));
	    return result;
	}

	@Override
	public String toString() {
		// Leaves out the polyline.
		return new StringBuffer(256).append("id[").append(id).append("], routeId[").append(routeId).append("], distance[").append(distance).append("]").toString();
	}
	
	public RouteStep(long id, long routeId, String polyline, int distance) {
		this.id = id;
		this.routeId = routeId;
		this.polyline = polyline;
		this.distance = distance;
	}
	
	@Override
    public RouteStep clone() {
        try {
            // Shallow copy: the polyline String is shared, which is harmless because String is
            // immutable.
            RouteStep clone = (RouteStep) super.clone();
            return clone;
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
	public int getDistance() {
		return distance;
	}
	public long getId() {
		return id;
	}
	public String getPolyline() {
		return polyline;
	}
	public long getRouteId() {
		return routeId;
	}
	public void setDistance(int distance) {
		this.distance = distance;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setPolyline(String polyline) {
		this.polyline = polyline;
	}
	public void setRouteId(long routeId) {
		this.routeId = routeId;
	}
}
