package welvenex.naming;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Random container names
 */
public final class Names {
    private static final int PREFIX_LENGTH = 8;

    private Names() {
    }

    /**
     * One random container name.
     */
    public static Name christen() {
        return Name.of(randomPrefix());
    }

    /**
     * A batch of count distinct names that share one random prefix: prefix_1, prefix_2, ...
     */
    public static List<Name> christen(int count) {
        String prefix = randomPrefix();
        List<Name> names = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            names.add(Name.of(prefix + "_" + i));
        }
        return names;
    }

    private static String randomPrefix() {
        StringBuilder prefix = new StringBuilder(PREFIX_LENGTH);
        for (int i = 0; i < PREFIX_LENGTH; i++) {
            prefix.append((char) ('a' + ThreadLocalRandom.current().nextInt(26)));
        }
        return prefix.toString();
    }
}
