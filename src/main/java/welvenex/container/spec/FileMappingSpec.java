/*
 * Immutable value pairing a local path with the path it maps to inside a container, created only
 * through make. Equality and hashing compare both paths, so mappings with the same two paths count
 * as the same entry in lists or hash-based collections.
 */
package welvenex.container.spec;

import java.util.Objects;

/**
 * A file / volume mapping from a local path into a container
 */
public final class FileMappingSpec {
    private final String localPath;
    private final String containerPath;

    private FileMappingSpec(String localPath, String containerPath) {
        this.localPath = localPath;
        this.containerPath = containerPath;
    }

    public static FileMappingSpec make(String localPath, String containerPath) {
        return new FileMappingSpec(localPath, containerPath);
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getContainerPath() {
        return containerPath;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FileMappingSpec)) {
            return false;
        }
        FileMappingSpec other = (FileMappingSpec) o;
        // Objects.equals treats null safely, so two mappings whose paths are both null are equal.
        return Objects.equals(localPath, other.localPath) && Objects.equals(containerPath, other.containerPath);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal mappings always hash alike.
        return Objects.hash(localPath, containerPath);
    }

    @Override
    public String toString() {
        return "FileMappingSpec{Local=" + localPath + ", Container=" + containerPath + "}";
    }
}
