package consent;

/** Stand-in: whether evaluateJavascript works. */
public final class JavascriptSupport {
    public static Boolean evaluateSupported;
}
