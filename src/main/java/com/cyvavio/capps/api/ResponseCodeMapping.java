package com.cyvavio.capps.api;

/**
 * Maps [ResponseCode] ordinals to the case indices of a switch over [ResponseCode].
 */
public final class ResponseCodeMapping {
    public static final int[] $SwitchMap$com$nsh$capps$api$ResponseCode = new int[ResponseCode.values().length];

    static {
        $SwitchMap$com$nsh$capps$api$ResponseCode[ResponseCode.OK.ordinal()] = 1;
        $SwitchMap$com$nsh$capps$api$ResponseCode[ResponseCode.BadRequest.ordinal()] = 2;
        // Every other constant keeps Java's default of 0, which matches no case, so a switch over
        // it goes to default.
        $SwitchMap$com$nsh$capps$api$ResponseCode[ResponseCode.UnAuthorized.ordinal()] = 3;
    }
}
