package consent;

/** Stand-in: the page of a consent form. */
public final class FormSpec {
    public final String html;

    public FormSpec(String html) {
        this.html = html;
    }
}
