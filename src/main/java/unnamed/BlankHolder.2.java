package unnamed;

public final class BlankHolder {
}
