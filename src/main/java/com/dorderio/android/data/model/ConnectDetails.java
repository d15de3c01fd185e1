/*
 * Read-only holder of the chat connection: endpoint, client id, three credential parts and the
 * topic pair.
 */
package com.dorderio.android.data.model;

/**
 * Where and with which temporary credentials the chat connects (GET conversation/keys).
 */
public class ConnectDetails {
    private String endpoint;
    private String clientId;
    private String accessKey;
    private String secretKey;
    /**
     * The session token goes with the access and secret keys, and all three are returned as
     * stored.
     */
    private String sessionToken;
    private Topics topics;

    public String getEndpoint() {
        return endpoint;
    }

    public String getClientId() {
        return clientId;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public Topics getTopics() {
        return topics;
    }

    /**
     * Holds two topic names, one for subscribing and one for publishing, each returned as stored.
     */
    public static class Topics {
        private String subscribe;
        private String publish;

        public String getSubscribe() {
            return subscribe;
        }

        public String getPublish() {
            return publish;
        }
    }
}
