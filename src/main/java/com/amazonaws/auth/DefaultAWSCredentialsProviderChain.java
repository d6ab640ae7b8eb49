package com.amazonaws.auth;

import com.amazonaws.AmazonClientException;
import com.amazonaws.logging.Log;
import com.amazonaws.logging.LogFactory;

import java.util.LinkedList;

/**
 * AWSCredentialsProvider implementation that chains together the system properties and the classpath
 * properties file credentials providers. When requesting credentials, each credentials provider in the
 * chain is tried in turn until one provides valid credentials or until no additional providers are
 * available in the chain.
 */
@Deprecated
public class DefaultAWSCredentialsProviderChain implements AWSCredentialsProvider {

    /**
     * The log to which all logging messages for this class will be sent.
     */
    public static final Log LOG = LogFactory.getLog(DefaultAWSCredentialsProviderChain.class);

    /**
     * The last provider from which AWS credentials were successfully retrieved, or null if no
     * provider has yet been used successfully.
     */
    public AWSCredentialsProvider lastUsedProvider;

    /**
     * The list of credentials providers for this chain.
     */
    public final LinkedList<AWSCredentialsProvider> providers;

    /**
     * Whether to reuse the last provider for the next invocation of getCredentials.
     */
    public final boolean reuseLastProvider;

    /**
     * Constructs a chain of the system properties and the classpath properties file credentials
     * providers, tried in that order. The last provider that returned credentials is reused for
     * further requests.
     */
    public DefaultAWSCredentialsProviderChain() {
        // Order matters: system properties are tried before the classpath properties file.
        AWSCredentialsProvider[] credentialsProviders = new AWSCredentialsProvider[] {
                new SystemPropertiesCredentialsProvider(),
                new ClasspathPropertiesFileCredentialsProvider()
        };
        this.providers = new LinkedList<AWSCredentialsProvider>();
        this.reuseLastProvider = true;
        for (AWSCredentialsProvider provider : credentialsProviders) {
            this.providers.add(provider);
        }
    }

    /**
     * Returns the last AWSCredentialsProvider in the chain to return credentials successfully.
     * Callers should use this method to retrieve credentials to ensure that invalid credentials
     * aren't repeatedly retrieved from the providers that do not contain valid credentials.
     *
     * @see com.amazonaws.auth.AWSCredentialsProvider#getCredentials()
     * @throws com.amazonaws.AmazonClientException If no credentials could be found in the chain.
     *
     * @return The AWSCredentials from the first credentials provider in the chain that returns
     *         credentials that can be used to make requests to AWS.
     */
    @Override
    public final AWSCredentials getCredentials() {
        Log log = LOG;
        // Once a provider has succeeded, its credentials are returned directly. The two values are
        // not checked again, no other provider is tried, and an exception from it reaches the
        // caller.
        if (reuseLastProvider && lastUsedProvider != null) {
            return lastUsedProvider.getCredentials();
        }

        for (AWSCredentialsProvider provider : providers) {
            try {
                // A null result throws on the check below and is caught, so that provider is
                // skipped like one that failed.
                AWSCredentials credentials = provider.getCredentials();

                // Only accept credentials whose two values are both present
                if (credentials.i() != null
                        && credentials.z() != null) {
                    // Remembered only on success, so the whole chain is walked again on every call
                    // until some provider yields both values.
                    lastUsedProvider = provider;
                    log.f("Loading credentials from " + provider.toString());
                    return credentials;
                }
            } catch (Exception e) {
                // Ignore any exceptions and move onto the next provider
                log.f("Unable to load credentials from " + provider.toString() + ": " + e.getMessage());
            }
        }

        // Reached when every provider threw or returned credentials with a missing value.
        throw new AmazonClientException("Unable to load AWS credentials from any provider in the chain");
    }

}
