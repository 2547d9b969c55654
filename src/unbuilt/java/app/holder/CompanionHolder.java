package app.holder;

public final class CompanionHolder {
    /**
     * Created once when the class initializes; reachable only from inside this class.
     */
    private static final HolderCompanion Companion = new HolderCompanion();
}
