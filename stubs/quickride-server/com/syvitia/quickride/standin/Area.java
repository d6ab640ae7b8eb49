package com.syvitia.quickride.standin;

/** A part of the stand-in (sign-in, carpool, taxi, money, users): registers its endpoints on the server. */
public interface Area {
    void register(StandInServer server);
}
