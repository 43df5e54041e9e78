/*
 * Lets a URL connection accept insecure connections, and builds an SSL socket factory from a key
 * store, a trust store and a temporary directory.
 */
package com.evtetra.agent.api.http;

import java.net.URLConnection;
import java.nio.file.Path;

import javax.net.ssl.SSLSocketFactory;

public interface UrlConnectionTrustModifier {
    void allowInsecureConnections(URLConnection urlConnection);

    SSLSocketFactory createSSLSocketFactory(Path keyStore, Path consolidatedTrustStore, Path tempDirPath);
}
