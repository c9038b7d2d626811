package webmessage;

/** Stand-in: a web message listener. */
public interface MessageListener {
}
