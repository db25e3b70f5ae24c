package com.ralreren.multicartbuyer.network;

/**
 * Enum representing internet error codes
 */
public enum ErrorCode {
    /**
     * Ordinals follow declaration order, so reordering changes ordinal() values.
     */
    CONNECTION_ERROR, NO_NETWORK, ERROR_RESPONSE
}
