package unnamed;

/**
 * Three states; the constructor takes no arguments and stores nothing.
 */
public enum Nullability {

  FORCE_FLEXIBILITY,

  NULLABLE,

  NOT_NULL;

  Nullability() {}
}
