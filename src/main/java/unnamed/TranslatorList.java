/*
 * Holds the Translator list given at construction; the cast changes only its static type, so the
 * same list object is returned.
 */
package unnamed;

import java.util.List;

public final class TranslatorList {
    public final List<Translator> translators;

    @SuppressWarnings("unchecked")
    public TranslatorList(List<? extends Translator> translators) {
        this.translators = (List<Translator>) translators;
    }

    public final List<Translator> getTranslators() {
        return this.translators;
    }
}
