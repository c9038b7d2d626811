package outcome;

/** Stand-in: a result known at once. */
public class ImmediateResult {
}
