package common;

/** Stand-in: consent request parameters; the app sets none. */
public final class RequestParameters {
}
