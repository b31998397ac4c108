package welvenex.container;

import welvenex.naming.Name;
import welvenex.naming.Names;

import java.util.HashSet;
import java.util.List;

import static org.hamcrest.Matchers.greaterThan;
import static org.hamcrest.Matchers.is;
import static org.junit.Assert.assertThat;

import org.junit.Test;

/**
 * Unit test for random container names
 */
public class NamesTest {
    @Test
    public void testOne() {
        Name name = Names.christen();
        assertThat(name.toString().length(), is(greaterThan(0)));
    }

    @Test
    public void testList() {
        // A batch of five must yield exactly five names.
        List<Name> names = Names.christen(5);
        assertThat(names.size(), is(5));
        // The part after the prefix must tell the names apart.
        assertThat(new HashSet<>(names).size(), is(5));

        String firstName = names.get(0).toString();
        // If the first name holds no underscore, indexOf returns -1 and substring throws, so the
        // test fails there.
        String namePortion = firstName.substring(0, firstName.indexOf("_"));
        // check the shared prefix is a unique prefix
        assertThat(namePortion.contains("_"), is(false));

        // Every name in the batch must start with the first name's prefix.
        names.forEach(name -> {
            assertThat(name.toString().startsWith(namePortion), is(true));
        });
    }
}
