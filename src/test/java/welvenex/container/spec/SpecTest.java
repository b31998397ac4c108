/*
 * Checks that SpecBuilder.build yields a Spec holding what each builder call added: an optional
 * command, port and volume mappings, properties, waits and environment entries. Each field is
 * tested empty and filled, and an empty builder gives an empty Optional, empty streams and an
 * empty property map. It also checks that LogCheckWait matches log text, and that Spec equality
 * and hash code follow the contents of the command array.
 */
package welvenex.container.spec;

import welvenex.wait.LogCheckWait;

import static org.hamcrest.Matchers.is;
import static org.junit.Assert.assertThat;

import org.junit.Test;

/**
 * Unit test for the container specification POJO
 */
public class SpecTest {
    @Test
    public void testWithoutCommand() {
        SpecBuilder builder = SpecBuilder.create();
        Spec spec = builder.build();
        // Without a command call, getCommand is an empty Optional rather than an empty array.
        assertThat(spec.getCommand().isPresent(), is(false));
    }

    @Test
    public void testWithCommand() {
        SpecBuilder builder = SpecBuilder.create().command(new String[] {"command", "bit"});
        Spec spec = builder.build();
        // Hamcrest's is compares arrays element by element, so a fresh array with the same strings
        // passes.
        assertThat(spec.getCommand().get(), is(new String[] {"command", "bit"}));
    }

    @Test
    public void testWithoutPort() {
        SpecBuilder builder = SpecBuilder.create();
        Spec spec = builder.build();
        // getPorts returns a stream, whose count is a long, hence 0L.
        assertThat(spec.getPorts().count(), is(0L));
    }

    @Test
    public void testWithPort() {
        SpecBuilder builder = SpecBuilder.create().port(PortMappingSpec.fixed(80));
        Spec spec = builder.build();
        assertThat(spec.getPorts().findFirst().get(), is(PortMappingSpec.fixed(80)));
    }

    @Test
    public void testWithoutVolume() {
        SpecBuilder builder = SpecBuilder.create();
        Spec spec = builder.build();
        assertThat(spec.getVolumes().count(), is(0L));
    }

    @Test
    public void testWithVolume() {
        // volume takes two plain paths and wraps them as FileMappingSpec.make(localPath,
        // containerPath), in that order.
        SpecBuilder builder = SpecBuilder.create().volume("localPath", "containerPath");
        Spec spec = builder.build();
        assertThat(spec.getVolumes().findFirst().get(), is(FileMappingSpec.make("localPath", "containerPath")));
    }

    @Test
    public void testWithoutProperty() {
        SpecBuilder builder = SpecBuilder.create();
        Spec spec = builder.build();
        assertThat(spec.getProperties().isEmpty(), is(true));
    }

    @Test
    public void testWithProperty() {
        SpecBuilder builder = SpecBuilder.create().property("key", "value");
        Spec spec = builder.build();
        assertThat(spec.getProperties().get("key"), is("value"));
    }

    @Test
    public void testWithoutWait() {
        SpecBuilder builder = SpecBuilder.create();
        Spec spec = builder.build();
        assertThat(spec.getWaits().count(), is(0L));
    }

    @Test
    public void testWithWait() {
        SpecBuilder builder = SpecBuilder.create().waitFor(LogCheckWait.logMessage("checkfor"));
        Spec spec = builder.build();
        assertThat(spec.getWaits().findFirst().isPresent(), is(true));
    }

    @Test
    public void testLogCheck() {
        LogCheckWait wait = LogCheckWait.logMessage("ready");
        // The message may sit anywhere in the text: "ready" appears mid-line in "server ready on
        // 80", and the check still returns true.
        assertThat(wait.check("starting\nserver ready on 80\n"), is(true));
        assertThat(wait.check("starting\n"), is(false));
    }

    @Test
    public void testWithEnv() {
        Spec spec = SpecBuilder.create().env("KEY", "value").build();
        // env joins the key and value into one KEY=value string, the form of an environment entry.
        assertThat(spec.getEnvs().findFirst().get(), is("KEY=value"));
    }

    @Test
    public void testEqualsByCommandContents() {
        // Equal arrays that are not the same object must give equal specs with one hash code.
        Spec spec = SpecBuilder.create().command(new String[] {"blah"}).build();
        Spec spec2 = SpecBuilder.create().command(new String[] {"blah"}).build();

        assertThat(spec.equals(spec2), is(true));
        assertThat(spec.hashCode(), is(spec2.hashCode()));
    }

    @Test
    public void testEqualsEtc() {
        Spec spec = SpecBuilder.create().build();
        Spec spec2 = SpecBuilder.create().build();
        Spec spec3 = SpecBuilder.create().command(new String[] {"blah"}).build();

        assertThat(spec.equals(spec), is(true));
        assertThat(spec.equals(spec2), is(true));
        // A command alone is enough to make two otherwise empty specs differ.
        assertThat(spec.equals(spec3), is(false));
        assertThat(spec.equals(null), is(false));
        assertThat(spec.equals(""), is(false));
        assertThat(spec.hashCode(), is(spec2.hashCode()));
        // An empty spec prints its absent command as Optional.empty and its empty port, volume,
        // wait and env collections as [], in this field order.
        assertThat(spec.toString(), is("Spec{Command=Optional.empty, Properties={}, Ports=[], Volumes=[], Waits=[], Envs=[]}"));
    }
}
