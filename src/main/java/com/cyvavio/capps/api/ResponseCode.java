/*
 * Lists the HTTP status codes the app tells apart, plus 999 under NoInternet, a value outside the
 * standard HTTP range. fromCode maps a number back to its constant by a linear search over
 * values() and falls back to BadRequest for any unlisted number.
 */
package com.cyvavio.capps.api;

/**
 * An [Enum] that represents http response codes used in communication with the remote server.
 */
public enum ResponseCode {
    OK(200),
    BadRequest(400),
    UnAuthorized(401),
    Forbidden(403),
    NotFound(404),
    RequestTimeout(408),
    NoInternet(999);

    private ResponseCode(int i) {
        this.statusCode = i;
    }

    final int statusCode;

    public static final class ResponseCodeLookup {
        private ResponseCodeLookup() {
        }

        /**
         * fromCode(404) returns NotFound, while fromCode(500) matches nothing, so responseCode
         * stays null and BadRequest is returned.
         */
        public static ResponseCode fromCode(int i) {
            ResponseCode responseCode;
            ResponseCode[] values = ResponseCode.values();
            int length = values.length;
            int index = 0;
            while (true) {
                if (index < length) {
                    responseCode = values[index];
                    if (responseCode.statusCode == i) {
                        break;
                    }
                    index++;
                } else {
                    responseCode = null;
                    break;
                }
            }
            return responseCode != null ? responseCode : ResponseCode.BadRequest;
        }
    }

    public static final ResponseCodeLookup Companion = new ResponseCodeLookup();

    /**
     * This static entry point delegates to the lookup class, so callers need not go through
     * Companion.
     */
    public static ResponseCode fromCode(int i) {
        return ResponseCodeLookup.fromCode(i);
    }
}
