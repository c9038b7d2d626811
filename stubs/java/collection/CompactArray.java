package collection;

/** Stand-in: a compact array. */
public final class CompactArray {
    public Object[] values = new Object[10];
    public int size;
}
