package adrequest;

/** Stand-in for an ad request's ids. */
public final class AdRequestInfo {
    public String placementId;
    public String requestId;
}
