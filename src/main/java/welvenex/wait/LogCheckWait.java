package welvenex.wait;

/**
 * A wait until a container's log shows a given message
 */
public final class LogCheckWait {
    private final String message;

    private LogCheckWait(String message) {
        this.message = message;
    }

    public static LogCheckWait logMessage(String message) {
        return new LogCheckWait(message);
    }

    /**
     * Whether the given log text shows the message waited for.
     */
    public boolean check(String log) {
        return log.contains(message);
    }

    @Override
    public String toString() {
        return "LogCheckWait{Message=" + message + "}";
    }
}
