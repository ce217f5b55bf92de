package listener;

/** Told when an archive extraction ends: whether it succeeded, and for which reciter. */
public interface UnzipListener {
    void unzipStatus(boolean state, int reciter);
}
