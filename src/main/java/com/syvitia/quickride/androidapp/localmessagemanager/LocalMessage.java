package com.syvitia.quickride.androidapp.localmessagemanager;

/**
 * A message handed to a LocalMessageCallback. Nothing in the app reads a member of it yet, so it
 * carries none.
 */
public class LocalMessage {
}
