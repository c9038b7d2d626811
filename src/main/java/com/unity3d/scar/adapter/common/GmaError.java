/*
 * Error type whose domain is the fixed string GMA, with a factory that turns a request's placement
 * and request ids into a not-loaded error.
 */
package com.unity3d.scar.adapter.common;

import adrequest.AdRequestInfo;

/**
 * Error reported in the GMA domain.
 */
public final class GmaError extends ScarError {
    public GmaError(Enum code, String message, Object[] extraData) {
        super(code, message, extraData);
    }

    @Override
    public final String getDomain() {
        return "GMA";
    }

    /**
     * Builds the not-loaded error. Extra data holds the placement id, the request id and the
     * message, in that order.
     */
    public static GmaError adNotLoaded(AdRequestInfo mediationAdRequest) {
        // For placement p1 this gives "Cannot show ad that is not loaded for placement p1".
        String message = "Cannot show ad that is not loaded for placement " + mediationAdRequest.placementId;
        // The message is kept twice: once as the error's own message and once as the last item of
        // the extra data.
        return new GmaError(ErrorCode.AD_NOT_LOADED_ERROR,
                message,
                new Object[]{mediationAdRequest.placementId, mediationAdRequest.requestId, message});
    }
}
