/*
 * Pairs a marketing executive with a marketing app config so they can travel as one Jackson-mapped
 * entity; unknown JSON properties are ignored. The config held here is a separate reference from
 * the one a MarketingExecutive can hold itself, and nothing keeps the two in step.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MarketingExecutiveConfig extends QuickRideEntity implements Cloneable {

    private static final long serialVersionUID = 7279781699925488414L;

    private MarketingExecutive marketingExecutive;
    private MarketingAppConfig marketingAppConfig;

    public MarketingExecutiveConfig(MarketingExecutive marketingExecutive, MarketingAppConfig marketingAppConfig) {
        this.marketingExecutive = marketingExecutive;
        this.marketingAppConfig = marketingAppConfig;
    }

    /**
     * Makes clone public and returns the superclass result as Object.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {

        return super.clone();
    }

    /**
     * Both references stay null until their setters are called.
     */
    public MarketingExecutiveConfig() {
    }

    public MarketingAppConfig getMarketingAppConfig() {
        return marketingAppConfig;
    }

    public MarketingExecutive getMarketingExecutive() {
        return marketingExecutive;
    }

    public void setMarketingAppConfig(MarketingAppConfig marketingAppConfig) {
        this.marketingAppConfig = marketingAppConfig;
    }

    public void setMarketingExecutive(MarketingExecutive marketingExecutive) {
        this.marketingExecutive = marketingExecutive;
    }
}
