/*
 * Checks that a Name made by Name.of keeps its text as toString and compares by that text, so
 * equal texts give equal names with one hash code.
 */
package welvenex.container;

import welvenex.naming.Name;

import static org.hamcrest.Matchers.is;
import static org.junit.Assert.assertThat;

import org.junit.Test;

/**
 * Unit test for a dedicated container name
 */
public class NameTest {
    @Test
    public void testName() {
        assertThat(Name.of("John").toString(), is("John"));
    }

    @Test
    public void testEqualsEtc() {
        Name name = Name.of("name");
        Name name2 = Name.of("name");
        Name name3 = Name.of("name2");

        assertThat(name.equals(name), is(true));
        assertThat(name.equals(name2), is(true));
        // A name whose text only extends another's, as name2 does name, must not equal it.
        assertThat(name.equals(name3), is(false));
        assertThat(name.equals(null), is(false));
        assertThat(name.equals(""), is(false));
        assertThat(name.hashCode(), is(name2.hashCode()));
        assertThat(name.toString(), is("name"));
    }

}
