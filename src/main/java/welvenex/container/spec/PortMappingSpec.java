package welvenex.container.spec;

import java.util.Objects;

/**
 * A port mapping from the host into a container
 */
public final class PortMappingSpec {
    /** The external port of a random mapping, which the host picks when the container starts. */
    private static final int RANDOM = -1;

    private final int internalPort;
    private final int externalPort;

    private PortMappingSpec(int internalPort, int externalPort) {
        this.internalPort = internalPort;
        this.externalPort = externalPort;
    }

    /**
     * The same port number on both sides.
     */
    public static PortMappingSpec fixed(int port) {
        return fixed(port, port);
    }

    public static PortMappingSpec fixed(int externalPort, int internalPort) {
        return new PortMappingSpec(internalPort, externalPort);
    }

    /**
     * An internal port mapped to a random external one, reported as -1.
     */
    public static PortMappingSpec random(int internalPort) {
        return new PortMappingSpec(internalPort, RANDOM);
    }

    public int getInternalPort() {
        return internalPort;
    }

    public int getExternalPort() {
        return externalPort;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PortMappingSpec)) {
            return false;
        }
        PortMappingSpec other = (PortMappingSpec) o;
        return internalPort == other.internalPort && externalPort == other.externalPort;
    }

    @Override
    public int hashCode() {
        return Objects.hash(internalPort, externalPort);
    }

    @Override
    public String toString() {
        return "PortMappingSpec{Internal=" + internalPort + ", External=" + externalPort + "}";
    }
}
