package unnamed;

/** One entry of a {@link TranslatorList}; no member is called on it. */
public interface Translator {
}
