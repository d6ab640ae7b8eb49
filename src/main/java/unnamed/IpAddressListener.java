package unnamed;

import co.belrabex.hypersnapsdk.objects.IPAddress;

/**
 * Receives the outcome of an IP lookup: either the address details or a failure without details.
 */
public interface IpAddressListener {
    /**
     * Called when an IP address is available.
     * @param ipAddress The IP address details.
     */
    void onIpReceived(IPAddress ipAddress);

    /**
     * Called when we fail to fetch the IP address.
     */
    void onIpFailed();
}
