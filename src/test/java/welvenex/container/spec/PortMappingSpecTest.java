/*
 * Checks the three PortMappingSpec factories and its value semantics. fixed with one port maps
 * that port to itself, fixed with two ports takes the external port first, and random keeps the
 * internal port and sets the external one to -1.
 */
package welvenex.container.spec;

import static org.hamcrest.Matchers.is;
import static org.junit.Assert.assertThat;

import org.junit.Test;

/**
 * Unit test for the port mapping POJO
 */
public class PortMappingSpecTest {
    @Test
    public void testFixedPort() {
        PortMappingSpec spec = PortMappingSpec.fixed(80);
        assertThat(spec.getInternalPort(), is(80));
        assertThat(spec.getExternalPort(), is(80));
    }

    @Test
    public void testFixedMappedPort() {
        // Argument order is external, then internal: fixed(81,80) gives external 81 and internal
        // 80.
        PortMappingSpec spec = PortMappingSpec.fixed(81,80);
        assertThat(spec.getInternalPort(), is(80));
        assertThat(spec.getExternalPort(), is(81));
    }

    @Test
    public void testRandomPort() {
        PortMappingSpec spec = PortMappingSpec.random(80);
        assertThat(spec.getInternalPort(), is(80));
        // No external port is chosen here, so the getter reports -1 rather than a real port
        // number.
        assertThat(spec.getExternalPort(), is(-1));
    }

    @Test
    public void testEqualsEtc() {
        PortMappingSpec spec = PortMappingSpec.fixed(81,80);
        PortMappingSpec spec2 = PortMappingSpec.fixed(81,80);
        PortMappingSpec spec3 = PortMappingSpec.fixed(82,80);
        PortMappingSpec spec4 = PortMappingSpec.fixed(81,81);

        assertThat(spec.equals(spec), is(true));
        assertThat(spec.equals(spec2), is(true));
        assertThat(spec.equals(spec3), is(false));
        assertThat(spec.equals(spec4), is(false));
        assertThat(spec.equals(null), is(false));
        assertThat(spec.equals(""), is(false));
        assertThat(spec.hashCode(), is(spec2.hashCode()));
        // toString lists Internal before External, the reverse of the order fixed takes its
        // arguments.
        assertThat(spec.toString(), is("PortMappingSpec{Internal=80, External=81}"));
    }
}
