/*
 * Exposes a held AwsIotConnectCredentials through the DataSource interface: open() returns an
 * EmployeeBasicDetailsSaveListener whose accessId and secretAccessKey come from that credentials
 * object.
 */
package com.syvitia.quickride.androidapp.event;

import com.syvitia.quickride.domain.model.event.AwsIotConnectCredentials;

import unnamed.DataSource;
import unnamed.EmployeeBasicDetailsSaveListener;

public final class AwsIotCredentialsProvider implements DataSource {

    public final AwsIotConnectCredentials credentials;

    public AwsIotCredentialsProvider(AwsIotConnectCredentials credentials) {
        this.credentials = credentials;
    }

    @Override
    public EmployeeBasicDetailsSaveListener open() {
        // The anonymous object calls the getters on each request rather than copying values when
        // open() runs.
        return new EmployeeBasicDetailsSaveListener() {

            @Override
            public String accessId() {
                return credentials.getAwsAccessId();
            }

            @Override
            public String secretAccessKey() {
                return credentials.getAwsSecretAccessKey();
            }
        };
    }


}
