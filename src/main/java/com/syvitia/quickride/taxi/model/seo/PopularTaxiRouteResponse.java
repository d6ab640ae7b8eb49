/*
 * Groups popular taxi routes into local and outstation lists for one serializable response.
 */
package com.syvitia.quickride.taxi.model.seo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class PopularTaxiRouteResponse implements Serializable {

    private static final long serialVersionUID = 7954807685236978632L;

    List<PopularTaxiRoute> localRoutes;
    List<PopularTaxiRoute> outstationRoutes;
}
