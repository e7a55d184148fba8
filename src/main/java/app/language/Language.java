/*
 * Pairs each language with the list of code strings that identify it; BENGALI has two.
 */
package app.language;

import java.util.Arrays;
import java.util.List;

public enum Language {
    BENGALI("beng", "bng2");

    public final List<String> languageCodes;

    Language(String... languageCodes) {
        this.languageCodes = Arrays.asList(languageCodes);
    }
}
