/*
 * Builds an id string from a random number between 10 and 99, both included, followed by the
 * current epoch seconds.
 */
package com.syvitia.quickride.wallet.util;

import java.time.Instant;

import org.apache.commons.math3.random.RandomDataGenerator;

public class PPIWalletIdGenerator {

    public static final RandomDataGenerator randomGenerator = new RandomDataGenerator();

    public static String generateWalletId() {
        return randomGenerator.nextInt(10, 99) + String.valueOf(Instant.now().getEpochSecond());
    }
}
