package unnamed;

/**
 * A token in the JSON stream.
 */
public enum TokenType {
  /**
   * Constant order fixes ordinal values, so reordering changes ordinal().
   */
  BEGIN_ARRAY,
  END_ARRAY,
  BEGIN_OBJECT,
  END_OBJECT,
  NAME,
  STRING,
  NUMBER,
  BOOLEAN,
  NULL,
  END_DOCUMENT
}
