package unnamed;

/** Why a request failed ({@link Result3}). */
public class ResultError extends Exception {
}
