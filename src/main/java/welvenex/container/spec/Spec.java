/*
 * Immutable container specification: an optional command, ordered properties, and lists of port
 * mappings, volume mappings, log waits and key=value environment entries. The package-private
 * constructor is reached through SpecBuilder.build, which hands in the builder's live collections.
 * Each collection is copied into a fresh container and wrapped read-only, so later builder calls
 * never change a built Spec. Lists are exposed only as streams, and equality compares the command
 * array by content rather than identity.
 */
package welvenex.container.spec;

import welvenex.wait.LogCheckWait;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Stream;

/**
 * The specification of a container to run, made by a SpecBuilder
 */
public final class Spec {
    private final Optional<String[]> command;
    private final Map<String, String> properties;
    private final List<PortMappingSpec> ports;
    private final List<FileMappingSpec> volumes;
    private final List<LogCheckWait> waits;
    private final List<String> envs;

    Spec(String[] command, Map<String, String> properties, List<PortMappingSpec> ports,
         List<FileMappingSpec> volumes, List<LogCheckWait> waits, List<String> envs) {
        // A null command becomes an empty Optional, the marker for no command.
        this.command = Optional.ofNullable(command);
        // Copying into a LinkedHashMap keeps the insertion order of properties, which toString
        // shows.
        this.properties = Collections.unmodifiableMap(new LinkedHashMap<>(properties));
        this.ports = Collections.unmodifiableList(new ArrayList<>(ports));
        this.volumes = Collections.unmodifiableList(new ArrayList<>(volumes));
        this.waits = Collections.unmodifiableList(new ArrayList<>(waits));
        this.envs = Collections.unmodifiableList(new ArrayList<>(envs));
    }

    public Optional<String[]> getCommand() {
        return command;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    public Stream<PortMappingSpec> getPorts() {
        return ports.stream();
    }

    public Stream<FileMappingSpec> getVolumes() {
        return volumes.stream();
    }

    public Stream<LogCheckWait> getWaits() {
        return waits.stream();
    }

    /**
     * The environment entries, each in the form key=value.
     */
    public Stream<String> getEnvs() {
        return envs.stream();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Spec)) {
            return false;
        }
        Spec other = (Spec) o;
        // Unwrapping to null lets Arrays.equals treat two absent commands as equal, while an
        // absent command and an empty array differ.
        return Arrays.equals(command.orElse(null), other.command.orElse(null))
                && properties.equals(other.properties)
                && ports.equals(other.ports)
                && volumes.equals(other.volumes)
                && waits.equals(other.waits)
                && envs.equals(other.envs);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode(null) is 0, so an absent command adds nothing; the array is hashed by
        // content to agree with equals.
        return 31 * Arrays.hashCode(command.orElse(null)) + Objects.hash(properties, ports, volumes, waits, envs);
    }

    @Override
    public String toString() {
        // Mapping the Optional prints its wrapper, e.g. "Optional[[run, -x]]" for a command or
        // "Optional.empty" for none.
        return "Spec{Command=" + command.map(Arrays::toString) + ", Properties=" + properties + ", Ports=" + ports
                + ", Volumes=" + volumes + ", Waits=" + waits + ", Envs=" + envs + "}";
    }
}
