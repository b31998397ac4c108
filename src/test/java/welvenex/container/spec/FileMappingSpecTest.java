/*
 * Checks that FileMappingSpec.make stores the local path first and the container path second, and
 * that equality, hash code and toString all depend on both paths.
 */
package welvenex.container.spec;

import static org.hamcrest.Matchers.is;
import static org.junit.Assert.assertThat;

import org.junit.Test;

/**
 * Unit test for the file / volume mapping POJO
 */
public class FileMappingSpecTest {
    @Test
    public void testPojo() {
        // Argument order matters: the first goes to getLocalPath, the second to getContainerPath.
        FileMappingSpec spec = FileMappingSpec.make("local", "container");

        assertThat(spec.getLocalPath(), is("local"));
        assertThat(spec.getContainerPath(), is("container"));
    }

    @Test
    public void testEqualsEtc() {
        FileMappingSpec spec = FileMappingSpec.make("local", "container");
        FileMappingSpec spec2 = FileMappingSpec.make("local", "container");
        FileMappingSpec spec3 = FileMappingSpec.make("local", "container2");
        FileMappingSpec spec4 = FileMappingSpec.make("local2", "container");

        assertThat(spec.equals(spec), is(true));
        assertThat(spec.equals(spec2), is(true));
        // spec3 and spec4 each change just one of the two paths, so either path alone must break
        // equality.
        assertThat(spec.equals(spec3), is(false));
        assertThat(spec.equals(spec4), is(false));
        assertThat(spec.equals(null), is(false));
        assertThat(spec.equals(""), is(false));
        assertThat(spec.hashCode(), is(spec2.hashCode()));
        assertThat(spec.toString(), is("FileMappingSpec{Local=local, Container=container}"));
    }
}
