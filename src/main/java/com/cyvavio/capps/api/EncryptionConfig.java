package com.cyvavio.capps.api;

/**
 * A [Object] that contains encryption config.
 */
public final class EncryptionConfig {

    public final String algorithm = "RSA";

    /**
     * The string has the JCA algorithm/mode/padding form; its first part must stay equal to
     * algorithm.
     */
    public final String transformation = "RSA/ECB/PKCS1Padding";
}
