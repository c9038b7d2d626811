package com.unity3d.scar.adapter.common;

import adrequest.AdRequestInfo;

/**
 * Error reported in the GMA domain.
 */
public final class a_2 extends h_2 {
    public a_2(Enum ut, String message, Object[] extraData) {
        super(ut, message, extraData);
    }

    @Override
    public final String getDomain() {
        return "GMA";
    }

    /**
     * Builds the not-loaded error. Extra data holds the placement id, the request id and the
     * message, in that order.
     */
    public static a_2 a(AdRequestInfo mediationAdRequest) {
        String message = "Cannot show ad that is not loaded for placement " + mediationAdRequest.placementId;
        return new a_2(b_2.AD_NOT_LOADED_ERROR,
                message,
                new Object[]{mediationAdRequest.placementId, mediationAdRequest.requestId, message});
    }
}
