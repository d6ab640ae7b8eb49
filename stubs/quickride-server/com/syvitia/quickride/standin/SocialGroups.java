package com.syvitia.quickride.standin;

/**
 * Stand-in (test scope) for the servers' favourites, route groups, user groups, feedback and
 * referral endpoints; its state sits beside the social area's.
 */
class SocialGroups {
    private final SocialArea social;

    SocialGroups(SocialArea social) {
        this.social = social;
    }

    void register(StandInServer s) {
    }
}
