package app.fragment.commands;

/**
 * A fragment transaction that CommandExecutor tracked, written into the back-stack entry's name as
 * the screen key followed by '+' (added) or '-' (replaced).
 */
public final class TransactionInfo {
    public enum TransactionType { ADD, REPLACE }

    public final String screenKey;
    public final TransactionType type;

    public TransactionInfo(String screenKey, TransactionType type) {
        this.screenKey = screenKey;
        this.type = type;
    }

    @Override
    public String toString() {
        return screenKey + (type == TransactionType.ADD ? '+' : '-');
    }
}
