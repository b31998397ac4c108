/*
 * Immutable wrapper for a container name string; equality and hashing follow the string,
 * null-safely, and toString returns the bare string.
 */
package welvenex.naming;

import java.util.Objects;

/**
 * A dedicated container name
 */
public final class Name {
    private final String name;

    private Name(String name) {
        this.name = name;
    }

    public static Name of(String name) {
        return new Name(name);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Name)) {
            return false;
        }
        return Objects.equals(name, ((Name) o).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }

    @Override
    public String toString() {
        // Returns the raw name with no decoration, or null if built from null.
        return name;
    }
}
