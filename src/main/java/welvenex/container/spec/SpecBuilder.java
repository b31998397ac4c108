/*
 * Mutable collector for the parts of a Spec, obtained through create. Each call records one part
 * and returns the same builder for chaining. build copies the current state into a new Spec, so
 * the builder can be reused and earlier Specs stay unchanged.
 */
package welvenex.container.spec;

import welvenex.wait.LogCheckWait;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds a container Spec one call at a time
 */
public final class SpecBuilder {
    private String[] command;
    private final Map<String, String> properties = new LinkedHashMap<>();
    private final List<PortMappingSpec> ports = new ArrayList<>();
    private final List<FileMappingSpec> volumes = new ArrayList<>();
    private final List<LogCheckWait> waits = new ArrayList<>();
    private final List<String> envs = new ArrayList<>();

    private SpecBuilder() {
    }

    public static SpecBuilder create() {
        return new SpecBuilder();
    }

    public SpecBuilder command(String[] command) {
        // A later call replaces any earlier command; passing null leaves the command absent.
        this.command = command;
        return this;
    }

    public SpecBuilder port(PortMappingSpec port) {
        ports.add(port);
        return this;
    }

    public SpecBuilder volume(String localPath, String containerPath) {
        volumes.add(FileMappingSpec.make(localPath, containerPath));
        return this;
    }

    public SpecBuilder property(String key, String value) {
        // A repeated key overwrites its value but keeps the key's first position in the ordered
        // map.
        properties.put(key, value);
        return this;
    }

    /**
     * Adds the environment entry key=value.
     */
    public SpecBuilder env(String key, String value) {
        // For example env("A", "1") adds "A=1"; duplicate keys are all kept as separate entries.
        envs.add(key + "=" + value);
        return this;
    }

    public SpecBuilder waitFor(LogCheckWait wait) {
        waits.add(wait);
        return this;
    }

    public Spec build() {
        return new Spec(command, properties, ports, volumes, waits, envs);
    }
}
